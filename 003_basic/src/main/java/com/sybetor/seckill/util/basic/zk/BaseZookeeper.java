/*
 * Wraps one ZooKeeper session. connectZookeeper must run first to open it. After that, getChildren
 * lists a node's children and getData reads a node's content as UTF-8 text, neither setting a
 * watch. The instance is its own watcher, and process ignores every event.
 */
package com.sybetor.seckill.util.basic.zk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;

/**
 * ZooKeeper客户端的简单封装
 */
public class BaseZookeeper implements Watcher {

    /**
     * Session timeout in milliseconds, passed to the client constructor.
     */
    private static final int SESSION_TIME_OUT = 3000;

    private ZooKeeper zookeeper;

    @Override
    public void process(WatchedEvent event) {
    }

    /**
     * 连接zookeeper：请求排队到会话连上，连不上时以ConnectionLoss失败
     */
    public void connectZookeeper(String address) throws IOException {
        zookeeper = new ZooKeeper(address, SESSION_TIME_OUT, this);
    }

    public List<String> getChildren(String path) throws KeeperException, InterruptedException {
        return zookeeper.getChildren(path, false);
    }

    public String getData(String path) throws KeeperException, InterruptedException {
        return new String(zookeeper.getData(path, false, null), StandardCharsets.UTF_8);
    }
}
