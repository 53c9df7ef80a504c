/*
 * Request body holding a member ID, which MemberServiceImpl sends to the member-info lookup.
 */
package com.sybetor.seckill.data.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("会员ID查询")
public class GetByMemberIdDTO {

    @ApiModelProperty(value = "会员ID")
    private String memberId;
}
