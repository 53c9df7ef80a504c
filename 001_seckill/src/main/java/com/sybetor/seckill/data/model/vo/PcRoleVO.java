/*
 * Holds a user's role flags as a serializable value object: group head, supplier, driver, member,
 * clerk, community head, virtual head, whether a head can be bound, and direct-mail head. Eight
 * flags are primitive booleans that default to false. The direct-mail head flag alone is a
 * Boolean, so it may also be null, and equals, hashCode and toString each handle it with a
 * separate null-aware branch.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class PcRoleVO implements Serializable {
    /**
     * The annotation gives two readings for this flag, binding a head or being a virtual head.
     * hasVirtualHead is a separate field, and the two are stored and compared independently.
     */
    @ApiModelProperty("是否能绑定团长/是否虚拟团长")
    private boolean canBindHead;
    
    @ApiModelProperty("是否团长")
    private boolean hasHead;
    
    @ApiModelProperty("是否供应商")
    private boolean hasSupplier;
    
    @ApiModelProperty("是否司机")
    private boolean hasDriver;
    
    @ApiModelProperty("是否会员")
    private boolean hasCustomer;
    
    @ApiModelProperty("是否店员")
    private boolean hasClerk;
    
    @ApiModelProperty("是否社区团长")
    private boolean hasCommunityHead;
    
    @ApiModelProperty("是否虚拟团长")
    private boolean hasVirtualHead;
    
    /**
     * Unlike the other flags this is a boxed Boolean, so it has three states: true, false, and
     * null when never set.
     */
    @ApiModelProperty("是否直邮团长")
    private Boolean hasZhiyouHead;
    
    /**
     * Primitive flags use is-prefixed getters, while the Boolean flag uses getHasZhiyouHead.
     * JavaBeans recognises an is-getter only for primitive boolean, so with this naming each flag
     * surfaces as a property named like its field, e.g. hasHead.
     */
    public boolean isCanBindHead() {
        return this.canBindHead;
    }
    
    public boolean isHasHead() {
        return this.hasHead;
    }
    
    public boolean isHasSupplier() {
        return this.hasSupplier;
    }
    
    public boolean isHasDriver() {
        return this.hasDriver;
    }
    
    public boolean isHasCustomer() {
        return this.hasCustomer;
    }
    
    public boolean isHasClerk() {
        return this.hasClerk;
    }
    
    public boolean isHasCommunityHead() {
        return this.hasCommunityHead;
    }
    
    public boolean isHasVirtualHead() {
        return this.hasVirtualHead;
    }
    
    public Boolean getHasZhiyouHead() {
        return this.hasZhiyouHead;
    }
    
    public void setCanBindHead(final boolean canBindHead) {
        this.canBindHead = canBindHead;
    }
    
    public void setHasHead(final boolean hasHead) {
        this.hasHead = hasHead;
    }
    
    public void setHasSupplier(final boolean hasSupplier) {
        this.hasSupplier = hasSupplier;
    }
    
    public void setHasDriver(final boolean hasDriver) {
        this.hasDriver = hasDriver;
    }
    
    public void setHasCustomer(final boolean hasCustomer) {
        this.hasCustomer = hasCustomer;
    }
    
    public void setHasClerk(final boolean hasClerk) {
        this.hasClerk = hasClerk;
    }
    
    public void setHasCommunityHead(final boolean hasCommunityHead) {
        this.hasCommunityHead = hasCommunityHead;
    }
    
    public void setHasVirtualHead(final boolean hasVirtualHead) {
        this.hasVirtualHead = hasVirtualHead;
    }
    
    public void setHasZhiyouHead(final Boolean hasZhiyouHead) {
        this.hasZhiyouHead = hasZhiyouHead;
    }
    
    /**
     * The primitive flags compare with !=. The Boolean flag compares null-aware, so null equals
     * only null, and a null flag is not equal to false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PcRoleVO)) return false;
        final PcRoleVO other = (PcRoleVO) o;
        // The other object's canEqual is asked as well, so a subclass that overrides canEqual can
        // reject a plain PcRoleVO and equality stays symmetric.
        if (!other.canEqual(this)) return false;
        if (this.isCanBindHead() != other.isCanBindHead()) return false;
        if (this.isHasHead() != other.isHasHead()) return false;
        if (this.isHasSupplier() != other.isHasSupplier()) return false;
        if (this.isHasDriver() != other.isHasDriver()) return false;
        if (this.isHasCustomer() != other.isHasCustomer()) return false;
        if (this.isHasClerk() != other.isHasClerk()) return false;
        if (this.isHasCommunityHead() != other.isHasCommunityHead()) return false;
        if (this.isHasVirtualHead() != other.isHasVirtualHead()) return false;
        final Object this$hasZhiyouHead = this.getHasZhiyouHead();
        final Object other$hasZhiyouHead = other.getHasZhiyouHead();
        if (this$hasZhiyouHead == null ? other$hasZhiyouHead != null : !this$hasZhiyouHead.equals(other$hasZhiyouHead))
            return false;
        return true;
    }
    
    protected boolean canEqual(final Object other) {
        return other instanceof PcRoleVO;
    }
    
    @Override
    public int hashCode() {
        // Each primitive flag adds 79 when true and 97 when false. The Boolean flag adds 43 when
        // null, and otherwise Boolean.hashCode (1231 for true, 1237 for false). With canBindHead
        // false, the first step gives 1*59+97 = 156.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isCanBindHead() ? 79 : 97);
        result = result * PRIME + (this.isHasHead() ? 79 : 97);
        result = result * PRIME + (this.isHasSupplier() ? 79 : 97);
        result = result * PRIME + (this.isHasDriver() ? 79 : 97);
        result = result * PRIME + (this.isHasCustomer() ? 79 : 97);
        result = result * PRIME + (this.isHasClerk() ? 79 : 97);
        result = result * PRIME + (this.isHasCommunityHead() ? 79 : 97);
        result = result * PRIME + (this.isHasVirtualHead() ? 79 : 97);
        final Object $hasZhiyouHead = this.getHasZhiyouHead();
        result = result * PRIME + ($hasZhiyouHead == null ? 43 : $hasZhiyouHead.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Flags print in declaration order, and a null hasZhiyouHead prints as null.
        return "PcRoleVO(canBindHead=" + this.isCanBindHead() + ", hasHead=" + this.isHasHead() + ", hasSupplier=" + this.isHasSupplier() + ", hasDriver=" + this.isHasDriver() + ", hasCustomer=" + this.isHasCustomer() + ", hasClerk=" + this.isHasClerk() + ", hasCommunityHead=" + this.isHasCommunityHead() + ", hasVirtualHead=" + this.isHasVirtualHead() + ", hasZhiyouHead=" + this.getHasZhiyouHead() + ")";
    }
}
