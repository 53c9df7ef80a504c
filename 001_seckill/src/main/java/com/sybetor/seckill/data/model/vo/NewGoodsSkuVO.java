/*
 * Carries one SKU's display data as a value object: identifiers, name, linked attribute IDs, three
 * prices, an image and a stock status. Swagger annotations describe each field for the API docs.
 * Every setter returns the same instance, so a caller can build the object in one chained
 * expression. equals, hashCode and toString all read the same eight fields through their getters,
 * which keeps the three consistent with each other.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("sku信息")
public class NewGoodsSkuVO {
    
    @ApiModelProperty(value = "skuId")
    private String skuId;
    
    @ApiModelProperty(value = "sku名称")
    private String skuName;
    
    /**
     * The annotation says this holds several attribute-table IDs joined with commas. The class
     * stores and compares it as one opaque string, so "1,2" and "2,1" count as different values.
     */
    @ApiModelProperty(value = "商品属性表ID，多个以逗号分隔")
    private String specJoinId;
    
    @ApiModelProperty(value = "原价")
    private BigDecimal originalPrice;
    
    @ApiModelProperty(value = "销售价")
    private BigDecimal price;
    
    @ApiModelProperty(value = "推广费")
    private BigDecimal groupPrice;
    
    @ApiModelProperty(value = "图片地址")
    private String image;
    
    /**
     * Boxed, so it can be null when no stock state was set. The annotation lists 1 as purchasable
     * and -1 as sold out, but nothing here checks the value against those two.
     */
    @ApiModelProperty(value = "库存状态：1=可购买；-1=已抢光")
    private Integer status;
    
    public String getSkuId() {
        return skuId;
    }
    
    public String getSkuName() {
        return skuName;
    }
    
    public String getSpecJoinId() {
        return specJoinId;
    }
    
    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }
    
    public BigDecimal getPrice() {
        return price;
    }
    
    public BigDecimal getGroupPrice() {
        return groupPrice;
    }
    
    public String getImage() {
        return image;
    }
    
    public Integer getStatus() {
        return status;
    }
    
    /**
     * Each setter returns this rather than a copy, so calls chain on one instance, e.g. new
     * NewGoodsSkuVO().setSkuId(id).setPrice(p).
     */
    public NewGoodsSkuVO setSkuId(final String skuId) {
        this.skuId = skuId;
        return this;
    }
    
    public NewGoodsSkuVO setSkuName(final String skuName) {
        this.skuName = skuName;
        return this;
    }
    
    public NewGoodsSkuVO setSpecJoinId(final String specJoinId) {
        this.specJoinId = specJoinId;
        return this;
    }
    
    public NewGoodsSkuVO setOriginalPrice(final BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }
    
    public NewGoodsSkuVO setPrice(final BigDecimal price) {
        this.price = price;
        return this;
    }
    
    public NewGoodsSkuVO setGroupPrice(final BigDecimal groupPrice) {
        this.groupPrice = groupPrice;
        return this;
    }
    
    public NewGoodsSkuVO setImage(final String image) {
        this.image = image;
        return this;
    }
    
    public NewGoodsSkuVO setStatus(final Integer status) {
        this.status = status;
        return this;
    }
    
    /**
     * Two objects are equal only when all eight fields match, and a null field matches only null.
     * Prices compare with BigDecimal.equals, which also compares scale, so a price of 9.9 and one
     * of 9.90 make the objects unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NewGoodsSkuVO)) return false;
        final NewGoodsSkuVO other = (NewGoodsSkuVO) o;
        // The other object's canEqual is asked as well, so a subclass that overrides canEqual can
        // refuse equality with a plain NewGoodsSkuVO in either direction.
        if (!other.canEqual(this)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$specJoinId = this.getSpecJoinId();
        final Object other$specJoinId = other.getSpecJoinId();
        if (this$specJoinId == null ? other$specJoinId != null : !this$specJoinId.equals(other$specJoinId)) return false;
        final Object this$originalPrice = this.getOriginalPrice();
        final Object other$originalPrice = other.getOriginalPrice();
        if (this$originalPrice == null ? other$originalPrice != null : !this$originalPrice.equals(other$originalPrice)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$groupPrice = this.getGroupPrice();
        final Object other$groupPrice = other.getGroupPrice();
        if (this$groupPrice == null ? other$groupPrice != null : !this$groupPrice.equals(other$groupPrice)) return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }
    
    /**
     * This is the hook that subclasses override; the canEqual call in equals relies on it to
     * reject objects of other classes.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NewGoodsSkuVO;
    }
    
    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 59 and adding the field's hash, or 43 for
        // null. For example, a null skuId takes result from 1 to 1*59+43 = 102, and int overflow
        // wraps silently. equals and this method use the same fields and scale-sensitive
        // BigDecimal values, so equal objects always hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $specJoinId = this.getSpecJoinId();
        result = result * PRIME + ($specJoinId == null ? 43 : $specJoinId.hashCode());
        final Object $originalPrice = this.getOriginalPrice();
        result = result * PRIME + ($originalPrice == null ? 43 : $originalPrice.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $groupPrice = this.getGroupPrice();
        result = result * PRIME + ($groupPrice == null ? 43 : $groupPrice.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Every field is read through its getter, so unset fields print as the text null.
        return "NewGoodsSkuVO(skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", specJoinId=" + this.getSpecJoinId() + ", originalPrice=" + this.getOriginalPrice() + ", price=" + this.getPrice() + ", groupPrice=" + this.getGroupPrice() + ", image=" + this.getImage() + ", status=" + this.getStatus() + ")";
    }
}
