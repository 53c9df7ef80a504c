/*
 * Unchecked exception that carries an integer code and a message. errMsg holds the same text as
 * getMessage, stored in a final field beside the code.
 */
package com.sybetor.seckill.util.basic.exception;

/**
 * 业务异常，携带返回给调用方的错误码和信息
 */
public class ApiException extends RuntimeException {

    private final Integer code;
    private final String  errMsg;

    public ApiException(Integer code, String msg) {
        super(msg);
        this.code = code;
        this.errMsg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
