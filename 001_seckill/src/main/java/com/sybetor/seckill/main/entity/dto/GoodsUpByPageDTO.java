/*
 * Filters a paged query of on-shelf goods by business type, display category, name and goods type.
 * It adds a store ID that is excluded from JSON. Equality ignores the inherited paging fields
 * because callSuper is false.
 */
package com.sybetor.seckill.main.entity.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @apiNote 分页查询上架商品列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "分页查询上架商品列表")
public class GoodsUpByPageDTO extends CommonQueryDTO {

    @ApiModelProperty(value = "业务类型")
    @NotNull(message = "业务类型不能为空")
    private Integer group;

    @ApiModelProperty(value = "显示分类")
    @NotNull(message = "显示分类不能为空")
    private Long categoryShowId;

    @ApiModelProperty(value = "商品名称")
    private String goodName = "";

    /**
     * Defaults to 1, ordinary goods, so the null check only fails on an explicit null.
     */
    @ApiModelProperty(value = "商品类型（1-普通商品；2-秒杀商品；3-新人专属；4-团长专属）")
    @NotNull(message = "商品类型不能为空")
    private Integer type = 1;

    /**
     * Ignored by Jackson in both directions, so a client cannot supply it and server code must set
     * it before use.
     */
    @JsonIgnore
    private Long storeId;
}
