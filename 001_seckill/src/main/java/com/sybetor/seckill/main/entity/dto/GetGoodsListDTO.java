/*
 * Holds home-page goods list filters on top of the inherited common query fields. Equality
 * includes those inherited fields because callSuper is true.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 首页-商品列表
 */
@ApiModel("首页-商品列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class GetGoodsListDTO extends CommonQueryDTO {

    /**
     * Defaults to 0L when the client sends no display category.
     */
    @ApiModelProperty(value = "显示分类ID")
    private Long categoryShowId = 0L;

    /**
     * Because the default is an empty string, the null check only fails when a client sends an
     * explicit null.
     */
    @ApiModelProperty(value = "商品名称")
    @NotNull(message = "商品名称不能为空")
    private String goodName = "";
}
