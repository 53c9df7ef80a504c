/*
 * Serializable holder for two switch settings kept as strings; Lombok derives accessor names from
 * the snake_case fields.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: KeyValusVO
 */
@Data
@ApiModel("开关配置信息")
public class KeyValusVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 2552586351303367911L;

    @ApiModelProperty("是否查询：秒杀商品开关接口，0=调用新秒杀接口，1=需要走旧普通商品服务接口")
    private String key_is_call_normal_goodserver;
    @ApiModelProperty("是否查询：是否显示佣金信息，0=否（当为'否'时，则显示成0），1=是")
    private String key_is_call_commission;

}
