/*
 * Holds the version tag that hello and health replies append.
 */
package com.sybetor.seckill.third;

/**
 * 全局使用
 *
 */
public class GlobalUtils {

    public final static String VERSION = "v100006";

}
