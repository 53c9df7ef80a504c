/*
 * Response codes, each pairing a number from 200 to 204 with a short message, read through val()
 * and msg().
 */
package com.sybetor.seckill.util.basic.result;

/**
 * 统一应答码
 */
public enum ResultCode {

    SUCCESS(200, "ok"),
    SUCCESS_NO_DATA(201, "data is null"),
    SUCCESS_NO_USER(202, "user nonexist"),
    SUCCESS_ALL_GONE(203, "all is gone"),
    SUCCESS_FAIL(204, "fail, try again");

    private Integer val;
    private String  msg;

    private ResultCode(Integer val, String msg) {
        this.val = val;
        this.msg = msg;
    }

    public Integer val() {
        return val;
    }

    public String msg() {
        return msg;
    }
}
