/*
 * Fallback for the member info lookup: logs the request as JSON and returns code 503 with a fixed
 * message instead of member details.
 */
package com.sybetor.seckill.feign;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.data.model.dto.GetByMemberIdDTO;
import com.sybetor.seckill.data.model.vo.MemberInfoVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MemberInfoFeignClientHystrix implements MemberInfoFeignClient {
    private static final Logger log = LoggerFactory.getLogger(MemberInfoFeignClientHystrix.class);

    @Override
    public JsonResult<MemberInfoVO> getMemberInfo(GetByMemberIdDTO dto) {
        log.error("【会员服务 seckill-rest-member-info】超时或异常，getMemberInfo。dto=" + JSON.toJSONString(dto));
        // Callers must check the code before reading the member data.
        return JsonResult.build(503, "下游会员服务接口异常[member-info]~");
    }
}
