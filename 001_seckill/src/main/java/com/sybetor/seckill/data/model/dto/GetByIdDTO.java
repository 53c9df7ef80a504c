/*
 * Request body carrying one ID; getInstance returns one already filled in, so callers can build it
 * in a single expression.
 */
package com.sybetor.seckill.data.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("ID查询")
public class GetByIdDTO {

    @ApiModelProperty(value = "ID")
    private Long id;

    public static GetByIdDTO getInstance(Long id) {
        GetByIdDTO dto = new GetByIdDTO();
        dto.setId(id);
        return dto;
    }
}
