/*
 * Carries a SKU's commission settings: four commission amounts, for the super member, the parent,
 * the operator and the operations center. Five type codes go with them, and per the annotations
 * each code marks an amount as a percentage (1) or a yuan value (2). The commission getters never
 * return null; they substitute BigDecimal.ZERO. equals, hashCode and toString read through those
 * getters rather than the fields, so an unset commission behaves everywhere like an explicit zero.
 * The type getters return their fields unchanged, so type codes may be null.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 类描述：展示库存关联参数
 *
 */
@ApiModel("课代表库存扩展信息")
public class RepresentSkuExtendVO {
    
    @ApiModelProperty("超级会员佣金")
    private BigDecimal vipCommission;
    
    @ApiModelProperty("上级佣金")
    private BigDecimal parentCommission;
    
    @ApiModelProperty("运营商佣金")
    private BigDecimal storeCommission;
    
    @ApiModelProperty("运营中心佣金")
    private BigDecimal operatorCommission;
    
    /**
     * This is a general type code. The class keeps it alongside the four per-role codes below but
     * does not tie it to any of them.
     */
    @ApiModelProperty("佣金类型（1:百分比；2:元）")
    private Integer type;
    
    @ApiModelProperty("运营商佣金类型（1:百分比；2:元）")
    private Integer storeCmmType;
    
    @ApiModelProperty("超级会员佣金类型（1:百分比；2:元）")
    private Integer vipType;
    
    @ApiModelProperty("上级佣金类型（1:百分比；2:元）")
    private Integer parentType;
    
    @ApiModelProperty("运营中心佣金类型（1:百分比；2:元）")
    private Integer operatorType;
    
    
    /**
     * Returns zero instead of null, so callers can do arithmetic on the result without a null
     * check. The field itself stays null; the substitution happens only on read.
     */
    public BigDecimal getVipCommission() {
        return vipCommission == null ? BigDecimal.ZERO : vipCommission;
    }
    
    public BigDecimal getParentCommission() {
        return parentCommission == null ? BigDecimal.ZERO : parentCommission;
    }
    
    public BigDecimal getStoreCommission() {
        return storeCommission == null ? BigDecimal.ZERO : storeCommission;
    }
    
    public BigDecimal getOperatorCommission() {
        return operatorCommission == null ? BigDecimal.ZERO : operatorCommission;
    }
    
    public Integer getType() {
        return type;
    }
    
    public Integer getStoreCmmType() {
        return storeCmmType;
    }
    
    public Integer getVipType() {
        return vipType;
    }
    
    public Integer getParentType() {
        return parentType;
    }
    
    public Integer getOperatorType() {
        return operatorType;
    }
    
    /**
     * Accepts null; the getter later reads it back as zero.
     */
    public void setVipCommission(final BigDecimal vipCommission) {
        this.vipCommission = vipCommission;
    }
    
    public void setParentCommission(final BigDecimal parentCommission) {
        this.parentCommission = parentCommission;
    }
    
    public void setStoreCommission(final BigDecimal storeCommission) {
        this.storeCommission = storeCommission;
    }
    
    public void setOperatorCommission(final BigDecimal operatorCommission) {
        this.operatorCommission = operatorCommission;
    }
    
    public void setType(final Integer type) {
        this.type = type;
    }
    
    public void setStoreCmmType(final Integer storeCmmType) {
        this.storeCmmType = storeCmmType;
    }
    
    public void setVipType(final Integer vipType) {
        this.vipType = vipType;
    }
    
    public void setParentType(final Integer parentType) {
        this.parentType = parentType;
    }
    
    public void setOperatorType(final Integer operatorType) {
        this.operatorType = operatorType;
    }
    
    /**
     * Because the commission getters substitute zero, an object with a null vipCommission equals
     * one whose vipCommission is BigDecimal.ZERO, and the null branches of the four commission
     * checks are never taken. BigDecimal.equals still compares scale, though. A commission set to
     * 0.00 therefore differs from one left null, which reads back as ZERO with scale 0.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RepresentSkuExtendVO)) return false;
        final RepresentSkuExtendVO other = (RepresentSkuExtendVO) o;
        // The other object's canEqual is asked as well, so a subclass that overrides canEqual can
        // decline equality and the relation stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$vipCommission = this.getVipCommission();
        final Object other$vipCommission = other.getVipCommission();
        if (this$vipCommission == null ? other$vipCommission != null : !this$vipCommission.equals(other$vipCommission))
            return false;
        final Object this$parentCommission = this.getParentCommission();
        final Object other$parentCommission = other.getParentCommission();
        if (this$parentCommission == null ? other$parentCommission != null : !this$parentCommission.equals(other$parentCommission))
            return false;
        final Object this$storeCommission = this.getStoreCommission();
        final Object other$storeCommission = other.getStoreCommission();
        if (this$storeCommission == null ? other$storeCommission != null : !this$storeCommission.equals(other$storeCommission))
            return false;
        final Object this$operatorCommission = this.getOperatorCommission();
        final Object other$operatorCommission = other.getOperatorCommission();
        if (this$operatorCommission == null ? other$operatorCommission != null : !this$operatorCommission.equals(other$operatorCommission))
            return false;
        // Unlike the commissions, type codes compare raw: null equals only null, so a missing code
        // differs from any set code.
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$storeCmmType = this.getStoreCmmType();
        final Object other$storeCmmType = other.getStoreCmmType();
        if (this$storeCmmType == null ? other$storeCmmType != null : !this$storeCmmType.equals(other$storeCmmType))
            return false;
        final Object this$vipType = this.getVipType();
        final Object other$vipType = other.getVipType();
        if (this$vipType == null ? other$vipType != null : !this$vipType.equals(other$vipType)) return false;
        final Object this$parentType = this.getParentType();
        final Object other$parentType = other.getParentType();
        if (this$parentType == null ? other$parentType != null : !this$parentType.equals(other$parentType))
            return false;
        final Object this$operatorType = this.getOperatorType();
        final Object other$operatorType = other.getOperatorType();
        if (this$operatorType == null ? other$operatorType != null : !this$operatorType.equals(other$operatorType))
            return false;
        return true;
    }
    
    protected boolean canEqual(final Object other) {
        return other instanceof RepresentSkuExtendVO;
    }
    
    @Override
    public int hashCode() {
        // Reads the same getters as equals, so a null commission hashes as BigDecimal.ZERO rather
        // than 43 and matches an explicit zero. Null type codes contribute 43. Each step is
        // result*59 plus the field's hash, wrapping on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $vipCommission = this.getVipCommission();
        result = result * PRIME + ($vipCommission == null ? 43 : $vipCommission.hashCode());
        final Object $parentCommission = this.getParentCommission();
        result = result * PRIME + ($parentCommission == null ? 43 : $parentCommission.hashCode());
        final Object $storeCommission = this.getStoreCommission();
        result = result * PRIME + ($storeCommission == null ? 43 : $storeCommission.hashCode());
        final Object $operatorCommission = this.getOperatorCommission();
        result = result * PRIME + ($operatorCommission == null ? 43 : $operatorCommission.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $storeCmmType = this.getStoreCmmType();
        result = result * PRIME + ($storeCmmType == null ? 43 : $storeCmmType.hashCode());
        final Object $vipType = this.getVipType();
        result = result * PRIME + ($vipType == null ? 43 : $vipType.hashCode());
        final Object $parentType = this.getParentType();
        result = result * PRIME + ($parentType == null ? 43 : $parentType.hashCode());
        final Object $operatorType = this.getOperatorType();
        result = result * PRIME + ($operatorType == null ? 43 : $operatorType.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Commissions print as 0 when unset because they come from the defaulting getters, while
        // unset type codes print as null.
        return "RepresentSkuExtendVO(vipCommission=" + this.getVipCommission() + ", parentCommission=" + this.getParentCommission() + ", storeCommission=" + this.getStoreCommission() + ", operatorCommission=" + this.getOperatorCommission() + ", type=" + this.getType() + ", storeCmmType=" + this.getStoreCmmType() + ", vipType=" + this.getVipType() + ", parentType=" + this.getParentType() + ", operatorType=" + this.getOperatorType() + ")";
    }
}
