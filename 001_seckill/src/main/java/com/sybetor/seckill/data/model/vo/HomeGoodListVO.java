/*
 * Carries one product's listing data for the community group-buying mini program's home list:
 * identity, pricing, sale and display windows, purchase limits, stock, commissions and media, plus
 * nested tag, spec and SKU views. It holds no logic of its own. Lombok generates the accessors,
 * and the Swagger annotations describe each field to the API documentation. Callers fill the
 * fields through chained setters, and the object is serialized as it stands.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

@Data
@Accessors(chain = true)
@ApiModel(value = "社区团购小程序商品列表")
public class HomeGoodListVO implements Serializable {
    /**
     * A fixed serialization version id means Java serialization accepts older serialized forms as
     * long as later field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "商品ID")
    private String goodId;

    @ApiModelProperty(value = "商品编码")
    private String goodCode;

    @ApiModelProperty(value = "店铺ID")
    private String storeId;

    @ApiModelProperty(value = "业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    private Integer type;

    @ApiModelProperty(value = "短标题")
    private String shortTitle;

    @ApiModelProperty(value = "标题")
    private String title;

    /**
     * Prices use BigDecimal so amounts stay exact; the commission fields further down are Strings
     * and are neither checked nor converted here.
     */
    @ApiModelProperty(value = "原价")
    private BigDecimal originalPrice;

    @ApiModelProperty(value = "销售价")
    private BigDecimal price;

    @ApiModelProperty(value = "成本价")
    private BigDecimal costPrice;

    @ApiModelProperty(value = "正方形主图")
    private String mainSquareImage;

    @ApiModelProperty(value = "长方形主图")
    private String mainRectangleImage;

    /**
     * Sale and display times are plain Strings; this class enforces no format and no ordering
     * between a begin time and its end time.
     */
    @ApiModelProperty(value = "销售开始时间")
    private String goodsSalesBeginTime;

    @ApiModelProperty(value = "销售结束时间")
    private String goodsSalesEndTime;

    @ApiModelProperty(value = "展示开始时间")
    private String goodsShowBeginTime;

    @ApiModelProperty(value = "展示结束时间")
    private String goodsShowEndTime;

    @ApiModelProperty(value = "最低起购数量 ")
    private Integer buyMinNumber;

    @ApiModelProperty(value = "最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;

    @ApiModelProperty(value = "每人的限购数量（0为不限）")
    private Integer restrictQty;

    @ApiModelProperty(value = "是否可以取消订单（0-不可以；1-可以）")
    private Integer isCancel;

    @ApiModelProperty(value = "是否热销 0-否 1-是")
    private Integer isHot;

    @ApiModelProperty(value = "销量")
    private Integer salesCount;

    @ApiModelProperty(value = "访问次数")
    private Integer accessCount;

    @ApiModelProperty(value = "商品状态：-2-已卖完，-1-下架，0-上架，1-待上架，2-锁定")
    private Integer status;

    @ApiModelProperty(value = "可用库存")
    private Integer usableQty;

    @ApiModelProperty(value = "现货库存")
    private Integer currentQty;

    @ApiModelProperty(value = "总库存")
    private Integer totalQty;

    @ApiModelProperty(value = "标签信息")
    private List<GoodTagShowVO> tagShowVOList;

    /**
     * Being a Set, repeated buyer entries collapse into one, and iteration order depends on the
     * Set implementation the caller supplies.
     */
    @ApiModelProperty(value = "最近购买人信息")
    private Set<String> goodBuyHisList;

    @ApiModelProperty(value = "当前时间")
    private String currentTime;

    /**
     * Initialized to 0 rather than null, so an object built without a cart lookup reports an empty
     * cart instead of a missing value.
     */
    @ApiModelProperty(value = "购物车中的数量")
    private Integer shopCarCount = 0;

    @ApiModelProperty(value = "团长显示佣金")
    private String commission;

    @ApiModelProperty(value = "团长佣金")
    private String justCommission;

    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission;

    @ApiModelProperty(value = "类型（1-社区团购）")
    private Integer goodGroup;

    @ApiModelProperty(value = "详情页富文本oss保存地址")
    private String goodsDetailOss;

    @ApiModelProperty(value = "商品tagIds")
    private String goodsTag;

    @ApiModelProperty(value = "商品展示图")
    private List<String> detailImages;

    @ApiModelProperty(value = "商品展示视频")
    private List<String> videos;

    @ApiModelProperty(value = "不包邮地区")
    private String excludedAreaDesc;

    @ApiModelProperty(value = "不包邮地区码")
    private String excludedAreaCode;

    @ApiModelProperty(value = "商品分类ID")
    private String goodsCategoryId;

    @ApiModelProperty(value = "供应商ID")
    private String supplierId;

    @ApiModelProperty(value = "是否需要地址（0=否，1=是）")
    private String needAddress;

    @ApiModelProperty(value = "运营商佣金")
    private String operatorCommission;

    @ApiModelProperty(value = "优享：集团商品销售价；直邮：推广费；")
    private BigDecimal groupPrice;

    /**
     * Held separately from status value -2 (sold out); nothing in this class keeps the two
     * consistent, so whoever fills the object must set both.
     */
    @ApiModelProperty(value = "是否售罄：0：否；1：是")
    private Integer issoldout;

    @ApiModelProperty(value = "SKU的Spec信息")
    private List<GoodsSpecGroupVO> goodsSpecGroupVOList;

    @ApiModelProperty(value = "SKU列表数据")
    private List<NewGoodsSkuVO> skuList;

    @ApiModelProperty(value = "虚拟已销量")
    private Integer showSalesCount;

}
