/*
 * Wraps a list of goods or SKU identifiers for the group-buy cart query, plus a mode flag choosing
 * between on-shelf goods only and all goods.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 购物车商品查询
 */
@ApiModel(value = "团购购物车商品查询")
@Data
public class GetCarGoodDTO {

    /**
     * Only null is rejected; an empty list passes validation.
     */
    @ApiModelProperty(value = "商品sku集合")
    @NotNull(message = "商品sku集合不能为空")
    private List<GoodIdDTO> goods;

    /**
     * Defaults to 0, so omitting it limits the query to on-shelf goods.
     */
    @ApiModelProperty(value = "模式（0 查询上架的商品，1 所有商品）")
    private Integer mode = 0;
}
