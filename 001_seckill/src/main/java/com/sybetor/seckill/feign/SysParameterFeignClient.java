package com.sybetor.seckill.feign;

import com.sybetor.seckill.data.model.vo.DistributorCommissionRateVO;
import com.sybetor.seckill.data.model.vo.SysParameterVO;
import com.sybetor.seckill.main.entity.dto.SysParameterQueryDTO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 【community】系统配置参数 服务
 */
@FeignClient(value = "community", fallback = SysParameterFeignClientHystrix.class)
public interface SysParameterFeignClient {
	/**
	 * 获取配置表信息
	 */
	@PostMapping(value = "/underline/sys/paramter/findParamKey")
	JsonResult<SysParameterVO> paramterFindParamKey(@RequestBody SysParameterQueryDTO dto);

	/**
	 * 获取分销商提点配置数据
	 */
	@PostMapping(value = "/underline/commission/distributorCommisonRate")
	JsonResult<DistributorCommissionRateVO> distributorCommissionRate();
}
