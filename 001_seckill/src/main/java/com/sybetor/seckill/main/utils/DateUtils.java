/*
 * Time helpers: the current time as a fourteen-digit number, and a time parsed with a pattern as
 * epoch milliseconds.
 */
package com.sybetor.seckill.main.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * 当前时间，yyyyMMddHHmmss格式的数字
     */
    public static long getDateBYyyymmddhhMMss() {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. The
        // digits run from year to second, so a larger number is always a later time.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
    }

    /**
     * 按pattern解析的时间转为毫秒时间戳
     */
    public static String dateToStamp(String date, String pattern) throws ParseException {
        return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime());
    }
}
