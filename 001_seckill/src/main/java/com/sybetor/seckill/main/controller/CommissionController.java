/*
 * Exposes two POST endpoints that take a good and SKU from the body and the user from a required
 * userId header, then pass them to CommissionService. One returns the user's own commission and
 * the other the full split among the related roles. A request without the header is rejected by
 * Spring before either method runs.
 */
package com.sybetor.seckill.main.controller;

import com.sybetor.seckill.data.model.dto.NewGoodsSkuDTO;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.main.service.CommissionService;
import com.sybetor.seckill.util.basic.result.JsonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/commission")
@Api(value = "商城-佣金接口", tags = "商城-佣金接口")
public class CommissionController {

    @Autowired
    private CommissionService commissionService;

    @ApiOperation(value = "用户自购佣金")
    @PostMapping(value = "/user")
    public JsonResult getUserCommission(@RequestBody NewGoodsSkuDTO dto, @RequestHeader("userId") String userId) {
        // goodId and skuId arrive as strings, and Long.valueOf parses them here, so a missing or
        // non-numeric value throws before the service is reached.
        return commissionService.getUserCommission(userId, Long.valueOf(dto.getGoodId()), Long.valueOf(dto.getSkuId()));
    }

    @ApiOperation(value = "用户分佣列表")
    @PostMapping(value = "/relation")
    public JsonResult<List<CommissionVO>> listUserRelationCommission(@RequestBody NewGoodsSkuDTO dto, @RequestHeader("userId") String userId,
                                                                     @RequestParam(value = "isShareFlag", defaultValue = "false") boolean isShareFlag) {
        // isShareFlag comes from the query string and defaults to false; the tests show that true
        // adds a parent_share_commission entry to the returned split.
        return commissionService.listUserRelationCommission(userId, Long.valueOf(dto.getGoodId()), Long.valueOf(dto.getSkuId()), isShareFlag);
    }
}
