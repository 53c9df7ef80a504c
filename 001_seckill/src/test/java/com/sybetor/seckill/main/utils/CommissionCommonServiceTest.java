/*
 * Checks two commission calculations against exact amounts: the distributor commission, which is
 * worked out per unit and then multiplied by quantity, and the static calculation, which either
 * applies a rate to a price or takes a fixed amount. Each case builds a commission row with
 * commission() and passes it with a price and a quantity. assertEquals on a BigDecimal also
 * compares scale, so each expected value fixes the scale of the result as well as its size.
 */
package com.sybetor.seckill.main.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sybetor.seckill.data.model.vo.FrameworkOrderListPageChildCommissionVO;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CommissionCommonServiceTest {

    /**
     * Only roleType, recommendType and the commission text are set, since these are the fields the
     * cases below change.
     */
    static FrameworkOrderListPageChildCommissionVO commission(String roleType, int recommendType, String commission) {
        FrameworkOrderListPageChildCommissionVO vo = new FrameworkOrderListPageChildCommissionVO();
        vo.setRoleType(roleType);
        vo.setRecommendType(recommendType);
        vo.setCommission(commission);
        return vo;
    }

    @Test
    void distributorEarnsPerUnitRoundedDownTimesQuantity() {
        CommissionCommonService service = new CommissionCommonService();
        // Type 1 treats 0.1 as a rate: 9.99 × 0.1 = 0.999 per unit, cut down to 0.99, then × 3 =
        // 2.97.
        assertEquals(new BigDecimal("2.97"), service.getDistributorCommission(new BigDecimal("9.99"), commission("operator", 1, "0.1"), 3));
        // Type 2 takes 2.5 as a fixed amount per unit, so 2.50 × 3 = 7.50, at scale 2.
        assertEquals(new BigDecimal("7.50"), service.getDistributorCommission(new BigDecimal("9.99"), commission("operator", 2, "2.5"), 3));
        // The store role earns nothing. signum is used so the check holds whatever the scale of
        // the zero.
        assertEquals(0, service.getDistributorCommission(new BigDecimal("9.99"), commission("store", 1, "0.1"), 3).signum());
        assertEquals(0, service.getDistributorCommission(BigDecimal.ZERO, commission("operator", 2, "2.5"), 3).signum());
    }

    @Test
    void calculationTakesAmountsAsTheyAreAndRoundsRatesHalfUp() {
        // Type 2 returns the amount 0.15 unchanged. Type 1 gives 19.99 × 0.15 = 2.9985, rounded
        // half up to 3.00. A null price yields BigDecimal.ZERO at scale 0.
        assertEquals(new BigDecimal("0.15"), CommissionCommonService.calculation(new BigDecimal("19.99"), 2, new BigDecimal("0.15")));
        assertEquals(new BigDecimal("3.00"), CommissionCommonService.calculation(new BigDecimal("19.99"), 1, new BigDecimal("0.15")));
        assertEquals(BigDecimal.ZERO, CommissionCommonService.calculation(null, 1, new BigDecimal("0.15")));
    }
}
