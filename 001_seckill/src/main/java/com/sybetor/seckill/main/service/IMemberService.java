package com.sybetor.seckill.main.service;

import java.util.Map;

/**
 * 会员身份
 */
public interface IMemberService {

    /**
     * 直邮身份：isHead 是否直邮团长，isOperator 是否运营商；查询失败时为null
     */
    Map<String, Boolean> getZyUserRelation(String userId);
}
