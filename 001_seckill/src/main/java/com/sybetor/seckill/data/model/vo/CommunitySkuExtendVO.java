/*
 * Holds commission settings for one community group-buy stock item: leader, recommending-leader
 * and operations-center amounts, each paired with a type code.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "社区团购库存扩展信息")
@Data
public class CommunitySkuExtendVO {

    @ApiModelProperty(value = "团长佣金")
    private BigDecimal justCommission;

    @ApiModelProperty(value = "推荐团长佣金")
    private BigDecimal recommendCommission;

    /**
     * Here 1 means percent and 2 means yuan, the opposite of the goods-level extension.
     */
    @ApiModelProperty(value = "佣金类型（1:百分比；2:元）")
    private Integer type;

    @ApiModelProperty(value = "推荐团长佣金类型（1:百分比；2:元）")
    private Integer recommendType;

    @ApiModelProperty(value = "运营中心佣金")
    private BigDecimal operatorCommission;

    @ApiModelProperty(value = "运营中心佣金类型（1:百分比；2:元）")
    private Integer operatorType;

}
