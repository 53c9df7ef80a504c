/*
 * Connects to ZooKeeper through BaseZookeeper, prints the children of "/" and "/servers", then
 * prints the data of two server nodes. The first exception skips all remaining steps and is
 * printed.
 */
package com.sybetor.seckill.util.basic.zk;

import java.util.List;

public class TestDemo {

    public static void main(String[] args){
        try {
            BaseZookeeper zookeeper = new BaseZookeeper();
            // Uses the zk.address system property when it is set, otherwise the built-in host and
            // port.
            zookeeper.connectZookeeper(System.getProperty("zk.address", "203.0.113.10:3181"));
            List<String> list = zookeeper.getChildren("/");
            System.out.println(list);
            list = zookeeper.getChildren("/servers");
            System.out.println(list);
            String data = zookeeper.getData("/servers/server0000000001");
            System.out.println(data);
            data = zookeeper.getData("/servers/server0000000002");
            System.out.println(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
