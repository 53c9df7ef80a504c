/*
 * A serializable data holder for one goods item, with fields for identity, category, titles,
 * media, prices, sale and show windows, purchase limits, stock counts, commissions and links to a
 * group goods item. Lombok generates the accessors, and Swagger annotations document each field.
 * It has no logic of its own: every field is mutable, and only the commission fields and
 * copyByGroup start with a value.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel("商品基本信息")
public class GoodsVO implements Serializable {

    @ApiModelProperty(value = "商品ID")
    private Long goodId;

    @ApiModelProperty(value = "商品编码")
    private String goodCode;

    @ApiModelProperty(value = "店铺ID")
    private Long storeId;

    @ApiModelProperty(value = "类型（1-社区团购；2-代发货）")
    private Integer goodGroup;

    /**
     * Integer flags and codes like this one are boxed, so an unset value is null rather than 0,
     * and callers must handle both.
     */
    @ApiModelProperty(value = "业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    private Integer type;

    @ApiModelProperty(value = "二级商品分类ID")
    private String goodsCategoryId;

    @ApiModelProperty(value = "一级商品分类ID")
    private String goodsCategoryParentId;

    @ApiModelProperty(value = "短标题")
    private String shortTitle;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "商品展示图")
    private List<String> detailImages;

    @ApiModelProperty(value = "视频")
    private List<String> videos;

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

    @ApiModelProperty(value = "商品标签")
    private String goodsTag;

    /**
     * Begin and end times are single Long values, while the list fields below hold separate time
     * queues, and nothing in this class keeps the two consistent.
     */
    @ApiModelProperty(value = "销售开始时间")
    private Long goodsSalesBeginTime;

    @ApiModelProperty(value = "销售结束时间")
    private Long goodsSalesEndTime;

    @ApiModelProperty(value = "展示开始时间")
    private Long goodsShowBeginTime;

    @ApiModelProperty(value = "展示结束时间")
    private Long goodsShowEndTime;

    @ApiModelProperty(value = "销售时间队列")
    private List<Long> goodsSalesTimes;

    @ApiModelProperty(value = "展示时间")
    private List<Long> goodsShowTimes;

    @ApiModelProperty(value = "最低起购数量 ")
    private Integer buyMinNumber;

    /**
     * A value of 0 means no limit, not zero allowed: with buyMaxNumber 5 and restrictQty 0, an
     * order is capped at 5 and there is no per-person cap.
     */
    @ApiModelProperty(value = "最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;

    @ApiModelProperty(value = "每人的限购数量（0为不限）")
    private Integer restrictQty;

    @ApiModelProperty(value = "详情页富文本oss保存地址")
    private String goodsDetailOss;

    @ApiModelProperty(value = "是否已设置产品规格（0：否；1：是）")
    private Integer isSkued;

    @ApiModelProperty(value = "是否显示供应商（0-不显示；1-显示）")
    private Integer isShowSupplier;

    @ApiModelProperty(value = "供应商ID")
    private Long supplierId;

    @ApiModelProperty(value = "供应商名称")
    private String supplierName;

    @ApiModelProperty(value = "是否可以取消订单（0-不可以；1-可以）")
    private Integer isCancel;

    @ApiModelProperty(value = "是否热销 0-否 1-是")
    private Integer isHot;

    @ApiModelProperty(value = "销量")
    private Integer salesCount;

    @ApiModelProperty(value = "访问次数")
    private Integer accessCount;

    /**
     * Status codes include negative values (-1 off shelf, -2 frozen), so compare against these
     * exact numbers rather than testing for a positive status.
     */
    @ApiModelProperty(value = "商品状态：0-待审核；1-上架；2-预上架；-1-下架；-2-冻结；")
    private Integer status;

    @ApiModelProperty(value = "所有商品全局排序")
    private Integer sort;

    @ApiModelProperty(value = "标签信息")
    private List<GoodTagVO> tagShowVOList;

    /**
     * The four stock counters are set independently, and none of them is derived from the others
     * here.
     */
    @ApiModelProperty(value = "库存")
    private Integer qty;

    @ApiModelProperty(value = "可用库存")
    private Integer usableQty;

    @ApiModelProperty(value = "预占库存")
    private Integer orderQty;

    @ApiModelProperty(value = "现货库存")
    private Integer currentQty;

    /**
     * Commissions start at BigDecimal.ZERO, so a new object reports zero rather than null, though
     * a setter can still store null.
     */
    @ApiModelProperty(value = "团长佣金")
    private BigDecimal commission = BigDecimal.ZERO;

    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission = BigDecimal.ZERO;

    @ApiModelProperty(value = "运营中心佣金")
    private BigDecimal operatorCommission = BigDecimal.ZERO;

    @ApiModelProperty(value = "关联商品ID")
    private Long relationGoodId;

    @ApiModelProperty(value = "是否售罄：0：否；1：是")
    private Integer issoldout;

    /**
     * copyByGroup starts at 0 (not copied), while the other group fields below start as null until
     * set.
     */
    @ApiModelProperty(value = "是否复制自集团商品（0：否，1：是）")
    private Integer copyByGroup = 0;

    @ApiModelProperty(value = "是否使用集团商品的库存（0:否，1:是）")
    private Integer groupStock;

    @ApiModelProperty(value = "集团商品的状态")
    private Integer groupStatus;

    @ApiModelProperty(value = "集团商品销售价")
    private BigDecimal groupPrice;

    @ApiModelProperty(value = "集团商品销售时间队列")
    private List<Long> groupSalesTimes;

    @ApiModelProperty(value = "上次同步时间")
    private String syncTimeStr;

    @ApiModelProperty(value = "不可售地区编码")
    private String shopNotArea;

}
