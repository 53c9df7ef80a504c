/*
 * Base for request bodies sent to the framework service: appId and sign, both hidden from the
 * generated API docs.
 */
package com.sybetor.seckill.third.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 需要签名的框架接口参数
 */
@Data
public class FrameworkSignDTO {

    @ApiModelProperty(value = "appId", hidden = true)
    private String appId;

    @ApiModelProperty(value = "签名", hidden = true)
    private String sign;
}
