/*
 * Carries the data for one goods detail view: identity, business type, prices, sale window, stock
 * and status, tags, media, shipping areas, commissions, and the spec groups and SKU list. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * describe each field in the generated API docs.
 */
package com.sybetor.seckill.main.entity.bo;

import com.sybetor.seckill.data.model.vo.GoodTagShowVO;
import com.sybetor.seckill.data.model.vo.GoodsSpecGroupVO;
import com.sybetor.seckill.data.model.vo.NewGoodsSkuVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商品详情
 *
 */
@ApiModel("商品详情")
@Data
public class HomeGoodDetailBO implements Serializable {

    /**
     * Keeping this fixed lets previously serialized instances still deserialize after compatible
     * field changes; changing it makes those stored forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "商品ID")
    private String goodId;

    /**
     * Defaults to "0" until a setter overrides it, so an unset store reads as "0" rather than
     * null.
     */
    @ApiModelProperty(value = "店铺id")
    private String storeId = "0";

    @ApiModelProperty(value = "业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    private Integer type;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "原价")
    private BigDecimal originalPrice;

    @ApiModelProperty(value = "销售价")
    private BigDecimal price;

    @ApiModelProperty(value = "正方形主图")
    private String mainSquareImage;

    /**
     * Sale times and the current time are plain strings, and nothing in this class checks or
     * parses their format.
     */
    @ApiModelProperty(value = "销售开始时间")
    private String goodsSalesBeginTime;

    @ApiModelProperty(value = "最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;

    @ApiModelProperty(value = "每人总限购数量（0为不限）")
    private Integer restrictQty;

    @ApiModelProperty(value = "销量")
    private Integer salesCount;

    @ApiModelProperty(value = "商品状态：-2-已卖完，-1-下架，0-上架，1-待上架，2-锁定")
    private Integer status;

    @ApiModelProperty(value = "可用库存")
    private Integer usableQty;

    @ApiModelProperty(value = "总库存")
    private Integer totalQty;

    @ApiModelProperty(value = "标签信息")
    private List<GoodTagShowVO> tagShowVOList;

    @ApiModelProperty(value = "团长显示佣金")
    private String commission;

    @ApiModelProperty(value = "类型（1-社区团购）")
    private Integer goodGroup;

    @ApiModelProperty(value = "当前时间")
    private String currentTime;

    /**
     * Starts as an empty string, so callers that never set an error see "" rather than null,
     * unless a setter passes null.
     */
    @ApiModelProperty(value = "异常提示语")
    private String errMsg = "";

    @ApiModelProperty(value = "销售结束时间")
    private String goodsSalesEndTime;

    @ApiModelProperty(value = "商品展示图")
    private List<String> detailImages;

    @ApiModelProperty(value = "商品展示视频")
    private List<String> videos;

    @ApiModelProperty(value = "详情页富文本oss保存地址")
    private String goodsDetailOss;

    @ApiModelProperty(value = "包邮地区")
    private String excludedAreaDesc;

    @ApiModelProperty(value = "访问次数")
    private Integer accessCount;

    @ApiModelProperty(value = "不包邮地区码")
    private String excludedAreaCode;

    @ApiModelProperty(value = "是否需要地址（0=否，1=是）")
    private String needAddress;

    /**
     * Only the recommend commission is a BigDecimal, while the other commission fields are
     * strings.
     */
    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission;

    @ApiModelProperty(value = "团长佣金")
    private String justCommission;

    @ApiModelProperty(value = "运营商佣金")
    private String operatorCommission;

    /**
     * These lists have no initializer, so they stay null until set.
     */
    @ApiModelProperty(value = "SKU的Spec信息")
    private List<GoodsSpecGroupVO> goodsSpecGroupVOList;

    @ApiModelProperty(value = "SKU列表数据")
    private List<NewGoodsSkuVO> skuList;

}
