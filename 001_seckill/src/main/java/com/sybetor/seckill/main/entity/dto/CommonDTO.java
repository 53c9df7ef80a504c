package com.sybetor.seckill.main.entity.dto;

import java.io.Serializable;

/**
 * 请求参数基类
 */
public class CommonDTO implements Serializable {
}
