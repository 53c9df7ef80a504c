/*
 * Holds three BigDecimal commission amounts; Lombok generates the accessors, and its chained
 * setters return this, so all three can be set in one expression.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

@Data
@Accessors(chain = true)
public class GoodsCommunityCommissionVO {
    @ApiModelProperty(value = "团长佣金")
    private BigDecimal justCommission;
    @ApiModelProperty(value = "运营中心佣金")
    private BigDecimal operatorCommission;
    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission;

}
