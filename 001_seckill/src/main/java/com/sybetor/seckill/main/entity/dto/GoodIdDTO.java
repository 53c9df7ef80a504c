/*
 * Describes one goods or SKU entry in a cart query. Chained setters return this, so calls like new
 * GoodIdDTO().setGoodId(1L).setSkuId(2L) can be strung together.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel(value = "团购购物车商品查询信息")
public class GoodIdDTO extends CommonDTO {

    @ApiModelProperty(value = "商品Id")
    private Long goodId;

    @ApiModelProperty(value = "skuId")
    private Long skuId;

    /**
     * A primitive int, so an omitted value becomes 0, which is neither listed code.
     */
    @ApiModelProperty(value = "类型：1-商品；2-sku；")
    private int type;

    @ApiModelProperty(value = "产品线类型")
    private Integer goodGroup;

    /**
     * Defaults to 0, meaning all entries.
     */
    @ApiModelProperty(value = "0:全部；1：已添加的；2：未添加的")
    private Integer showModel = 0;
}
