/*
 * Builds signatures with SignUtil and the configured private key over string parameter maps. The
 * instance methods add the configured appId, except signAppId, which signs only a caller-given
 * appId. Objects are first flattened into a key-sorted TreeMap with empty values left out.
 * dtoSetSign does this for a FrameworkSignDTO, also excluding sign and any caller-named keys, and
 * writes the result back onto the DTO.
 */
package com.sybetor.seckill.third.service;

import cn.hutool.core.bean.BeanUtil;

import com.hsrj.sign.util.SignUtil;
import com.sybetor.seckill.third.entity.dto.FrameworkSignDTO;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import lombok.Data;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 签名计算服务
 */
@Service
@Data
public class SignService {

    @Value("${community.privateKey}")
    private String privateKey;

    @Value("${server.platform-base.appid}")
    private String appId;

    /**
     * 对参数签名
     */
    public String sign(Map<String, String> params) {
        // This changes the caller's map and overrides any appId it already held, so the configured
        // appId is always the one signed.
        params.put("appId", appId);
        return SignUtil.sign(params, privateKey);
    }

    /**
     * 本地签名测试
     */
    public static void main(String[] args) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("payBeginTime", "2019-05-14 13:53:35");
        map.put("pageSize", "100");
        map.put("pageNum", "1");
        map.put("payStatus", "1");
        String signature = SignUtil.sign(map,"YOUR_PRIVATE_KEY");
        System.out.println(signature);
    }

    /**
     * 对Java对象进行签名
     */
    public String sign(Object dto) {
        Map<String, String> signMap = new TreeMap<>();
        // The third argument makes beanToMap skip null properties, and the loop below then drops
        // values whose string form is empty.
        Map<String, Object> map = BeanUtil.beanToMap(dto, false, true);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            signMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            // dto 无值的字段，不参与签名
            if (StringUtils.isEmpty(String.valueOf(entry.getValue()))) {
                signMap.remove(entry.getKey());
            }
        }
        signMap.put("appId", appId);
        return SignUtil.sign(signMap, privateKey);
    }

    /**
     * 使用APPId进行签名
     */
    public String signAppId( String appId){
        Map<String,String> signMap = new TreeMap<>();
        signMap.put("appId",appId);
        return SignUtil.sign(signMap,privateKey);
    }

    /**
     * Dto设置签完名
     */
    public void dtoSetSign(FrameworkSignDTO dto, Map<String, String> removeKey) {
        Map<String, String> signParams = new TreeMap<>();
        Map<String, Object> beanMap = BeanUtil.beanToMap(dto, false, true);
        // The old signature is removed so it never feeds into the new one, which lets a DTO be
        // signed again.
        if (beanMap.containsKey("sign")) {
            beanMap.remove("sign");
        }
        // 删除不参与签名的字段
        if (removeKey != null) {
            // Only the keys of removeKey matter; its values are ignored.
            for (String key : removeKey.keySet()) {
                if (beanMap.containsKey(key)) {
                    beanMap.remove(key);
                }
            }
        }
        for (Map.Entry<String, Object> entry : beanMap.entrySet()) {
            if (StringUtils.isNotEmpty(String.valueOf(entry.getValue()))) {
                signParams.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // sign(Map) adds appId here, e.g. fields scene="ab" and path="" are signed as
        // {appId=configured value, scene=ab}.
        String sign = sign(signParams);
        dto.setSign(sign);
    }
}
