/*
 * Storefront operations on goods, each returning a JsonResult: the home list, a paged list, two
 * detail lookups, recommendations for one good, and per-good commissions for several
 * representative goods. Every userId argument may be null for a guest.
 */
package com.sybetor.seckill.main.service;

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
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.List;

/**
 * 商品列表与详情
 */
public interface IShopService {

    JsonResult<HomeGoodListBO> getGoodList(GetGoodsListDTO getGoodsListDTO, String userId);

    JsonResult<Pager<HomeGoodListVO>> getGoodsPager(String userId, GoodsUpByPageDTO goodsUpByPageDTO);

    JsonResult<HomeGoodDetailVO> getGoodsDetailWithFeign(String userId, GetByIdDTO getByIdDTO);

    /**
     * Unlike the other lookups, appType decides which kind of good is expected, so the same ID can
     * succeed or be refused depending on it.
     */
    JsonResult<HomeGoodDetailBO> getGoodDetail(GetByGoodIdDTO dto, String userId, String appType);

    JsonResult<List<GoodsRecommendVO>> getGoodDetailLikeList(GetByGoodIdDTO dto, String userId);

    /**
     * Takes no user, so the commissions it returns are the same for every caller.
     */
    JsonResult<RepresentMainBO> getKdbGoodList(GetByGoodIdArrayDTO getByGoodIdArrayDTO);
}
