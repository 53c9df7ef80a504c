/*
 * Writes a value to Redis with no expiry. Any exception from the write is logged and turned into a
 * false return, so a failed write never reaches the caller as an exception.
 */
package com.sybetor.seckill.util.cache.redis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Redis工具
 */
public class RedisUtil {

    private static final Logger log = LoggerFactory.getLogger(RedisUtil.class);

    /**
     * 写入缓存，Redis不可用时返回false
     */
    public static boolean set(RedisTemplate<String, Object> redisTemplate, String key, Object value) {
        try {
            redisTemplate.opsForValue().set(key, value);
            return true;
        } catch (Exception e) {
            // The exception is passed as the last argument after the placeholder values, so SLF4J
            // logs its stack trace.
            log.error("Redis写入缓存失败，key={}", key, e);
            return false;
        }
    }
}
