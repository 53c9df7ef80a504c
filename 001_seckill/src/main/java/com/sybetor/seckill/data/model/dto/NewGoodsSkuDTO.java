/*
 * Carries the goods ID and SKU ID that identify one item; chained setters return the object
 * itself.
 */
package com.sybetor.seckill.data.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

@Data
@Accessors(chain = true)
@ApiModel("商品id和skuId")
public class NewGoodsSkuDTO {

    @ApiModelProperty(value = "商品ID")
    @NotNull(message = "商品ID不能为空")
    private String goodId;

    @ApiModelProperty(value = "skuId")
    @NotNull(message = "skuId不能为空")
    private String skuId;

}
