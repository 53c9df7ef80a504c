/*
 * Classifies a home-page goods item as -1 (hidden or unavailable), -2 (sold out), 1 (not yet on
 * sale) or 0 (on sale). The checks run in a fixed order, so the first matching rule wins. The
 * sold-out flag also sets the item's usable and total quantities to zero.
 */
package com.sybetor.seckill.main.utils;

import com.sybetor.seckill.data.model.vo.HomeGoodListVO;

import org.springframework.stereotype.Service;

@Service
public class GoodCommonService {


    public static int checkGoodStatusNew(HomeGoodListVO obj) {
        if (obj == null) {
            return -1;
        }
        if (null != obj.getIssoldout() && obj.getIssoldout() == 1) {
            obj.setUsableQty(0);
            obj.setTotalQty(0);
            return -2;
        }
        int status = obj.getStatus();//状态 1上架
        // The time fields are parsed from strings and compared numerically with the value from
        // DateUtils. A null or non-numeric string throws NumberFormatException.
        long showBeginTime = Long.valueOf(obj.getGoodsShowBeginTime());
        long showEndTime = Long.valueOf(obj.getGoodsShowEndTime());
        long salesBeginTime = Long.valueOf(obj.getGoodsSalesBeginTime());
        long salesEndTime = Long.valueOf(obj.getGoodsSalesEndTime());
        int usableQty = obj.getUsableQty();
        int currentQty = obj.getCurrentQty();
        long currentTime = DateUtils.getDateBYyyymmddhhMMss();

        if (GoodStatusEnum.UP.getCode() != status) {
            //待审核 或 下架 或 冻结
            return -1;
        }

        if (currentTime > showEndTime || currentTime < showBeginTime) {
            //当前时间 < 商品展示开始时间 || 当前时间 > 展示结束时间
            return -1;
        }

        // This is checked before stock, so an item awaiting its sales start reports 1 even when
        // usableQty is 0.
        if (currentTime < salesBeginTime && currentQty > 0) {
            //当前时间 < 商品售卖开始时间 && 库存 > 0
            return 1;
        }

        if (usableQty <= 0) {
            //可用库存 <= 0 表示该 商品售卖结束
            return -2;
        }


        if (usableQty == 0 && currentQty > 0) {
            //判断秒杀进行中 并且  库存为 0
            return 2;
        }

        if (currentTime > salesEndTime) {
            return -1;
        }

        return 0;

    }
}
