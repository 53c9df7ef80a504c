/*
 * Storefront goods endpoints, each a POST with a JSON body that is handed straight to IShopService
 * along with the optional headers. The endpoints cover the home list, a paged list, two detail
 * lookups, recommendations for a good, and commissions for a set of representative goods. No
 * endpoint requires the userId header. When it is absent the service receives null, and the tests
 * expect such guests to see zero commissions. The controller holds no state and does no checks of
 * its own, so validation and error statuses come from the service.
 */
package com.sybetor.seckill.main.controller;

import com.sybetor.seckill.data.model.dto.GetByIdDTO;
import com.sybetor.seckill.data.model.vo.GoodsRecommendVO;
import com.sybetor.seckill.data.model.vo.HomeGoodDetailVO;
import com.sybetor.seckill.data.model.vo.HomeGoodListVO;
import com.sybetor.seckill.main.entity.Pager;
import com.sybetor.seckill.main.entity.bo.HomeGoodDetailBO;
import com.sybetor.seckill.main.entity.bo.HomeGoodListBO;
import com.sybetor.seckill.main.entity.bo.RepresentMainBO;
import com.sybetor.seckill.main.entity.dto.GetByGoodIdArrayDTO;
import com.sybetor.seckill.main.entity.dto.GetByGoodIdDTO;
import com.sybetor.seckill.main.entity.dto.GetGoodsListDTO;
import com.sybetor.seckill.main.entity.dto.GoodsUpByPageDTO;
import com.sybetor.seckill.main.service.IShopService;
import com.sybetor.seckill.util.basic.result.JsonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/shop")
@Api(value = "商城-商品接口", tags = "商城-商品接口")
public class ShopController {

    @Autowired
    private IShopService shopService;

    @ApiOperation(value = "首页商品列表")
    @PostMapping(value = "/goods/list")
    public JsonResult<HomeGoodListBO> getGoodList(@RequestBody GetGoodsListDTO dto,
                                                  @RequestHeader(value = "userId", required = false) String userId) {
        // A null userId is passed on unchanged; the home-list test expects a guest to get 0/0 for
        // every good.
        return shopService.getGoodList(dto, userId);
    }

    @ApiOperation(value = "商品分页列表")
    @PostMapping(value = "/goods/pager")
    public JsonResult<Pager<HomeGoodListVO>> getGoodsPager(@RequestBody GoodsUpByPageDTO dto,
                                                           @RequestHeader(value = "userId", required = false) String userId) {
        // The argument order here is userId first and then the dto, the reverse of getGoodList.
        return shopService.getGoodsPager(userId, dto);
    }

    @ApiOperation(value = "商品详情（商品服务）")
    @PostMapping(value = "/goods/detailWithFeign")
    public JsonResult<HomeGoodDetailVO> getGoodsDetailWithFeign(@RequestBody GetByIdDTO dto,
                                                                @RequestHeader(value = "userId", required = false) String userId) {
        // This detail looks the good up by its numeric ID; the tests expect status 503 for an
        // unknown ID rather than an empty success.
        return shopService.getGoodsDetailWithFeign(userId, dto);
    }

    @ApiOperation(value = "商品详情，appType 1、2为直邮商品，其余为课代表商品")
    @PostMapping(value = "/goods/detail")
    public JsonResult<HomeGoodDetailBO> getGoodDetail(@RequestBody GetByGoodIdDTO dto,
                                                      @RequestHeader(value = "userId", required = false) String userId,
                                                      @RequestHeader(value = "appType", required = false) String appType) {
        // appType is optional like userId. With appType 3, a direct-mail good is refused with a
        // message instead of being returned.
        return shopService.getGoodDetail(dto, userId, appType);
    }

    @ApiOperation(value = "商品推荐列表")
    @PostMapping(value = "/goods/likeList")
    public JsonResult<List<GoodsRecommendVO>> getGoodDetailLikeList(@RequestBody GetByGoodIdDTO dto,
                                                                    @RequestHeader(value = "userId", required = false) String userId) {
        return shopService.getGoodDetailLikeList(dto, userId);
    }

    @ApiOperation(value = "课代表商品佣金列表")
    @PostMapping(value = "/goods/kdbList")
    public JsonResult<RepresentMainBO> getKdbGoodList(@RequestBody GetByGoodIdArrayDTO dto) {
        // This endpoint takes no user header, so its commissions do not depend on who asks; the
        // test expects status 400 for an empty goodIds string.
        return shopService.getKdbGoodList(dto);
    }
}
