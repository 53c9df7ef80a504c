/*
 * Multiplies, then rounds the exact product: 0.333 × 3 = 0.999, which becomes 1.00 at scale 2 with
 * HALF_UP.
 */
package com.sybetor.seckill.main.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class CurrencyUtils {

    public static BigDecimal multiply(BigDecimal a, BigDecimal b, int scale, RoundingMode roundingMode) {
        return a.multiply(b).setScale(scale, roundingMode);
    }
}
