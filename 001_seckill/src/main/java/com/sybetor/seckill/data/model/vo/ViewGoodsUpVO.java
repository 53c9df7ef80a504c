/*
 * Extends GoodsVO with a total stock quantity for the storefront product list. It folds that one
 * extra field into equality and hashing on top of what GoodsVO contributes.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商城列表商品
 *
 */
@ApiModel("前台商品列表显示信息")
public class ViewGoodsUpVO extends GoodsVO {

    @ApiModelProperty("总库存")
    private Integer totalQty;

    public Integer getTotalQty() {
        return totalQty;
    }
    public void setTotalQty(final Integer totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Compares the GoodsVO fields through super.equals, then totalQty.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ViewGoodsUpVO)) return false;
        final ViewGoodsUpVO other = (ViewGoodsUpVO) o;
        // Lets the other object refuse the comparison when it belongs to a subclass that overrides
        // canEqual. This runs before any inherited field is compared.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$totalQty = this.getTotalQty();
        final Object other$totalQty = other.getTotalQty();
        if (this$totalQty == null ? other$totalQty != null : !this$totalQty.equals(other$totalQty)) return false;
        return true;
    }

    /**
     * Overrides the inherited hook so that the canEqual check in equals accepts only ViewGoodsUpVO
     * instances.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ViewGoodsUpVO;
    }

    /**
     * Hashes the GoodsVO fields and totalQty, consistent with equals above.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the parent's hash instead of 1, so the GoodsVO fields feed in before
        // totalQty. A null totalQty then adds 43 after the multiply by 59.
        int result = super.hashCode();
        final Object $totalQty = this.getTotalQty();
        result = result * PRIME + ($totalQty == null ? 43 : $totalQty.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ViewGoodsUpVO(totalQty=" + this.getTotalQty() + ")";
    }
}
