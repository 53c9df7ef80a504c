/*
 * Paging input that falls back to page 1 with 10 items when the request omits either value.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分页查询参数
 */
@Data
public class CommonQueryDTO {

    @ApiModelProperty(value = "当前页")
    private Integer currentPage = 1;

    @ApiModelProperty(value = "每页条数")
    private Integer pageSize = 10;
}
