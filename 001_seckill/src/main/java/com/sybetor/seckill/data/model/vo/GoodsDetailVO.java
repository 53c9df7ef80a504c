/*
 * Carries the front-end goods detail view: current and total stock, an extension object whose type
 * D the caller picks, SKU entries typed by S, spec groups, displayed sales, an address flag, and
 * the area list and text for direct shipping that is not free. It extends GoodsVO and overrides
 * the currentQty and shopNotArea accessors, so code holding a GoodsVO reference reads and writes
 * the fields declared here. equals, canEqual and hashCode work together over the nine fields of
 * this class, so objects that equals accepts produce the same hash.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 商品详情VO
 **/
@ApiModel(value = "前台商品详细信息")
public class GoodsDetailVO<D,S> extends GoodsVO {

    /**
     * Backs the overridden getCurrentQty and setCurrentQty, so calls through either a GoodsVO or a
     * GoodsDetailVO reference reach this field.
     */
    @ApiModelProperty(value = "现货库存")
    private Integer currentQty;

    @ApiModelProperty(value = "总库存")
    private Integer totalQty;

    /**
     * The type is fixed by the caller's D argument, and the shown code puts no limit on it. equals
     * and hashCode rely on that object's own equals and hashCode.
     */
    @ApiModelProperty(value = "扩展信息")
    private D extend;

    /**
     * Each SKU entry is typed by S, so the extension type of the detail and that of its SKUs can
     * differ.
     */
    @ApiModelProperty(value = "库存信息")
    private List<GoodsSkuVO<S>> skuList;

    @ApiModelProperty(value = "sku组信息")
    private List<GoodsSpecGroupVO> skuGroupList;

    @ApiModelProperty(value = "显示销量")
    private Integer showSaleCount;

    @ApiModelProperty(value = "是否需要收货地址")
    private Integer needAddress;

    /**
     * Set to an empty string so a new instance has non-null text here and adds 0 to the hash. The
     * setter still accepts null, which equals and hashCode also handle.
     */
    @ApiModelProperty(value = "直邮不包邮地区")
    private String shopNotArea = "";

    @ApiModelProperty(value = "直邮不包邮地区文案")
    private String excludedAreaDesc = "";

    @Override
    public Integer getCurrentQty() {
        return currentQty;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public D getExtend() {
        return extend;
    }

    public List<GoodsSkuVO<S>> getSkuList() {
        return skuList;
    }

    public List<GoodsSpecGroupVO> getSkuGroupList() {
        return skuGroupList;
    }

    public Integer getShowSaleCount() {
        return showSaleCount;
    }

    public Integer getNeedAddress() {
        return needAddress;
    }

    /**
     * Overrides the GoodsVO getter, so a caller that holds the base type still gets this field's
     * value.
     */
    @Override
    public String getShopNotArea() {
        return shopNotArea;
    }

    public String getExcludedAreaDesc() {
        return excludedAreaDesc;
    }

    @Override
    public void setCurrentQty(Integer currentQty) {
        this.currentQty = currentQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public void setExtend(D extend) {
        this.extend = extend;
    }

    public void setSkuList(List<GoodsSkuVO<S>> skuList) {
        this.skuList = skuList;
    }

    public void setSkuGroupList(List<GoodsSpecGroupVO> skuGroupList) {
        this.skuGroupList = skuGroupList;
    }

    public void setShowSaleCount(Integer showSaleCount) {
        this.showSaleCount = showSaleCount;
    }

    public void setNeedAddress(Integer needAddress) {
        this.needAddress = needAddress;
    }

    @Override
    public void setShopNotArea(String shopNotArea) {
        this.shopNotArea = shopNotArea;
    }

    public void setExcludedAreaDesc(String excludedAreaDesc) {
        this.excludedAreaDesc = excludedAreaDesc;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Two nulls
     * count as equal, but a null and a non-null do not. Because the cast uses wildcards, D and S
     * play no part, so details with different type arguments compare by their contents.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsDetailVO)) return false;
        final GoodsDetailVO<?,?> other = (GoodsDetailVO<?,?>) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // rejects the comparison from either side and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$currentQty = this.getCurrentQty();
        final Object other$currentQty = other.getCurrentQty();
        if (this$currentQty == null ? other$currentQty != null : !this$currentQty.equals(other$currentQty))
            return false;
        final Object this$totalQty = this.getTotalQty();
        final Object other$totalQty = other.getTotalQty();
        if (this$totalQty == null ? other$totalQty != null : !this$totalQty.equals(other$totalQty)) return false;
        final Object this$extend = this.getExtend();
        final Object other$extend = other.getExtend();
        if (this$extend == null ? other$extend != null : !this$extend.equals(other$extend)) return false;
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) return false;
        final Object this$skuGroupList = this.getSkuGroupList();
        final Object other$skuGroupList = other.getSkuGroupList();
        if (this$skuGroupList == null ? other$skuGroupList != null : !this$skuGroupList.equals(other$skuGroupList))
            return false;
        final Object this$showSaleCount = this.getShowSaleCount();
        final Object other$showSaleCount = other.getShowSaleCount();
        if (this$showSaleCount == null ? other$showSaleCount != null : !this$showSaleCount.equals(other$showSaleCount))
            return false;
        final Object this$needAddress = this.getNeedAddress();
        final Object other$needAddress = other.getNeedAddress();
        if (this$needAddress == null ? other$needAddress != null : !this$needAddress.equals(other$needAddress))
            return false;
        final Object this$shopNotArea = this.getShopNotArea();
        final Object other$shopNotArea = other.getShopNotArea();
        if (this$shopNotArea == null ? other$shopNotArea != null : !this$shopNotArea.equals(other$shopNotArea))
            return false;
        final Object this$excludedAreaDesc = this.getExcludedAreaDesc();
        final Object other$excludedAreaDesc = other.getExcludedAreaDesc();
        if (this$excludedAreaDesc == null ? other$excludedAreaDesc != null : !this$excludedAreaDesc.equals(other$excludedAreaDesc))
            return false;
        return true;
    }

    /**
     * Accepts any GoodsDetailVO, including subclasses that do not override this method. It
     * overrides the GoodsVO version so that equals can run this check on its argument.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GoodsDetailVO;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and then adds that field's hash, or 43 when
     * the field is null. For example, currentQty 5 gives 1*59+5 = 64, and a null totalQty then
     * gives 64*59+43 = 3819. Int overflow wraps around, but the result stays the same for equal
     * fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $currentQty = this.getCurrentQty();
        result = result * PRIME + ($currentQty == null ? 43 : $currentQty.hashCode());
        final Object $totalQty = this.getTotalQty();
        result = result * PRIME + ($totalQty == null ? 43 : $totalQty.hashCode());
        final Object $extend = this.getExtend();
        result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
        final Object $skuList = this.getSkuList();
        result = result * PRIME + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $skuGroupList = this.getSkuGroupList();
        result = result * PRIME + ($skuGroupList == null ? 43 : $skuGroupList.hashCode());
        final Object $showSaleCount = this.getShowSaleCount();
        result = result * PRIME + ($showSaleCount == null ? 43 : $showSaleCount.hashCode());
        final Object $needAddress = this.getNeedAddress();
        result = result * PRIME + ($needAddress == null ? 43 : $needAddress.hashCode());
        final Object $shopNotArea = this.getShopNotArea();
        result = result * PRIME + ($shopNotArea == null ? 43 : $shopNotArea.hashCode());
        final Object $excludedAreaDesc = this.getExcludedAreaDesc();
        result = result * PRIME + ($excludedAreaDesc == null ? 43 : $excludedAreaDesc.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters, so it lists only the fields declared here and reflects any
     * getter override in a subclass.
     */
    @Override
    public String toString() {
        return "GoodsDetailVO(currentQty=" + this.getCurrentQty() + ", totalQty=" + this.getTotalQty() + ", extend=" + this.getExtend() + ", skuList=" + this.getSkuList() + ", skuGroupList=" + this.getSkuGroupList() + ", showSaleCount=" + this.getShowSaleCount() + ", needAddress=" + this.getNeedAddress() + ", shopNotArea=" + this.getShopNotArea() + ", excludedAreaDesc=" + this.getExcludedAreaDesc() + ")";
    }
}
