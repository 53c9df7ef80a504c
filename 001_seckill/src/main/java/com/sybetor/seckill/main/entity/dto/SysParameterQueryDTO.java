/*
 * Identifies a system parameter by its key, scoped to a store.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 系统参数查询对象
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "系统参数查询对象")
public class SysParameterQueryDTO {

    /**
     * Hidden only from the generated API documentation; it is still an ordinary bindable field.
     */
    @ApiModelProperty(value = "店铺ID", hidden = true)
    private Long storeId;

    /**
     * Rejects null, empty and whitespace-only keys.
     */
    @ApiModelProperty(value = "参数key   枚举 SysParamKeyTypeEnum")
    @NotBlank(message = "参数key不能为空")
    private String paramKey;
}
