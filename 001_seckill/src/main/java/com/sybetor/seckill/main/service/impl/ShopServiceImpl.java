/*
 * Serves home-page goods lists, goods details and recommendation lists. It fetches goods from the
 * goods service through a Feign client, maps them into home-page view objects and lays per-user
 * commission figures over them. A Redis string under "key_is_call_commission" acts as a switch:
 * its first colon-separated part decides whether the member relation flags (isHead, isOperator)
 * are loaded, and that map then drives processUserCommission. Direct-mail goods (group 2) and
 * class-representative goods (group 3) take separate detail paths; group 3 commissions come from
 * the commission services through getCommission. Distributor commission rates are cached in Redis
 * for five minutes, and a static map shared by every caller holds list and detail snapshots read
 * from Redis.
 */
package com.sybetor.seckill.main.service.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sybetor.seckill.data.model.dto.GetByIdDTO;
import com.sybetor.seckill.data.model.dto.NewGoodsSkuDTO;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.data.model.vo.CommunityDetailExtendVO;
import com.sybetor.seckill.data.model.vo.CommunityGetCarDTO;
import com.sybetor.seckill.data.model.vo.CommunitySkuExtendVO;
import com.sybetor.seckill.data.model.vo.DistributorCommissionRateVO;
import com.sybetor.seckill.data.model.vo.GoodCarVO;
import com.sybetor.seckill.data.model.vo.GoodTagShowVO;
import com.sybetor.seckill.data.model.vo.GoodsCommunityCommissionVO;
import com.sybetor.seckill.data.model.vo.GoodsDetailVO;
import com.sybetor.seckill.data.model.vo.GoodsRecommendVO;
import com.sybetor.seckill.data.model.vo.GoodsSpecGroupVO;
import com.sybetor.seckill.data.model.vo.GoodsSpecVO;
import com.sybetor.seckill.data.model.vo.HomeGoodDetailVO;
import com.sybetor.seckill.data.model.vo.HomeGoodListVO;
import com.sybetor.seckill.data.model.vo.NewGoodsSkuVO;
import com.sybetor.seckill.data.model.vo.RepresentSkuExtendVO;
import com.sybetor.seckill.data.model.vo.ViewGoodsUpVO;
import com.sybetor.seckill.feign.GoodsFeignClient;
import com.sybetor.seckill.feign.OrderCenterFeignClient;
import com.sybetor.seckill.feign.SysParameterFeignClient;
import com.sybetor.seckill.main.entity.Pager;
import com.sybetor.seckill.main.entity.bo.HomeGoodDetailBO;
import com.sybetor.seckill.main.entity.bo.HomeGoodListBO;
import com.sybetor.seckill.main.entity.bo.RepresentMainBO;
import com.sybetor.seckill.main.entity.dto.GetByGoodIdArrayDTO;
import com.sybetor.seckill.main.entity.dto.GetByGoodIdDTO;
import com.sybetor.seckill.main.entity.dto.GetGoodsListDTO;
import com.sybetor.seckill.main.entity.dto.GoodIdDTO;
import com.sybetor.seckill.main.entity.dto.GoodViewCountDTO;
import com.sybetor.seckill.main.entity.dto.GoodsUpByPageDTO;
import com.sybetor.seckill.main.entity.enums.CommissionTypeEnums;
import com.sybetor.seckill.main.service.CommissionServerService;
import com.sybetor.seckill.main.service.CommissionService;
import com.sybetor.seckill.main.service.IMemberService;
import com.sybetor.seckill.main.service.IShopService;
import com.sybetor.seckill.main.utils.DateUtils;
import com.sybetor.seckill.main.utils.GoodCommonService;
import com.sybetor.seckill.main.utils.GoodStatusEnum;
import com.sybetor.seckill.util.basic.StrUtil;
import com.sybetor.seckill.util.basic.result.CodeEnums;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Spring singleton behind IShopService; apart from Redis, its only mutable state is the static
 * localCacheMap.
 */
@Service
public class ShopServiceImpl implements IShopService {

	private static final Logger log = LoggerFactory.getLogger(ShopServiceImpl.class);
	
	/**
	 * Epoch-millisecond cut-over compared with System.currentTimeMillis() in
	 * processUserCommission; once it has passed, the operator commission is also divided by ALPHA.
	 */
	@Value("${express.after.tax.comission.effective.time}")
	private Long EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME;
	/**
	 * 取系统配置的比率
	 */
	public static final String COMMISSION_SET_PARAMETER_KEY = "commission_set";
	/**
	 * 分销比例配置缓存键过期时间,五分钟只调用一次
	 */
	private static final long COMMISSION_RATE_CACHE_TIME =  60*1000L*5L;
	/**
	 * 税收系数
	 */
	private static final Double ALPHA = 1.07;

	/**
	 * 普通会员，直推分佣
	 */
	public static final String VIP_COMMISSION = "vip_commission";
	/**
	 * 团长及团长以上，直推总分佣
	 */
	public static final String ALL_COMMISSION = "all_commission";

	@Resource
	private StringRedisTemplate stringRedisTemplate;

	@Autowired
	private IMemberService memberService;

	@Autowired
	private CommissionService commissionService;

	@Autowired
	private CommissionServerService commissionServerService;

	/**
	 * All goods data comes through this client: list pages, details, view-count updates,
	 * recommendations and batch details.
	 */
	@Autowired
	private GoodsFeignClient goodsQueryFeignClient;

	@Autowired
	private SysParameterFeignClient sysParameterFeignClient;

	@Autowired
    private OrderCenterFeignClient orderCenterFeignClient;

	/**
	 * Key of the single list slot in localCacheMap; that slot holds the raw Redis string, not
	 * parsed objects.
	 */
	private static final String LIST_LOCAL_CACHE_KEY = "listLocalCacheMap";
	private static final String DETAIL_LOCAL_CACHE_KEY = "detailLocalCacheMap";
	/**
	 * Static HashMap shared by every caller of every instance, holding one raw value per key.
	 */
	private static Map<String,Object> localCacheMap = new HashMap<>();

	/**
	 * 直邮商品组
	 **/
	private static final int GOOD_GROUP_ZY = 2;
	/**
	 * 课代表组
	 **/
	private static final int GOOD_GROUP_KDB = 3;


	/**
	 * Returns one page of direct-mail goods for a display category as HomeGoodListBO items under
	 * the key "content". A null payload from the goods service gives 503, and so does the first
	 * item whose commission processing returns false; that ends the whole request.
	 */
	@Override
	public JsonResult<HomeGoodListBO> getGoodList(GetGoodsListDTO getGoodsListDTO, String userId) {
		// The flag has the form "first:second", e.g. "1:30". The first part switches the
		// member-relation lookup, and the second is read as a percentage by the cache helpers.
		String keyIsCallCommission = stringRedisTemplate.opsForValue().get("key_is_call_commission");
		log.debug("1是0否【第一位数字，展示佣金数据的开关】，keyIsCallCommission="+keyIsCallCommission);
		// Starts as an empty map, not null. When the switch is off, processUserCommission gets
		// past its null check, finds no flags, and its catch block sets commission to "0".
		Map<String,Boolean> zyUserRelation = Maps.newHashMap();
		// A missing or empty flag counts as "1". A value without a colon splits into itself, so
		// "0" gives "0".
		String firstVal = StringUtils.isEmpty(keyIsCallCommission) ? "1" : keyIsCallCommission.split(":")[0];
		if (StrUtil.null2Str(firstVal).equals("1")) {
			zyUserRelation = memberService.getZyUserRelation(userId);
		}
		GoodsUpByPageDTO goodsUpByPageDTO = new GoodsUpByPageDTO();
		goodsUpByPageDTO.setCategoryShowId(getGoodsListDTO.getCategoryShowId());
		goodsUpByPageDTO.setPageSize(getGoodsListDTO.getPageSize());
		goodsUpByPageDTO.setCurrentPage(getGoodsListDTO.getCurrentPage());
		// The group is fixed to direct mail because processUserCommission returns false for group
		// 3, which would turn this request into a 503.
		goodsUpByPageDTO.setGroup(GOOD_GROUP_ZY);

		JsonResult<Pager<ViewGoodsUpVO>> listByPage = goodsQueryFeignClient.getListByPage(goodsUpByPageDTO);
		log.info("[goods server]GoodsFeign.getListByPage  userId={},req:{}",userId,JSON.toJSON(goodsUpByPageDTO));

		Pager<ViewGoodsUpVO> dataSuc = listByPage.getDataSuc();
		if(null==dataSuc){
			log.error("[goods server]GoodsFeign.getListByPage error userId={},req:{},resp:{}",userId,JSON.toJSON(goodsUpByPageDTO),JSON.toJSON(listByPage));
			return JsonResult.build(503,"[商品服务]获取商品列表错误");
		}

		Map<String, List<HomeGoodListBO>> resultMap = Maps.newHashMap();
		List<HomeGoodListBO> resultList = Lists.newArrayList();
		List<ViewGoodsUpVO> content = dataSuc.getContent();

		for(ViewGoodsUpVO viewGoodsUpVO: content) {
			log.info("[community server] GoodsFeign.getListByPage,userId={}, viewGoodsUpVO:{}", userId,JSON.toJSONString(viewGoodsUpVO));
			HomeGoodListVO homeGoodListVO = new HomeGoodListVO();
			BeanUtils.copyProperties(viewGoodsUpVO, homeGoodListVO);
			// Both the plain and the displayed commission start from the goods' raw commission.
			// Going through double drops trailing zeros, so 12.50 becomes "12.5".
			homeGoodListVO.setJustCommission(String.valueOf(viewGoodsUpVO.getCommission().doubleValue()));
            homeGoodListVO.setCommission(String.valueOf(viewGoodsUpVO.getCommission().doubleValue()));
			homeGoodListVO.setOperatorCommission(String.valueOf(viewGoodsUpVO.getOperatorCommission().doubleValue()));
			// Displayed sales = total stock - usable stock + recorded sales, e.g. 100 - 70 + 5 =
			// 35.
			homeGoodListVO.setSalesCount(viewGoodsUpVO.getTotalQty() - viewGoodsUpVO.getUsableQty() + viewGoodsUpVO.getSalesCount());
			List<GoodTagShowVO> goodTagShowVOList = viewGoodsUpVO.getTagShowVOList()
					.stream()
					.map(goodTagVO -> new GoodTagShowVO().setTagId(String.valueOf(goodTagVO.getId()))
							.setIcon(goodTagVO.getIcon())
							.setName(goodTagVO.getName()))
					.collect(Collectors.toList());
			homeGoodListVO.setTagShowVOList(goodTagShowVOList);
			// Times are copied as strings here; convertTime later rewrites them in place.
			homeGoodListVO.setGoodsSalesBeginTime(String.valueOf(viewGoodsUpVO.getGoodsSalesBeginTime()))
					.setGoodsSalesEndTime(String.valueOf(viewGoodsUpVO.getGoodsSalesEndTime()))
					.setGoodsShowBeginTime(String.valueOf(viewGoodsUpVO.getGoodsShowBeginTime()))
					.setGoodsShowEndTime(String.valueOf(viewGoodsUpVO.getGoodsShowEndTime()));
			// Status is computed before convertTime, so it reads the four time fields in their
			// original form.
			homeGoodListVO.setStatus(GoodCommonService.checkGoodStatusNew(homeGoodListVO));
			convertTime(homeGoodListVO);

			boolean processUserCommission = processUserCommission(homeGoodListVO, userId, keyIsCallCommission, zyUserRelation);
			if (!processUserCommission) {
				return JsonResult.build(503,"佣金计算错误");
			}

			HomeGoodListBO homeGoodListBO = new HomeGoodListBO();
			// goodId and storeId are then set explicitly as strings from the source numbers, after
			// the bulk property copy.
			BeanUtils.copyProperties(homeGoodListVO, homeGoodListBO);
			homeGoodListBO
					.setGoodId(String.valueOf(viewGoodsUpVO.getGoodId()))
					.setStoreId(String.valueOf(viewGoodsUpVO.getStoreId()));
			homeGoodListBO.setGoodsSalesBeginTime(String.valueOf(homeGoodListVO.getGoodsSalesBeginTime()));
            // The goods' excluded areas travel to the client as excludedAreaCode.
            homeGoodListBO.setExcludedAreaCode(viewGoodsUpVO.getShopNotArea());
			resultList.add(homeGoodListBO);
		}

		resultMap.put("content", resultList);
		return JsonResult.ok(resultMap);
	}
	
	/**
	 * 获取商品列表缓存数据
	 * @param keyIsCallCommission
	 * @return
	 */
	private List<HomeGoodListVO> getListData(String keyIsCallCommission) {
		// The second flag part is a refresh percentage. A flag without a colon, or with a
		// non-numeric second part, throws here.
		Integer secondVal = Integer.valueOf(keyIsCallCommission.split(":")[1]);
		Object result = null;
		// nextInt(100) yields 0..99, so with "1:30" about 30 calls in 100 re-read Redis. With 0
		// the slot is never refreshed once filled, and with 100 it is refreshed on every call.
		if (localCacheMap.get(LIST_LOCAL_CACHE_KEY) == null || new Random().nextInt(100) < secondVal) {
			result = stringRedisTemplate.opsForValue().get("key_obj_seckill_goodlist");
			localCacheMap.put(LIST_LOCAL_CACHE_KEY, result);
		}
		// Both branches read back from the map. If Redis held nothing, the stored null makes
		// toString throw.
		result = localCacheMap.get(LIST_LOCAL_CACHE_KEY);
		return JSON.parseObject(result.toString(), new TypeReference<ArrayList<HomeGoodListVO>>(){});
	}

	/**
	 * Like getGoodList, but the caller picks the page and group, and a commission failure does not
	 * abort the page. When the switch is off the relation map stays null, processUserCommission
	 * returns false at once, and items keep the raw commission values.
	 */
	@Override
	public JsonResult<Pager<HomeGoodListVO>> getGoodsPager(String userId, GoodsUpByPageDTO goodsUpByPageDTO) {
		String keyIsCallCommission = stringRedisTemplate.opsForValue().get("key_is_call_commission");
		log.debug("1是0否【第一位数字，展示佣金数据的开关】，keyIsCallCommission="+keyIsCallCommission);
		Map<String, Boolean> zyUserRelation = null;
		String firstVal = StringUtils.isEmpty(keyIsCallCommission) ? "1" : keyIsCallCommission.split(":")[0];
		if ("1".equals(firstVal)) {
			zyUserRelation = memberService.getZyUserRelation(userId);
		}
		
		JsonResult<Pager<ViewGoodsUpVO>> goodsPageResult = goodsQueryFeignClient.getListByPage(goodsUpByPageDTO);

		Pager<ViewGoodsUpVO> dataSuc = goodsPageResult.getDataSuc();
		log.info("[goods feign] userId:{} GoodsFeignClient.getListByPage req:{},resp:{}", userId, JSON.toJSON(goodsUpByPageDTO), JSON.toJSON(goodsPageResult));
		if(null==dataSuc){
			log.error("[goods feign] userId:{} GoodsFeignClient.getListByPage error req:{},resp:{}", userId, JSON.toJSON(goodsUpByPageDTO), JSON.toJSON(goodsPageResult));
			return JsonResult.build(503, "商品服，获取商品分页列表失败");
		}
		
		List<HomeGoodListVO> homeGoodListVOList = Lists.newArrayList();
		for (ViewGoodsUpVO viewGoodsUpVO : dataSuc.getContent()) {
			HomeGoodListVO homeGoodListVO = new HomeGoodListVO();
			BeanUtils.copyProperties(viewGoodsUpVO, homeGoodListVO);
			homeGoodListVO.setGoodId(String.valueOf(viewGoodsUpVO.getGoodId()));
			homeGoodListVO.setStoreId(String.valueOf(viewGoodsUpVO.getStoreId()));
			homeGoodListVO.setJustCommission(String.valueOf(viewGoodsUpVO.getCommission().doubleValue()));
			homeGoodListVO.setCommission(String.valueOf(viewGoodsUpVO.getCommission().doubleValue()));
			homeGoodListVO.setOperatorCommission(String.valueOf(viewGoodsUpVO.getOperatorCommission().doubleValue()));
			homeGoodListVO.setGoodsSalesBeginTime(String.valueOf(viewGoodsUpVO.getGoodsSalesBeginTime()))
					.setGoodsSalesEndTime(String.valueOf(viewGoodsUpVO.getGoodsSalesEndTime()))
					.setGoodsShowBeginTime(String.valueOf(viewGoodsUpVO.getGoodsShowBeginTime()))
					.setGoodsShowEndTime(String.valueOf(viewGoodsUpVO.getGoodsShowEndTime()));
			processGoodInfo(homeGoodListVO, userId, keyIsCallCommission, zyUserRelation);
			homeGoodListVOList.add(homeGoodListVO);
		}
		// The pager is rebuilt with the goods service's total, current page and page size, so
		// paging matches the source.
		Pager<HomeGoodListVO> homeGoodListVOPager = new Pager<>(homeGoodListVOList, dataSuc.getTotal(), dataSuc.getCurrentPage(), dataSuc.getPageSize());
		
		return JsonResult.ok(homeGoodListVOPager);
	}

	/**
	 * 处理商品组信息
	 * @param obj
	 * @param userId
	 * @param keyIsCallCommission
	 * @param zyUserRelation
	 */
	private void processGoodInfo(HomeGoodListVO obj, String userId, String keyIsCallCommission,
								 Map<String, Boolean> zyUserRelation) {
		// 设置团长及以上展示的佣金
		processUserCommission(obj, userId, keyIsCallCommission, zyUserRelation);
		// Commission runs before status and time conversion here; processUserCommission reads
		// neither the status nor the time fields.
		obj.setStatus(GoodCommonService.checkGoodStatusNew(obj));
		convertTime(obj);
	}

	/**
	 * Loads a detail by id, converts it (which also triggers the view-count update) and overlays
	 * commission. The commission result is not checked, so the item is returned even when
	 * processing returned false.
	 */
	@Override
	public JsonResult<HomeGoodDetailVO> getGoodsDetailWithFeign(String userId, GetByIdDTO getByIdDTO) {
		JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> detailResult = goodsQueryFeignClient.getDetailById(getByIdDTO);
		log.info("[goods server]GoodsFeignClient userId={},req:{},result:{}", userId,JSON.toJSON(getByIdDTO),JSON.toJSON(detailResult));
		GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO> goodsDetailVO = detailResult.getDataSuc();
		if(goodsDetailVO==null){
			log.error("[goods server]GoodsFeignClient userId={},req:{},result:{}", userId,JSON.toJSON(getByIdDTO),JSON.toJSON(detailResult));
			return JsonResult.build(503,"[商品服务]获取商品详情失败");
		}

		HomeGoodListVO homeGoodListVO = toHomeGoodListVO(goodsDetailVO, userId);

		String keyIsCallCommission = stringRedisTemplate.opsForValue().get("key_is_call_commission");
		Map<String,Boolean> zyUserRelation = null;
		// The relation is looked up only for group 2. For other groups it stays null, and the
		// commission fields are left as converted.
		if (goodsDetailVO.getGoodGroup() == GOOD_GROUP_ZY) {
			String firstVal = StringUtils.isEmpty(keyIsCallCommission) ? "1": keyIsCallCommission.split(":")[0];
			if ("1".equals(firstVal)) {
				zyUserRelation = memberService.getZyUserRelation(userId);
			}
		}
		processUserCommission(homeGoodListVO,userId,keyIsCallCommission,zyUserRelation);

		return JsonResult.ok(homeGoodListVO);
	}

	/**
	 * 获取商品详情
	 * @param dto
	 * @param userId
	 * @param appType 1、2取直邮商品详情，其余取课代表商品详情
	 * @return
	 */
	@Override
	public JsonResult<HomeGoodDetailBO> getGoodDetail(GetByGoodIdDTO dto, String userId, String appType) {
		// "1" or "2" select direct mail; anything else, null included, selects the
		// class-representative path, since "1".equals(null) is false.
		if (!"1".equals(appType) && !"2".equals(appType)) {
			return getKDBGoodDetail(dto, userId);
		}
		return getZyGoodDetail(dto, userId);
   }

    /**
     * Builds the list view of a detail and, as a side effect, calls updateGoodsViewCount. That
     * call's result is only logged, so a failed update does not stop the conversion.
     */
    private HomeGoodListVO toHomeGoodListVO(GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO> goodsDetailVO,String userId) {
		HomeGoodListVO homeGoodListVO = new HomeGoodListVO();
		BeanUtils.copyProperties(goodsDetailVO, homeGoodListVO);
		homeGoodListVO.setGoodId(String.valueOf(goodsDetailVO.getGoodId()));
		homeGoodListVO.setStoreId(String.valueOf(goodsDetailVO.getStoreId()));
		homeGoodListVO.setNeedAddress(String.valueOf(goodsDetailVO.getNeedAddress()));
		homeGoodListVO.setJustCommission(String.valueOf(goodsDetailVO.getCommission().doubleValue()));
		homeGoodListVO.setCommission(String.valueOf(goodsDetailVO.getCommission().doubleValue()));
		homeGoodListVO.setOperatorCommission(String.valueOf(goodsDetailVO.getOperatorCommission().doubleValue()));
		// The goods' SKU groups become the spec group list, which getFilteredGoodsSpecGroupVOList
		// prunes on the class-representative path.
		homeGoodListVO.setGoodsSpecGroupVOList(goodsDetailVO.getSkuGroupList());

		homeGoodListVO.setSalesCount(goodsDetailVO.getTotalQty() - goodsDetailVO.getUsableQty() + goodsDetailVO.getSalesCount());

		log.info("goodsId:{},goodsDetail.currentQty:{},goodsDetail.usableQty:{},saleCountQty:{},homeGoodListVO.saleCount:{}",
				goodsDetailVO.getGoodId(), goodsDetailVO.getCurrentQty(), goodsDetailVO.getUsableQty(), goodsDetailVO.getSalesCount(), homeGoodListVO.getSalesCount());

		List<GoodTagShowVO> goodTagShowVOList = goodsDetailVO.getTagShowVOList()
				.stream()
				.map(goodTagVO -> new GoodTagShowVO().setTagId(String.valueOf(goodTagVO.getId()))
						.setIcon(goodTagVO.getIcon())
						.setName(goodTagVO.getName()))
				.collect(Collectors.toList());
		homeGoodListVO.setTagShowVOList(goodTagShowVOList);

		// The view count is recorded against the first SKU, or against the goods id itself when
		// the goods has no SKUs.
		Long skuId = goodsDetailVO.getSkuList().size() == 0 ? goodsDetailVO.getGoodId() : goodsDetailVO.getSkuList().get(0).getSkuId();
		GoodViewCountDTO goodViewCountDTO = new GoodViewCountDTO()
				.setGoodId(goodsDetailVO.getGoodId())
				.setSkuId(skuId);
		JsonResult<String> updateGoodsViewCountResult = goodsQueryFeignClient.updateGoodsViewCount(goodViewCountDTO);
		log.info("[goods server]userId={} GoodFeignClient.updateGoodsViewCount req:{},resp:{}", userId, JSON.toJSONString(goodViewCountDTO), JSON.toJSONString(updateGoodsViewCountResult));
		
		homeGoodListVO.setGoodsSalesBeginTime(String.valueOf(goodsDetailVO.getGoodsSalesBeginTime()))
				.setGoodsSalesEndTime(String.valueOf(goodsDetailVO.getGoodsSalesEndTime()))
				.setGoodsShowBeginTime(String.valueOf(goodsDetailVO.getGoodsShowBeginTime()))
				.setGoodsShowEndTime(String.valueOf(goodsDetailVO.getGoodsShowEndTime()));
		homeGoodListVO.setStatus(GoodCommonService.checkGoodStatusNew(homeGoodListVO));
		convertTime(homeGoodListVO);
		return homeGoodListVO;
	}

	/**
	 * Direct-mail detail: fetch, relation lookup, conversion, commission, then a HomeGoodDetailBO
	 * with sales times as epoch milliseconds. A non-numeric goodId throws NumberFormatException
	 * out of Long.valueOf.
	 */
	public JsonResult<HomeGoodDetailBO> getZyGoodDetail(GetByGoodIdDTO dto, String userId) {
		String keyIsCallCommission = stringRedisTemplate.opsForValue().get("key_is_call_commission");
		log.debug("1是0否【第一位数字，展示佣金数据的开关】，keyIsCallCommission=" + keyIsCallCommission);

		GetByIdDTO getByIdDTO = GetByIdDTO.getInstance(Long.valueOf(dto.getGoodId()));
		JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> goodsDetailVOJsonResult = goodsQueryFeignClient.getDetailById(getByIdDTO);
		log.info("[goods server] GoodsFeignClient.getDetailById userId={},req:{},resp:{}", userId, JSON.toJSONString(getByIdDTO), JSON.toJSONString(goodsDetailVOJsonResult));
		GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO> goodsDetailVO = goodsDetailVOJsonResult.getDataSuc();
		if (goodsDetailVO == null) {
			log.warn("userId=" + userId + "，goodsId=" + dto.getGoodId() + "，不存在此商品id，跳过处理。");
			return JsonResult.build(CodeEnums.SERVICE_BUSY);
		}

        Map<String,Boolean> zyUserRelation = null;
		// processUserCommission returns false on a null relation. So a goods outside group 2, or a
		// switch whose first part is not "1", ends this method with the 503 below.
		if (goodsDetailVO.getGoodGroup() == GOOD_GROUP_ZY) {
			String firstVal = StringUtils.isEmpty(keyIsCallCommission) ? "1" : keyIsCallCommission.split(":")[0];
			if (StrUtil.null2Str(firstVal).equals("1")) {
				zyUserRelation = memberService.getZyUserRelation(userId);
			}
		}

		HomeGoodListVO homeGoodListVO = toHomeGoodListVO(goodsDetailVO,userId);

		boolean processUserCommission = processUserCommission(homeGoodListVO, userId,keyIsCallCommission,zyUserRelation);
		if (!processUserCommission) {
			return JsonResult.build(503,"佣金计算错误");
		}
		HomeGoodDetailBO detailBO = new HomeGoodDetailBO();
		BeanUtils.copyProperties(homeGoodListVO, detailBO);
		detailBO.setGoodId(String.valueOf(goodsDetailVO.getGoodId()));
		detailBO.setStoreId(String.valueOf(goodsDetailVO.getStoreId()));
		// The sales window is parsed again from the raw 14-digit yyyyMMddHHmmss value and sent as
		// epoch milliseconds, replacing whatever the property copy brought over.
		detailBO.setGoodsSalesBeginTime(String.valueOf(DateUtil.parse(String.valueOf(goodsDetailVO.getGoodsSalesBeginTime()), "yyyyMMddHHmmss").getTime()));
		detailBO.setGoodsSalesEndTime(String.valueOf(DateUtil.parse(String.valueOf(goodsDetailVO.getGoodsSalesEndTime()), "yyyyMMddHHmmss").getTime()));
		detailBO.setExcludedAreaCode(goodsDetailVO.getShopNotArea());
		// Server time in milliseconds goes with the detail so the client can place itself against
		// the sales window.
		detailBO.setCurrentTime(String.valueOf(System.currentTimeMillis()));

		return JsonResult.ok(detailBO);
	}

	/**
	 * Class-representative detail from getSubjectDetailById. When no detail comes back, the goods
	 * service message is passed on with 503.
	 */
	public JsonResult<HomeGoodDetailBO> getKDBGoodDetail(GetByGoodIdDTO dto, String userId){
		GetByIdDTO getByIdDTO = new GetByIdDTO();
		getByIdDTO.setId(Long.valueOf(dto.getGoodId()));
		JsonResult<GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO>> goodsDetailVOJsonResult = goodsQueryFeignClient.getSubjectDetailById(getByIdDTO);
		GoodsDetailVO<CommunityDetailExtendVO, CommunitySkuExtendVO> goodsDetailVO = goodsDetailVOJsonResult.getDataSuc();
		log.info("userId:{},GoodsQueryFeign.getSubjectDetailById,req:{},resp:{}",userId,JSON.toJSONString(dto),JSON.toJSONString(goodsDetailVOJsonResult));
		if(goodsDetailVO ==null){
			return JsonResult.build(503,goodsDetailVOJsonResult.getMsg());
		}

		HomeGoodListVO homeGoodListVO = toHomeGoodListVO(goodsDetailVO,userId);
		// Each SKU's price fills both price and groupPrice.
		List<NewGoodsSkuVO> newGoodsSkuVOList = goodsDetailVO.getSkuList().stream().map(skuVO -> new NewGoodsSkuVO().setSkuId(String.valueOf(skuVO.getSkuId()))
				.setGroupPrice(skuVO.getPrice())
				.setImage(skuVO.getImage())
				.setOriginalPrice(skuVO.getOriginalPrice())
				.setPrice(skuVO.getPrice())
				.setSkuName(skuVO.getName())
				.setSpecJoinId(skuVO.getSpecJoinId())
				.setStatus(skuVO.getStatus())).collect(Collectors.toList());
		homeGoodListVO.setSkuList(newGoodsSkuVOList);
		// 课代表商品取展示销量
		homeGoodListVO.setSalesCount(goodsDetailVO.getShowSaleCount());

		if (homeGoodListVO == null) {
			log.warn("userId=" + userId + "，goodsId=" + dto.getGoodId() + "，不存在此商品id，跳过处理。");
			return JsonResult.build(CodeEnums.SERVICE_BUSY);
		}
		// Only group 3 goods are accepted on this path.
		if (homeGoodListVO.getGoodGroup() != GOOD_GROUP_KDB) {
			return JsonResult.build(503,"非课代表商品");
		}

        // The goods id is passed as both goods id and SKU id.
        JsonResult<Double> commissionResult = getCommission(dto.getGoodId(), dto.getGoodId(), userId);
		Double commissionValue = commissionResult.getDataSuc();
		if (commissionValue == null) {
			return JsonResult.build(commissionResult.getStatus(), commissionResult.getMsg());
		}
		// Rounded half-up to two places, e.g. 3.456 becomes "3.46".
		BigDecimal calcCommission = BigDecimal.valueOf(commissionValue).setScale(2, RoundingMode.HALF_UP);
		homeGoodListVO.setJustCommission(String.valueOf(calcCommission));

		if(null != homeGoodListVO.getSkuList()) {
        	// Sorts by status descending, then price ascending; reversed() applies only to status.
        	// E.g. (1, 9), (0, 5), (1, 5) become (1, 5), (1, 9), (0, 5).
        	homeGoodListVO.setSkuList(homeGoodListVO.getSkuList()
            .stream()
            .sorted(Comparator
                    .comparing(NewGoodsSkuVO::getStatus)
                    .reversed()
                    .thenComparing(NewGoodsSkuVO::getPrice))
            .collect(Collectors.toList()));
        }
		// Must run after the SKU list is set, because filtering keeps only specs used by SKUs that
		// are on sale.
		homeGoodListVO.setGoodsSpecGroupVOList(getFilteredGoodsSpecGroupVOList(homeGoodListVO));
		HomeGoodDetailBO detailBO = new HomeGoodDetailBO();
		BeanUtils.copyProperties(homeGoodListVO, detailBO);

		// This path takes currentTime from the utility stamp times 1000, while the direct-mail
		// path uses System.currentTimeMillis().
		detailBO.setCurrentTime(String.valueOf(com.sybetor.seckill.util.basic.DateUtil.getStamp()* 1000L));
		return JsonResult.ok(detailBO);
	}

	/**
	 * Picks one commission figure for a user from the per-role commission list. An empty userId
	 * takes the goods-level list; otherwise the user-relation list is asked for with false as its
	 * last argument. newGoodsSkuDTO only feeds the log line.
	 */
	public JsonResult<Double> getCommission(String goodId, String skuId, String userId) {
        NewGoodsSkuDTO newGoodsSkuDTO = new NewGoodsSkuDTO()
                .setGoodId(goodId)
                .setSkuId(skuId);
        JsonResult<List<CommissionVO>> listUserCommissionResult;
        if(StringUtils.isEmpty(userId)) {
            log.info("user is empty,default commissionServerService.listGoodsCommission");
            listUserCommissionResult = commissionServerService.listGoodsCommission(Long.valueOf(goodId), Long.valueOf(skuId));
        } else {
            log.info("user is not null userId:{}, commissionService.listUserRelationCommission", userId);
            listUserCommissionResult = commissionService.listUserRelationCommission(userId, Long.parseLong(goodId), Long.valueOf(skuId), false);
        }
        List<CommissionVO> commissionVOList = listUserCommissionResult.getDataSuc();
        log.info("[OrderCenterFeignClient.listUserCommission]userId:{},req:{},resp:{}", userId, JSON.toJSONString(newGoodsSkuDTO), JSON.toJSONString(listUserCommissionResult));
        // A null list means the commission call failed, and its message is passed on with 503.
        if (commissionVOList == null) {
            return JsonResult.build(503,listUserCommissionResult.getMsg());
        }
        // A role may repeat (a member without a parent gets two VIP_ entries); the first is kept, as
        // getUserCommission does.
        Map<String, CommissionVO> commissionVOMap = commissionVOList.stream().collect(Collectors.toMap(CommissionVO::getRoleType, Function.identity(), (first, second) -> first));
        CommissionVO storeCommissionVO = commissionVOMap.get(CommissionTypeEnums.STORE_.getCode()); // 课主
        CommissionVO parentCommissionVO = commissionVOMap.get(CommissionTypeEnums.PARENT_.getCode()); // 推荐上级
        CommissionVO vipCommissionVO = commissionVOMap.get(CommissionTypeEnums.VIP_.getCode());  // 推荐人
		Double commission;
        // Checked in the order store, parent, then vip. A user matching none, or an empty user id,
        // gets the vip commission. A member without a parent has no PARENT_ entry.
        if (storeCommissionVO.getCommissionId().equals(userId)) {
			commission  = storeCommissionVO.getCommission();
        } else if (parentCommissionVO != null && parentCommissionVO.getCommissionId().equals(userId)) {
			commission = parentCommissionVO.getCommission();
        } else {
			commission = vipCommissionVO.getCommission();
        }
		// The value is returned unrounded; getKDBGoodDetail rounds it to two places.
		return JsonResult.ok(commission);
    }

	/**
	 * 单独处理课代表新加的展示数据
	 * @param detailBO
	 * @return
	 */
	private boolean setDetailColumnDefaultValue(HomeGoodDetailBO detailBO) {
		// Negative counts are clamped to 0, e.g. -3 becomes 0, and positive counts are kept; the
		// method returns true in every case.
		if (detailBO.getSalesCount() <= 0) {
			detailBO.setSalesCount(0);//设置虚拟销售数量
		}
		if (detailBO.getUsableQty() <= 0) {
			detailBO.setUsableQty(0);//设置可用数量
		}
		if (detailBO.getTotalQty() <= 0) {
			detailBO.setTotalQty(0);//设置总数
		}
		// Null SKU and spec lists become empty lists so later stream and loop code can iterate
		// them.
		if (detailBO.getGoodsSpecGroupVOList() == null) {
			detailBO.setGoodsSpecGroupVOList(new ArrayList<GoodsSpecGroupVO>());//设置SKU组合集合
		}
		if (detailBO.getSkuList() == null) {
			detailBO.setSkuList(new ArrayList<>());//设置SKU集合
		}
		// Each missing commission string defaults to "0".
		if (detailBO.getCommission() == null) {
			detailBO.setCommission("0");
		}
		if(detailBO.getJustCommission() == null) {
			detailBO.setJustCommission("0");
		}
		if (detailBO.getOperatorCommission() == null) {
			detailBO.setOperatorCommission("0");
		}
		return true;
	}
	
	/**
	 * 获取商品详情缓存数据
	 * @param keyIsCallCommission
	 * @param goodsId
	 * @return
	 */
	private HomeGoodListVO getCacheDetailData(String keyIsCallCommission, String goodsId) {
		try {
			// Same refresh scheme as getListData, reading Redis key "GoodInfo:" plus goodsId. Any
			// exception, such as a missing colon, a non-numeric percentage or a null Redis value,
			// logs and returns null.
			Integer secondVal = Integer.valueOf(keyIsCallCommission.split(":")[1]);
			Object result = null;
			// The detail slot holds one value whatever goodsId was asked for. A call that does not
			// refresh returns the value stored by the last refresh.
			if (localCacheMap.get(DETAIL_LOCAL_CACHE_KEY) == null || new Random().nextInt(100) < secondVal) {
				result = stringRedisTemplate.opsForValue().get("GoodInfo:" + goodsId);
				localCacheMap.put(DETAIL_LOCAL_CACHE_KEY, result);
			}
			result = localCacheMap.get(DETAIL_LOCAL_CACHE_KEY);
			return JSON.parseObject(result.toString(), new TypeReference<HomeGoodListVO>(){});
		} catch (Exception e) {
			log.error("goodsId="+goodsId+"，商品详情数据-是否从redis中获得和更新数据异常："+e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * 处理商品列表展示相关销量公式的计算
	 * @param goodGroup		商品类型【2为直邮，3为课代表】
	 * @param salesCount	原始销量
	 * @param showSalesCount	展示销量
	 * @return	处理后的销量结果
	 */
	private Integer calSalesCount(String goodId, Integer goodGroup, Integer salesCount, Integer showSalesCount) {
		// Group 2: recorded sales + shown sales. Group 3: a shown count of 0 is replaced by the
		// last two digits of goodId, then shown + 2 * recorded. E.g. goodId "1234", shown 0,
		// recorded 5 gives 34 + 10 = 44; "1205" yields 5. An unknown group gives 0, and any
		// exception (null group, goodId shorter than two characters) also returns 0.
		try {
			Integer finalCount = 0;
			switch (goodGroup) {
			case GOOD_GROUP_ZY:
				finalCount = salesCount + showSalesCount;//原始销量+展示销量
				log.info("goodId={}，goodGroup={}，展示销量处理【直邮】，salesCount={}，showSalesCount={}，finalCount={}", goodId, goodGroup, salesCount, showSalesCount, finalCount);
				break;
			case GOOD_GROUP_KDB:
				if (showSalesCount == 0) {
					showSalesCount = Integer.valueOf(goodId.substring(goodId.length()-2, goodId.length()));
					log.info("goodId={}，未填写已出购买量取商品编号后【课代表】，showSalesCount={}", goodId, showSalesCount);
				}
				finalCount = showSalesCount + salesCount*2;//虚拟销量+总销量*2
				log.info("goodId={}，goodGroup={}，展示销量处理【课代表】，salesCount={}，showSalesCount={}，finalCount={}", goodId, goodGroup, salesCount, showSalesCount, finalCount);
				break;
			default:
				log.error("goodId={}，【展示销量处理，区分直邮/课代表】，未知业务类型goodGroup={}，请查核，跳过处理。", goodId, goodGroup);
				break;
			}
			return finalCount;
		} catch (Exception e) {
			log.error("goodId="+goodId+"，展示销量处理，区分直邮/课代表异常："+e.getMessage(), e);
			return 0;
		}
	}
	
	/**
	 * 转换时间格式
	 * @param obj
	 */
	private void convertTime(HomeGoodListVO obj) {
		// The four fields are converted in turn. An exception stops at the failing field: earlier
		// fields stay converted and later ones keep their old text.
		try {
			obj.setGoodsShowBeginTime(DateUtils.dateToStamp(obj.getGoodsShowBeginTime(),"yyyyMMddHHmmss"));
			obj.setGoodsShowEndTime(DateUtils.dateToStamp(obj.getGoodsShowEndTime(),"yyyyMMddHHmmss"));
			obj.setGoodsSalesBeginTime(DateUtils.dateToStamp(obj.getGoodsSalesBeginTime(),"yyyyMMddHHmmss"));
			obj.setGoodsSalesEndTime(DateUtils.dateToStamp(obj.getGoodsSalesEndTime(),"yyyyMMddHHmmss"));
		} catch (Exception e) {
			log.error("转换时间异常："+e.getMessage(), e);
		}
	}

	/**
	 * 获取团长和运营商的佣金数
	 * @param obj
	 * @param userId
	 * @param keyIsCallCommission
	 * @param zyUserRelation
	 * @return
	 */
	private boolean processUserCommission(HomeGoodListVO obj, String userId, String keyIsCallCommission, Map<String, Boolean> zyUserRelation) {
		// Returns false for group 3 goods and for a null relation map. Otherwise it returns true,
		// even after an exception, where only commission is set to "0". Head and operator: the
		// operator commission is scaled by the distributor rate, e.g. 10.00 * 0.5 = 5.00, and
		// after the cut-over divided by ALPHA, giving 5.00 / 1.07 = 4.67. Head only: operator
		// commission "0". Neither: both commissions "0".
		try {
			if(obj.getGoodGroup() == GOOD_GROUP_KDB){
				return false;
			}
			if(zyUserRelation == null){
				return false;
			}
			// A missing flag unboxes null and throws, which lands in the catch below.
			boolean isHead = zyUserRelation.get("isHead");
            boolean isOperator = zyUserRelation.get("isOperator");
            if(isHead) {
                if(isOperator) {
                    // A zero operator commission is shown as "-1" without fetching any rate. A
                    // non-numeric string throws NumberFormatException into the catch.
                    if (new BigDecimal(obj.getOperatorCommission()).compareTo(BigDecimal.ZERO)==0) {
                        obj.setOperatorCommission("-1");
                    } else {
                        JsonResult<DistributorCommissionRateVO> distributorCommissionRateVOJsonResult = getDistributorCommissionRate(userId);
                        DistributorCommissionRateVO distributorCommissionRateVO = distributorCommissionRateVOJsonResult.getDataSuc();
                        // A failed rate lookup returns false, which makes getGoodList and
                        // getZyGoodDetail answer 503.
                        if (distributorCommissionRateVO == null) {
                            log.error("[getDistributorCommissionRate] userId:{}, error:{}", userId, JSON.toJSONString(distributorCommissionRateVOJsonResult));
                            return false;
                        }
                        BigDecimal operatorRate = BigDecimal.valueOf(Double.parseDouble(distributorCommissionRateVO.getOperatorRate()));
						log.info("userId={},header and operator,currentTime:{},express_after_tax_commisson_effective_time:{}",
                                userId, System.currentTimeMillis(), EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME);
                        double commissionValue = Double.parseDouble(obj.getOperatorCommission());
                        commissionValue = BigDecimal.valueOf(commissionValue).
                                multiply(operatorRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
						log.info("分成过后的=====userId:{},goodsId:{},commissionValue:{},operatorRate:{}", userId, obj.getGoodId(), commissionValue, operatorRate);
                        if (System.currentTimeMillis() > EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME) {
                            BigDecimal operatorCommission = BigDecimal.valueOf(commissionValue).divide(BigDecimal.valueOf(ALPHA), 2, BigDecimal.ROUND_HALF_UP);
                            // A zero result becomes -1, e.g. 0.01 * 0.4 rounds to 0.00, and 0.00 /
                            // 1.07 stays 0.00.
                            String commissionValueStr = operatorCommission.doubleValue() == 0.0 ? "-1" : String.valueOf(operatorCommission.doubleValue());
                            commissionValue = Double.parseDouble(commissionValueStr);
                            log.info("userId={},operatorCommissionValue={}", userId, commissionValue);
                        }
						// Checking for -1 writes "-1" instead of "-1.0"; other values are written
						// in their double form, e.g. "4.67".
						obj.setOperatorCommission(commissionValue == -1 ? "-1" : String.valueOf(commissionValue));
                    }
					log.info("userId={}，是运营商身份，isOperator={}，keyIsCallCommission={}，justCommission={}，operatorCommission={}", userId, isOperator, keyIsCallCommission, obj.getJustCommission(), obj.getOperatorCommission());
				} else {
					obj.setOperatorCommission("0");
                    log.info("userId={}，是团长身份，isHead={}，keyIsCallCommission={}，justCommission={}，operatorCommission={}", userId, isHead, keyIsCallCommission, obj.getJustCommission(), obj.getOperatorCommission());
				}
			} else {
				obj.setJustCommission("0");
				obj.setOperatorCommission("0");
				log.info("userId={}，非团长身份，isHead={}，justCommission={}，operatorCommission={}", userId, isHead, obj.getJustCommission(), obj.getOperatorCommission());
			}
		} catch (Exception e) {
			log.error("userId="+userId+"，计算相应展示的佣金异常："+e.getMessage(), e);
			obj.setCommission("0");
		}
		return true;
	}

    /**
     * 获得推荐列表
     * @param userId
     * @return
     */
	@Override
	public JsonResult<List<GoodsRecommendVO>> getGoodDetailLikeList(GetByGoodIdDTO dto, String userId) {
		GetByIdDTO getByIdDTO = new GetByIdDTO();
		getByIdDTO.setId(Long.valueOf(dto.getGoodId()));
		JsonResult<List<GoodsRecommendVO>> jsonResult = goodsQueryFeignClient.getRecommendGoodsList(getByIdDTO);

		log.info("userId={}，goodsId={}，[推荐列表]，接口获得返回结果，jsonResult={}", userId, dto.getGoodId(), jsonResult);

		List<GoodsRecommendVO> list = jsonResult.getDataSuc();

		if (list == null) {
		    log.warn("userId={}，goodsId={}，[推荐列表]，接口获得返回结果，为空了，跳过处理。", userId, dto.getGoodId());
		    return JsonResult.ok(new ArrayList<>());
        }

		for (GoodsRecommendVO obj : list) {
			Integer actualSalesCount = obj.getShowSaleCount();//展示销量

			obj.setSalesCount(actualSalesCount);

			log.info("userId={}，goodsId={}，[推荐列表]，最终展示的计算结果，actualSalesCount={}，finalSalesCount={}", userId, dto.getGoodId(), actualSalesCount, obj.getSalesCount());
		}
		
		return jsonResult;
	}
	

	/**
	 * 获取课代表商品的佣金信息
	 * @param getByGoodIdArrayDTO goodIds 用逗号连起来商品的id数组
	 * @return jsonResult.getDataSuc()为list 比例和佣金信息
	 */
	@Override
	public JsonResult<RepresentMainBO> getKdbGoodList(GetByGoodIdArrayDTO getByGoodIdArrayDTO) {
	    // A null or empty id string is rejected with PARA_ERR before any remote call.
	    if(StrUtil.null2Str(getByGoodIdArrayDTO.getGoodIds()).equals("")) {
	        return JsonResult.build(CodeEnums.PARA_ERR);
        }
        // split drops trailing empty parts, so "1,2," yields two ids. An inner empty part, as in
        // "1,,2", or a non-numeric id throws NumberFormatException out of the stream.
        String[] goodIds = getByGoodIdArrayDTO.getGoodIds().split(",");

        List<GoodIdDTO> goodIdDTOS = Arrays.stream(goodIds)
                .map(goodId -> {
                    // Each id serves as both goods id and SKU id, tagged with group 3.
                    return new GoodIdDTO()
                            .setGoodId( Long.valueOf(goodId))
                            .setSkuId(Long.valueOf(goodId))
                            .setGoodGroup(GOOD_GROUP_KDB);
                })
                .collect(Collectors.toList());

        CommunityGetCarDTO communityGetCarDTO = new CommunityGetCarDTO();
        communityGetCarDTO.setGoods(goodIdDTOS);
        JsonResult<Map<Long, GoodCarVO<RepresentSkuExtendVO>>> detailMapResult = goodsQueryFeignClient.getDetailByIdList(communityGetCarDTO);
        log.info("goodsQueryFeignClient.getDetailByIdList req:{},resp:{}", JSON.toJSONString(communityGetCarDTO),JSON.toJSONString(detailMapResult));
        Map<Long, GoodCarVO<RepresentSkuExtendVO>> detailMapResultDataSuc = detailMapResult.getDataSuc();
        if(detailMapResultDataSuc == null){
            log.error("goodsQueryFeignClient.getDetailByIdList error");
            return JsonResult.build(503,detailMapResult.getMsg());
        }
        // One BO per map value; the order follows the iteration order of the returned map, not the
        // order of the requested ids.
        List<RepresentMainBO> representMainBOList  = detailMapResultDataSuc.values().stream().map(this::toRepresentMainBO).collect(Collectors.toList());
        return JsonResult.ok(representMainBOList);
	}

    private RepresentMainBO toRepresentMainBO(GoodCarVO<RepresentSkuExtendVO> goodCarVo) {
	    log.info("[toRepresentMainBO] ===== goodCarVo:{}",JSON.toJSONString(goodCarVo));
	    RepresentMainBO representMainBO = new RepresentMainBO();
	    BeanUtils.copyProperties(goodCarVo,representMainBO);

	    representMainBO.setGoodId(String.valueOf(goodCarVo.getGoodId()));
        // The member commission comes from VIP_COMMISSION and the operator commission from
        // ALL_COMMISSION.
        Map<String, BigDecimal> commissionMap = calcCommission(goodCarVo.getExtend(), goodCarVo.getExtensionFee());
        representMainBO.setMemberCommission(commissionMap.get(VIP_COMMISSION));
        representMainBO.setOperatorCommission(commissionMap.get(ALL_COMMISSION));
        log.info("[toRepresentMainBO]: GoodCarVO:{},RepresentMainBO:{}",JSON.toJSONString(goodCarVo),JSON.toJSONString(representMainBO));
        return representMainBO;
    }

    /**
     * Both results are truncated (RoundingMode.DOWN) to two places before and after dividing by
     * ALPHA, unlike the half-up rounding elsewhere. vipType 1: rates times extensionFee, e.g. vip
     * 0.10 * 50.00 = 5.00, then 5.00 / 1.07 = 4.67; all three rates 0.20 * 50.00 = 10.00, then
     * 9.34. Other vipType: the fields are amounts, e.g. vip 3.00 becomes 2.80.
     */
    private Map<String, BigDecimal> calcCommission(RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee) {
		Map<String, BigDecimal> map = Maps.newHashMap();
		// vipType为1时按比例乘推广费计算，否则直接按金额计算
		if (representSkuExtendVO.getVipType() == 1) {
			BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().multiply(extensionFee).setScale(2,RoundingMode.DOWN);
			BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA),2, RoundingMode.DOWN);
			map.put(VIP_COMMISSION, vipCommission);

			// ALL_COMMISSION sums the vip, parent and store rates before applying the fee.
			BigDecimal  commissionRate = representSkuExtendVO.getVipCommission().add(representSkuExtendVO.getParentCommission()).add(representSkuExtendVO.getStoreCommission());
			BigDecimal preStoreCommission = commissionRate.multiply(extensionFee).setScale(2,RoundingMode.DOWN);
			BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA),2, RoundingMode.DOWN);
			map.put(ALL_COMMISSION, storeCommission);
			log.info("[calcCommission rate] representSkuExtendVO:{},money:{} values:{}", JSON.toJSONString(representSkuExtendVO), extensionFee, JSON.toJSONString(map));
		} else {
			BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().setScale(2,RoundingMode.DOWN);
			BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA),2, RoundingMode.DOWN);

			map.put(VIP_COMMISSION, vipCommission);
			BigDecimal preStoreCommission = representSkuExtendVO.getVipCommission().add(representSkuExtendVO.getParentCommission()).add(representSkuExtendVO.getStoreCommission()).setScale(2,RoundingMode.DOWN);
			BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA),2, RoundingMode.DOWN);
			map.put(ALL_COMMISSION, storeCommission);
			log.info("[calcCommission money] representSkuExtendVO:{},values:{}", JSON.toJSONString(representSkuExtendVO), JSON.toJSONString(map));
		}
		return map;
	}

	/**
	 * 设置佣金
	 * @param obj
	 * @return
	 */
	private boolean setCommission(HomeGoodListVO obj, GoodsCommunityCommissionVO goodsCommissionObj,BigDecimal operatorRate, String commissionSet) {
		// Fills commissions from groupPrice and the commissionSet JSON (leaderCommission,
		// operatorCommission, recommendLeaderCommission). A null goodsCommissionObj uses system
		// rates for all three figures; otherwise each goods-level value present takes priority. A
		// missing key or unparsable JSON ends in the catch and returns false.
		try {
			BigDecimal groupPrice = obj.getGroupPrice();
			log.info("goodId={}，[计算佣金]，推荐金额groupPrice={}，运营商佣金比例配置operatorRate={}，系统配置参数commissionSet={}", obj.getGoodId(), groupPrice, operatorRate, commissionSet);
			JSONObject commissionSetJSON = JSON.parseObject(commissionSet);
			BigDecimal sysLeaderCommissionRate = BigDecimal.valueOf(commissionSetJSON.getDouble("leaderCommission"));
			BigDecimal sysOperatorCommissionRate = BigDecimal.valueOf(commissionSetJSON.getDouble("operatorCommission"));
			BigDecimal sysRecommendLeaderCommissionRate = BigDecimal.valueOf(commissionSetJSON.getDouble("recommendLeaderCommission"));

			if (goodsCommissionObj == null) {
				// E.g. groupPrice 20.00 with leader rate 0.1 gives "2.00"; toPlainString keeps the
				// output free of exponent notation.
				obj.setJustCommission(groupPrice.multiply(sysLeaderCommissionRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
				obj.setOperatorCommission(groupPrice.multiply(sysOperatorCommissionRate).multiply(operatorRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
				obj.setRecommendCommission(groupPrice.multiply(sysRecommendLeaderCommissionRate).setScale(2,BigDecimal.ROUND_HALF_UP));
				log.info("goodId={}，[计算佣金]，商品没有佣金记录[取系统配置的参数]，团长佣金={}，团长比例={}；运营商佣金={}，运营商比例={}，推荐团长佣金:{},推荐团长比例:{}",
						obj.getGoodId(), obj.getJustCommission(), sysLeaderCommissionRate, obj.getOperatorCommission(), sysOperatorCommissionRate,
						obj.getRecommendCommission(), sysRecommendLeaderCommissionRate);
			} else {
				if (goodsCommissionObj.getJustCommission() == null) {
					obj.setJustCommission(groupPrice.multiply(sysLeaderCommissionRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
					log.info("goodId={}，[计算佣金]，商品没有配置[取系统配置的参数]，团长佣金={}，团长比例={}；", obj.getGoodId(), obj.getJustCommission(), sysLeaderCommissionRate);
				} else {
					obj.setJustCommission(goodsCommissionObj.getJustCommission().setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
					log.info("goodId={}，[计算佣金]，商品有配置[取商品配置的佣金金额]，团长佣金={}", obj.getGoodId(), obj.getJustCommission());
				}
				if (goodsCommissionObj.getOperatorCommission() == null) {
					String multiply = groupPrice.multiply(sysLeaderCommissionRate).multiply(operatorRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString ();
					obj.setOperatorCommission(multiply);
					obj.setOperatorCommission(groupPrice.multiply(sysOperatorCommissionRate).multiply(operatorRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
					log.info("goodId={}，[计算佣金]，商品没有配置[取系统配置的参数]，运营商佣金={}，运营商比例={}；", obj.getGoodId(), obj.getOperatorCommission(), sysOperatorCommissionRate);
				} else {
					// A goods-level operator amount is still scaled by the distributor
					// operatorRate.
					obj.setOperatorCommission(goodsCommissionObj.getOperatorCommission().multiply(operatorRate).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
					log.info("goodId={}，[计算佣金]，商品有配置[取商品配置的佣金金额]，运营商佣金={}", obj.getGoodId(), obj.getOperatorCommission());
				}
				BigDecimal recommendCommissionRate = goodsCommissionObj.getRecommendCommission();
				BigDecimal rate = recommendCommissionRate == null ? sysLeaderCommissionRate : recommendCommissionRate;
				// This figure is stored on goodsCommissionObj, not on obj; a missing goods rate
				// falls back to the system leader rate.
				goodsCommissionObj.setRecommendCommission(rate.multiply(operatorRate).setScale(2,BigDecimal.ROUND_HALF_UP));
				if (recommendCommissionRate == null) {
					log.info("goodId:{},[计算佣金]，商品没有配置[取系统配置的参数]，推荐团长佣金:{},推荐团长比例:{}",obj.getGoodId(),goodsCommissionObj.getRecommendCommission(),rate);
				} else {
					log.info("goodId:{},[计算佣金]，商品有配置[取商品配置的参数]，推荐团长佣金:{},推荐团长比例:{}",obj.getGoodId(),goodsCommissionObj.getRecommendCommission(),rate);
				}
			}
			return true;
		} catch (Exception e) {
			log.error("计算佣金异常："+e.getMessage(), e);
			return false;
		}
	}

	/**
	 * 获取分佣比例配置，优先读取缓存
	 * @param userId
	 * @return
	 */
	private JsonResult<DistributorCommissionRateVO> getDistributorCommissionRate(String userId) {
		// Redis first. On a miss the rate comes from system parameters and is cached as JSON for
		// 300000 ms. A failed fetch returns 503 and caches nothing.
		String distributorCommissionRateJSON = stringRedisTemplate.opsForValue().get("key_commission_rate_config");
		log.info("userId={},distributorCommissionRate from cache value:{}", userId, distributorCommissionRateJSON);
		if (StringUtils.isEmpty(distributorCommissionRateJSON)) {
			JsonResult<DistributorCommissionRateVO> distributorCommissionRateVOJsonResult = sysParameterFeignClient.distributorCommissionRate();
			log.info("[community server] userId={},resp:{}",userId,JSON.toJSONString(distributorCommissionRateVOJsonResult));
			DistributorCommissionRateVO distributorCommissionRateVO = distributorCommissionRateVOJsonResult.getDataSuc();
			if(distributorCommissionRateVO == null ){
				return JsonResult.build(503,"community 服务异常，查询分佣比例失败");
			}
			stringRedisTemplate.opsForValue().set("key_commission_rate_config", JSON.toJSONString(distributorCommissionRateVO), COMMISSION_RATE_CACHE_TIME, TimeUnit.MILLISECONDS);
			return distributorCommissionRateVOJsonResult;
		} else {
			// A cache hit is parsed and wrapped afresh as a success result.
			DistributorCommissionRateVO distributorCommissionRateVO = JSON.parseObject(distributorCommissionRateJSON, DistributorCommissionRateVO.class);
			return JsonResult.ok(distributorCommissionRateVO);
		}
	}

	/**
	 * 获取过滤的商品分组
	 **/
	private List<GoodsSpecGroupVO> getFilteredGoodsSpecGroupVOList(final HomeGoodListVO homeGoodListVO) {
		//获取上架的sku specJoinId
		String specJoinIdList = homeGoodListVO.getSkuList()
				.stream()
				.filter(obj -> GoodStatusEnum.UP.getCode() == obj.getStatus())
				.map(NewGoodsSkuVO::getSpecJoinId)
				.collect(Collectors.joining(","));
		//过滤出有上架的sku规格
		List<GoodsSpecGroupVO> goodsSpecGroupVOList = homeGoodListVO.getGoodsSpecGroupVOList();
		// A new list is built, so the VO's original spec groups are not modified.
		List<GoodsSpecGroupVO> filteredGoodsSpecGroupVOList = new ArrayList<>(goodsSpecGroupVOList.size());

		// A spec group is dropped if it has no children, or if none of its children's subId
		// matches a specJoinId of an on-sale SKU. E.g. joined "11,12" keeps subId 12 and drops 13.
		// With no SKU on sale the joined string is "", and the result is empty.
		for(GoodsSpecGroupVO origSpecGroupVO : homeGoodListVO.getGoodsSpecGroupVOList()) {
			//规格没有下级，过滤
			if (null == origSpecGroupVO.getChildren() || origSpecGroupVO.getChildren().isEmpty()) {
				continue;
			}
			//规格组有下级，组装
			List<GoodsSpecVO> goodsSpecVOList = new ArrayList<>(origSpecGroupVO.getChildren().size());

			for (GoodsSpecVO origGoodsSpecVO : origSpecGroupVO.getChildren()) {
				//有下级则检查是否有上架的规格
				if (Arrays.asList(specJoinIdList.split(",")).contains(origGoodsSpecVO.getSubId().toString())) {
					goodsSpecVOList.add(origGoodsSpecVO);
				}
			}
			//有上架的相应的规格，则放到过滤后的规格组集合
			if (!goodsSpecVOList.isEmpty()) {
				// Copies of the kept groups carry only id, name and the matching children.
				GoodsSpecGroupVO goodsSpecGroupVO = new GoodsSpecGroupVO();
				goodsSpecGroupVO.setId(origSpecGroupVO.getId());
				goodsSpecGroupVO.setName(origSpecGroupVO.getName());
				goodsSpecGroupVO.setChildren(goodsSpecVOList);
				filteredGoodsSpecGroupVOList.add(goodsSpecGroupVO);
			}
		}

		// May be empty; the caller sets it on the VO as is.
		return filteredGoodsSpecGroupVOList;

	}

}
