/*
 * Applies the port and pool sizes captured at construction to the Tomcat connector. It also sets
 * fixed values: a 5000 ms connection timeout, 100 minimum and maximum spare threads, and response
 * compression.
 */
package com.sybetor.seckill.third.params;

import org.apache.catalina.connector.Connector;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;

/**
 * 自定义连接池参数
 *
 */
class MyTomcatConnectionCustomizer implements TomcatConnectorCustomizer {

    private int appPort;
    private int acceptorThreadCount;
    private int maxThreads;
    private int maxConnections;

    public MyTomcatConnectionCustomizer(int appPort, int acceptorThreadCount, int maxThreads, int maxConnections) {
        this.appPort = appPort;
        this.acceptorThreadCount = acceptorThreadCount;
        this.maxThreads = maxThreads;
        this.maxConnections = maxConnections;
    }

    @Override
    public void customize(Connector connector) {
        // 设置启动端口
        connector.setPort(appPort);
        // 定义接收器线程池数
        connector.setAttribute("acceptorThreadCount", acceptorThreadCount);
        // 连接超时 ms
        connector.setAttribute("connectionTimeout", 5000);
        // 最大工作线程数
        connector.setAttribute("maxThreads", maxThreads);
        // 最大连接数
        connector.setAttribute("maxConnections", maxConnections);
        // This is fixed at 100 regardless of maxThreads, so with the default maxThreads of 200
        // half the worker pool stays started.
        connector.setAttribute("minSpareThreads", 100);
        connector.setAttribute("maxSpareThreads", 100);
        connector.setAttribute("compression", "on");
    }
}
