/*
 * Feign client that posts a member id DTO to the member info service and gets the member's details
 * back, using MemberInfoFeignClientHystrix when the call fails or times out.
 */
package com.sybetor.seckill.feign;

import com.sybetor.seckill.data.model.dto.GetByMemberIdDTO;
import com.sybetor.seckill.data.model.vo.MemberInfoVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The name is resolved as a service id, since no url is given.
 */
@Component
@FeignClient(name = "seckill-rest-member-info", fallback = MemberInfoFeignClientHystrix.class)
public interface MemberInfoFeignClient {

    /**
     * 获取会员信息
     */
    @PostMapping(value = "/api/mp/community/member/getMemberInfo")
    JsonResult<MemberInfoVO> getMemberInfo(@RequestBody GetByMemberIdDTO dto);
}
