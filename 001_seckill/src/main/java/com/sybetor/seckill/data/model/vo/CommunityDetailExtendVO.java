/*
 * Holds extra community group-buy goods data: an arrival notice plus leader, recommending-leader
 * and operations-center commissions, each with a type code saying how its amount is read.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "社区团购库商品扩展信息")
@Data
public class CommunityDetailExtendVO {

    @ApiModelProperty(value = "到货通知")
    private String arrivalNotice;

    @ApiModelProperty(value = "团长佣金")
    private BigDecimal justCommission;

    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission;

    /**
     * Here 1 means yuan and 2 means percent, the reverse of the SKU-level extension.
     */
    @ApiModelProperty(value = "佣金类型（1:元；2:百分比）")
    private Integer type;

    @ApiModelProperty(value = "推荐团长佣金类型（1:元；2:百分比）")
    private Integer recommendType;

    @ApiModelProperty(value = "运营中心佣金")
    private BigDecimal operatorCommission;

    @ApiModelProperty(value = "运营中心佣金类型（1:元；2:百分比）")
    private Integer operatorType;

}
