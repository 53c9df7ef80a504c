/*
 * Serves operational endpoints: a version greeting, reading and setting the com.sybetor.seckill
 * log level, and a health check. The log-level endpoints make HTTP calls to this instance's own
 * Spring Boot actuator. The health check writes a Redis key and answers 503 when that write fails.
 */
package com.sybetor.seckill.third.controller;

import com.sybetor.seckill.third.GlobalUtils;
import com.sybetor.seckill.util.basic.HttpRequestUtil;
import com.sybetor.seckill.util.basic.HttpStatusCodeUtil;
import com.sybetor.seckill.util.basic.result.JsonResult;
import com.sybetor.seckill.util.cache.redis.RedisUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "hello")
public class InitController {
    
    private static final Logger log = LoggerFactory.getLogger(InitController.class);

    @Autowired
    private Environment environment;

    @Resource
    private RedisTemplate<String, Object> redisTemplate;
    
    @ApiOperation(value = "欢迎入口", httpMethod = "GET")
    @GetMapping("/hello")
    public String hello() {
        log.info("hello");

        return "Hello greetings from hszy-seckill-rest-third, version=" + GlobalUtils.VERSION;
    }

    @ApiOperation(value = "当前项目：日志输出级别", httpMethod = "GET")
    @GetMapping("/getLogger")
    public JsonResult getLogger() {
        // local.server.port is the port the embedded server actually bound, so the actuator call
        // reaches this same instance.
        String port = environment.getProperty("local.server.port");
        String url = "http://localhost:" + port + "/actuator/loggers/com.sybetor.seckill";
        // The actuator's JSON reply is returned unchanged as the result data.
        String result = HttpRequestUtil.sendGet(url);
        log.info("当前项目：日志输出级别，url={}，result={}", url, result);
        return JsonResult.ok(result);
    }

    @ApiOperation(value = "设置当前项目：日志输出级别（INFO/DEBUG）", httpMethod = "POST")
    @PostMapping("/setLogger")
    public JsonResult setLogger(@RequestHeader String logLevel) {
        String port = environment.getProperty("local.server.port");
        String url = "http://localhost:" + port + "/actuator/loggers/com.sybetor.seckill";
        // 转义请求头中的引号和反斜杠，防止篡改JSON结构
        String escapedLevel = logLevel.replace("\\", "\\\\").replace("\"", "\\\"");
        // For example, header DEBUG gives {"configuredLevel":"DEBUG"}.
        String param = "{\"configuredLevel\":\"" + escapedLevel + "\"}";
        String result = HttpRequestUtil.sendJsonPost(url, param);
        log.info("设置当前项目：日志输出级别，url={}，param={}，result={}", url, param, result);
        // The actuator's reply is only logged, and the caller gets ok whatever it said.
        return JsonResult.ok();
    }

    @ApiOperation(value = "健康检查", httpMethod = "GET")
    @GetMapping("/health")
    public String health(HttpServletResponse response) {
        log.debug("health, version=" + GlobalUtils.VERSION);
        // Writing a fixed key serves as a Redis liveness probe, and the body still reports
        // result=false alongside the 503.
        boolean result = RedisUtil.set(redisTemplate, "server-status-rest-main", "1");
        if (!result) {
            // Redis不可用时返回503
            HttpStatusCodeUtil.setCode(response, 503);
        }
        return "health check, hszy-seckill-rest-third, version=" + GlobalUtils.VERSION + ", result=" + result;

    }

}
