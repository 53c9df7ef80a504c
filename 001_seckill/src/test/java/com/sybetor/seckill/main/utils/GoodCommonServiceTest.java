/*
 * Pins down the status code checkGoodStatusNew gives an item from its listing status, its display
 * and sales windows, its stock and its sold-out flag. good() builds an item whose display window
 * stays open into the future, so each case changes one of these inputs. As the assertions read, 0
 * is on sale, 1 is shown before sales begin, -1 is not listable and -2 is out of stock while on
 * sale.
 */
package com.sybetor.seckill.main.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sybetor.seckill.data.model.vo.HomeGoodListVO;

import org.junit.jupiter.api.Test;

class GoodCommonServiceTest {

    /**
     * Compact digit timestamps, one long past and one far ahead, so the window checks do not
     * depend on when the test runs.
     */
    static final String PAST = "20200101000000", FUTURE = "20991231235959";

    static HomeGoodListVO good(int status, String showBegin, String salesBegin, String salesEnd, int usableQty, int currentQty) {
        HomeGoodListVO good = new HomeGoodListVO();
        good.setStatus(status);
        good.setGoodsShowBeginTime(showBegin).setGoodsShowEndTime(FUTURE)
                .setGoodsSalesBeginTime(salesBegin).setGoodsSalesEndTime(salesEnd);
        good.setUsableQty(usableQty);
        good.setCurrentQty(currentQty);
        return good;
    }

    @Test
    void statusFollowsShelfTimesAndStock() {
        assertEquals(0, GoodCommonService.checkGoodStatusNew(good(1, PAST, PAST, FUTURE, 5, 5)));
        assertEquals(-1, GoodCommonService.checkGoodStatusNew(good(0, PAST, PAST, FUTURE, 5, 5)));
        assertEquals(-1, GoodCommonService.checkGoodStatusNew(good(1, FUTURE, PAST, FUTURE, 5, 5)));
        // The result is 1 even though usable stock is 0, so a sale that has not yet begun is
        // decided before stock is looked at.
        assertEquals(1, GoodCommonService.checkGoodStatusNew(good(1, PAST, FUTURE, FUTURE, 0, 5)));
        assertEquals(-2, GoodCommonService.checkGoodStatusNew(good(1, PAST, PAST, FUTURE, 0, 5)));
        // A sales window that has already ended gives -1, the same result as a closed display
        // window.
        assertEquals(-1, GoodCommonService.checkGoodStatusNew(good(1, PAST, PAST, PAST, 5, 5)));
        // A null item gives -1 and does not throw.
        assertEquals(-1, GoodCommonService.checkGoodStatusNew(null));
    }

    @Test
    void soldOutClearsTheStock() {
        HomeGoodListVO good = good(1, PAST, PAST, FUTURE, 5, 5);
        // The sold-out flag yields -2 even with 5 in stock. The call also sets usableQty and
        // totalQty to 0 on the object passed in.
        good.setIssoldout(1);
        assertEquals(-2, GoodCommonService.checkGoodStatusNew(good));
        assertEquals(0, good.getUsableQty());
        assertEquals(0, good.getTotalQty());
    }
}
