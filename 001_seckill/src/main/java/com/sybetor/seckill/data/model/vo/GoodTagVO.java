/*
 * Good tag with a numeric ID, icon and name; GoodTagShowVO holds the same fields with a string ID.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("商品标签")
public class GoodTagVO {

    @ApiModelProperty("标签ID")
    private Long id;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("名称")
    private String name;
}
