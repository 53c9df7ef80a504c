/*
 * Shared reply envelope with an integer status, a message and data. A result counts as a success
 * only when its status equals ResultCode.SUCCESS.val(): ok() results always qualify, and build()
 * results qualify only when given that same value. getDataSuc hides the data on failure, while
 * getData always returns it. Both success getters are JsonIgnore'd, so neither appears in
 * serialized JSON.
 */
package com.sybetor.seckill.util.basic.result;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 统一应答结构
 */
public class JsonResult<T> {

    private Integer status;
    private String  msg;
    private T       data;

    public JsonResult() {
    }

    public JsonResult(Integer status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Success with null data.
     */
    public static <T> JsonResult<T> ok() {
        return ok(null);
    }

    /**
     * The data is not tied to T, so a result may carry a map or list in place of its declared type.
     */
    @SuppressWarnings("unchecked")
    public static <T> JsonResult<T> ok(Object data) {
        return new JsonResult<>(ResultCode.SUCCESS.val(), ResultCode.SUCCESS.msg(), (T) data);
    }

    /**
     * Leaves data null, so a failure reply carries only a status and a message.
     */
    public static <T> JsonResult<T> build(Integer status, String msg) {
        return new JsonResult<>(status, msg, null);
    }

    public static <T> JsonResult<T> build(CodeEnums codeEnums) {
        return build(codeEnums.getCode(), codeEnums.getMsg());
    }

    @JsonIgnore
    public boolean isSuccess() {
        // The comparison calls equals on the success value, so a null status reads as not
        // successful and does not throw.
        return ResultCode.SUCCESS.val().equals(status);
    }

    /**
     * 成功时的数据，失败时为null
     */
    @JsonIgnore
    public T getDataSuc() {
        return isSuccess() ? data : null;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "JsonResult{status=" + status + ", msg=" + msg + ", data=" + data + "}";
    }
}
