/*
 * Checks which fields SignService signs by comparing its output with SignUtil.sign over an
 * expected parameter map and the same key. dto() fills every field, including an appId different
 * from the configured one, an empty path and an old sign. Each case then shows one of these being
 * replaced or left out.
 */
package com.sybetor.seckill.third.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hsrj.sign.util.SignUtil;
import com.sybetor.seckill.third.entity.dto.QRCodeDTO;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class SignServiceTest {

    static final String KEY = "k";

    SignService signService() {
        SignService signService = new SignService();
        signService.setAppId("configured-app");
        signService.setPrivateKey(KEY);
        return signService;
    }

    QRCodeDTO dto() {
        QRCodeDTO dto = new QRCodeDTO();
        dto.setAppId("dto-app");
        dto.setUserId("42");
        dto.setScene("abc");
        dto.setPath("");
        dto.setSign("old-sign");
        return dto;
    }

    /**
     * Builds a sorted map from alternating key and value arguments, so the count of arguments must
     * be even.
     */
    static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    void dtoSignCoversTheConfiguredAppIdAndNonEmptyFieldsButNotTheOldSign() {
        QRCodeDTO dto = dto();
        signService().dtoSetSign(dto, null);
        // The expected map holds the configured appId in place of dto-app and leaves out both the
        // empty path and the old sign.
        assertEquals(SignUtil.sign(params("appId", "configured-app", "userId", "42", "scene", "abc"), KEY), dto.getSign());
    }

    @Test
    void dtoSignLeavesOutTheRemovedKeys() {
        QRCodeDTO dto = dto();
        // Naming userId in the second argument drops userId from the signed parameters.
        signService().dtoSetSign(dto, Collections.singletonMap("userId", ""));
        assertEquals(SignUtil.sign(params("appId", "configured-app", "scene", "abc"), KEY), dto.getSign());
    }

    @Test
    void objectSignUsesTheConfiguredAppId() {
        QRCodeDTO dto = dto();
        dto.setSign(null);
        // sign(Object) returns the signature and does not store it. sign is set to null first, so
        // the expected map lines up with the one used by dtoSetSign.
        assertEquals(SignUtil.sign(params("appId", "configured-app", "userId", "42", "scene", "abc"), KEY), signService().sign((Object) dto));
    }
}
