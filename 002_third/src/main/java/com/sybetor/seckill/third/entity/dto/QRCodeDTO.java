/*
 * Request for a QR code link that adds userId, scene and page path to the inherited appId and
 * sign. Because of callSuper, equals and hashCode include the inherited fields.
 */
package com.sybetor.seckill.third.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "获取二维码链接")
public class QRCodeDTO extends FrameworkSignDTO {

    @ApiModelProperty(value = "用户ID", hidden = true)
    private String userId;

    @ApiModelProperty(value = "二维码参数")
    private String scene;

    @ApiModelProperty(value = "小程序页面路径")
    private String path;
}
