package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;

/**
 * 系统配置参数
 */
@ApiModel("系统配置参数")
public class SysParameterVO {
}
