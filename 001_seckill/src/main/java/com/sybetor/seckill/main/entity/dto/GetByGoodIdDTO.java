/*
 * Carries one goods ID for the detail-page lookup. The static factory lets server code build the
 * same request object directly instead of having it bound from client input.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @apiNote 商品ID查询
 */
@Data
@ApiModel(value = "详情页-商品ID查询")
public class GetByGoodIdDTO {

    @ApiModelProperty(value = "商品ID")
    @NotNull(message = "商品ID不能为空")
    private String goodId;

    public static GetByGoodIdDTO getInstance(String goodId) {
        GetByGoodIdDTO dto = new GetByGoodIdDTO();
        dto.setGoodId(goodId);
        return dto;
    }
}
