/*
 * Thin hutool wrappers that send a GET, or a POST with a JSON body and JSON content type, and
 * return the response body as text.
 */
package com.sybetor.seckill.util.basic;

import cn.hutool.http.ContentType;
import cn.hutool.http.HttpRequest;

/**
 * HTTP请求工具，返回响应体
 */
public class HttpRequestUtil {

    public static String sendGet(String url) {
        return HttpRequest.get(url).execute().body();
    }

    public static String sendJsonPost(String url, String json) {
        return HttpRequest.post(url).body(json, ContentType.JSON.getValue()).execute().body();
    }
}
