/*
 * Runs the whole application on a free port with ShopStubController in the same context, and
 * points every Feign client back at that port. It then checks the shop and commission endpoints
 * end to end over HTTP. Each test starts from the Redis state written in switchCommissionOn, posts
 * JSON through post, and unwraps the reply with data or list, which first require status 200. The
 * stub is a spy, so a test can make one downstream call fail. Spring resets the spy after each
 * test, so that failure does not leak into the tests that follow.
 */
package com.sybetor.seckill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doThrow;

import com.sybetor.seckill.main.entity.dto.GetGoodsListDTO;
import com.sybetor.seckill.main.service.IShopService;
import com.sybetor.stub.ShopStubController;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.util.TestSocketUtils;

/**
 * Jobs 14-21 over HTTP, against the real Redis. The downstream stand-in's controller runs in the
 * same server, which the Feign clients are pointed at.
 */
@SpringBootTest(classes = {SeckillApplication.class, ShopStubController.class}, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@SuppressWarnings("unchecked")
class SeckillApplicationTest {

    // Chosen once when the class loads, so the server port and every client address registered
    // below agree.
    static final int PORT = TestSocketUtils.findAvailableTcpPort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // DEFINED_PORT makes the server listen on server.port. The same address is given to the
        // user-online client URL and to the simple-discovery instance of each named service, so
        // each Feign call loops back into this server.
        String self = "http://127.0.0.1:" + PORT;
        registry.add("server.port", () -> PORT);
        registry.add("server.hsrj-user-online.url", () -> self);
        for (String service : new String[]{"goods", "community", "seckill-rest-member-info", "mall-rest-order-center"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + service + "[0].uri", () -> self);
        }
    }

    // A plain TestRestTemplate rather than the autowired one, so post builds the absolute URL
    // itself.
    TestRestTemplate rest = new TestRestTemplate();

    @Autowired
    StringRedisTemplate redis;

    @Autowired
    IShopService shopService;

    // As a spy, the stub keeps its real answers while a single test can override one method, as
    // aFailingUserOnlineServiceAnswersItsFallback does.
    @SpyBean
    ShopStubController stub;

    @BeforeEach
    void switchCommissionOn() {
        // Some tests delete key_is_call_commission, so it is written back before every test and
        // key_commission_rate_config is removed, which keeps each result independent of test
        // order.
        redis.opsForValue().set("key_is_call_commission", "1:20");
        redis.delete("key_commission_rate_config");
    }

    Map<String, Object> post(String path, String body, String... headerPairs) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/json");
        // headerPairs alternates name and value, for example userId, 3001, appType, 3, so it must
        // hold an even count.
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.set(headerPairs[i], headerPairs[i + 1]);
        }
        // The JSON reply is read into a Map, so numbers arrive as Integer or Double and text as
        // String, which is why the asserts compare "10.0" but 4.67.
        return rest.postForObject("http://127.0.0.1:" + PORT + path, new HttpEntity<>(body, headers), Map.class);
    }

    static Map<String, Object> data(Map<String, Object> result) {
        // The whole result goes into the failure message, so a wrong status also shows the msg
        // that came with it.
        assertEquals(200, result.get("status"), result.toString());
        return (Map<String, Object>) result.get("data");
    }

    static List<Map<String, Object>> list(Map<String, Object> result) {
        assertEquals(200, result.get("status"), result.toString());
        return (List<Map<String, Object>>) result.get("data");
    }

    /** goodId -> justCommission/operatorCommission of the home list for that user. */
    Map<Object, String> homeList(String userId) {
        // A null user sends no userId header, so the list is requested as a guest.
        Map<String, Object> result = userId == null ? post("/api/shop/goods/list", "{\"categoryShowId\":1}")
                : post("/api/shop/goods/list", "{\"categoryShowId\":1}", "userId", userId);
        List<Map<String, Object>> content = (List<Map<String, Object>>) data(result).get("content");
        // Every listed good must have status 0 before its commissions are compared.
        content.forEach(good -> assertEquals(0, good.get("status")));
        // Maps each goodId to a justCommission/operatorCommission pair, and toMap throws if the
        // list repeats a good.
        return content.stream().collect(Collectors.toMap(g -> g.get("goodId"), g -> g.get("justCommission") + "/" + g.get("operatorCommission")));
    }

    @Test
    void homeListShowsTheCommissionsTheRoleMaySee() {
        // User 3001 sees both commissions, with -1 as the operator commission of good 1002; user
        // 3002 sees only justCommission, and user 3003 and a guest see zeros.
        assertEquals(Map.of("1001", "10.0/9.35", "1002", "30.0/-1"), homeList("3001"));
        assertEquals(Map.of("1001", "10.0/0", "1002", "30.0/0"), homeList("3002"));
        assertEquals(Map.of("1001", "0/0", "1002", "0/0"), homeList("3003"));
        assertEquals(Map.of("1001", "0/0", "1002", "0/0"), homeList(null));
        // With key_is_call_commission gone, the list for user 3001 must stay exactly the same.
        redis.delete("key_is_call_commission");
        assertEquals(Map.of("1001", "10.0/9.35", "1002", "30.0/-1"), homeList("3001"));
    }

    @Test
    void operatorCommissionIsPreTaxBeforeTheEffectiveTime() {
        // The private field is saved first so the finally block can put it back, because the
        // Spring context is shared with the other tests.
        Object effective = ReflectionTestUtils.getField(shopService, "EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME");
        // Long.MAX_VALUE puts the effective time beyond any current time, so the expected operator
        // commission is 10.0 instead of the 9.35 seen elsewhere.
        ReflectionTestUtils.setField(shopService, "EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME", Long.MAX_VALUE);
        try {
            GetGoodsListDTO dto = new GetGoodsListDTO();
            dto.setCategoryShowId(1L);
            // Calls the service bean directly rather than over HTTP, so the goods stay Java
            // objects and their field is read by reflection.
            Map<String, Object> content = (Map<String, Object>) (Object) shopService.getGoodList(dto, "3001").getData();
            List<?> goods = (List<?>) content.get("content");
            assertEquals("10.0", ReflectionTestUtils.getField(goods.get(0), "operatorCommission"));
        } finally {
            ReflectionTestUtils.setField(shopService, "EXPRESS_AFTER_TAX_COMMISSON_EFFECTIVE_TIME", effective);
        }
    }

    @Test
    void goodsPagerPagesTheGoodsService() {
        // Page 2 with one item per page: total still counts both goods, and the single item is
        // ZY1002.
        Map<String, Object> pager = data(post("/api/shop/goods/pager", "{\"group\":2,\"categoryShowId\":0,\"currentPage\":2,\"pageSize\":1}", "userId", "3001"));
        assertEquals(2, pager.get("total"));
        assertEquals(2, pager.get("currentPage"));
        assertEquals("ZY1002", ((List<Map<String, Object>>) pager.get("content")).get(0).get("goodCode"));
        // Page 1 holds good 1001 with the same commissions that user 3001 sees in the home list.
        Map<String, Object> first = data(post("/api/shop/goods/pager", "{\"group\":2,\"categoryShowId\":0,\"currentPage\":1,\"pageSize\":1}", "userId", "3001"));
        Map<String, Object> good = ((List<Map<String, Object>>) first.get("content")).get(0);
        assertEquals(List.of("1001", "10.0", "9.35"), List.of(good.get("goodId"), good.get("justCommission"), good.get("operatorCommission")));
    }

    @Test
    void detailThroughTheGoodsService() {
        Map<String, Object> detail = data(post("/api/shop/goods/detailWithFeign", "{\"id\":1001}", "userId", "3001"));
        assertEquals("Direct-mail tea set", detail.get("title"));
        assertEquals(0, detail.get("issoldout"));
        assertEquals(List.of("1001", "10.0", "9.35"), List.of(detail.get("goodId"), detail.get("justCommission"), detail.get("operatorCommission")));
        // An unknown ID must give status 503, and no userId header is sent for it.
        assertEquals(503, post("/api/shop/goods/detailWithFeign", "{\"id\":9999}").get("status"));
    }

    @Test
    void detailByAppType() {
        // appType 1 requests the direct-mail detail; user 3002 still gets justCommission 10.0
        // here.
        Map<String, Object> zy = data(post("/api/shop/goods/detail", "{\"goodId\":\"1001\"}", "userId", "3002", "appType", "1"));
        assertEquals("1001", zy.get("goodId"));
        assertEquals("10.0", zy.get("justCommission"));
        assertEquals(45, zy.get("salesCount"));
        // Both times arrive as numeric strings and are parsed before they are compared.
        assertTrue(Long.parseLong((String) zy.get("goodsSalesBeginTime")) < Long.parseLong((String) zy.get("currentTime")));

        // Users 3003 and 3004 and a guest, all with appType 3, must get the same view: commission
        // 4.67, the SKUs in this order, and one spec group.
        for (String[] headers : new String[][]{{"userId", "3003", "appType", "3"}, {"userId", "3004", "appType", "3"}, {"appType", "3"}}) {
            Map<String, Object> kdb = data(post("/api/shop/goods/detail", "{\"goodId\":\"2001\"}", headers));
            assertEquals("4.67", kdb.get("justCommission"));
            assertEquals(80, kdb.get("salesCount"));
            assertEquals(List.of("200103", "2001", "200102"),
                    ((List<Map<String, Object>>) kdb.get("skuList")).stream().map(s -> s.get("skuId")).collect(Collectors.toList()));
            List<Map<String, Object>> groups = (List<Map<String, Object>>) kdb.get("goodsSpecGroupVOList");
            assertEquals(1, groups.size());
            assertEquals(List.of("21", "23"), ((List<Map<String, Object>>) groups.get(0).get("children")).stream().map(c -> c.get("subId")).collect(Collectors.toList()));
        }
        // User 3001 gets 9.34 for the same good where the others got 4.67.
        Map<String, Object> operator = data(post("/api/shop/goods/detail", "{\"goodId\":\"2001\"}", "userId", "3001", "appType", "3"));
        assertEquals("9.34", operator.get("justCommission"));
        // A direct-mail good requested with appType 3 is refused with a message rather than shown.
        assertEquals("非课代表商品", post("/api/shop/goods/detail", "{\"goodId\":\"1001\"}", "appType", "3").get("msg"));
        redis.delete("key_is_call_commission");
        // As with the home list, removing the Redis key leaves the direct-mail commission
        // unchanged.
        assertEquals("10.0", data(post("/api/shop/goods/detail", "{\"goodId\":\"1001\"}", "userId", "3002", "appType", "1")).get("justCommission"));
    }

    @Test
    void recommendedGoodsShowTheirDisplaySales() {
        // With no user header, the list for good 2001 holds only good 2002, whose salesCount is
        // 20.
        List<Map<String, Object>> liked = list(post("/api/shop/goods/likeList", "{\"goodId\":\"2001\"}"));
        assertEquals(1, liked.size());
        assertEquals("2002", liked.get(0).get("goodId"));
        assertEquals(20, liked.get(0).get("salesCount"));
    }

    @Test
    void kdbGoodListGivesMemberAndOperatorCommissions() {
        // goodIds is one comma-separated string, and the commissions come back as JSON numbers
        // rather than strings.
        List<Map<String, Object>> goods = list(post("/api/shop/goods/kdbList", "{\"goodIds\":\"2001,2002\"}"));
        assertEquals(2, goods.size());
        assertEquals(4.67, goods.get(0).get("memberCommission"));
        assertEquals(9.34, goods.get(0).get("operatorCommission"));
        assertEquals(9.34, goods.get(1).get("operatorCommission"));
        // An empty goodIds string is rejected with status 400.
        assertEquals(400, post("/api/shop/goods/kdbList", "{\"goodIds\":\"\"}").get("status"));
    }

    @Test
    void aFailingUserOnlineServiceAnswersItsFallback() {
        // Every role lookup through the stub now throws, and each endpoint reacts in its own way:
        // 504 for the split, 0.00 as the user's own share, and an error msg for the home list.
        doThrow(new IllegalStateException("user-online down")).when(stub).getRoleInfo(anyString());
        assertEquals(504, post("/api/commission/relation", "{\"goodId\":\"2001\",\"skuId\":\"2001\"}", "userId", "3003").get("status"));
        assertEquals("0.00", data(post("/api/commission/user", "{\"goodId\":\"2001\",\"skuId\":\"2001\"}", "userId", "3003")).get("selfCommission"));
        assertEquals("佣金计算错误", post("/api/shop/goods/list", "{\"categoryShowId\":1}", "userId", "3001").get("msg"));
    }

    @Test
    void userCommissionIsTheUsersOwnShare() {
        // Own shares: user 3003 gets 4.67 on good 2001 and user 3001 gets 9.34 on good 2002. An
        // unknown SKU gives 0.00 rather than an error.
        assertEquals("4.67", data(post("/api/commission/user", "{\"goodId\":\"2001\",\"skuId\":\"2001\"}", "userId", "3003")).get("selfCommission"));
        assertEquals("9.34", data(post("/api/commission/user", "{\"goodId\":\"2002\",\"skuId\":\"2002\"}", "userId", "3001")).get("selfCommission"));
        assertEquals("0.00", data(post("/api/commission/user", "{\"goodId\":\"2001\",\"skuId\":\"9\"}", "userId", "3003")).get("selfCommission"));
    }

    @Test
    void relationCommissionSplitsTheGood() {
        // With isShareFlag=true, good 2001 gives five entries in this order, and the operator
        // entry comes first with 14.01.
        List<Map<String, Object>> byRate = list(post("/api/commission/relation?isShareFlag=true", "{\"goodId\":\"2001\",\"skuId\":\"2001\"}", "userId", "3003"));
        assertEquals(List.of("operator", "vip", "parent", "store", "parent_share_commission"), byRate.stream().map(c -> c.get("roleType")).collect(Collectors.toList()));
        assertEquals(14.01, byRate.get(0).get("commission"));
        // Without the flag, good 2002 bought by user 3001 gives four entries, and the store entry
        // comes second with 9.34.
        List<Map<String, Object>> byAmount = list(post("/api/commission/relation", "{\"goodId\":\"2002\",\"skuId\":\"2002\"}", "userId", "3001"));
        assertEquals(List.of("operator", "store", "vip", "parent"), byAmount.stream().map(c -> c.get("roleType")).collect(Collectors.toList()));
        assertEquals(9.34, byAmount.get(1).get("commission"));
    }
}
