/*
 * Holds one product row for the class-representative list. Lombok's @Data generates accessors,
 * equals, hashCode and toString. The field defaults below make a fresh instance listed and with
 * zero commissions until a caller sets them.
 */
package com.sybetor.seckill.main.entity.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 功能描述： 商品信息
 *
 */
@Data
@ApiModel("课代表列表商品信息")
public class RepresentMainBO {

    @ApiModelProperty("商品ID") private String goodId;

    @ApiModelProperty("产品类型：201=不定向；202=定向；203=直播") private Integer type;

    @ApiModelProperty("主标题") private String title;

    @ApiModelProperty("短标题") private String shortTitle;

    @ApiModelProperty("原价") private BigDecimal originalPrice;

    @ApiModelProperty("销售价") private BigDecimal price;

    @ApiModelProperty("产品主图") private String mainSquareImage;

    /**
     * Defaults to 1, so an object built without setting status counts as listed.
     */
    @ApiModelProperty("商品状态：1=上架；-1=下架；") private Integer status = 1;

    @ApiModelProperty("超级会员佣金") private BigDecimal memberCommission = BigDecimal.ZERO;

    @ApiModelProperty("运营商佣金") private BigDecimal operatorCommission = BigDecimal.ZERO;

}
