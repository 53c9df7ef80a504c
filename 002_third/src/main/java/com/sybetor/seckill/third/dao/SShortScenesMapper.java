package com.sybetor.seckill.third.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.sybetor.seckill.third.entity.SShortScenes;

import org.apache.ibatis.annotations.Select;
import org.springframework.data.repository.query.Param;

/**
 * (SShortScenes)表数据库访问层
 *
 */
public interface SShortScenesMapper extends BaseMapper<SShortScenes> {

    /**
     * 排除is_delete判断
     * @param shortScene
     * @return
     */
    @Select("select * from s_short_scenes sce where sce.short_scene =#{shortScene}")
    SShortScenes getShortScene(@Param("shortScene") String shortScene);
}
