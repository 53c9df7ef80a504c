/*
 * Holds one storefront attribute value, pairing its ID and display name with an optional icon;
 * Lombok generates the accessors.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 前台商品属性信息
 */
@Data
@ApiModel("前台商品属性信息")
public class GoodsSpecVO {

    @ApiModelProperty("属性ID")
    private String subId;

    @ApiModelProperty("属性值")
    private String subName;

    @ApiModelProperty("图片")
    private String icon;

}
