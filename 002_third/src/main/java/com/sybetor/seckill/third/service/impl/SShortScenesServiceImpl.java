/*
 * Concrete SShortScenes service that inherits the MyBatis-Plus ServiceImpl CRUD and query methods,
 * backed by SShortScenesMapper and registered as a Spring bean.
 */
package com.sybetor.seckill.third.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sybetor.seckill.third.dao.SShortScenesMapper;
import com.sybetor.seckill.third.entity.SShortScenes;
import com.sybetor.seckill.third.service.ISShortScenesService;

import org.springframework.stereotype.Service;

@Service
public class SShortScenesServiceImpl extends ServiceImpl<SShortScenesMapper, SShortScenes> implements ISShortScenesService {

}
