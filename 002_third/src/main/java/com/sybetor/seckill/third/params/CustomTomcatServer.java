/*
 * Builds the embedded Tomcat factory from properties under hsxd.mall.tomcat. The defaults are port
 * 8080, 2 acceptor threads, 200 worker threads and 2000 connections. Those values go to a
 * connector customizer, which applies them to the connector after the factory creates it.
 */
package com.sybetor.seckill.third.params;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.servlet.server.ConfigurableServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 自定义Tomcat
 *
 */
@Configuration
public class CustomTomcatServer {

    /**
     * The customizer sets this port on the connector after creation, so it replaces the factory's
     * own port setting.
     */
    @Value("${hsxd.mall.tomcat.appPort:8080}")
    private int appPort;

    @Value("${hsxd.mall.tomcat.acceptorThreadCount:2}")
    private int acceptorThreadCount;

    @Value("${hsxd.mall.tomcat.maxThreads:200}")
    private int maxThreads;

    @Value("${hsxd.mall.tomcat.maxConnections:2000}")
    private int maxConnections;

    /**
     * 自定义Tomcat
     */
    @Bean
    public ConfigurableServletWebServerFactory configurableServletWebServerFactory() {
        TomcatServletWebServerFactory tomcat = new TomcatServletWebServerFactory();
        // 使用NIO2作为基础，协议须在连接器创建前设置
        tomcat.setProtocol("org.apache.coyote.http11.Http11Nio2Protocol");
        tomcat.addConnectorCustomizers(new TomcatConnectorCustomizer[]{
                new MyTomcatConnectionCustomizer(appPort, acceptorThreadCount, maxThreads, maxConnections)});
        return tomcat;
    }

}
