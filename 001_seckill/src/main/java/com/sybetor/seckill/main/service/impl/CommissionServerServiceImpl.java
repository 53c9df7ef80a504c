/*
 * Asks the order center, through its Feign client, for a good's commission split without any user.
 * It converts the numeric IDs to the strings that the request body holds.
 */
package com.sybetor.seckill.main.service.impl;

import com.sybetor.seckill.data.model.dto.NewGoodsSkuDTO;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.feign.OrderCenterFeignClient;
import com.sybetor.seckill.main.service.CommissionServerService;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommissionServerServiceImpl implements CommissionServerService {

    @Autowired
    private OrderCenterFeignClient orderCenterFeignClient;

    /**
     * 无用户的商品分佣，由订单中心计算
     */
    @Override
    public JsonResult<List<CommissionVO>> listGoodsCommission(Long goodId, Long skuId) {
        NewGoodsSkuDTO newGoodsSkuDTO = new NewGoodsSkuDTO()
                .setGoodId(String.valueOf(goodId))
                .setSkuId(String.valueOf(skuId));
        // The second argument is null, so the call carries no user and the split returned is the
        // one that does not depend on a buyer.
        return orderCenterFeignClient.listUserCommission(newGoodsSkuDTO, null);
    }
}
