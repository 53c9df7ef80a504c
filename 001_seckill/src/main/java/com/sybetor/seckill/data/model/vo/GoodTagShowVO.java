/*
 * Good tag for display, with the tag ID held as a string; the chained setters return the object,
 * so several fields can be set in one expression.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel("商品标签展示")
public class GoodTagShowVO implements Serializable {

    @ApiModelProperty("标签ID")
    private String tagId;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("名称")
    private String name;
}
