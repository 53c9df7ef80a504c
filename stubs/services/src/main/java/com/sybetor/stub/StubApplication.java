package com.sybetor.stub;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the downstream services of the shop that can't be had here: the QR code service of
 * rest-third, and the goods, community, member-info, order-center and user-online services of
 * rest-main. It answers only the endpoints that the project calls.
 */
@SpringBootApplication
public class StubApplication {

    public static void main(String[] args) {
        SpringApplication.run(StubApplication.class, args);
    }
}
