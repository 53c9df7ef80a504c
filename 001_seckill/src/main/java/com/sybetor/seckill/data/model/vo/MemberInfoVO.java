/*
 * Member info result; MemberServiceImpl reads the head flag from the pcRoleVO it holds.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("会员信息")
public class MemberInfoVO {

    @ApiModelProperty("会员角色")
    private PcRoleVO pcRoleVO;
}
