/*
 * Carries one product's detail for the community group-buying mini program: identity, prices, sale
 * and display windows as text, purchase limits, media lists, stock counts, tags, SKU and
 * spec-group lists, and commission figures. It is a plain mutable bean: a caller fills it through
 * the setters and reads it through the getters, and nothing here validates a value or derives one
 * field from another. equals, hashCode and toString each read every instance field through its
 * getter, in declaration order, so a new field has to be added to all three to keep them
 * consistent. Only errMsg and storeId start non-null; every other field stays null until set.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Marked Serializable, but Java serialization of an instance only succeeds if the list objects
 * held in its fields, and their elements, are serializable too, because the lists are stored by
 * reference rather than copied.
 */
@ApiModel("社区团购小程序商品详情")
public class HomeGoodDetailVO implements Serializable {

    /**
     * Set explicitly, so the serialization identity does not change when the class is recompiled
     * with new fields. Deserialization does not run the field initializers below, so a field
     * missing from an older stream comes back null, even errMsg and storeId, rather than with the
     * initial values written here.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifiers are held as text, so equals compares them character by character; "7" and "07"
     * count as different goods even if they refer to the same numeric id.
     */
    @ApiModelProperty("商品ID")
    private String goodId;
    @ApiModelProperty("商品编码")
    private String goodCode;
    /**
     * The annotation lists codes 1 to 4, but the field is a boxed Integer with no check, so null
     * or any other number is stored as given, and unboxing it into an int while it is unset throws
     * NullPointerException.
     */
    @ApiModelProperty("业务类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    private Integer type;
    @ApiModelProperty("短标题")
    private String shortTitle;
    @ApiModelProperty("标题")
    private String title;
    /**
     * originalPrice, price and costPrice are independent BigDecimal values; nothing here requires
     * price to sit at or below originalPrice or above costPrice, so any discount or margin has to
     * be worked out by the caller.
     */
    @ApiModelProperty("原价")
    private BigDecimal originalPrice;
    /**
     * BigDecimal equality includes scale, so a price of 9.9 and one of 9.90 are unequal here, and
     * two otherwise identical objects that differ only this way fail equals and usually hash
     * differently.
     */
    @ApiModelProperty("销售价")
    private BigDecimal price;
    @ApiModelProperty("成本价")
    private BigDecimal costPrice;
    @ApiModelProperty("正方形主图")
    private String mainSquareImage;
    @ApiModelProperty("长方形主图")
    private String mainRectangleImage;
    /**
     * Sale and display windows are plain strings, not date types, so nothing here parses them or
     * checks that a begin time comes before its end time. Sorting or comparing them as strings is
     * lexical: with no zero padding, "9:00" sorts after "10:00".
     */
    @ApiModelProperty("销售开始时间")
    private String goodsSalesBeginTime;
    @ApiModelProperty("销售结束时间")
    private String goodsSalesEndTime;
    @ApiModelProperty("展示开始时间")
    private String goodsShowBeginTime;
    @ApiModelProperty("展示结束时间")
    private String goodsShowEndTime;
    /**
     * Stored unchecked; nothing keeps buyMinNumber at or below buyMaxNumber or restrictQty, and
     * null is possible because there is no default.
     */
    @ApiModelProperty("最低起购数量 ")
    private Integer buyMinNumber;
    /**
     * The annotation documents 0 as "no limit", so code that enforces this cap must treat 0 as
     * unlimited itself and must not read it as "none allowed"; null must be handled separately.
     */
    @ApiModelProperty("最大购买数量（等于0则不限）")
    private Integer buyMaxNumber;
    /**
     * A per-person cap kept apart from buyMaxNumber, with the same documented meaning for 0; both
     * may be set at once and this class does not reconcile them.
     */
    @ApiModelProperty("每人的限购数量（0为不限）")
    private Integer restrictQty;
    @ApiModelProperty("详情页富文本oss保存地址")
    private String goodsDetailOss;
    /**
     * This flag and isHot are Integer codes (0 or 1 per the annotations), not booleans, so readers
     * must compare against 1 and guard against null rather than unbox blindly.
     */
    @ApiModelProperty("是否可以取消订单（0-不可以；1-可以）")
    private Integer isCancel;
    @ApiModelProperty("是否热销 0-否 1-是")
    private Integer isHot;
    /**
     * salesCount and accessCount are part of equals and hashCode, so two snapshots of the same
     * good taken after more sales or visits no longer compare equal.
     */
    @ApiModelProperty("销量")
    private Integer salesCount;
    @ApiModelProperty("访问次数")
    private Integer accessCount;
    /**
     * The documented codes run from -2 to 2, with the negative ones meaning unavailable; any
     * value, including null, is accepted as given.
     */
    @ApiModelProperty("商品状态：-2-已卖完，-1-下架，0-上架，1-待上架，2-锁定")
    private Integer status;
    /**
     * Held by reference: getDetailImages returns this same list object, so changes made through it
     * show up in this instance and in any equals or hashCode result computed afterwards.
     */
    @ApiModelProperty("商品展示图")
    private List<String> detailImages;
    @ApiModelProperty("商品展示视频")
    private List<String> videos;
    @ApiModelProperty("到货通知")
    private String arrivalNotice;
    /**
     * usableQty, currentQty and totalQty are set separately; nothing here keeps usableQty at or
     * below currentQty or totalQty, so any such relation depends on whoever fills the object.
     */
    @ApiModelProperty("可用库存")
    private Integer usableQty;
    @ApiModelProperty("现货库存")
    private Integer currentQty;
    @ApiModelProperty("总库存")
    private Integer totalQty;
    @ApiModelProperty("标签信息")
    private List<GoodTagShowVO> tagShowVOList;
    /**
     * equals and hashCode call this list's own equals and hashCode, which in turn rely on the
     * element classes' equals and hashCode, so their results depend on how those element types
     * define equality.
     */
    @ApiModelProperty("库存信息")
    private List<GoodsSkuVO<CommunitySkuExtendVO>> skuList;
    @ApiModelProperty("sku组信息")
    private List<GoodsSpecGroupVO> skuGroupList;
    /**
     * Set by the filler rather than captured here; because it takes part in equals and hashCode,
     * two views of the same good built at different moments differ whenever this string differs.
     */
    @ApiModelProperty("当前时间")
    private String currentTime;
    /**
     * commission is text while justCommission and recommendCommission are BigDecimal amounts; no
     * code here derives one from another, so they agree only if the caller sets them consistently.
     */
    @ApiModelProperty("团长显示佣金")
    private String commission;
    @ApiModelProperty("团长佣金")
    private BigDecimal justCommission;
    @ApiModelProperty("推荐团长佣金")
    private BigDecimal recommendCommission;
    /**
     * Starts as an empty string, so a fresh instance prints "errMsg=" with nothing after it rather
     * than null, and compares unequal to one whose errMsg was set to null.
     */
    @ApiModelProperty("异常提示语")
    private String errMsg = "";
    /**
     * Starts as the text "0" rather than null, so an instance whose store was never set is equal,
     * on this field, to one explicitly set to "0".
     */
    @ApiModelProperty("店铺id")
    private String storeId = "0";
    @ApiModelProperty("运营商佣金")
    private String operatorCommission;
    @ApiModelProperty("类型（1-社区团购）")
    private Integer goodGroup;


    /**
     * Getters return fields directly. equals, hashCode and toString read values through these
     * getters, not the fields, so a subclass that overrides a getter also changes what those three
     * methods see.
     */
    public String getGoodId() {
        return this.goodId;
    }

    public String getGoodCode() {
        return this.goodCode;
    }

    public Integer getType() {
        return this.type;
    }

    public String getShortTitle() {
        return this.shortTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getCostPrice() {
        return this.costPrice;
    }

    public String getMainSquareImage() {
        return this.mainSquareImage;
    }

    public String getMainRectangleImage() {
        return this.mainRectangleImage;
    }

    public String getGoodsSalesBeginTime() {
        return this.goodsSalesBeginTime;
    }

    public String getGoodsSalesEndTime() {
        return this.goodsSalesEndTime;
    }

    public String getGoodsShowBeginTime() {
        return this.goodsShowBeginTime;
    }

    public String getGoodsShowEndTime() {
        return this.goodsShowEndTime;
    }

    public Integer getBuyMinNumber() {
        return this.buyMinNumber;
    }

    public Integer getBuyMaxNumber() {
        return this.buyMaxNumber;
    }

    public Integer getRestrictQty() {
        return this.restrictQty;
    }

    public String getGoodsDetailOss() {
        return this.goodsDetailOss;
    }

    public Integer getIsCancel() {
        return this.isCancel;
    }

    public Integer getIsHot() {
        return this.isHot;
    }

    public Integer getSalesCount() {
        return this.salesCount;
    }

    public Integer getAccessCount() {
        return this.accessCount;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns the live list, not a copy; a caller that adds or removes items changes this object's
     * state and its hash.
     */
    public List<String> getDetailImages() {
        return this.detailImages;
    }

    public List<String> getVideos() {
        return this.videos;
    }

    public String getArrivalNotice() {
        return this.arrivalNotice;
    }

    public Integer getUsableQty() {
        return this.usableQty;
    }

    public Integer getCurrentQty() {
        return this.currentQty;
    }

    public Integer getTotalQty() {
        return this.totalQty;
    }

    public List<GoodTagShowVO> getTagShowVOList() {
        return this.tagShowVOList;
    }

    /**
     * Returns the stored list itself, so callers can change SKU entries in place without going
     * through setSkuList.
     */
    public List<GoodsSkuVO<CommunitySkuExtendVO>> getSkuList() {
        return this.skuList;
    }

    public List<GoodsSpecGroupVO> getSkuGroupList() {
        return this.skuGroupList;
    }

    public String getCurrentTime() {
        return this.currentTime;
    }

    public String getCommission() {
        return this.commission;
    }

    public BigDecimal getJustCommission() {
        return this.justCommission;
    }

    public BigDecimal getRecommendCommission() {
        return this.recommendCommission;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getOperatorCommission() {
        return this.operatorCommission;
    }

    public Integer getGoodGroup() {
        return this.goodGroup;
    }

    /**
     * Setters store arguments exactly as given, with no null checks, trimming or range checks, and
     * return void, so calls cannot be chained.
     */
    public void setGoodId(final String goodId) {
        this.goodId = goodId;
    }

    public void setGoodCode(final String goodCode) {
        this.goodCode = goodCode;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setShortTitle(final String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setOriginalPrice(final BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setCostPrice(final BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public void setMainSquareImage(final String mainSquareImage) {
        this.mainSquareImage = mainSquareImage;
    }

    public void setMainRectangleImage(final String mainRectangleImage) {
        this.mainRectangleImage = mainRectangleImage;
    }

    public void setGoodsSalesBeginTime(final String goodsSalesBeginTime) {
        this.goodsSalesBeginTime = goodsSalesBeginTime;
    }

    public void setGoodsSalesEndTime(final String goodsSalesEndTime) {
        this.goodsSalesEndTime = goodsSalesEndTime;
    }

    public void setGoodsShowBeginTime(final String goodsShowBeginTime) {
        this.goodsShowBeginTime = goodsShowBeginTime;
    }

    public void setGoodsShowEndTime(final String goodsShowEndTime) {
        this.goodsShowEndTime = goodsShowEndTime;
    }

    public void setBuyMinNumber(final Integer buyMinNumber) {
        this.buyMinNumber = buyMinNumber;
    }

    public void setBuyMaxNumber(final Integer buyMaxNumber) {
        this.buyMaxNumber = buyMaxNumber;
    }

    public void setRestrictQty(final Integer restrictQty) {
        this.restrictQty = restrictQty;
    }

    public void setGoodsDetailOss(final String goodsDetailOss) {
        this.goodsDetailOss = goodsDetailOss;
    }

    public void setIsCancel(final Integer isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsHot(final Integer isHot) {
        this.isHot = isHot;
    }

    public void setSalesCount(final Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setAccessCount(final Integer accessCount) {
        this.accessCount = accessCount;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list object itself; later changes the caller makes to that list appear in
     * this instance, and null is accepted.
     */
    public void setDetailImages(final List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public void setVideos(final List<String> videos) {
        this.videos = videos;
    }

    public void setArrivalNotice(final String arrivalNotice) {
        this.arrivalNotice = arrivalNotice;
    }

    public void setUsableQty(final Integer usableQty) {
        this.usableQty = usableQty;
    }

    public void setCurrentQty(final Integer currentQty) {
        this.currentQty = currentQty;
    }

    public void setTotalQty(final Integer totalQty) {
        this.totalQty = totalQty;
    }

    public void setTagShowVOList(final List<GoodTagShowVO> tagShowVOList) {
        this.tagShowVOList = tagShowVOList;
    }

    /**
     * Stores the reference unchanged; passing null makes getSkuList return null, so readers that
     * loop over it must check for that.
     */
    public void setSkuList(final List<GoodsSkuVO<CommunitySkuExtendVO>> skuList) {
        this.skuList = skuList;
    }

    public void setSkuGroupList(final List<GoodsSpecGroupVO> skuGroupList) {
        this.skuGroupList = skuGroupList;
    }

    public void setCurrentTime(final String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCommission(final String commission) {
        this.commission = commission;
    }

    public void setJustCommission(final BigDecimal justCommission) {
        this.justCommission = justCommission;
    }

    public void setRecommendCommission(final BigDecimal recommendCommission) {
        this.recommendCommission = recommendCommission;
    }

    /**
     * Accepts null, which replaces the empty-string default; toString then prints "null" and
     * equals no longer matches an instance still holding "".
     */
    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Accepts null, replacing the "0" default; equals then separates this instance from one left
     * at its initial value.
     */
    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    public void setOperatorCommission(final String operatorCommission) {
        this.operatorCommission = operatorCommission;
    }

    public void setGoodGroup(final Integer goodGroup) {
        this.goodGroup = goodGroup;
    }

    @Override
    public boolean equals(final Object o) {
        // A reference to the same object returns true before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof HomeGoodDetailVO)) return false;
        final HomeGoodDetailVO other = (HomeGoodDetailVO) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse to equal a plain instance, so the result stays the same whichever side
        // equals is called on.
        if (!other.canEqual(this)) return false;
        final Object this$goodId = this.getGoodId();
        final Object other$goodId = other.getGoodId();
        // Each pair is compared null-safely: two nulls match, exactly one null fails, otherwise
        // the field's own equals decides. The first mismatch returns false, and later fields are
        // not read.
        if (this$goodId == null ? other$goodId != null : !this$goodId.equals(other$goodId)) return false;
        final Object this$goodCode = this.getGoodCode();
        final Object other$goodCode = other.getGoodCode();
        if (this$goodCode == null ? other$goodCode != null : !this$goodCode.equals(other$goodCode)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$shortTitle = this.getShortTitle();
        final Object other$shortTitle = other.getShortTitle();
        if (this$shortTitle == null ? other$shortTitle != null : !this$shortTitle.equals(other$shortTitle))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$originalPrice = this.getOriginalPrice();
        final Object other$originalPrice = other.getOriginalPrice();
        // BigDecimal.equals compares scale as well as value, so originalPrice 10.0 against 10.00
        // returns false here even though compareTo would report them equal.
        if (this$originalPrice == null ? other$originalPrice != null : !this$originalPrice.equals(other$originalPrice))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$costPrice = this.getCostPrice();
        final Object other$costPrice = other.getCostPrice();
        if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice)) return false;
        final Object this$mainSquareImage = this.getMainSquareImage();
        final Object other$mainSquareImage = other.getMainSquareImage();
        if (this$mainSquareImage == null ? other$mainSquareImage != null : !this$mainSquareImage.equals(other$mainSquareImage))
            return false;
        final Object this$mainRectangleImage = this.getMainRectangleImage();
        final Object other$mainRectangleImage = other.getMainRectangleImage();
        if (this$mainRectangleImage == null ? other$mainRectangleImage != null : !this$mainRectangleImage.equals(other$mainRectangleImage))
            return false;
        final Object this$goodsSalesBeginTime = this.getGoodsSalesBeginTime();
        final Object other$goodsSalesBeginTime = other.getGoodsSalesBeginTime();
        if (this$goodsSalesBeginTime == null ? other$goodsSalesBeginTime != null : !this$goodsSalesBeginTime.equals(other$goodsSalesBeginTime))
            return false;
        final Object this$goodsSalesEndTime = this.getGoodsSalesEndTime();
        final Object other$goodsSalesEndTime = other.getGoodsSalesEndTime();
        if (this$goodsSalesEndTime == null ? other$goodsSalesEndTime != null : !this$goodsSalesEndTime.equals(other$goodsSalesEndTime))
            return false;
        final Object this$goodsShowBeginTime = this.getGoodsShowBeginTime();
        final Object other$goodsShowBeginTime = other.getGoodsShowBeginTime();
        if (this$goodsShowBeginTime == null ? other$goodsShowBeginTime != null : !this$goodsShowBeginTime.equals(other$goodsShowBeginTime))
            return false;
        final Object this$goodsShowEndTime = this.getGoodsShowEndTime();
        final Object other$goodsShowEndTime = other.getGoodsShowEndTime();
        if (this$goodsShowEndTime == null ? other$goodsShowEndTime != null : !this$goodsShowEndTime.equals(other$goodsShowEndTime))
            return false;
        final Object this$buyMinNumber = this.getBuyMinNumber();
        final Object other$buyMinNumber = other.getBuyMinNumber();
        if (this$buyMinNumber == null ? other$buyMinNumber != null : !this$buyMinNumber.equals(other$buyMinNumber))
            return false;
        final Object this$buyMaxNumber = this.getBuyMaxNumber();
        final Object other$buyMaxNumber = other.getBuyMaxNumber();
        if (this$buyMaxNumber == null ? other$buyMaxNumber != null : !this$buyMaxNumber.equals(other$buyMaxNumber))
            return false;
        final Object this$restrictQty = this.getRestrictQty();
        final Object other$restrictQty = other.getRestrictQty();
        if (this$restrictQty == null ? other$restrictQty != null : !this$restrictQty.equals(other$restrictQty))
            return false;
        final Object this$goodsDetailOss = this.getGoodsDetailOss();
        final Object other$goodsDetailOss = other.getGoodsDetailOss();
        if (this$goodsDetailOss == null ? other$goodsDetailOss != null : !this$goodsDetailOss.equals(other$goodsDetailOss))
            return false;
        final Object this$isCancel = this.getIsCancel();
        final Object other$isCancel = other.getIsCancel();
        if (this$isCancel == null ? other$isCancel != null : !this$isCancel.equals(other$isCancel)) return false;
        final Object this$isHot = this.getIsHot();
        final Object other$isHot = other.getIsHot();
        if (this$isHot == null ? other$isHot != null : !this$isHot.equals(other$isHot)) return false;
        final Object this$salesCount = this.getSalesCount();
        final Object other$salesCount = other.getSalesCount();
        if (this$salesCount == null ? other$salesCount != null : !this$salesCount.equals(other$salesCount))
            return false;
        final Object this$accessCount = this.getAccessCount();
        final Object other$accessCount = other.getAccessCount();
        if (this$accessCount == null ? other$accessCount != null : !this$accessCount.equals(other$accessCount))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$detailImages = this.getDetailImages();
        final Object other$detailImages = other.getDetailImages();
        // List equality is element-wise and order-sensitive: ["a","b"] and ["b","a"] make the
        // objects unequal even though they hold the same images.
        if (this$detailImages == null ? other$detailImages != null : !this$detailImages.equals(other$detailImages))
            return false;
        final Object this$videos = this.getVideos();
        final Object other$videos = other.getVideos();
        if (this$videos == null ? other$videos != null : !this$videos.equals(other$videos)) return false;
        final Object this$arrivalNotice = this.getArrivalNotice();
        final Object other$arrivalNotice = other.getArrivalNotice();
        if (this$arrivalNotice == null ? other$arrivalNotice != null : !this$arrivalNotice.equals(other$arrivalNotice))
            return false;
        final Object this$usableQty = this.getUsableQty();
        final Object other$usableQty = other.getUsableQty();
        if (this$usableQty == null ? other$usableQty != null : !this$usableQty.equals(other$usableQty)) return false;
        final Object this$currentQty = this.getCurrentQty();
        final Object other$currentQty = other.getCurrentQty();
        if (this$currentQty == null ? other$currentQty != null : !this$currentQty.equals(other$currentQty))
            return false;
        final Object this$totalQty = this.getTotalQty();
        final Object other$totalQty = other.getTotalQty();
        if (this$totalQty == null ? other$totalQty != null : !this$totalQty.equals(other$totalQty)) return false;
        final Object this$tagShowVOList = this.getTagShowVOList();
        final Object other$tagShowVOList = other.getTagShowVOList();
        if (this$tagShowVOList == null ? other$tagShowVOList != null : !this$tagShowVOList.equals(other$tagShowVOList))
            return false;
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) return false;
        final Object this$skuGroupList = this.getSkuGroupList();
        final Object other$skuGroupList = other.getSkuGroupList();
        if (this$skuGroupList == null ? other$skuGroupList != null : !this$skuGroupList.equals(other$skuGroupList))
            return false;
        final Object this$currentTime = this.getCurrentTime();
        final Object other$currentTime = other.getCurrentTime();
        // Included like every other field, so a differing currentTime alone makes two otherwise
        // identical details unequal.
        if (this$currentTime == null ? other$currentTime != null : !this$currentTime.equals(other$currentTime))
            return false;
        final Object this$commission = this.getCommission();
        final Object other$commission = other.getCommission();
        if (this$commission == null ? other$commission != null : !this$commission.equals(other$commission))
            return false;
        final Object this$justCommission = this.getJustCommission();
        final Object other$justCommission = other.getJustCommission();
        // Same scale rule as the prices: a commission of 1.5 and 1.50 are unequal here.
        if (this$justCommission == null ? other$justCommission != null : !this$justCommission.equals(other$justCommission))
            return false;
        final Object this$recommendCommission = this.getRecommendCommission();
        final Object other$recommendCommission = other.getRecommendCommission();
        if (this$recommendCommission == null ? other$recommendCommission != null : !this$recommendCommission.equals(other$recommendCommission))
            return false;
        final Object this$errMsg = this.getErrMsg();
        final Object other$errMsg = other.getErrMsg();
        // An empty errMsg and a null errMsg do not match: "" is non-null, so "".equals(null)
        // returns false.
        if (this$errMsg == null ? other$errMsg != null : !this$errMsg.equals(other$errMsg)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        // With both storeIds left at "0", this check passes without either instance ever having a
        // store set.
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$operatorCommission = this.getOperatorCommission();
        final Object other$operatorCommission = other.getOperatorCommission();
        if (this$operatorCommission == null ? other$operatorCommission != null : !this$operatorCommission.equals(other$operatorCommission))
            return false;
        final Object this$goodGroup = this.getGoodGroup();
        final Object other$goodGroup = other.getGoodGroup();
        if (this$goodGroup == null ? other$goodGroup != null : !this$goodGroup.equals(other$goodGroup))
            return false;
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Subclasses that add state can override this to accept only their own type, so a plain
     * instance and a subclass instance never compare equal in one direction but not the other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HomeGoodDetailVO;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running result as result * 59 + fieldHash, so the outcome
        // depends on field order as well as values.
        final int PRIME = 59;
        int result = 1;
        final Object $goodId = this.getGoodId();
        // A null field contributes 43 instead of calling hashCode. Worked: with goodId null,
        // result = 1 * 59 + 43 = 102; if goodCode is also null, result = 102 * 59 + 43 = 6061.
        result = result * PRIME + ($goodId == null ? 43 : $goodId.hashCode());
        final Object $goodCode = this.getGoodCode();
        result = result * PRIME + ($goodCode == null ? 43 : $goodCode.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $shortTitle = this.getShortTitle();
        result = result * PRIME + ($shortTitle == null ? 43 : $shortTitle.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $originalPrice = this.getOriginalPrice();
        // BigDecimal.hashCode depends on scale too, matching equals: 10.0 and 10.00 usually
        // produce different hashes, which keeps the contract that equal objects hash equally.
        result = result * PRIME + ($originalPrice == null ? 43 : $originalPrice.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $costPrice = this.getCostPrice();
        result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
        final Object $mainSquareImage = this.getMainSquareImage();
        result = result * PRIME + ($mainSquareImage == null ? 43 : $mainSquareImage.hashCode());
        final Object $mainRectangleImage = this.getMainRectangleImage();
        result = result * PRIME + ($mainRectangleImage == null ? 43 : $mainRectangleImage.hashCode());
        final Object $goodsSalesBeginTime = this.getGoodsSalesBeginTime();
        result = result * PRIME + ($goodsSalesBeginTime == null ? 43 : $goodsSalesBeginTime.hashCode());
        final Object $goodsSalesEndTime = this.getGoodsSalesEndTime();
        result = result * PRIME + ($goodsSalesEndTime == null ? 43 : $goodsSalesEndTime.hashCode());
        final Object $goodsShowBeginTime = this.getGoodsShowBeginTime();
        result = result * PRIME + ($goodsShowBeginTime == null ? 43 : $goodsShowBeginTime.hashCode());
        final Object $goodsShowEndTime = this.getGoodsShowEndTime();
        result = result * PRIME + ($goodsShowEndTime == null ? 43 : $goodsShowEndTime.hashCode());
        final Object $buyMinNumber = this.getBuyMinNumber();
        result = result * PRIME + ($buyMinNumber == null ? 43 : $buyMinNumber.hashCode());
        final Object $buyMaxNumber = this.getBuyMaxNumber();
        result = result * PRIME + ($buyMaxNumber == null ? 43 : $buyMaxNumber.hashCode());
        final Object $restrictQty = this.getRestrictQty();
        result = result * PRIME + ($restrictQty == null ? 43 : $restrictQty.hashCode());
        final Object $goodsDetailOss = this.getGoodsDetailOss();
        result = result * PRIME + ($goodsDetailOss == null ? 43 : $goodsDetailOss.hashCode());
        final Object $isCancel = this.getIsCancel();
        result = result * PRIME + ($isCancel == null ? 43 : $isCancel.hashCode());
        final Object $isHot = this.getIsHot();
        result = result * PRIME + ($isHot == null ? 43 : $isHot.hashCode());
        final Object $salesCount = this.getSalesCount();
        result = result * PRIME + ($salesCount == null ? 43 : $salesCount.hashCode());
        final Object $accessCount = this.getAccessCount();
        result = result * PRIME + ($accessCount == null ? 43 : $accessCount.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $detailImages = this.getDetailImages();
        // A list's hash is computed from its current elements, so changing a list after this
        // object is placed in a HashSet or used as a HashMap key leaves it stored under a stale
        // hash where lookups no longer find it.
        result = result * PRIME + ($detailImages == null ? 43 : $detailImages.hashCode());
        final Object $videos = this.getVideos();
        result = result * PRIME + ($videos == null ? 43 : $videos.hashCode());
        final Object $arrivalNotice = this.getArrivalNotice();
        result = result * PRIME + ($arrivalNotice == null ? 43 : $arrivalNotice.hashCode());
        final Object $usableQty = this.getUsableQty();
        result = result * PRIME + ($usableQty == null ? 43 : $usableQty.hashCode());
        final Object $currentQty = this.getCurrentQty();
        result = result * PRIME + ($currentQty == null ? 43 : $currentQty.hashCode());
        final Object $totalQty = this.getTotalQty();
        result = result * PRIME + ($totalQty == null ? 43 : $totalQty.hashCode());
        final Object $tagShowVOList = this.getTagShowVOList();
        result = result * PRIME + ($tagShowVOList == null ? 43 : $tagShowVOList.hashCode());
        final Object $skuList = this.getSkuList();
        // The SKU list's hash comes from the element classes' own hashCode, so it is consistent
        // with equals only if those classes keep that contract.
        result = result * PRIME + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $skuGroupList = this.getSkuGroupList();
        result = result * PRIME + ($skuGroupList == null ? 43 : $skuGroupList.hashCode());
        final Object $currentTime = this.getCurrentTime();
        result = result * PRIME + ($currentTime == null ? 43 : $currentTime.hashCode());
        final Object $commission = this.getCommission();
        result = result * PRIME + ($commission == null ? 43 : $commission.hashCode());
        final Object $justCommission = this.getJustCommission();
        result = result * PRIME + ($justCommission == null ? 43 : $justCommission.hashCode());
        final Object $recommendCommission = this.getRecommendCommission();
        result = result * PRIME + ($recommendCommission == null ? 43 : $recommendCommission.hashCode());
        final Object $errMsg = this.getErrMsg();
        result = result * PRIME + ($errMsg == null ? 43 : $errMsg.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $operatorCommission = this.getOperatorCommission();
        result = result * PRIME + ($operatorCommission == null ? 43 : $operatorCommission.hashCode());
        final Object $goodGroup = this.getGoodGroup();
        result = result * PRIME + ($goodGroup == null ? 43 : $goodGroup.hashCode());
        // Overflow on the repeated multiplication wraps around silently; that is acceptable for a
        // hash, but the value is not stable across changes to any field.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter; null fields print as "null", lists use
        // their own toString, and cost and commission figures are included, so any log line built
        // from this object contains them.
        return "HomeGoodDetailVO(goodId=" + this.getGoodId() + ", goodCode=" + this.getGoodCode() + ", type=" + this.getType() + ", shortTitle=" + this.getShortTitle() + ", title=" + this.getTitle() + ", originalPrice=" + this.getOriginalPrice() + ", price=" + this.getPrice() + ", costPrice=" + this.getCostPrice() + ", mainSquareImage=" + this.getMainSquareImage() + ", mainRectangleImage=" + this.getMainRectangleImage() + ", goodsSalesBeginTime=" + this.getGoodsSalesBeginTime() + ", goodsSalesEndTime=" + this.getGoodsSalesEndTime() + ", goodsShowBeginTime=" + this.getGoodsShowBeginTime() + ", goodsShowEndTime=" + this.getGoodsShowEndTime() + ", buyMinNumber=" + this.getBuyMinNumber() + ", buyMaxNumber=" + this.getBuyMaxNumber() + ", restrictQty=" + this.getRestrictQty() + ", goodsDetailOss=" + this.getGoodsDetailOss() + ", isCancel=" + this.getIsCancel() + ", isHot=" + this.getIsHot() + ", salesCount=" + this.getSalesCount() + ", accessCount=" + this.getAccessCount() + ", status=" + this.getStatus() + ", detailImages=" + this.getDetailImages() + ", videos=" + this.getVideos() + ", arrivalNotice=" + this.getArrivalNotice() + ", usableQty=" + this.getUsableQty() + ", currentQty=" + this.getCurrentQty() + ", totalQty=" + this.getTotalQty() + ", tagShowVOList=" + this.getTagShowVOList() + ", skuList=" + this.getSkuList() + ", skuGroupList=" + this.getSkuGroupList() + ", currentTime=" + this.getCurrentTime() + ", commission=" + this.getCommission() + ", justCommission=" + this.getJustCommission() + ", recommendCommission=" + this.getRecommendCommission() + ", errMsg=" + this.getErrMsg() + ", storeId=" + this.getStoreId() + ", operatorCommission=" + this.getOperatorCommission() + ", goodGroup=" + this.getGoodGroup() + ")";
    }
}
