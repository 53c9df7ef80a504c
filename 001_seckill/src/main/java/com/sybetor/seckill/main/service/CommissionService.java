/*
 * Computes commission splits for a buyer: the whole split among the roles and the buyer's own
 * share. Two helpers add entries to a caller's list, given the operator and father IDs; the rate
 * helper also takes the extension fee.
 */
package com.sybetor.seckill.main.service;

import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.data.model.vo.GoodCarVO;
import com.sybetor.seckill.data.model.vo.RepresentSkuExtendVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * 佣金明细，分成机制
 */
public interface CommissionService {

    /**
     * The tests show that vipType 1 uses rates and vipType 2 uses fixed amounts, while any other
     * type, or a failed role lookup, gives an error result.
     */
    JsonResult<List<CommissionVO>> calcAllCommission(String userId, GoodCarVO<RepresentSkuExtendVO> goodCarVO, boolean isShareFlag);

    boolean calMoneyOfHasFather(String userId, RepresentSkuExtendVO representSkuExtendVO, List<CommissionVO> CommissionVOList, Long operatorId, Long fatherId, Long goodId);

    boolean calRateOfHasFather(String userId, RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee,
                               List<CommissionVO> CommissionVOList, Long operatorId, Long fatherId, Long goodId);

    JsonResult getUserCommission(String userId, Long goodsId, Long skuId);

    JsonResult<List<CommissionVO>> listUserRelationCommission(String userId, Long goodsId, Long skuId, boolean isShareFlag);
}
