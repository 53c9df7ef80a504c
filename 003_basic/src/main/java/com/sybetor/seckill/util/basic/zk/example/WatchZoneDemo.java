/*
 * Opens one ZooKeeper session whose watcher, on each event, reads "/name" and prints the event
 * type, path and data. Reading with watch set to true registers the same watcher again, so each
 * later change to "/name" runs it once more.
 */
package com.sybetor.seckill.util.basic.zk.example;

import java.io.IOException;

import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;

public class WatchZoneDemo {
    /**
     * Assigned in getConnection and read by the watcher on the client's event thread.
     */
    ZooKeeper zkCli = null;

    public static void main(String[] args) throws IOException, InterruptedException {
        WatchZoneDemo wz=new WatchZoneDemo();
        wz.getConnection();
        // Keeps main from returning so the process stays up to receive events.
        Thread.sleep(Long.MAX_VALUE);

    }

    private synchronized void getConnection() throws IOException {
        // The 3000 is the session timeout in milliseconds; this watcher becomes the session's
        // default one, which getData's true flag reuses.
        zkCli = new ZooKeeper(System.getProperty("zk.address", "203.0.113.10:3181"),3000,new Watcher() {

            public void process(WatchedEvent watchedEvent) {
                // getConnection holds the lock until zkCli is assigned; an earlier event waits here.
                synchronized (WatchZoneDemo.this) { }

                try {
                    //获取节点数据
                    //监听
                    byte[] data = zkCli.getData("/name",true, null);
                    //打印事件信息
                    System.out.println("监听类型为："+watchedEvent.getType());
                    // The connection event has no node, so its path prints as null.
                    System.out.println("监听路径为："+watchedEvent.getPath());
                    //打印数据信息
                    System.out.println("数据被修改为："+new String(data));
                    System.out.println("=======================================");
                } catch (KeeperException e) {
                    // A failed read is only printed, and no watch is set by it, so later changes
                    // are not reported.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
