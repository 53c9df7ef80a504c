/*
 * Obtains a QR code result from a remote service. The request DTO first gets the configured appId,
 * then its scene is swapped for a short form taken from the cache, and then the DTO is signed. Its
 * fields, plus the developer ID, are sent through a Feign client. A failed response becomes an
 * ApiException; otherwise the response data string is returned.
 */
package com.sybetor.seckill.third.service;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.third.cache.QrcodeCacheService;
import com.sybetor.seckill.third.entity.dto.QRCodeDTO;
import com.sybetor.seckill.third.entity.vo.FrameworkJsonResult;
import com.sybetor.seckill.third.feign.QrCodeFeignClient;
import com.sybetor.seckill.util.basic.exception.ApiException;
import com.sybetor.seckill.util.basic.result.CodeEnums;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 接口调用
 */
@Service
@Slf4j
public class QRCodeService {
    @Value("${server.platform-base.appid}")
    private String appId;
    @Value("${wechat.shop.developerId}")
    private Integer shopDeveloperId;
    @Autowired
    private QrCodeFeignClient qrCodeFeignClient;
    @Autowired
    private QrcodeCacheService qrcodeCacheService;
    @Autowired
    private SignService signService;

    /**
     * 调用生成二维码接口
     */
    public String getQRCodeLink(QRCodeDTO dto) {
        dto.setAppId(appId);//appId统一处理
        //调用短标识生产
        if (StringUtils.isNotBlank(dto.getScene())) {
            // The scene is shortened before signing because the signature must cover the scene
            // value that is actually sent.
            dto.setScene(qrcodeCacheService.getShortSceneByLong(dto.getScene()));
        }
        // A null removeKey means every non-empty DTO field except sign is signed.
        signService.dtoSetSign(dto, null);
        log.info(">>>>>>>>调用二维码生产接口，developerId:{},参数：{}<<<<<<<<", shopDeveloperId, JSON.toJSONString(dto));
        FrameworkJsonResult<String> result = qrCodeFeignClient.getQrCode(
                dto.getUserId(),
                dto.getAppId(),
                dto.getScene(),
                dto.getPath(),
                dto.getSign(),
                shopDeveloperId); //开发者ID
        // A non-success result is raised as ERR_FRAMEWORK, carrying the remote message.
        if (!result.isSuccess()) {
            throw new ApiException(CodeEnums.ERR_FRAMEWORK.getCode(), result.getMsg());
        }
        return result.getData();
    }
}
