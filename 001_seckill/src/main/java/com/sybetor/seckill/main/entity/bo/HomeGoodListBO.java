/*
 * Carries one goods entry for a home-page list, with price, stock, sales, purchase limits, tags
 * and commission values. Lombok's @Data generates the accessors, equals, hashCode and toString,
 * and @Accessors(chain = true) makes each setter return the object, so calls chain, e.g. new
 * HomeGoodListBO().setGoodId(id).setPrice(p).
 */
package com.sybetor.seckill.main.entity.bo;

import com.sybetor.seckill.data.model.vo.GoodTagShowVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 功能描述：商品列表内容
 *
 */
@Data
@Accessors(chain = true)
@ApiModel("商品列表")
public class HomeGoodListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")private String goodId;

    @ApiModelProperty("店铺id")private String storeId;

    @ApiModelProperty("业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")private Integer type;

    @ApiModelProperty("标题")private String title;

    @ApiModelProperty("原价")private BigDecimal originalPrice;

    @ApiModelProperty("销售价")private BigDecimal price;

    @ApiModelProperty("正方形主图")private String mainSquareImage;

    @ApiModelProperty("销售开始时间")private String goodsSalesBeginTime;

    /**
     * A value of 0 means no per-order cap, so any check must treat 0 as unlimited rather than as a
     * cap of zero.
     */
    @ApiModelProperty("单次最大购买数量（等于0则不限）") private Integer buyMaxNumber;

    /**
     * As with buyMaxNumber, 0 lifts the per-person total limit instead of blocking all purchases.
     */
    @ApiModelProperty("每人总限购数量（0为不限）") private Integer restrictQty;

    @ApiModelProperty("销量")private Integer salesCount;

    @ApiModelProperty("商品状态：-2-已卖完，-1-下架，0-上架，1-待上架，2-锁定")private Integer status;

    @ApiModelProperty("可用库存")private Integer usableQty;

    @ApiModelProperty("总库存")private Integer totalQty;

    @ApiModelProperty("标签信息")private List<GoodTagShowVO> tagShowVOList;

    /**
     * Commission amounts here are strings, unlike the BigDecimal prices, so they must be parsed
     * before any arithmetic.
     */
    @Deprecated @ApiModelProperty("团长显示佣金")private String commission;

    @ApiModelProperty("类型（1-社区团购）")private Integer goodGroup;

    @ApiModelProperty("访问次数")private Integer accessCount;

    @ApiModelProperty("不包邮地区码")private String excludedAreaCode;

    @ApiModelProperty("团长佣金")private String justCommission;

    @ApiModelProperty("运营商佣金")private String operatorCommission;
}
