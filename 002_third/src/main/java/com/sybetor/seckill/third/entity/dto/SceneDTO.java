/*
 * Request body carrying the short scene string that the scene endpoint resolves; Lombok generates
 * its accessors.
 */
package com.sybetor.seckill.third.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "Scene短参数")
public class SceneDTO {

    @ApiModelProperty(value = "Scene短参数")
    private String scene;

}
