package com.sybetor.seckill.data.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import javax.validation.constraints.NotNull;
import lombok.Data;

@Data
@ApiModel("ID查询")
public class GetByIdDTO {

    @ApiModelProperty(value = "ID")
    @NotNull(message = "ID不能为空")
    private Long id;

    public static GetByIdDTO getInstance(Long id) {
        GetByIdDTO dto = new GetByIdDTO();
        dto.setId(id);
        return dto;
    }
}
