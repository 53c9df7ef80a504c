/*
 * Fallback for the community service client, covering the parameter lookup and the distributor
 * commission rate query; each method logs at error level and returns code 503 with one shared
 * message.
 */
package com.sybetor.seckill.feign;

import com.alibaba.fastjson.JSON;
import com.sybetor.seckill.data.model.vo.DistributorCommissionRateVO;
import com.sybetor.seckill.data.model.vo.SysParameterVO;
import com.sybetor.seckill.main.entity.dto.SysParameterQueryDTO;
import com.sybetor.seckill.util.basic.result.JsonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 【community】系统配置参数服务熔断类
 */
@Component
public class SysParameterFeignClientHystrix implements SysParameterFeignClient {
	private static final Logger log = LoggerFactory.getLogger(SysParameterFeignClientHystrix.class);

	@Override
	public JsonResult<SysParameterVO> paramterFindParamKey(SysParameterQueryDTO dto) {
		// The DTO JSON is appended right after the method name with no separator.
		log.error("[community 服务]超时或异常 paramterFindParamKey"+ JSON.toJSONString(dto));
		return JsonResult.build(503, "[community 服务]超时或异常");
	}

	@Override
	public JsonResult<DistributorCommissionRateVO> distributorCommissionRate() {
		// There is no request to log, since this call takes no arguments.
		log.error("[community 服务]超时或异常 distributorCommissionRate");
		return JsonResult.build(503, "[community 服务]超时或异常");
	}
}
