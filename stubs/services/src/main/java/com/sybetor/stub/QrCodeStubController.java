package com.sybetor.stub;

import com.hsrj.sign.util.SignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the QR code service (another company's server). It checks the sign over the
 * request's parameters with the shared key and answers a link built from appId, scene and path.
 */
@RestController
public class QrCodeStubController {

    @Value("${stub.privateKey}")
    private String privateKey;

    @PostMapping("/user/miniProgram/getWXACodeUnlimit")
    public Map<String, Object> getQrCode(@RequestParam Map<String, String> params) {
        Map<String, String> signed = new TreeMap<>(params);
        String sign = signed.remove("sign");
        signed.remove("developerId");
        Map<String, Object> result = new HashMap<>();
        if (!SignUtil.sign(signed, privateKey).equals(sign)) {
            result.put("code", "40001");
            result.put("msg", "invalid sign");
            return result;
        }
        result.put("code", "200");
        result.put("msg", "ok");
        result.put("data", "qrcode://" + params.get("appId") + "/" + params.get("path") + "?scene=" + params.get("scene"));
        return result;
    }
}
