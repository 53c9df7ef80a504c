/*
 * Feign client for the order center service that lists a user's commissions for the goods SKUs in
 * the request body, with OrderCenterClientHystrix as fallback.
 */
package com.sybetor.seckill.feign;

import com.sybetor.seckill.data.model.dto.NewGoodsSkuDTO;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 订单中心服务 feign client
 */
@Component
@FeignClient(name = "mall-rest-order-center", fallback = OrderCenterClientHystrix.class)
public interface OrderCenterFeignClient {

    /**
     * The user id is sent as the userId request header and the DTO as the JSON body.
     */
    @PostMapping("/order/center/commission/listUserCommission")
    JsonResult<List<CommissionVO>> listUserCommission(@RequestBody NewGoodsSkuDTO dto, @RequestHeader("userId") String userId);
}
