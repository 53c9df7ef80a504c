/*
 * Returns the current Unix time in whole seconds: the millisecond clock divided by 1000, with the
 * remainder dropped.
 */
package com.sybetor.seckill.util.basic;

/**
 * 时间工具
 */
public class DateUtil {

    /**
     * 当前时间戳（秒）
     */
    public static long getStamp() {
        return System.currentTimeMillis() / 1000L;
    }
}
