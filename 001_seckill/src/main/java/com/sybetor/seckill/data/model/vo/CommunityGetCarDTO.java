/*
 * Request body carrying a list of good identifiers, so several goods and SKUs are queried in one
 * call.
 */
package com.sybetor.seckill.data.model.vo;

import com.sybetor.seckill.main.entity.dto.GoodIdDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "商品sku集合查询")
public class CommunityGetCarDTO {

    @ApiModelProperty(value = "商品sku集合")
    private List<GoodIdDTO> goods;
}
