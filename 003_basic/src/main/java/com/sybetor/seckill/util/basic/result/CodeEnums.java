/*
 * Error codes with default messages. JsonResult.build(CodeEnums) copies them into status and msg.
 * 600 lies outside the HTTP range and marks failures of the framework service; the QR sign test
 * expects it in the reply status.
 */
package com.sybetor.seckill.util.basic.result;

/**
 * 错误码
 */
public enum CodeEnums {

    PARA_ERR(400, "参数错误"),
    ERROR(500, "操作失败"),
    SERVICE_BUSY(503, "服务繁忙，请稍后重试"),
    SERVICE_DOWN(504, "下游服务超时或异常"),
    ERR_FRAMEWORK(600, "框架服务异常");

    private Integer code;
    private String  msg;

    CodeEnums(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
