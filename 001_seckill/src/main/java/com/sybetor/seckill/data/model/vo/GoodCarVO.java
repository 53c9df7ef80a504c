/*
 * Holds one shopping-cart line's goods data (ids, prices, purchase limits, stock counts,
 * commissions and an extension payload of type S) as a serializable view object. Lombok's @Data
 * generates its accessors, equals/hashCode and toString, and three fields get defaults at
 * construction.
 */
package com.sybetor.seckill.data.model.vo;

import cn.hutool.core.date.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 购物车商品信息
 */
@ApiModel("购物车商品信息")
@Data
public class GoodCarVO<S> implements Serializable {

    @ApiModelProperty("商品ID")
    private Long goodId;

    @ApiModelProperty("SKU id")
    private Long skuId;

    @ApiModelProperty("店铺id")
    private Long storeId;

    @ApiModelProperty("短标题")
    private String shortTitle;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("正方形主图")
    private String mainSquareImage;

    @ApiModelProperty("长方形主图")
    private String mainRectangleImage;

    @ApiModelProperty("原价")
    private BigDecimal originalPrice;

    @ApiModelProperty("销售价")
    private BigDecimal price;

    @ApiModelProperty("成本价")
    private BigDecimal costPrice;

    @ApiModelProperty("总佣金(暂时课代表用)")
    private BigDecimal totalCommission;

    @ApiModelProperty("集团价")
    private BigDecimal parentCostPrice;

    @ApiModelProperty("1-普通商品；2-秒杀商品；3-新人专属；4-团长专属")
    private Integer type;

    @ApiModelProperty("类型（1-社区团购；2-代发货）")
    private Integer goodGroup;

    @ApiModelProperty("最低起购数量 ")
    private Integer buyMinNumber;

    @ApiModelProperty("最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;

    @ApiModelProperty("每人的限购数量（0为不限）")
    private Integer restrictQty;

    @ApiModelProperty("可用库存")
    private Integer usableQty;

    @ApiModelProperty("现货库存")
    private Integer currentQty;

    @ApiModelProperty("总库存")
    private Integer totalQty;

    @ApiModelProperty("供应商ID")
    private Long supplierId;

    /**
     * Computed once per instance when it is constructed: the start of the next calendar day in
     * local time, as epoch milliseconds. For example, an object built at 15:30 gets the midnight
     * that begins the following day.
     */
    @ApiModelProperty("提货时间（时间戳）")
    private Long pickUpTime = DateUtil.beginOfDay(DateUtil.offsetDay(new Date(), 1)).getTime();

    /**
     * Java serialization of this object succeeds only if the actual S value held here is itself
     * serializable.
     */
    @ApiModelProperty("扩展信息")
    private S extend;

    /**
     * Starts at zero rather than null, so it reads as zero until set. storeCommission and
     * vipCommission start as null instead.
     */
    @ApiModelProperty("团长佣金")
    private BigDecimal commission = BigDecimal.ZERO;

    @ApiModelProperty("关联商品ID")
    private Long relationGoodId;

    @ApiModelProperty("是否使用集团商品的库存（0:否，1:是）")
    private Integer groupStock;

    /**
     * Like commission, this starts at zero instead of null.
     */
    @ApiModelProperty("推广费")
    private BigDecimal extensionFee = BigDecimal.ZERO;

    @ApiModelProperty("直邮不包邮地区")
    private String shopNotArea;

    @ApiModelProperty("商品是否需要地址（0：否；1：是）")
    private Integer needAddress = 0;

    @ApiModelProperty("sku名称")
    private String skuName;

    @ApiModelProperty("运营商佣金")
    private BigDecimal storeCommission;

    @ApiModelProperty("超级会员佣金")
    private BigDecimal vipCommission;
}
