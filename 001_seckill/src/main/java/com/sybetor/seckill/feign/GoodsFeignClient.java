package com.sybetor.seckill.feign;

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

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 【商品服务 goods】对外的提供的所有接口
 */
@Component
@FeignClient(name = "goods", fallback = GoodsFeignClientHystrix.class)
public interface GoodsFeignClient {

    /**
     * 获取非课程上架商品
     */
    @PostMapping(value = "/underline/goods/parcel/getListByPage")
    JsonResult<Pager<ViewGoodsUpVO>> getListByPage(@RequestBody GoodsUpByPageDTO req);

    /**
     * 获取非课程商品信息
     */
    @PostMapping(value = "/underline/goods/parcel/getDetailById")
    JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> getDetailById(@RequestBody GetByIdDTO dto);

    /**
     * 获取非课程商品详情列表
     */
    @PostMapping(value = "/underline/goods/parcel/getDetailByIdList")
    JsonResult<Map<Long, GoodCarVO<CommunitySkuExtendVO>>> getParcelDetailByIdList(@RequestBody GetCarGoodDTO req);

    /**
     * 更新商品浏览次数
     */
    @PostMapping(value = "/underline/goods/parcel/viewCount")
    JsonResult<String> updateGoodsViewCount(@Validated @RequestBody GoodViewCountDTO dto);

    /**
     * 获取推荐商品列表
     */
    @PostMapping(value = "/underline/goods/subjects/recommend")
    JsonResult<List<GoodsRecommendVO>> getRecommendGoodsList(@RequestBody GetByIdDTO dto);

    /**
     * 获取课程代表商品信息
     */
    @PostMapping(value = "/underline/goods/subjects/getDetailById")
    JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> getSubjectDetailById(@RequestBody GetByIdDTO dto);

    /**
     * 获取课程代表商品列表
     */
    @PostMapping(value = "/underline/goods/subjects/getDetailByIdList")
    JsonResult<Map<Long, GoodCarVO<RepresentSkuExtendVO>>> getDetailByIdList(@RequestBody CommunityGetCarDTO dto);

}
