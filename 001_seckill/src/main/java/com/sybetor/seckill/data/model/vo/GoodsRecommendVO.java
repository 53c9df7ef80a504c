/*
 * Carries the display data for one recommended goods item: its id, title, original and sale
 * prices, rectangular and square main images, sales counts and three stock figures. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "推荐商品VO")
public class GoodsRecommendVO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after class changes that stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "商品ID")
    private String goodId;
    @ApiModelProperty(value = "标题")
    private String title;
    @ApiModelProperty(value = "原价")
    private BigDecimal originalPrice;
    @ApiModelProperty(value = "销售价")
    private BigDecimal price;
    @ApiModelProperty(value = "长方形主图")
    private String mainRectangleImage;
    @ApiModelProperty(value = "正方形主图")
    private String mainSquareImage;
    @ApiModelProperty(value = "销量")
    private Integer salesCount;
    @ApiModelProperty(value = "总库存")
    private Integer totalQty;
    @ApiModelProperty(value = "可用库存")
    private Integer usableQty;
    @ApiModelProperty(value = "现货库存")
    private Integer currentQty;
    @ApiModelProperty(value = "显示销量")
    private Integer showSaleCount;

}
