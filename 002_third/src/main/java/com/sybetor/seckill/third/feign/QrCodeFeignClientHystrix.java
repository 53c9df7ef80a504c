/*
 * Acts as the fallback for the QR code client. When the remote call fails or times out, it logs
 * the user id and returns a service-busy result instead of throwing. Callers must therefore check
 * the returned code, because no exception reaches them.
 */
package com.sybetor.seckill.third.feign;

import com.sybetor.seckill.third.entity.vo.FrameworkJsonResult;
import com.sybetor.seckill.util.basic.result.CodeEnums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class QrCodeFeignClientHystrix implements QrCodeFeignClient {

    private static final Logger log = LoggerFactory.getLogger(QrCodeFeignClientHystrix.class);

    @Override
    public FrameworkJsonResult<String> getQrCode(String userId, String appId, String scene, String path, String sign,
                                                 Integer developerId) {
        log.error("【二维码服务 qrcodeService】超时或异常，getQrCode。userId={}", userId);
        return FrameworkJsonResult.build(CodeEnums.SERVICE_BUSY.getCode().toString(), CodeEnums.SERVICE_BUSY.getMsg());
    }
}
