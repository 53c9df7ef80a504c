/*
 * Fallback for the role lookup: logs the user id at error level and returns the SERVICE_DOWN code
 * and message instead of role information.
 */
package com.sybetor.seckill.feign;

import com.sybetor.seckill.data.model.vo.OnlineRoleInfoVO;
import com.sybetor.seckill.util.basic.result.CodeEnums;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class HsrjOnlineFeignClientHystrix implements HsrjOnlineFeignClient {
    private static final Logger log = LoggerFactory.getLogger(HsrjOnlineFeignClientHystrix.class);

    @Override
    public JsonResult<OnlineRoleInfoVO> getRoleInfo(@RequestParam("userId") Long userId) {
        log.error("[示例应用-用户在线服务 hsrj-user-online]超时或异常 getRoleInfo。userId=" + userId);
        // Unlike the other fallbacks here, code and message come from CodeEnums rather than a
        // literal 503.
        return JsonResult.build(CodeEnums.SERVICE_DOWN.getCode(), CodeEnums.SERVICE_DOWN.getMsg());
    }
}
