/*
 * Carries operator and operations-center commission rates, kept as strings rather than numbers.
 */
package com.sybetor.seckill.data.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class DistributorCommissionRateVO {

    @ApiModelProperty(value = "运营商比例")
    private String operatorRate;

    @ApiModelProperty(value = "运营中心比例")
    private String opertorCentorRate;

}
