package com.sybetor.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.ClassPathResource;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the shop's goods, community, member-info, order-center and user-online services
 * that rest-main calls. It answers only those endpoints, computed from the small data file
 * stub-data.json; an unknown id gets a failure status, as from the real services.
 */
@RestController
public class ShopStubController {

    private static final BigDecimal ALPHA = BigDecimal.valueOf(1.07);

    private final List<JsonNode> goods = new ArrayList<>();
    private final JsonNode members;
    private final JsonNode roles;
    private final JsonNode distributorRate;

    public ShopStubController(ObjectMapper objectMapper) throws IOException {
        try (InputStream in = new ClassPathResource("stub-data.json").getInputStream()) {
            JsonNode data = objectMapper.readTree(in);
            data.path("goods").forEach(goods::add);
            members = data.path("members");
            roles = data.path("roles");
            distributorRate = data.path("distributorRate");
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("status", 200);
        result.put("msg", "ok");
        result.put("data", data);
        return result;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> result = new HashMap<>();
        result.put("status", 500);
        result.put("msg", msg);
        return result;
    }

    /** The good of that id, in that group unless group is 0. */
    private JsonNode good(long goodId, int group) {
        for (JsonNode good : goods) {
            if (good.path("goodId").asLong() == goodId && (group == 0 || good.path("goodGroup").asInt() == group)) {
                return good;
            }
        }
        return null;
    }

    private static JsonNode sku(JsonNode good, long skuId) {
        for (JsonNode sku : good.path("skuList")) {
            if (sku.path("skuId").asLong() == skuId) {
                return sku;
            }
        }
        return null;
    }

    // ---- goods ----

    @PostMapping("/underline/goods/parcel/getListByPage")
    public Map<String, Object> getListByPage(@RequestBody JsonNode req) {
        long category = req.path("categoryShowId").asLong();
        int currentPage = Math.max(1, req.path("currentPage").asInt(1));
        int pageSize = Math.max(1, req.path("pageSize").asInt(10));
        List<JsonNode> matched = new ArrayList<>();
        for (JsonNode good : goods) {
            if (good.path("goodGroup").asInt() == req.path("group").asInt()
                    && (category == 0 || good.path("categoryShowId").asLong() == category)) {
                matched.add(good);
            }
        }
        int from = Math.min(matched.size(), (currentPage - 1) * pageSize);
        Map<String, Object> pager = new HashMap<>();
        pager.put("content", matched.subList(from, Math.min(matched.size(), from + pageSize)));
        pager.put("total", matched.size());
        pager.put("currentPage", currentPage);
        pager.put("pageSize", pageSize);
        return ok(pager);
    }

    @PostMapping("/underline/goods/parcel/getDetailById")
    public Map<String, Object> getDetailById(@RequestBody JsonNode req) {
        JsonNode good = good(req.path("id").asLong(), 0);
        return good == null ? fail("商品不存在") : ok(good);
    }

    @PostMapping("/underline/goods/subjects/getDetailById")
    public Map<String, Object> getSubjectDetailById(@RequestBody JsonNode req) {
        JsonNode good = good(req.path("id").asLong(), 0);
        return good == null ? fail("商品不存在") : ok(good);
    }

    @PostMapping("/underline/goods/parcel/viewCount")
    public synchronized Map<String, Object> viewCount(@RequestBody JsonNode req) {
        JsonNode good = good(req.path("goodId").asLong(), 0);
        if (good == null) {
            return fail("商品不存在");
        }
        ((ObjectNode) good).put("accessCount", good.path("accessCount").asInt() + req.path("viewcount").asInt(1));
        return ok(String.valueOf(good.path("accessCount").asInt()));
    }

    @PostMapping("/underline/goods/subjects/recommend")
    public Map<String, Object> recommend(@RequestBody JsonNode req) {
        JsonNode good = good(req.path("id").asLong(), 0);
        if (good == null) {
            return fail("商品不存在");
        }
        List<JsonNode> others = new ArrayList<>();
        for (JsonNode other : goods) {
            if (other != good && other.path("goodGroup").asInt() == good.path("goodGroup").asInt()) {
                others.add(other);
            }
        }
        return ok(others);
    }

    /** Keyed by sku id; a sku that is not there is left out. */
    @PostMapping("/underline/goods/subjects/getDetailByIdList")
    public Map<String, Object> getDetailByIdList(@RequestBody JsonNode req) {
        Map<String, Object> cars = new LinkedHashMap<>();
        for (JsonNode item : req.path("goods")) {
            JsonNode good = good(item.path("goodId").asLong(), item.path("goodGroup").asInt(0));
            JsonNode sku = good == null ? null : sku(good, item.path("skuId").asLong());
            if (sku == null) {
                continue;
            }
            Map<String, Object> car = new LinkedHashMap<>();
            for (String field : new String[]{"goodId", "storeId", "title", "shortTitle", "mainSquareImage", "originalPrice", "goodGroup", "type", "usableQty", "totalQty", "extensionFee"}) {
                car.put(field, good.get(field));
            }
            car.put("skuId", sku.get("skuId"));
            car.put("skuName", sku.get("name"));
            car.put("price", sku.get("price"));
            car.put("extend", sku.get("extend"));
            cars.put(sku.path("skuId").asText(), car);
        }
        return ok(cars);
    }

    // ---- community ----

    @PostMapping("/underline/commission/distributorCommisonRate")
    public Map<String, Object> distributorCommissionRate() {
        return ok(distributorRate);
    }

    // ---- member-info and user-online ----

    @PostMapping("/api/mp/community/member/getMemberInfo")
    public Map<String, Object> getMemberInfo(@RequestBody JsonNode req) {
        JsonNode member = members.get(req.path("memberId").asText());
        return member == null ? fail("会员不存在") : ok(member);
    }

    @PostMapping("/user/getRoleInfo")
    public Map<String, Object> getRoleInfo(@RequestParam("userId") String userId) {
        JsonNode role = roles.get(userId);
        return role == null ? fail("用户不存在") : ok(role);
    }

    // ---- order-center ----

    /**
     * The split of a good for a visitor: VIP_, PARENT_ and STORE_ entries from the sku's extension,
     * by rate times the promotion fee (vipType 1) or by amount, each cut to cents and divided by
     * 1.07 after tax. Nobody is the vip or parent of a visitor, so those ids are "0".
     */
    @PostMapping("/order/center/commission/listUserCommission")
    public Map<String, Object> listUserCommission(@RequestBody JsonNode req) {
        JsonNode good = good(req.path("goodId").asLong(), 3);
        JsonNode sku = good == null ? null : sku(good, req.path("skuId").asLong());
        if (sku == null) {
            return fail("商品不存在");
        }
        JsonNode extend = sku.path("extend");
        boolean byRate = extend.path("vipType").asInt() == 1;
        BigDecimal fee = good.path("extensionFee").decimalValue();
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry("vip", "0", extend.path("vipCommission").decimalValue(), byRate, fee));
        list.add(entry("parent", "0", extend.path("parentCommission").decimalValue(), byRate, fee));
        list.add(entry("store", good.path("storeId").asText(), extend.path("storeCommission").decimalValue(), byRate, fee));
        return ok(list);
    }

    private static Map<String, Object> entry(String roleType, String commissionId, BigDecimal value, boolean byRate, BigDecimal fee) {
        BigDecimal pre = (byRate ? value.multiply(fee) : value).setScale(2, RoundingMode.DOWN);
        Map<String, Object> entry = new HashMap<>();
        entry.put("roleType", roleType);
        entry.put("commissionId", commissionId);
        entry.put("preCommission", pre);
        entry.put("commission", pre.divide(ALPHA, 2, RoundingMode.DOWN));
        entry.put("rate", byRate ? value : BigDecimal.ZERO);
        entry.put("recommendType", byRate ? 1 : 2);
        return entry;
    }
}
