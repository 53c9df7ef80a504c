/*
 * Reply envelope from the framework service. code is a string, and isSuccess counts the call as
 * successful only when code equals "200".
 */
package com.sybetor.seckill.third.entity.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

/**
 * 框架服务的应答结构
 */
@Data
public class FrameworkJsonResult<T> {

    public static final String SUCCESS_CODE = "200";

    private String code;
    private String msg;
    private T      data;

    /**
     * build sets only code and message and leaves data null.
     */
    public static <T> FrameworkJsonResult<T> build(String code, String msg) {
        FrameworkJsonResult<T> result = new FrameworkJsonResult<>();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    /**
     * JsonIgnore keeps isSuccess from being written out as a success property when the result is
     * serialized.
     */
    @JsonIgnore
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
