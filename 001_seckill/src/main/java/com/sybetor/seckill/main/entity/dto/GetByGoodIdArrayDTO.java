/*
 * Carries the goods ID value for a lookup by several goods; the single field must be present,
 * though an empty string still passes the null check.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @apiNote 多个商品ID查询
 */
@Data
@ApiModel("多个商品ID查询")
public class GetByGoodIdArrayDTO {

    @ApiModelProperty(value = "商品ID")
    @NotNull(message = "商品ID不能为空")
    private String goodIds;
}
