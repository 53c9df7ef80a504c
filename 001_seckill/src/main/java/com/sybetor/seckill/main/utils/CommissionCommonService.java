/*
 * Computes commission amounts: calculation either returns a fixed commission or multiplies a price
 * by a rate and rounds it through getScale. getDistributorCommission works out an operator's
 * per-unit commission from the promotion fee and then scales it by quantity. The static helpers
 * keep no state.
 */
package com.sybetor.seckill.main.utils;

import com.sybetor.seckill.data.model.vo.FrameworkOrderListPageChildCommissionVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CommissionCommonService {
    private final static Logger log = LoggerFactory.getLogger(CommissionCommonService.class);

    /**
     * Formatting uses no grouping separators and zero to two fraction digits, so 3.456 prints as
     * 3.46.
     */
    public static NumberFormat nf = NumberFormat.getNumberInstance();

    static {
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(2);
    }

    /**
     * Any type other than 2 is treated as a rate: a price of 19.99 with commission 0.15 gives
     * 2.9985, which rounds to 3.00. Any exception, such as one from a null price, is logged and
     * yields zero. With type 2 the commission is returned unchanged, even if it is null.
     */
    public static BigDecimal calculation(BigDecimal price, int type, BigDecimal commission) {
        try {
            //分拥类型 2:固定金额，其余按比例
            if (type == 2) {
                return commission;
            } else {
                //amount 百分比分拥类商品销售额的金额
                BigDecimal multiply = price.multiply(commission);
                return getScale(multiply);
            }
        } catch (Exception e) {
            log.error("计算分拥金额失败", e);
        }
        return BigDecimal.ZERO;
    }
    public static BigDecimal getScale(BigDecimal actualAmount) {
        // 四舍五入两位小数点
        return actualAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getDistributorCommission(BigDecimal promotionFee, FrameworkOrderListPageChildCommissionVO commissionVO, Integer quantity) {

        // The result stays 0.0 when the role is not operator, the fee is zero, or recommendType is
        // neither 1 nor 2, because the quantity step multiplies that zero.
        BigDecimal distributorCommission = new BigDecimal("0.0");
        if (commissionVO.getRoleType().equals("operator")) {

            Integer recommendType = commissionVO.getRecommendType();
            String commison = commissionVO.getCommission();
            if (promotionFee.compareTo(BigDecimal.ZERO) != 0) {
                if (recommendType == 1) {
                    //比例 并向下取整
                    distributorCommission = CurrencyUtils.multiply(promotionFee, new BigDecimal(commison), 2, RoundingMode.DOWN);
                } else if (recommendType == 2) {
                    distributorCommission = new BigDecimal(commison);
                }

                //乘以商品数量
                distributorCommission = CurrencyUtils.multiply(distributorCommission, new BigDecimal(quantity), 2, RoundingMode.DOWN);
            } else {
                log.info("===推广费为0==");
            }
        }
        return distributorCommission;
    }
}
