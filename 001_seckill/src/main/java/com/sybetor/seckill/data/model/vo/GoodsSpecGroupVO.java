/*
 * Storefront spec group: a named group whose children are its spec values. The detail test expects
 * one group whose children have subIds 21 and 23.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel("前台商品规格组")
public class GoodsSpecGroupVO implements Serializable {

    @ApiModelProperty("规格组ID")
    private String id;

    @ApiModelProperty("规格组名称")
    private String name;

    @ApiModelProperty("规格属性")
    private List<GoodsSpecVO> children;
}
