/*
 * Sets the status code on a servlet response, passing the given code through unchecked.
 */
package com.sybetor.seckill.util.basic;

import javax.servlet.http.HttpServletResponse;

/**
 * 设置HTTP状态码
 */
public class HttpStatusCodeUtil {

    public static void setCode(HttpServletResponse response, int code) {
        response.setStatus(code);
    }
}
