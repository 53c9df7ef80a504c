/*
 * Commission split for a good and SKU when there is no user, as computed by the order center.
 */
package com.sybetor.seckill.main.service;

import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;

/**
 * 订单中心的商品分佣（无用户时）
 */
public interface CommissionServerService {

    JsonResult<List<CommissionVO>> listGoodsCommission(Long goodId, Long skuId);
}
