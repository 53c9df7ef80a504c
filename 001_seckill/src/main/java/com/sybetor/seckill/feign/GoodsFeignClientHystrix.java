/*
 * Stands in for each remote call of the goods client when that call fails or times out, so the
 * caller gets an error result instead of an exception. Every method logs its request, serialized
 * to JSON with fastjson, at error level, then returns a JsonResult built from code 503 and a fixed
 * message with no payload argument. No state is kept between calls, so the methods can run
 * concurrently and in any order. Callers have to check the result code before reading any data.
 */
package com.sybetor.seckill.feign;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.data.model.dto.GetByIdDTO;
import com.sybetor.seckill.data.model.vo.CommunityDetailExtendVO;
import com.sybetor.seckill.data.model.vo.CommunityGetCarDTO;
import com.sybetor.seckill.data.model.vo.CommunitySkuExtendVO;
import com.sybetor.seckill.data.model.vo.GoodCarVO;
import com.sybetor.seckill.data.model.vo.GoodsDetailVO;
import com.sybetor.seckill.data.model.vo.GoodsRecommendVO;
import com.sybetor.seckill.data.model.vo.RepresentSkuExtendVO;
import com.sybetor.seckill.data.model.vo.ViewGoodsUpVO;
import com.sybetor.seckill.main.entity.Pager;
import com.sybetor.seckill.main.entity.dto.GetCarGoodDTO;
import com.sybetor.seckill.main.entity.dto.GoodViewCountDTO;
import com.sybetor.seckill.main.entity.dto.GoodsUpByPageDTO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 【商品服务 goods】熔断类
 */
@Component
public class GoodsFeignClientHystrix implements GoodsFeignClient {
    /**
     * Shared by all fallback methods below to record the request that failed.
     */
    private static final Logger log = LoggerFactory.getLogger(GoodsFeignClientHystrix.class);

    /**
     * Returns 503 like the other fallbacks here, so a caller can handle every goods failure the
     * same way by checking the code.
     */
    @Override
    public JsonResult<List<GoodsRecommendVO>> getRecommendGoodsList(GetByIdDTO dto) {
        log.error("【商品服务 goods】超时或异常，getRecommendGoodsList。dto=" + JSON.toJSONString(dto));
        return JsonResult.build(503, "下游商品推荐接口异常[goods]~");
    }

    @Override
    public JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> getSubjectDetailById(GetByIdDTO dto) {
        log.error("【商品服务 goods】超时或异常，getRecommendGoodsList。dto=" + JSON.toJSONString(dto));
        return JsonResult.build(503, "获取课代表商品详情接口异常[goods]~");
    }

    @Override
    public JsonResult<Pager<ViewGoodsUpVO>> getListByPage(GoodsUpByPageDTO req) {
        log.error("【商品服务 goods】超时或异常，getListByPage。req =" + JSON.toJSONString(req));
        return JsonResult.build(503, "下游获取商品分页接口异常[goods]~");
    }

    @Override
    public JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> getDetailById(GetByIdDTO req) {
        log.error("【商品服务 goods】超时或异常，getDetailById。dto=" + JSON.toJSONString(req));
        return JsonResult.build(503, "下游获取商品详情接口异常[goods]~");
    }

    @Override
    public JsonResult<Map<Long, GoodCarVO<CommunitySkuExtendVO>>> getParcelDetailByIdList(GetCarGoodDTO req) {
        log.error("【商品服务 goods】超时或异常，getParcelDetailByIdList。dto=" + JSON.toJSONString(req));
        return JsonResult.build(503, "下游获取商品列表接口异常[goods]~");
    }

    /**
     * Even though this call only updates a view count, the fallback still reports failure with
     * 503, so the caller decides whether a missed count matters.
     */
    @Override
    public JsonResult<String> updateGoodsViewCount(GoodViewCountDTO dto) {
        // Uses an SLF4J placeholder instead of string concatenation, but the JSON text is still
        // built before the log level is checked.
        log.error("【商品服务 goods】超时或异常,updateGoodsViewCount dto:{}", JSON.toJSONString(dto));
        return JsonResult.build(503, "下游获取商品列表接口异常[goods]~");
    }

    @Override
    public JsonResult<Map<Long, GoodCarVO<RepresentSkuExtendVO>>> getDetailByIdList(CommunityGetCarDTO dto) {
        log.error("【商品服务 goods】超时或异常,getDetailByIdList dto:{}", JSON.toJSONString(dto));
        return JsonResult.build(503, "获取课代表商品列表接口异常[goods]~");
    }
}
