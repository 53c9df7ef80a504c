/*
 * Computes how the promotion fee of one product purchase is split into commission rows for the
 * company, the store operator, the buyer and the buyer's father, and returns the rows either as a
 * full list or as a map holding the buyer's own amount. listUserRelationCommission loads the
 * product detail through the goods Feign client and passes it to calcAllCommission.
 * calcAllCommission loads the father, operator and company ids through the online Feign client and
 * then dispatches on vipType to the money path or the rate path. Each path builds a fresh list,
 * adds the company row first, and lets its helper methods append the remaining rows. Every pre-tax
 * amount is cut to two decimals and divided by ALPHA to give the after-tax amount. The whole split
 * is rejected when the pre-tax total of its non-share rows exceeds the promotion fee.
 */
package com.sybetor.seckill.main.service.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.data.model.vo.CommunityGetCarDTO;
import com.sybetor.seckill.data.model.vo.GoodCarVO;
import com.sybetor.seckill.data.model.vo.OnlineRoleInfoVO;
import com.sybetor.seckill.data.model.vo.RepresentSkuExtendVO;
import com.sybetor.seckill.feign.GoodsFeignClient;
import com.sybetor.seckill.feign.HsrjOnlineFeignClient;
import com.sybetor.seckill.main.entity.dto.GoodIdDTO;
import com.sybetor.seckill.main.entity.enums.CommissionTypeEnums;
import com.sybetor.seckill.main.service.CommissionService;
import com.sybetor.seckill.util.basic.result.CodeEnums;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 佣金明细，分成机制
 */
@Service
public class CommissionServiceImpl implements CommissionService {

    private final static Logger log = LoggerFactory.getLogger(CommissionServiceImpl.class);

    /**
     * Remote client for user role data. Only getRoleInfo is called here, and an unsuccessful
     * result ends calcAllCommission with a 504 result before any amount is computed.
     */
    @Autowired
    private HsrjOnlineFeignClient hsrjOnlineFeignClient;

    /**
     * Remote client for product details. It is called once per listUserRelationCommission, with a
     * request holding a single product and sku.
     */
    @Autowired
    private GoodsFeignClient goodsQueryFeignClient;

    /**
     * 税前分成换算为税后分成时使用的除数
     */
    private static final Double ALPHA = 1.07d;
    /**
     * Every amount in this class is held at this scale and always truncated with
     * RoundingMode.DOWN, both when the pre-tax value is cut and when it is divided by ALPHA. Each
     * division wraps ALPHA in BigDecimal.valueOf, which reads the double's shortest decimal
     * string, so the divisor is exactly 1.07.
     */
    private static final Integer SCALE = 2;
    /**
     * Compared with Integer.equals against vipType. In this mode each commission field of the SKU
     * extension is a ratio that is multiplied by the promotion fee, and the ratio itself is passed
     * into each CommissionVO.
     */
    private static final Integer RECOMMENDTYPE_RATE = 1;//按照百分比进行分配
    /**
     * In this mode the extension fields are already amounts and are used as they are, apart from
     * truncation to SCALE.
     */
    private static final Integer RECOMMENDTYPE_MONETY = 2;//固定，按金额进行分配

    /**
     * 查询商品详情时使用的商品分组
     */
    public static final int GOOD_GROUP_KDB = 3;

    /**
     * 获得用户自购和分享佣金，分成机制
     *
     * @param userId
     * @param goodCarVO
     * @param isShareFlag 是否需要计算分享佣金
     * @return
     */
    @Override
    public JsonResult<List<CommissionVO>> calcAllCommission(String userId, GoodCarVO<RepresentSkuExtendVO> goodCarVO, boolean isShareFlag) {

        Long goodId = goodCarVO.getGoodId();
        // The promotion fee is the multiplier for every ratio in the rate path, and in both paths
        // it is the upper bound checked by checkCommissionRange.
        BigDecimal extensionFee = goodCarVO.getExtensionFee();
        RepresentSkuExtendVO representSkuExtendVO = goodCarVO.getExtend();
        log.info("userId={}，goodId={}，商品信息返回：推广费extensionFee={}，佣金分成信息={}", userId, goodId, extensionFee, JSON.toJSONString(representSkuExtendVO));

        // userId must parse as a decimal long. Otherwise Long.valueOf throws NumberFormatException
        // here, before any commission is computed.
        JsonResult<OnlineRoleInfoVO> roleInfoResult = hsrjOnlineFeignClient.getRoleInfo(Long.valueOf(userId));

        if (!roleInfoResult.isSuccess()) {
            //代表我这边失败，需要返回当前接口的错误信息
            log.error("userId={}，goodId={}，获得下游身份接口错误，[用户服务]超时或异常hsriOnlineFeign.getRoleInfo, result={}", userId, goodId, JSON.toJSONString(roleInfoResult));
            // This 504 result marks a downstream failure, which keeps it apart from the
            // CodeEnums.ERROR results returned further down for an unknown vipType or an
            // over-limit split.
            return JsonResult.build(504, "下游[用户服务]超时或异常，请重试~");
        }

        OnlineRoleInfoVO roleInfo = roleInfoResult.getData();
        log.info("userId={}，goodId={}，当前用户的上下级身份数据roleInfoResult={}", userId, goodId, JSON.toJSONString(roleInfo));

        // 上级id
        Long fatherId = roleInfo.getFatherId();
        // 门店id
        Long operatorId = roleInfo.getOperator();
        // 公司id
        Long companyId = roleInfo.getCompanyId();

        // 判断分成机制的形式
        JsonResult<List<CommissionVO>> jsonResultOfList = null;
        // vipType RECOMMENDTYPE_MONETY means fixed amounts and RECOMMENDTYPE_RATE means ratios of
        // the promotion fee.
        if (representSkuExtendVO.getVipType().equals(RECOMMENDTYPE_MONETY)) {
            //走金额逻辑分发。
            log.info("userId={}，goodId={}，逻辑分发：走计算好的佣金（元），金额分成", userId, goodId);
            jsonResultOfList = calMoneyCommission(representSkuExtendVO, userId, fatherId, operatorId, companyId, goodId, isShareFlag);
        } else if (representSkuExtendVO.getVipType().equals(RECOMMENDTYPE_RATE)) {
            //走比例逻辑分发。
            log.info("userId={}，goodId={}，逻辑分发：走比例计算，用推广费计算分成", userId, goodId);
            jsonResultOfList = calRateCommission(representSkuExtendVO, extensionFee, userId, fatherId, operatorId, companyId, goodId, isShareFlag);
        } else {
            // Any vipType other than 1 or 2 leaves jsonResultOfList null, and the null check that
            // follows turns it into an error result.
            log.error("userId={}，goodId={}，佣金计算类型错误[值只能为1或2]，不能执行到这里，请查核。representSkuExtendVO.getVipType()={}", userId, goodId, representSkuExtendVO.getVipType());
        }

        if (jsonResultOfList == null) {
            log.error("userId={}，goodId={}，佣金计算异常，返回操作失败【走佣金补偿机制】", userId, goodId);
            return JsonResult.build(CodeEnums.ERROR);
        }
        // checkCommissionRange returns true when the split is too large, so a true result here
        // means the split is rejected.
        if (checkCommissionRange(userId, goodId, extensionFee, jsonResultOfList)) {
            log.error("userId={}，goodId={}，佣金计算异常，返回操作失败【走佣金补偿机制】", userId, goodId);
            return JsonResult.build(CodeEnums.ERROR);
        }

        log.info("userId={}，goodId={}，佣金计算通过，放行。jsonResultOfList={}", userId, goodId, jsonResultOfList);
        // On success the list is returned exactly as the chosen path built it, with the share rows
        // included only when isShareFlag is true.
        return jsonResultOfList;
    }

    /**
     * 防止佣金分成比例过高的订单处理！
     *
     * @param userId
     * @param goodId
     * @param extensionFee
     * @param jsonResultOfList
     * @return true-非法条件处理，溢出，比如：商品不能卖或不能分享
     * false-正常处理即可
     */
    private boolean checkCommissionRange(String userId, Long goodId, BigDecimal extensionFee,
                                         JsonResult<List<CommissionVO>> jsonResultOfList) {
        // Both calc paths always return JsonResult.ok with a non-null list that starts with the
        // company row, so this loop never sees an empty list.
        final List<CommissionVO> list = jsonResultOfList.getDataSuc();

        BigDecimal totalFee = BigDecimal.ZERO;
        // Rows added with a pre-commission of 0 add nothing to the total. These are the exclusive
        // VIP and parent rows in the operator branch and the extra VIP row in the no-father
        // branch. Example in money mode with a father and with operator 2, vip 3, parent 2 and
        // store 1: the total is 2 + 3 + 2 + 1 = 8.00.
        for (CommissionVO obj : list) {
            // 分享佣金不计算在店铺和推广费的对比中
            if (!obj.getRoleType().contains("_share_")) {
                totalFee = totalFee.add(BigDecimal.valueOf(obj.getPreCommission()));
            }
        }
        // The sum is built in BigDecimal, so no cent is lost, and then cut to 2 places with DOWN.
        BigDecimal totalFeeScale = totalFee.setScale(2, RoundingMode.DOWN);
        log.info("userId={}，goodId={}，【比较最终佣金分成，保底方案：不能大于推广费】，extensionFee={}，totalFee={}，jsonResultOfList={}", userId, goodId, extensionFee,
                totalFeeScale, JSON.toJSONString(jsonResultOfList));
        // The comparison is made on doubles after truncation. A total equal to the fee passes, and
        // only a strictly larger total is rejected. Against a fee of 10, the 8.00 example passes;
        // against a fee of 7.99, it is rejected.
        if (totalFeeScale.doubleValue() > extensionFee.doubleValue()) {
            log.error("userId={}，goodId={}，【比较最终佣金分成，保底方案：不能大于推广费】，佣金数据有误【走佣金补偿机制】，拒绝，跳过处理。", userId, goodId);
            return true;
        }
        log.info("userId={}，goodId={}，【比较最终佣金分成，保底方案：不能大于推广费】，放行，通过。", userId, goodId);
        return false;
    }

    /**
     * 金额计算分成
     *
     * @param representSkuExtendVO 代表商品扩展数据
     * @param userId               自购用户id
     * @param fatherId             上级id
     * @param operatorId           门店id
     * @param companyId            公司id
     * @return 分成列表
     */
    private JsonResult<List<CommissionVO>> calMoneyCommission(RepresentSkuExtendVO representSkuExtendVO, String userId, Long fatherId, Long operatorId,
                                                              Long companyId, Long goodId, boolean isShareFlag) {

        // A new list is made on each call. The helpers append to it, so the company row is always
        // first, and the order of the later rows depends on which branch is taken.
        List<CommissionVO> CommissionVOList = Lists.newArrayList();

        //运营中心[公司]分成
        BigDecimal preOperatorCommission = representSkuExtendVO.getOperatorCommission().setScale(SCALE, RoundingMode.DOWN);
        // Example: an operatorCommission of 10.005 is cut to 10.00 pre-tax, and 10.00 / 1.07 =
        // 9.3457... is cut to 9.34 after tax.
        BigDecimal operatorCommission = preOperatorCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // In money mode the third argument is 0 for paying rows. The last argument carries the
        // pre-tax amount, which is what checkCommissionRange sums.
        CommissionVOList.add(new CommissionVO(String.valueOf(companyId), operatorCommission.doubleValue(), 0d, CommissionTypeEnums.OPERATOR_.getCode(), RECOMMENDTYPE_MONETY, preOperatorCommission.doubleValue()));
        log.info("userId={}，goodId={}，运营中心分成[金额购买]，税前分成金额={}，税后分成金额={}", userId, goodId, preOperatorCommission, operatorCommission);

        //如果登陆用户和当前门店运营商是同一个人，则下级分成累计给运营商本人
        if (operatorId.equals(Long.valueOf(userId))) {
            // When the buyer is the operator, the operator row takes the vip, parent and store
            // amounts together. The two rows below then record the vip and parent amounts only in
            // the third argument, with zero commission and zero pre-tax, so they add nothing to
            // the range check.
            calMoneyOfOperator(userId, representSkuExtendVO, CommissionVOList, operatorId, goodId, isShareFlag);
            // vip1独享佣金赋值
            CommissionVOList.add(new CommissionVO(userId, 0d, representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(),
                    RECOMMENDTYPE_MONETY, Double.valueOf(0)));
            // vip2独享佣金赋值
            CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), 0d, representSkuExtendVO.getParentCommission().doubleValue(), CommissionTypeEnums.PARENT_.getCode(),
                    RECOMMENDTYPE_MONETY, Double.valueOf(0)));
        } else {
            // A null fatherId and a father equal to the buyer both count as having no upper level.
            // In that case the operator also receives the parent amount.
            if (fatherId == null || fatherId.equals(Long.valueOf(userId))) {
                //没有上级的情况，运营者拿到两级佣金（即：运营商佣金+上级佣金）
                calMoneyOfNoFather(userId, representSkuExtendVO, CommissionVOList, operatorId, goodId);
                // This second VIP_ row for the buyer carries zero commission and zero pre-tax.
                // getUserCommission stops at the first row that matches the buyer, which is the
                // paying VIP_ row added just before this one.
                CommissionVOList.add(new CommissionVO(userId, 0d, representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(),
                        RECOMMENDTYPE_MONETY, Double.valueOf(0)));
            } else {
                //自己、上级、运营商各自分成
                calMoneyOfHasFather(userId, representSkuExtendVO, CommissionVOList, operatorId, fatherId, goodId);
            }
            // The parent share row is added in both the no-father and the has-father branches. It
            // is not added when the buyer is the operator; in that case calMoneyOfOperator adds a
            // SHARE_STORE_ row instead, and also only when isShareFlag is set.
            if (isShareFlag) {
                // 父级赋值分享佣金
                BigDecimal preFatherCommission = representSkuExtendVO.getParentCommission().setScale(SCALE, RoundingMode.DOWN);
                BigDecimal fatherCommission = preFatherCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
                CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), fatherCommission.doubleValue(), 0d,
                        CommissionTypeEnums.SHARE_PARENT_.getCode(), RECOMMENDTYPE_MONETY, preFatherCommission.doubleValue()));
                log.info("userId={}，goodId={}，超级会员购买[金额购买-计算分享佣金]，上级税前分成金额={}，上级税后分成金额={}",
                        userId, goodId, preFatherCommission, fatherCommission);
                // 自己不赋值分享佣金
            }
        }

        // This always returns an ok result. Any rejection happens afterwards, in calcAllCommission
        // through checkCommissionRange.
        return JsonResult.ok(CommissionVOList);
    }

    /**
     * 当用户为运营商的时候,独立分成
     *
     * @return
     */
    private boolean calMoneyOfOperator(String userId, RepresentSkuExtendVO representSkuExtendVO, List<CommissionVO> CommissionVOList, Long operatorId, Long goodId, boolean isShareFlag) {
        //从门店扩展数据中拿到三级佣金--针对于自己购买，vip1,vip2,门店佣金总和，给到自己
        BigDecimal preCommissionMoney = (representSkuExtendVO.getVipCommission().add(representSkuExtendVO.getParentCommission()).add(representSkuExtendVO.getStoreCommission()))
                .setScale(SCALE, RoundingMode.DOWN);
        // Example: vip 3, parent 2 and store 1 add up to 6.00 pre-tax, and 6.00 / 1.07 = 5.607...
        // is cut to 5.60 after tax.
        BigDecimal commissionMoney = preCommissionMoney.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The row is keyed by operatorId, which equals the buyer in this branch. When userId is
        // written in plain decimal form, getUserCommission therefore reports this three-level
        // amount as the buyer's own commission.
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), commissionMoney.doubleValue(), 0d, CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_MONETY, preCommissionMoney.doubleValue()));
        log.info("userId={}，goodId={}，运营商购买[金额购买]，税前分成金额={}，税后分成金额={}",
                userId, goodId, preCommissionMoney, commissionMoney);
        // The share row uses only the store amount, not the three-level sum. With a store amount
        // of 1.00 it is 1.00 pre-tax and 0.93 after tax.
        if (isShareFlag) {
            // 门店赋值分享佣金
            preCommissionMoney = representSkuExtendVO.getStoreCommission().setScale(SCALE, RoundingMode.DOWN);
            commissionMoney = preCommissionMoney.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
            CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), commissionMoney.doubleValue(), 0d,
                    CommissionTypeEnums.SHARE_STORE_.getCode(), RECOMMENDTYPE_MONETY,
                    preCommissionMoney.doubleValue()));
            log.info("userId={}，goodId={}，运营商购买[金额购买-计算分享佣金]，税前分成金额={}，税后分成金额={}",
                    userId, goodId, preCommissionMoney, commissionMoney);
        }
        // The result is always true, and calMoneyCommission does not read it.
        return true;
    }

    /**
     * 处理有上级的金额订单
     *
     * @param userId               自购用户id
     * @param representSkuExtendVO 代表商品扩展数据
     * @param CommissionVOList     分成列表
     * @param operatorId           门店id
     * @param fatherId             上级id
     * @param goodId               商品id
     * @return true成功，false失败
     */
    @Override
    public boolean calMoneyOfHasFather(String userId, RepresentSkuExtendVO representSkuExtendVO, List<CommissionVO> CommissionVOList, Long operatorId, Long fatherId, Long goodId) {
        //--使用者的vip1佣金=vip1佣金
        BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().setScale(SCALE, RoundingMode.DOWN);
        // Each of the three rows is truncated and taxed on its own, so the after-tax parts can add
        // up to less than the after-tax value of their sum. For example, 3, 2 and 1 give 2.80,
        // 1.86 and 0.93, which total 5.59, while 6.00 taxed as one amount gives 5.60.
        BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The buyer's row is keyed by the userId string exactly as given, while the other rows use
        // String.valueOf of a Long.
        CommissionVOList.add(new CommissionVO(userId, vipCommission.doubleValue(), 0d, CommissionTypeEnums.VIP_.getCode(),
                RECOMMENDTYPE_MONETY, preVipCommission.doubleValue()));

        //--使用者的vip2佣金=vip2_分成金额
        BigDecimal preFatherCommission = representSkuExtendVO.getParentCommission().setScale(SCALE, RoundingMode.DOWN);
        BigDecimal fatherCommission = preFatherCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), fatherCommission.doubleValue(), 0d, CommissionTypeEnums.PARENT_.getCode(),
                RECOMMENDTYPE_MONETY, preFatherCommission.doubleValue()));

        //--使用者的运营商=运营商佣金
        BigDecimal preStoreCommission = representSkuExtendVO.getStoreCommission().setScale(SCALE, RoundingMode.DOWN);
        BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), storeCommission.doubleValue(), 0d, CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_MONETY, preStoreCommission.doubleValue()));
        log.info("userId={}，goodId={}，超级会员有上级购买[金额购买]，会员税前分成金额={}，会员税后分成金额={}；上级税前分成金额={}，上级税后分成金额={}；运营商税前分成金额={}，运营商税后分成金额={}",
                userId, goodId, preVipCommission, vipCommission, preFatherCommission, fatherCommission, preStoreCommission, storeCommission);
        // This method is public through CommissionService. It only appends its three rows to the
        // caller's list and always returns true.
        return true;
    }

    /**
     * 当用户自购，超级会员没有上级
     *
     * @param userId               自购用户id
     * @param representSkuExtendVO 代表商品扩展数据
     * @param operatorId           门店id
     * @param goodId               商品id
     * @return true 成功 false 失败
     */
    private boolean calMoneyOfNoFather(String userId, RepresentSkuExtendVO representSkuExtendVO, List<CommissionVO> CommissionVOList, Long operatorId, Long goodId) {

        //使用者的vip1佣金=vip1佣金
        BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().setScale(SCALE, RoundingMode.DOWN);
        // The buyer's row is computed exactly as in the has-father case: the vip amount alone, cut
        // and then taxed.
        BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        CommissionVOList.add(new CommissionVO(userId, vipCommission.doubleValue(), 0d, CommissionTypeEnums.VIP_.getCode(),
                RECOMMENDTYPE_MONETY, preVipCommission.doubleValue()));

        //使用者的运营商=运营商佣金+vip2佣金
        BigDecimal preCommissionMoney = (representSkuExtendVO.getStoreCommission().add(representSkuExtendVO.getParentCommission())).setScale(SCALE, RoundingMode.DOWN);
        // The store and parent amounts are added before truncation and taxed once. For example,
        // store 1 and parent 2 give 3.00 pre-tax and 2.80 after tax.
        BigDecimal commissionMoney = preCommissionMoney.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), commissionMoney.doubleValue(), 0d, CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_MONETY, preCommissionMoney.doubleValue()));
        log.info("userId={}，goodId={}，超级会员无上级购买（上级就是运营商）[金额购买]，会员税前分成金额={}，会员税后分成金额={}；总运营商税前分成金额={}，总运营商税后分成金额={}；税前两者之和：上级税前分成金额={}，运营商税前分成金额={}",
                userId, goodId, preVipCommission, vipCommission,
                preCommissionMoney, commissionMoney,
                representSkuExtendVO.getParentCommission(),
                representSkuExtendVO.getStoreCommission());
        return true;
    }

    /**
     * 比例计算分成
     *
     * @param representSkuExtendVO 代表商品扩展数据
     * @param extensionFee         推广费
     * @param userId               自购用户id
     * @param fatherId             上级id
     * @param operatorId           门店id
     * @param companyId            公司id
     * @return 分成列表
     */
    private JsonResult<List<CommissionVO>> calRateCommission(RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee,
                                                             String userId, Long fatherId, Long operatorId, Long companyId, Long goodId, boolean isShareFlag) {

        // This path builds rows in the same order and branches as calMoneyCommission. The only
        // differences are that each amount is a ratio times the fee and that the ratio is stored
        // in every row.
        List<CommissionVO> CommissionVOList = Lists.newArrayList();

        //运营中心[公司]分成
        BigDecimal preOperatorCommission = representSkuExtendVO.getOperatorCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        // Rate example: an operator ratio of 0.15 on a fee of 12.34 gives 1.851, which is cut to
        // 1.85 pre-tax, and 1.85 / 1.07 = 1.7289... is cut to 1.72 after tax.
        BigDecimal operatorCommission = preOperatorCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // In rate mode the third argument is the ratio itself, so each paying row records the
        // ratio together with both amounts derived from it.
        CommissionVOList.add(new CommissionVO(String.valueOf(companyId), operatorCommission.doubleValue(),
                representSkuExtendVO.getOperatorCommission().doubleValue(), CommissionTypeEnums.OPERATOR_.getCode(), RECOMMENDTYPE_RATE, preOperatorCommission.doubleValue()));
        log.info("userId={}，goodId={}，运营中心分成[比例购买]，税前分成={}，税后分成={}，分成比例={}",
                userId, goodId, preOperatorCommission, operatorCommission, representSkuExtendVO.getOperatorCommission());

        //如果登陆用户和当前门店运营商是同一个人，则下级分成累计给运营商本人
        if (operatorId.equals(Long.valueOf(userId))) {
            // The buyer is the operator, so the operator row gets the summed ratios. The two rows
            // below carry only the vip and parent ratios, with zero commission and zero pre-tax.
            calRateOfOperator(userId, representSkuExtendVO, extensionFee, CommissionVOList, operatorId, goodId, isShareFlag);
            // vip1独享佣金赋值
            CommissionVOList.add(new CommissionVO(userId, 0d, representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(), RECOMMENDTYPE_RATE,
                    Double.valueOf(0)));

            // vip2独享佣金赋值
            CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), 0d, representSkuExtendVO.getParentCommission().doubleValue(), CommissionTypeEnums.PARENT_.getCode(), RECOMMENDTYPE_RATE,
                    Double.valueOf(0)));
        } else {
            // A null fatherId and a father equal to the buyer both count as having no upper level,
            // exactly as in the money path.
            if (fatherId == null || fatherId.equals(Long.valueOf(userId))) {
                //没有上级的情况，运营者拿到两级佣金（即：运营商佣金+上级佣金）
                calRateOfNoFather(userId, representSkuExtendVO, extensionFee, CommissionVOList, operatorId, goodId);
                // This extra VIP_ row records only the vip ratio. It comes after the paying VIP_
                // row, so the buyer lookup in getUserCommission finds the paying row first.
                CommissionVOList.add(new CommissionVO(userId, 0d, representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(), RECOMMENDTYPE_RATE,
                        Double.valueOf(0)));
            } else {
                //自己、上级、运营商各自分成
                calRateOfHasFather(userId, representSkuExtendVO, extensionFee, CommissionVOList, operatorId, fatherId, goodId);
            }
            // The parent share row is added only outside the operator branch; in the operator
            // branch, calRateOfOperator adds the store share row instead.
            if (isShareFlag) {
                // 父级赋值分享佣金
                BigDecimal preFatherCommission = representSkuExtendVO.getParentCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
                BigDecimal fatherCommission = preFatherCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
                // Example: a parent ratio of 0.10 on a fee of 12.34 gives 1.234, which is cut to
                // 1.23 pre-tax and 1.14 after tax.
                CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), fatherCommission.doubleValue(), representSkuExtendVO.getParentCommission().doubleValue(),
                        CommissionTypeEnums.SHARE_PARENT_.getCode(), RECOMMENDTYPE_RATE, preFatherCommission.doubleValue()));
                log.info("userId={}，goodId={}，超级会员购买[比例购买]，税前分成={}，税后分成={}，分成比例={}",
                        userId, goodId, preFatherCommission, fatherCommission, representSkuExtendVO.getParentCommission());
                // 自己不赋值分享佣金
            }
        }

        // This always returns an ok result. The range check in calcAllCommission decides whether
        // the split is accepted.
        return JsonResult.ok(CommissionVOList);
    }

    /**
     * 当用户为运营商的时候,独立分成
     *
     * @return
     */
    private boolean calRateOfOperator(String userId, RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee, List<CommissionVO> CommissionVOList, Long operatorId, Long goodId, boolean isShareFlag) {

        //从门店扩展数据中拿到三级佣金--针对于自己购买，vip1,vip2,门店佣金比例之和，给到自己
        BigDecimal commissionRate = representSkuExtendVO.getVipCommission().add(representSkuExtendVO.getParentCommission()).add(representSkuExtendVO.getStoreCommission());
        // The ratios are summed before multiplying. For example, 0.20 + 0.10 + 0.05 = 0.35 on a
        // fee of 12.34 gives 4.319, which is cut to 4.31 pre-tax and 4.02 after tax.
        BigDecimal preStoreCommission = commissionRate.multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The stored ratio is the summed ratio, keyed by operatorId, which equals the buyer in
        // this branch.
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), storeCommission.doubleValue(), commissionRate.doubleValue(), CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_RATE, preStoreCommission.doubleValue()));
        log.info("userId={}，goodId={}，运营商购买[比例购买]，税前分成={}，税后分成={}，分成比例={}",
                userId, goodId, preStoreCommission, storeCommission, commissionRate);
        if (isShareFlag) {
            // 门店赋值分享佣金
            commissionRate = representSkuExtendVO.getStoreCommission();
            // commissionRate and the two amounts are reused here for the store ratio alone. With a
            // store ratio of 0.05 on 12.34, this gives 0.61 pre-tax and 0.57 after tax.
            preStoreCommission = commissionRate.multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
            storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
            CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), storeCommission.doubleValue(),
                    commissionRate.doubleValue(), CommissionTypeEnums.SHARE_STORE_.getCode(),
                    RECOMMENDTYPE_RATE, preStoreCommission.doubleValue()));
            log.info("userId={}，goodId={}，运营商购买[比例购买-计算分享佣金]，税前分成={}，税后分成={}，分成比例={}",
                    userId, goodId, preStoreCommission, storeCommission, commissionRate);
        }
        // The result is always true, and calRateCommission does not read it.
        return true;
    }

    /**
     * 处理有上级的比例订单
     *
     * @return
     */
    @Override
    public boolean calRateOfHasFather(String userId, RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee,
                                      List<CommissionVO> CommissionVOList, Long operatorId, Long fatherId, Long goodId) {

        //--自己的vip1佣金=vip1佣金
        BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // Each of the three ratios is applied to the fee separately and truncated on its own, so
        // the parts can total slightly less than the summed ratio applied once.
        CommissionVOList.add(new CommissionVO(userId, vipCommission.doubleValue(), representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(),
                RECOMMENDTYPE_RATE, preVipCommission.doubleValue()));

        //--自己的vip2佣金=vip2_分成金额
        BigDecimal preFatherCommission = representSkuExtendVO.getParentCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal fatherCommission = preFatherCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The parent row is keyed by String.valueOf(fatherId). Callers reach this method only when
        // fatherId is non-null and differs from the buyer.
        CommissionVOList.add(new CommissionVO(String.valueOf(fatherId), fatherCommission.doubleValue(), representSkuExtendVO.getParentCommission().doubleValue(), CommissionTypeEnums.PARENT_.getCode(),
                RECOMMENDTYPE_RATE, preFatherCommission.doubleValue()));

        //运营商=运营商佣金
        BigDecimal preStoreCommission = representSkuExtendVO.getStoreCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The store row takes only the store ratio here. The parent ratio goes to the father row
        // above.
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), storeCommission.doubleValue(), representSkuExtendVO.getStoreCommission().doubleValue(), CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_RATE, preStoreCommission.doubleValue()));
        log.info("userId={}，goodId={}，超级会员有上级购买[比例购买]，税前分成={}，税后分成={}，分成比例={}；上级税前分成={}，上级税后分成={}，分成比例={}；运营商税前分成={}，运营商税后分成={}，分成比例={}",
                userId, goodId, preVipCommission, vipCommission, representSkuExtendVO.getVipCommission(),
                preFatherCommission, fatherCommission, representSkuExtendVO.getParentCommission(),
                preStoreCommission, storeCommission, representSkuExtendVO.getStoreCommission());
        return true;
    }

    /**
     * 当用户自购，超级会员没有上级
     *
     * @return
     */
    private boolean calRateOfNoFather(String userId, RepresentSkuExtendVO representSkuExtendVO, BigDecimal extensionFee,
                                      List<CommissionVO> CommissionVOList, Long operatorId, Long goodId) {

        //自己的vip1佣金=vip1佣金
        BigDecimal preVipCommission = representSkuExtendVO.getVipCommission().multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal vipCommission = preVipCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        // The buyer's row uses the vip ratio alone, just as in the has-father case.
        CommissionVOList.add(new CommissionVO(userId, vipCommission.doubleValue(), representSkuExtendVO.getVipCommission().doubleValue(), CommissionTypeEnums.VIP_.getCode(),
                RECOMMENDTYPE_RATE, preVipCommission.doubleValue()));

        //自己的运营商=运营商佣金+vip2佣金
        BigDecimal commissionRate = representSkuExtendVO.getStoreCommission().add(representSkuExtendVO.getParentCommission());
        // The store and parent ratios are combined before multiplying. For example, 0.05 + 0.10 =
        // 0.15 on 12.34 gives 1.85 pre-tax and 1.72 after tax.
        BigDecimal preStoreCommission = commissionRate.multiply(extensionFee).setScale(SCALE, RoundingMode.DOWN);
        BigDecimal storeCommission = preStoreCommission.divide(BigDecimal.valueOf(ALPHA), SCALE, RoundingMode.DOWN);
        CommissionVOList.add(new CommissionVO(String.valueOf(operatorId), storeCommission.doubleValue(), commissionRate.doubleValue(), CommissionTypeEnums.STORE_.getCode(),
                RECOMMENDTYPE_RATE, preStoreCommission.doubleValue()));
        log.info("userId={}，goodId={}，超级会员无上级购买（上级就是运营商）[比例购买]，会员税前分成={}，会员税后分成={}，分成比例={}；运营商税前分成={}，运营商税后分成={}，比例={}",
                userId, goodId, preVipCommission, vipCommission, representSkuExtendVO.getVipCommission(),
                preStoreCommission, storeCommission, commissionRate);
        // The result is always true, and calRateCommission does not read it.
        return true;
    }

    /**
     * 获得用户自购佣金，app列表商品接口
     *
     * @param userId  当前登录人userid
     * @param goodsId 商品id
     * @param skuId   skuId
     * @return 自购佣金和分享佣金
     */
    @Override
    public JsonResult getUserCommission(String userId, Long goodsId, Long skuId) {

        long start = System.currentTimeMillis();

        // Share rows are requested, but only the buyer's own row is read below.
        JsonResult<List<CommissionVO>> jsonResult = listUserRelationCommission(userId, goodsId, skuId, true);

        Map<String, Object> resultMap = new HashMap<>();
        // The pattern #0.00 always prints two decimals and at least one integer digit, so zero is
        // shown as 0.00.
        DecimalFormat format = new DecimalFormat("#0.00");
        Double selfCommission = 0d;
        Double shareCommission = 0d;

        // An error result from listUserRelationCommission also reaches this point. When getDataSuc
        // yields null, both values are returned as 0.00 inside an ok result.
        List<CommissionVO> listCommissionVO = jsonResult.getDataSuc();
        if (listCommissionVO == null) {
            log.info("userId={}，goodsId={}，分佣数据为空，跳过处理。", userId, goodsId);
            resultMap.put("selfCommission", format.format(selfCommission));
            resultMap.put("shareCommission", format.format(shareCommission));
            return JsonResult.ok(resultMap);
        }

        // 取当前用户本人的自购佣金
        for (CommissionVO obj : listCommissionVO) {
            // The first row in list order whose id equals userId is used. That is the paying VIP_
            // row, or the STORE_ row when the buyer is the operator, and it comes before any
            // zero-amount placeholder keyed by the buyer.
            if (obj.getCommissionId().equals(userId)) {
                selfCommission = obj.getCommission();
                break;
            }
        }

        resultMap.put("selfCommission", format.format(selfCommission));
        // 分享佣金展示为自购佣金
        resultMap.put("shareCommission", format.format(selfCommission));

        long end = System.currentTimeMillis();
        // Elapsed time is divided as longs, so any run shorter than one second logs 0.
        log.info("userId={}，goodsId={}，获得当前用户的自购佣金数据selfCommission={}，shareCommission={}，run-time={}s", userId, goodsId, format.format(selfCommission), format.format(shareCommission), (end - start) / 1000);
        return JsonResult.ok(resultMap);
    }

    /**
     * 佣金，app商品列表-得到所有分佣列表
     * 代表商品下的佣金计算
     *
     * @param userId        当前登录人userid
     * @param goodsId       商品id
     * @param skuId         skuId
     * @param isShareFlag   是否需要计算分享佣金 true：需要；false：不需要
     * @return JsonResultOfList 用户分佣扩展数据
     */
    @Override
    public JsonResult<List<CommissionVO>> listUserRelationCommission(String userId, Long goodsId, Long skuId, boolean isShareFlag) {

        long start = System.currentTimeMillis();

        //根据商品id和skuId查询商品详情，得到用户分佣扩展数据
        List<GoodIdDTO> dtoArrayList = Lists.newArrayList(new GoodIdDTO().setGoodId(goodsId).setSkuId(skuId).setGoodGroup(GOOD_GROUP_KDB));
        // The request holds one GoodIdDTO built from goodsId, skuId and GOOD_GROUP_KDB.
        CommunityGetCarDTO communityGetCarDTO = new CommunityGetCarDTO();
        communityGetCarDTO.setGoods(dtoArrayList);

        log.info("userId={}，goodsId={}，商品详情，请求参数 communityGetCarDTO={}", userId, goodsId, JSON.toJSONString(communityGetCarDTO));
        // The returned map is looked up by skuId below, so its keys are taken to be sku ids.
        JsonResult<Map<Long, GoodCarVO<RepresentSkuExtendVO>>> goodsResult = goodsQueryFeignClient.getDetailByIdList(communityGetCarDTO);
        log.info("userId={}，goodsId={}，商品详情，获得结果 goodsResult={}", userId, goodsId, goodsResult);

        // A null result or any status other than 200 ends here with 504, before the map is read.
        if (goodsResult == null || goodsResult.getStatus() != 200) {
            log.info("userId={}，goodsId={}，商品数据为空或信息错误【下游[商品服务]超时或异常】，跳过处理。goodsResult={}", userId, goodsId, goodsResult);
            return JsonResult.build(504, "下游[商品服务]超时或异常，请重试~");
        }

        // 按skuId取商品数据，用于计算分佣
        GoodCarVO goodCarVO = goodsResult.getDataSuc().get(skuId);
        // A missing sku entry is reported as sold out. It uses the same 504 code as the downstream
        // failure above; only the message differs.
        if (null == goodCarVO) {
            log.info("userId={}，goodsId={}, 下游返回商品已抢光。", userId, goodsId);
            return JsonResult.build(504, "商品已抢光~");
        }

        log.info("userId={}，goodsId={}, 获得商品数据成功，goodsResult={}", userId, goodsId, goodsResult);
        // The raw GoodCarVO is passed through an unchecked conversion, and calcAllCommission reads
        // its extension as a RepresentSkuExtendVO.
        JsonResult<List<CommissionVO>> jsonResult = calcAllCommission(userId, goodCarVO, isShareFlag);

        long end = System.currentTimeMillis();
        // The whole fetch and calculation is timed in whole seconds, just as in getUserCommission.
        log.info("userId={}，goodsId={}，分佣数据：{}，run-time={}s", userId, goodsId, JSON.toJSONString(jsonResult), (end - start) / 1000);
        return jsonResult;
    }
}
