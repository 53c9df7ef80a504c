/*
 * Declares a Feign client for the remote QR code service, with its base URL read from the
 * third.qrcode_service.url property. Each argument is sent as a request parameter to
 * /user/miniProgram/getWXACodeUnlimit. Failures and timeouts fall back to
 * QrCodeFeignClientHystrix.
 */
package com.sybetor.seckill.third.feign;

import com.sybetor.seckill.third.entity.vo.FrameworkJsonResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(value = "qrcodeService", url = "${third.qrcode_service.url}",
        fallback = QrCodeFeignClientHystrix.class)
public interface QrCodeFeignClient {

    @PostMapping(value = "/user/miniProgram/getWXACodeUnlimit")
    FrameworkJsonResult<String> getQrCode(@RequestParam(name = "userId") String userId,
            @RequestParam(name = "appId") String appId, @RequestParam(name = "scene") String scene,
            @RequestParam(name = "path") String path, @RequestParam(name = "sign") String sign,
            @RequestParam(name = "developerId") Integer developerId);

}
