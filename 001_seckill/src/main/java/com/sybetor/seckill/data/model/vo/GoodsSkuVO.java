/*
 * Carries one storefront goods SKU: prices, purchase limits, stock counts, status and an extension
 * payload. Lombok generates the accessors, equals, hashCode and toString, and Swagger annotations
 * document each field.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 前台商品sku信息
 */
@Data
@ApiModel("前台商品sku信息")
public class GoodsSkuVO<S> {

    @ApiModelProperty("skuId")
    private Long skuId;

    @ApiModelProperty("业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    private Integer type;

    @ApiModelProperty("sku名称")
    private String name;

    /**
     * Several attribute IDs share this one string, joined by commas; for example, "3,7" names two
     * entries.
     */
    @ApiModelProperty("商品属性表ID，多个以逗号分隔")
    private String specJoinId;

    @ApiModelProperty("原价")
    private BigDecimal originalPrice;

    @ApiModelProperty("销售价")
    private BigDecimal price;

    @ApiModelProperty("成本价")
    private BigDecimal costPrice;

    /**
     * This field has no Swagger description, and its unit is not stated here.
     */
    private Long goodsShowEndTime;

    @ApiModelProperty("最低起购数量 ")
    private Integer buyMinNumber;

    @ApiModelProperty("最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;

    /**
     * 每人的限购数量（0为不限）
     */
    @ApiModelProperty("每人的限购数量（0为不限）")
    private Integer restrictQty;

    /**
     * 是否可以取消订单（0-不可以；1-可以）
     */
    @ApiModelProperty("是否可以取消订单（0-不可以；1-可以）")
    private Integer isCancel;

    @ApiModelProperty("可用库存")
    private Integer usableQty;

    @ApiModelProperty("现货库存")
    private Integer currentQty;

    @ApiModelProperty("总库存")
    private Integer totalQty;

    @ApiModelProperty("商品状态：0-待审核；1-上架；2-预上架；-1-下架；-2-冻结；")
    private Integer status;

    @ApiModelProperty("sku排序")
    private Integer sort;

    /**
     * The type parameter S lets each caller choose the shape of this payload, for example
     * GoodsSkuVO<Map<String, Object>>.
     */
    @ApiModelProperty("sku扩展信息")
    private S extend;

    @ApiModelProperty("推广费")
    private BigDecimal groupPrice;

    @ApiModelProperty("sku图片")
    private String image;

}
