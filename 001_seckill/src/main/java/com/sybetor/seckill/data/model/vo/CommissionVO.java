/*
 * Holds one commission entry: recipient type and ID, after-tax and pre-tax amounts, rate, and a
 * code saying how the rate applies. Setters chain.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

@ApiModel(value = "分佣详情")
@Data
@Accessors(chain = true)
public class CommissionVO {

    @ApiModelProperty(value = "分佣人类型")
    private String roleType;

    @ApiModelProperty("分佣人ID")
    private String commissionId;

    @ApiModelProperty("税后金额")
    private Double commission;

    @ApiModelProperty("税前金额")
    private Double preCommission;

    @ApiModelProperty(value = "比例")
    private Double rate;

    @ApiModelProperty(value = "类型：1=百分比；2=元；0=不参与分佣；3=佣金标识位")
    private Integer recommendType = BigDecimal.ZERO.intValue();

    /**
     * Argument order differs from field order: preCommission comes last, after recommendType.
     */
    public CommissionVO(String commissionId, Double commission, Double rate, String roleType, Integer recommendType,Double preCommission) {
        this.roleType = roleType;
        this.commissionId = commissionId;
        this.commission = commission;
        this.rate = rate;
        this.recommendType = recommendType;
        this.preCommission = preCommission;
    }
}
