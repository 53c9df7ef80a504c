package com.sybetor.seckill.main.entity.enums;

/**
 * 分佣人类型（CommissionVO.roleType）
 */
public enum CommissionTypeEnums {

    OPERATOR_("operator", "运营中心"),
    STORE_("store", "运营商"),
    PARENT_("parent", "上级"),
    VIP_("vip", "超级会员"),
    SHARE_PARENT_("parent_share_commission", "上级分享佣金"),
    SHARE_STORE_("store_share_commission", "运营商分享佣金");

    private String code;
    private String msg;

    CommissionTypeEnums(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
