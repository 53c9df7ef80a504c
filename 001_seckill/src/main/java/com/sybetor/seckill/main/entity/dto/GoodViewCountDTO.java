/*
 * Carries a goods and SKU pair and the amount to add to its view count. It is Serializable, so
 * instances can be passed as serialized objects as well as JSON.
 */
package com.sybetor.seckill.main.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description 商品浏览数DTO
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "更新商品浏览数")
public class GoodViewCountDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 7740012653839546245L;

    @ApiModelProperty(value = "商品ID")
    @NotNull(message = "商品ID不能为空")
    private Long goodId;

    @ApiModelProperty(value = "SKUID")
    @NotNull(message = "SKUID不能为空")
    private Long skuId;

    /**
     * Defaults to 1, so a request without this field adds a single view.
     */
    @ApiModelProperty(value = "更新浏览数")
    private int viewcount = 1;
}
