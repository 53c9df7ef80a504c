/*
 * Starts an in-process ZooKeeper server on a free port with its data in a temporary directory. It
 * publishes the address in the zk.address system property and seeds /servers with two children
 * holding host:port text, plus a /name node. TestDemo's output must show both children and their
 * data. A second run against a port with no listener must end within 30 seconds. WatchZoneDemo
 * runs on a daemon thread while the test changes /name twice and waits for each value in the
 * output. The seeding client and the server are shared by all tests and closed once at the end.
 */
package com.sybetor.seckill.util.basic.zk;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sybetor.seckill.util.basic.zk.example.WatchZoneDemo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs both demos against a real ZooKeeper server on a free local port.
 */
class ZookeeperDemoTest {

    @TempDir
    static File dataDir;
    static ServerCnxnFactory factory;
    static ZooKeeper client;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; 60 caps the number of client connections.
        factory = ServerCnxnFactory.createFactory(0, 60);
        // Snapshots and logs share the temporary directory, with a tick of 2000 ms.
        factory.startup(new ZooKeeperServer(dataDir, dataDir, 2000));
        String address = "127.0.0.1:" + factory.getLocalPort();
        System.setProperty("zk.address", address);
        client = new ZooKeeper(address, 3000, event -> { });
        // The loop waits until the session is connected, so the node creation below runs on an
        // open session. It has no upper bound.
        while (client.getState() != ZooKeeper.States.CONNECTED) {
            Thread.sleep(20);
        }
        // /servers is created before its children, and every node is persistent, so the nodes stay
        // after the client disconnects.
        client.create("/servers", new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        client.create("/servers/server0000000001", "10.0.0.1:8080".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        client.create("/servers/server0000000002", "10.0.0.2:8080".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        client.create("/name", "first".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
    }

    @AfterAll
    static void stopServer() throws Exception {
        client.close();
        factory.shutdown();
        System.clearProperty("zk.address");
    }

    @Test
    void testDemoListsAndReadsTheServerNodes() {
        String printed = capture(() -> TestDemo.main(new String[0]));
        assertTrue(printed.contains("server0000000001") && printed.contains("server0000000002"), printed);
        assertTrue(printed.contains("10.0.0.1:8080") && printed.contains("10.0.0.2:8080"), printed);
    }

    @Test
    void testDemoEndsWhenNoServerAnswers() {
        String address = System.getProperty("zk.address");
        // Nothing listens on port 1. assertTimeoutPreemptively aborts the demo if it is still
        // running after 30 seconds, and the real address is restored for the other tests.
        System.setProperty("zk.address", "127.0.0.1:1");
        try {
            assertTimeoutPreemptively(Duration.ofSeconds(30), () -> TestDemo.main(new String[0]));
        } finally {
            System.setProperty("zk.address", address);
        }
    }

    @Test
    void watchZoneDemoPrintsEachChangeOfName() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            // The demo keeps watching and does not return, so it runs on its own daemon thread,
            // which cannot keep the JVM alive. Its exceptions are swallowed.
            Thread demo = new Thread(() -> {
                try {
                    WatchZoneDemo.main(new String[0]);
                } catch (Exception ignored) {
                }
            });
            demo.setDaemon(true);
            demo.start();
            // Waiting for the first value before changing the node means the demo has read /name
            // before any change is made.
            waitFor(buf, "数据被修改为：first");
            // Version -1 matches any node version, so the update is never rejected as stale.
            client.setData("/name", "second".getBytes(), -1);
            waitFor(buf, "数据被修改为：second");
            client.setData("/name", "third".getBytes(), -1);
            waitFor(buf, "数据被修改为：third");
        } finally {
            System.setOut(out);
        }
        assertTrue(buf.toString().contains("监听路径为：/name"), buf.toString());
    }

    private static void waitFor(ByteArrayOutputStream buf, String text) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 seconds, then asserts, so a line that never
        // appears fails with the whole captured output.
        for (int i = 0; i < 250 && !buf.toString().contains(text); i++) {
            Thread.sleep(20);
        }
        assertTrue(buf.toString().contains(text), buf.toString());
    }

    /**
     * Swaps standard output for a buffer during the run and restores it in finally, even when the
     * run throws.
     */
    private static String capture(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }
}
