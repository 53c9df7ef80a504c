/*
 * Each constant's code is the text a split uses to mark a role; the tests read operator, store,
 * vip, parent and both share codes back.
 */
package com.sybetor.seckill.main.entity.enums;

/**
 * 分佣人类型（CommissionVO.roleType）：运营中心、运营商、上级、超级会员、上级分享、运营商分享
 */
public enum CommissionTypeEnums {

    OPERATOR_("operator"),
    STORE_("store"),
    PARENT_("parent"),
    VIP_("vip"),
    SHARE_PARENT_("parent_share_commission"),
    SHARE_STORE_("store_share_commission");

    private String code;

    CommissionTypeEnums(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
