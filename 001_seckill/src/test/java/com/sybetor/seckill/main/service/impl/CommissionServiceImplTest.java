/*
 * Unit-tests calcAllCommission without Spring. service builds an instance whose role lookup is a
 * Mockito mock that returns operator 10, company 90 and the chosen father. good builds a good in
 * either rate form or amount form. split turns a result into roleType:commissionId=commission
 * pairs. Each test can therefore pin the whole split at once: its order, who receives each share,
 * and how much.
 */
package com.sybetor.seckill.main.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.sybetor.seckill.data.model.vo.CommissionVO;
import com.sybetor.seckill.data.model.vo.GoodCarVO;
import com.sybetor.seckill.data.model.vo.OnlineRoleInfoVO;
import com.sybetor.seckill.data.model.vo.RepresentSkuExtendVO;
import com.sybetor.seckill.feign.HsrjOnlineFeignClient;
import com.sybetor.seckill.util.basic.result.CodeEnums;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class CommissionServiceImplTest {

    static final long OPERATOR = 10L, FATHER = 20L, COMPANY = 90L;

    /**
     * The client field is private and filled by Spring in the application, so it is set here by
     * reflection; the mock answers for any user ID.
     */
    CommissionServiceImpl service(Long fatherId) {
        OnlineRoleInfoVO role = new OnlineRoleInfoVO();
        role.setFatherId(fatherId);
        role.setOperator(OPERATOR);
        role.setCompanyId(COMPANY);
        HsrjOnlineFeignClient online = mock(HsrjOnlineFeignClient.class);
        when(online.getRoleInfo(org.mockito.ArgumentMatchers.anyLong())).thenReturn(JsonResult.ok(role));
        CommissionServiceImpl service = new CommissionServiceImpl();
        ReflectionTestUtils.setField(service, "hsrjOnlineFeignClient", online);
        return service;
    }

    /** vip 0.10, parent 0.05, store 0.05, operator 0.30 as rates on a fee of 50, or 5/2/3/4 as amounts. */
    static GoodCarVO<RepresentSkuExtendVO> good(int vipType, String fee) {
        RepresentSkuExtendVO extend = new RepresentSkuExtendVO();
        extend.setVipType(vipType);
        // Only vipType 1 gets rates; every other type gets fixed amounts, which is how the type 3
        // case reaches the error path.
        boolean rate = vipType == 1;
        extend.setVipCommission(new BigDecimal(rate ? "0.10" : "5"));
        extend.setParentCommission(new BigDecimal(rate ? "0.05" : "2"));
        extend.setStoreCommission(new BigDecimal(rate ? "0.05" : "3"));
        extend.setOperatorCommission(new BigDecimal(rate ? "0.30" : "4"));
        GoodCarVO<RepresentSkuExtendVO> good = new GoodCarVO<>();
        good.setGoodId(1L);
        good.setExtensionFee(new BigDecimal(fee));
        good.setExtend(extend);
        return good;
    }

    static String split(JsonResult<List<CommissionVO>> result) {
        return result.getDataSuc().stream().map(c -> c.getRoleType() + ":" + c.getCommissionId() + "=" + c.getCommission()).collect(Collectors.joining(" "));
    }

    @Test
    void memberWithParentSplitsBetweenSelfParentAndStore() {
        // Buyer 5 is neither the father nor the operator, so vip goes to 5, parent to father 20,
        // store to operator 10 and operator to company 90.
        assertEquals("operator:90=3.73 vip:5=4.67 parent:20=1.86 store:10=2.8",
                split(service(FATHER).calcAllCommission("5", good(2, "50"), false)));
    }

    @Test
    void operatorBuyingTakesTheWholeChainAsStore() {
        // Buyer 10 is the operator itself, so the store entry and the store share entry both go to
        // 10, and the vip and parent entries are zero.
        assertEquals("operator:90=14.01 store:10=9.34 store_share_commission:10=2.33 vip:10=0.0 parent:20=0.0",
                split(service(FATHER).calcAllCommission("10", good(1, "50"), true)));
    }

    @Test
    void memberWithoutParentLeavesTheParentShareToTheStore() {
        // With no father, or with a father equal to the buyer's own ID 5, the store gets 4.67
        // instead of 2.8, and a zero vip entry takes the parent's place.
        assertEquals("operator:90=14.01 vip:5=4.67 store:10=4.67 vip:5=0.0",
                split(service(null).calcAllCommission("5", good(1, "50"), false)));
        assertEquals("operator:90=3.73 vip:5=4.67 store:10=4.67 vip:5=0.0",
                split(service(5L).calcAllCommission("5", good(2, "50"), false)));
    }

    @Test
    void aSplitAboveThePromotionFeeIsRefused() {
        // The amount shares sum to 5 + 2 + 3 + 4 = 14, so a fee of 14 passes and a fee of 13.99,
        // one cent short, is refused.
        assertEquals(CodeEnums.ERROR.getCode(), service(FATHER).calcAllCommission("5", good(2, "13.99"), false).getStatus());
        assertEquals(200, service(FATHER).calcAllCommission("5", good(2, "14"), false).getStatus());
    }

    @Test
    void unknownVipTypeAndFailedRoleLookupAreErrors() {
        assertEquals(CodeEnums.ERROR.getCode(), service(FATHER).calcAllCommission("5", good(3, "50"), false).getStatus());
        CommissionServiceImpl failing = service(FATHER);
        HsrjOnlineFeignClient online = mock(HsrjOnlineFeignClient.class);
        // Only the buyer's lookup fails, and its SERVICE_DOWN status, 504, is passed through
        // rather than turned into ERROR.
        when(online.getRoleInfo(5L)).thenReturn(JsonResult.build(CodeEnums.SERVICE_DOWN));
        ReflectionTestUtils.setField(failing, "hsrjOnlineFeignClient", online);
        assertEquals(504, failing.calcAllCommission("5", good(1, "50"), false).getStatus());
    }
}
