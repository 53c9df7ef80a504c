/*
 * Role lookup result holding parent, store and company IDs; MemberServiceImpl compares operator
 * with the user's own ID.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OnlineRoleInfoVO {

    @ApiModelProperty("上级id")
    private Long fatherId;

    @ApiModelProperty("门店（运营商）id")
    private Long operator;

    @ApiModelProperty("公司id")
    private Long companyId;
}
