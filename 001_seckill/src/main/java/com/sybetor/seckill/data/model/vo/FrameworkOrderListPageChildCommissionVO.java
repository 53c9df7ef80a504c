/*
 * Holds one role's commission for an order item as a serializable value object, with Lombok's
 * @Data generating its accessors, equals and hashCode.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "架构组--订单--商品")
public class FrameworkOrderListPageChildCommissionVO implements Serializable {

    @ApiModelProperty(value = "角色类型 ")
    private String roleType;


    @ApiModelProperty(value = "角色人的ID")
    private String commissionId;

    /**
     * The amount and the rate are plain strings, so this class does no numeric parsing or
     * checking.
     */
    @ApiModelProperty(value = "佣金总金额")
    private String commission;

    @ApiModelProperty(value = "佣金比例")
    private String rate;

    @ApiModelProperty(value = "佣金类型  1 百分比 2 元  0 不参与分佣")
    private Integer recommendType;

}
