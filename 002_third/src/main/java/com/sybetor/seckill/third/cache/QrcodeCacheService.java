/*
 * Puts two JetCache caches in front of the short-scene service. One maps a short scene back to its
 * original parameter, and the other maps an original parameter to its short form. Each entry lasts
 * 12 hours (43200 seconds). Concurrent misses for the same key load only once in this JVM.
 */
package com.sybetor.seckill.third.cache;

import com.alicp.jetcache.anno.CachePenetrationProtect;
import com.alicp.jetcache.anno.Cached;
import com.sybetor.seckill.third.service.ShortUrlService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QrcodeCacheService {

    @Autowired
    private ShortUrlService shortUrlService;

    /**
     * 短url -> 原始参数 映射缓存
     * 
     * @param shortScene
     * @return
     */
    @Cached(name = "scene:shortTolong:", key = "#shortScene", expire = 12*60*60)
    @CachePenetrationProtect
    public String getSceneByShort(String shortScene) {
        return shortUrlService.getSceneByShort(shortScene);
    }

    /**
     * 原始参数 -> 短url 映射缓存
     * 
     * @param longScene
     * @return
     */
    @Cached(name = "scene:longToshort:", key = "#longScene", expire = 12*60*60)
    @CachePenetrationProtect
    public String getShortSceneByLong(String longScene) {
        // On a miss this calls createShortScene, so later lookups of the same long scene within 12
        // hours reuse the cached short form.
        return shortUrlService.createShortScene(longScene);
    }

}
