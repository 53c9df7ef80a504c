/*
 * Starts the Spring Boot service with Feign clients turned on, MyBatis mappers scanned from the
 * dao package and JetCache method caching enabled over this package tree.
 */
package com.sybetor.seckill.third;

import com.alicp.jetcache.anno.config.EnableMethodCache;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * rest-third 启动类
 */
@SpringBootApplication
@EnableFeignClients
@MapperScan("com.sybetor.seckill.third.dao")
@EnableMethodCache(basePackages = "com.sybetor.seckill.third")
public class ThirdApplication {

    public static void main(String[] args) {
        SpringApplication.run(ThirdApplication.class, args);
    }
}
