/*
 * Fallback for the order center commission query, returning code 503 when the remote call fails or
 * times out.
 */
package com.sybetor.seckill.feign;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.data.model.dto.NewGoodsSkuDTO;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单中心服务，调用失败返回值
 */
@Component
public class OrderCenterClientHystrix implements OrderCenterFeignClient {

    private static final Logger log = LoggerFactory.getLogger(OrderCenterClientHystrix.class);

    @Override
    public JsonResult<List<CommissionVO>> listUserCommission(NewGoodsSkuDTO dto, String userId) {
        // The user id is logged separately because it travels in a header rather than in the body.
        log.error("[订单中心服务 mall-rest-order-center]超时或异常 listUserCommission。userId={}，dto={}", userId, JSON.toJSON(dto));
        return JsonResult.build(503, "订单中心服务异常");
    }

}
