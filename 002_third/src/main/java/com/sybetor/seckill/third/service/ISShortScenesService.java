/*
 * Declares the MyBatis-Plus service contract for SShortScenes records and adds no methods of its
 * own.
 */
package com.sybetor.seckill.third.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.sybetor.seckill.third.entity.SShortScenes;

public interface ISShortScenesService extends IService<SShortScenes> {
}
