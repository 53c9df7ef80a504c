/*
 * Exposes two POST endpoints under /api/common/qr. The first builds a QR code link for the caller
 * and takes the user id from the userId request header, not from the body. The second resolves a
 * short scene string back to its original parameter through the 12-hour cached lookup.
 */
package com.sybetor.seckill.third.controller;

import com.sybetor.seckill.third.cache.QrcodeCacheService;
import com.sybetor.seckill.third.entity.dto.QRCodeDTO;
import com.sybetor.seckill.third.entity.dto.SceneDTO;
import com.sybetor.seckill.third.service.QRCodeService;
import com.sybetor.seckill.util.basic.exception.ApiException;
import com.sybetor.seckill.util.basic.result.JsonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/common/qr")
@Api(value = "公共-二维码接口", tags = "公共-二维码接口")
public class QrCodeController {

    private static final Logger log = LoggerFactory.getLogger(QrCodeController.class);

    @Autowired
    private QrcodeCacheService qrcodeCacheService;

    @Autowired
    private QRCodeService qrCodeService;

    @ApiOperation(value = "获取二维码链接")
    @PostMapping(value = "/code")
    public JsonResult<String> getQRCode(@RequestBody QRCodeDTO dto, HttpServletRequest request) {
        try {
            // Overwrites any userId sent in the body, so only the header value reaches the
            // service, and a missing header sets null.
            dto.setUserId(request.getHeader("userId"));
            return JsonResult.ok(qrCodeService.getQRCodeLink(dto));
        } catch (ApiException ex) {
            // An ApiException becomes a JSON result carrying its code and message, and any other
            // exception propagates out of the handler.
            return JsonResult.build(ex.getCode(), ex.getErrMsg());
        }
    }

    @ApiOperation(value = "根据短参数Scene获取原参数")
    @PostMapping(value = "/scene")
    public JsonResult<String> getScene(@RequestBody SceneDTO dto) {
        // Because this reads through the cache, a mapping changed in storage keeps its old value
        // until the cache entry expires.
        return JsonResult.ok(qrcodeCacheService.getSceneByShort(dto.getScene()));
    }

}
