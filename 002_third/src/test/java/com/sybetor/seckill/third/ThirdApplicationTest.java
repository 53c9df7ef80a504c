/*
 * Runs the whole service on a free port over real HTTP. QrCodeStubController is loaded into the
 * same context, and the QR service URL is set to this port, so the Feign call for a QR code loops
 * back into the same server. The tests cover the hello and health endpoints, switching log levels,
 * creating and resolving short scenes, a sign the remote side refuses, and SignService.main.
 * stub.privateKey is set to the same key the application signs with; one test swaps the
 * application's key to get a refusal.
 */
package com.sybetor.seckill.third;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sybetor.stub.QrCodeStubController;
import com.sybetor.seckill.third.service.SignService;
import com.sybetor.seckill.util.basic.result.CodeEnums;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.TestSocketUtils;

/**
 * Jobs 7-13 over HTTP, against the real Redis and MariaDB. The QR code stand-in's controller runs
 * in the same server, which the Feign client is pointed at.
 */
@SpringBootTest(classes = {ThirdApplication.class, QrCodeStubController.class},
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "stub.privateKey=local-test-private-key")
class ThirdApplicationTest {

    // The port is picked once, when the class loads, so the DEFINED_PORT server and the Feign URL
    // registered below agree on it.
    static final int PORT = TestSocketUtils.findAvailableTcpPort();

    // A DynamicPropertySource runs before the context starts, so the application port and the QR
    // service URL both take PORT.
    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("hsxd.mall.tomcat.appPort", () -> PORT);
        registry.add("third.qrcode_service.url", () -> "http://127.0.0.1:" + PORT);
    }

    // The template has no root URI, so every call builds a full address through url().
    TestRestTemplate rest = new TestRestTemplate();

    @Autowired
    SignService signService;

    @Autowired
    RedisTemplate<Object, Object> redisTemplate;

    String url(String path) {
        return "http://127.0.0.1:" + PORT + path;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> post(String path, Object body, String userId) {
        HttpHeaders headers = new HttpHeaders();
        if (userId != null) {
            headers.set("userId", userId);
        }
        return rest.postForObject(url(path), new HttpEntity<>(body, headers), Map.class);
    }

    @Test
    void helloGreetsWithTheVersion() {
        assertEquals("Hello greetings from hszy-seckill-rest-third, version=" + GlobalUtils.VERSION, rest.getForObject(url("/hello"), String.class));
    }

    @Test
    void healthWritesToRedis() {
        // The key is deleted first, so reading "1" afterwards proves that this health call wrote
        // it.
        redisTemplate.delete("server-status-rest-main");
        ResponseEntity<String> health = rest.getForEntity(url("/health"), String.class);
        assertEquals(200, health.getStatusCodeValue());
        assertTrue(health.getBody().endsWith("result=true"), health.getBody());
        assertEquals("1", redisTemplate.opsForValue().get("server-status-rest-main"));
    }

    @Test
    void setLoggerChangesTheLevelThatGetLoggerShows() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("logLevel", "DEBUG");
        rest.postForObject(url("/setLogger"), new HttpEntity<>(headers), Map.class);
        assertTrue(String.valueOf(rest.getForObject(url("/getLogger"), Map.class).get("data")).contains("\"configuredLevel\":\"DEBUG\""));
        // The level is set back to INFO, so later tests in the shared context keep normal logging.
        headers.set("logLevel", "INFO");
        rest.postForObject(url("/setLogger"), new HttpEntity<>(headers), Map.class);
        assertTrue(String.valueOf(rest.getForObject(url("/getLogger"), Map.class).get("data")).contains("\"configuredLevel\":\"INFO\""));
    }

    @Test
    void qrCodeLinkCarriesAShortSceneThatLeadsBackToTheLongOne() {
        // nanoTime makes the long scene new on each run, so the first call creates a mapping and
        // does not reuse one left in the database by an earlier run.
        String longScene = "goodId=1001&inviter=" + System.nanoTime() + "&channel=poster";
        Map<String, Object> body = Map.of("scene", longScene, "path", "pages/good/detail");
        Map<String, Object> first = post("/api/common/qr/code", body, "42");
        assertEquals(200, first.get("status"), first.toString());
        String link = (String) first.get("data");
        assertTrue(link.startsWith("qrcode://seckill-local-app/pages/good/detail?scene="), link);
        // The short scene is everything after "scene="; 6 is the length of that marker.
        String shortScene = link.substring(link.indexOf("scene=") + 6);
        assertNotEquals(longScene, shortScene);
        assertTrue(shortScene.length() <= 32);

        // Sending the same long scene without a userId returns the identical link. This shows the
        // mapping is reused and the link does not depend on the user.
        assertEquals(link, post("/api/common/qr/code", body, null).get("data"));
        assertEquals(longScene, post("/api/common/qr/scene", Map.of("scene", shortScene), null).get("data"));
        // An unknown short code is not an error: the status is 200 and data is null.
        Map<String, Object> unknown = post("/api/common/qr/scene", Map.of("scene", "no-such-code"), null);
        assertEquals(200, unknown.get("status"));
        assertNull(unknown.get("data"));
    }

    @Test
    void aRefusedSignComesBackWithTheServiceCodeAndMessage() {
        // SignService is a shared bean, so changing its key changes the sign for the whole server.
        // The remote side rejects it, and the service replies with ERR_FRAMEWORK and passes the
        // remote message through. The finally block restores the key for the other tests.
        signService.setPrivateKey("another-key");
        try {
            Map<String, Object> refused = post("/api/common/qr/code", Map.of("scene", "s=1", "path", "p"), "42");
            assertEquals(CodeEnums.ERR_FRAMEWORK.getCode(), refused.get("status"));
            assertEquals("invalid sign", refused.get("msg"));
        } finally {
            signService.setPrivateKey("local-test-private-key");
        }
    }

    @Test
    void signServiceMainPrintsASignature() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Standard output is captured around main, and the printed signature must be exactly 64
        // uppercase hex characters.
        System.setOut(new PrintStream(buf, true));
        try {
            SignService.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(buf.toString().trim().matches("[0-9A-F]{64}"), buf.toString());
    }
}
