/*
 * Tests the health endpoint without Spring. A mocked RedisTemplate that throws a connection
 * failure from opsForValue is injected into the private field by reflection. health must then
 * return text ending in result=false and set status 503 on the response, not propagate the
 * exception.
 */
package com.sybetor.seckill.third.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.RedisConnectionFailureException;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;

class InitControllerTest {

    @Test
    @SuppressWarnings("unchecked")
    void healthAnswers503WhenRedisFails() {
        RedisTemplate<String, Object> redisTemplate = mock(RedisTemplate.class);
        // Throwing from opsForValue makes the first Redis step inside health fail before any
        // command is sent.
        when(redisTemplate.opsForValue()).thenThrow(new RedisConnectionFailureException("down"));
        InitController controller = new InitController();
        ReflectionTestUtils.setField(controller, "redisTemplate", redisTemplate);
        MockHttpServletResponse response = new MockHttpServletResponse();
        assertTrue(controller.health(response).endsWith("result=false"));
        assertEquals(503, response.getStatus());
    }
}
