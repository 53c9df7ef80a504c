/*
 * Maps one row of s_short_scenes, which pairs a generated short scene with its original scene
 * string. The id comes from auto-increment, and isDelete marks logical deletion, so MyBatis-Plus
 * wrapper queries leave deleted rows out.
 */
package com.sybetor.seckill.third.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 短参数与原始参数映射(s_short_scenes)
 */
@Data
@TableName("s_short_scenes")
public class SShortScenes {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 短参数，二维码接口的scene
     */
    private String shortScene;

    /**
     * 原始参数
     */
    private String scene;

    @TableLogic
    private Integer isDelete;
}
