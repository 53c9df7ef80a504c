/*
 * Starts the Spring Boot application and turns on the Feign clients in the feign package, which
 * the services use for their remote calls.
 */
package com.sybetor.seckill;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * rest-main 启动类
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.sybetor.seckill.feign")
public class SeckillApplication {

    public static void main(String[] args) {
        SpringApplication.run(SeckillApplication.class, args);
    }
}
