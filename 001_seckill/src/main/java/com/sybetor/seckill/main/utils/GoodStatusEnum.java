/*
 * Maps numeric goods status codes to constants and their messages. The lookups scan values() and
 * return null when no code matches.
 */
package com.sybetor.seckill.main.utils;

public enum GoodStatusEnum {
    CHECK(0,"待审核"),
    UP(1,"上架"),
    DOWN(-1,"下架"),
    FROZEN(-2,"冻结");
    private int code;
    private String msg;

    GoodStatusEnum(Integer code, String msg){
        this.code=code;
        this.msg=msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The code is unboxed, so a null argument throws NullPointerException; checkCode returns false
     * for null instead.
     */
    public static String getMsgByCode(Integer code){
        for(GoodStatusEnum e:values()){
            if(e.getCode()==code.intValue()){
                return e.getMsg();
            }
        }
        return null;
    }

    public static GoodStatusEnum getEnumByCode(Integer code){
        for(GoodStatusEnum e:values()){
            if(e.getCode()==code.intValue()){
                return e;
            }
        }
        return null;
    }

    /**
     * Only 0, 1, -1 and -2 return true.
     */
    public static boolean checkCode(Integer code){
        if(code==null){
            return false;
        }
        for(GoodStatusEnum e:values()){
            if(code==e.getCode()){
                return true;
            }
        }
        return false;
    }
}
