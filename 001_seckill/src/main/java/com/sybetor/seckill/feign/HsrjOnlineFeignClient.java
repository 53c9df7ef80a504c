/*
 * Feign client that posts a user id as a query parameter to fetch role information, with
 * HsrjOnlineFeignClientHystrix as fallback.
 */
package com.sybetor.seckill.feign;

import com.sybetor.seckill.data.model.vo.OnlineRoleInfoVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property makes Feign call the configured address directly instead of resolving the
 * service name.
 */
@FeignClient(name = "hsrjOnLine", url = "${server.hsrj-user-online.url}", fallback = HsrjOnlineFeignClientHystrix.class)
public interface HsrjOnlineFeignClient {
    /**
     * 获取角色信息
     */
    @PostMapping("/user/getRoleInfo")
    JsonResult<OnlineRoleInfoVO> getRoleInfo(@RequestParam("userId") Long userId);
}
