/*
 * Converts between long scene strings and random 16-character short codes stored in
 * s_short_scenes. createShortScene reuses a row that already holds the same long scene and
 * otherwise saves a new one. getSceneByShort reads a row back through the mapper and returns null
 * when nothing matches.
 */
package com.sybetor.seckill.third.service;

import cn.hutool.core.util.RandomUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.sybetor.seckill.third.dao.SShortScenesMapper;
import com.sybetor.seckill.third.entity.SShortScenes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 原始参数与短参数的转换
 */
@Service
public class ShortUrlService {

    private static final int SHORT_SCENE_LENGTH = 16;

    @Autowired
    private ISShortScenesService sShortScenesService;

    @Autowired
    private SShortScenesMapper sShortScenesMapper;

    /**
     * 原始参数的短参数，已有映射时沿用
     */
    public String createShortScene(String longScene) {
        // The false argument makes getOne return one of the rows, not throw, when several rows
        // hold the same scene.
        SShortScenes saved = sShortScenesService.getOne(Wrappers.<SShortScenes>lambdaQuery()
                .eq(SShortScenes::getScene, longScene), false);
        if (saved != null) {
            return saved.getShortScene();
        }
        SShortScenes shortScenes = new SShortScenes();
        shortScenes.setScene(longScene);
        // hutool draws the 16 characters from lowercase letters and digits.
        shortScenes.setShortScene(RandomUtil.randomString(SHORT_SCENE_LENGTH));
        sShortScenesService.save(shortScenes);
        return shortScenes.getShortScene();
    }

    /**
     * 短参数对应的原始参数，没有时为null
     */
    public String getSceneByShort(String shortScene) {
        // The lookup goes through the custom mapper method, not the service wrapper used above.
        SShortScenes shortScenes = sShortScenesMapper.getShortScene(shortScene);
        return shortScenes == null ? null : shortScenes.getScene();
    }
}
