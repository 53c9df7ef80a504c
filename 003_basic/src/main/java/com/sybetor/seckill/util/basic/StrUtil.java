/*
 * Returns an object's toString text, or an empty string for null, never the text "null".
 */
package com.sybetor.seckill.util.basic;

/**
 * 字符串工具
 */
public class StrUtil {

    /**
     * null转为空串
     */
    public static String null2Str(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
