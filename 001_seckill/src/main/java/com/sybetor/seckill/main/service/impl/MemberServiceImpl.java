/*
 * Works out a user's direct-mail identity from two remote lookups. Member info supplies the head
 * flag, and the online role supplies the store ID, which is compared with the user's own ID. A
 * guest gets a map with both flags false. A failed lookup is logged and gives null, so callers
 * must tell null apart from a map of false flags.
 */
package com.sybetor.seckill.main.service.impl;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.data.model.dto.GetByMemberIdDTO;
import com.sybetor.seckill.data.model.vo.MemberInfoVO;
import com.sybetor.seckill.data.model.vo.OnlineRoleInfoVO;
import com.sybetor.seckill.feign.HsrjOnlineFeignClient;
import com.sybetor.seckill.feign.MemberInfoFeignClient;
import com.sybetor.seckill.main.service.IMemberService;
import com.sybetor.seckill.util.basic.result.JsonResult;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberServiceImpl implements IMemberService {

    private static final Logger log = LoggerFactory.getLogger(MemberServiceImpl.class);

    @Autowired
    private MemberInfoFeignClient memberInfoFeignClient;

    @Autowired
    private HsrjOnlineFeignClient hsrjOnlineFeignClient;

    @Override
    public Map<String, Boolean> getZyUserRelation(String userId) {
        Map<String, Boolean> relation = new HashMap<>();
        // 游客
        if (StringUtils.isBlank(userId)) {
            // Both remote calls are skipped for a guest.
            relation.put("isHead", false);
            relation.put("isOperator", false);
            return relation;
        }
        GetByMemberIdDTO getByMemberIdDTO = new GetByMemberIdDTO();
        getByMemberIdDTO.setMemberId(userId);
        JsonResult<MemberInfoVO> memberInfoResult = memberInfoFeignClient.getMemberInfo(getByMemberIdDTO);
        // A null here is treated as a failed lookup, and the whole response is logged as JSON
        // before returning null.
        MemberInfoVO memberInfoVO = memberInfoResult.getDataSuc();
        if (memberInfoVO == null) {
            log.error("userId={}，[会员服务]获取会员信息失败，result={}", userId, JSON.toJSONString(memberInfoResult));
            return null;
        }
        // This is reached only after member info succeeded. Long.valueOf needs a numeric userId
        // and throws for any other text.
        JsonResult<OnlineRoleInfoVO> roleInfoResult = hsrjOnlineFeignClient.getRoleInfo(Long.valueOf(userId));
        OnlineRoleInfoVO roleInfo = roleInfoResult.getDataSuc();
        if (roleInfo == null) {
            log.error("userId={}，[用户服务]获取角色信息失败，result={}", userId, JSON.toJSONString(roleInfoResult));
            return null;
        }
        // Boolean.TRUE.equals makes a null head flag count as false instead of failing on
        // unboxing.
        relation.put("isHead", Boolean.TRUE.equals(memberInfoVO.getPcRoleVO().getHasZhiyouHead()));
        // The user counts as an operator only when they are the store recorded on their own role.
        relation.put("isOperator", Long.valueOf(userId).equals(roleInfo.getOperator()));
        return relation;
    }
}
