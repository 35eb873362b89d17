// Stub server (stand-in for the app's backend, which can't be had): the in-memory state and its
// seeded catalogue of regions, categories, agents, goods, articles and version info.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    /** Accounts by mobile; each holds "password", "user_id" and its profile fields. */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    /** The last SMS code sent to each mobile. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<Map<String, Object>> regions = new ArrayList<>();
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> agents = new ArrayList<>();
    public final List<Map<String, Object>> goods = new ArrayList<>();
    public final List<Map<String, Object>> articles = new ArrayList<>();
    public final Map<String, Object> version = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final List<Map<String, Object>> addresses = new ArrayList<>();
    public final List<Map<String, Object>> cart = new ArrayList<>();
    public final List<Map<String, Object>> contracts = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> samples = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    public State() {
        regions.add(region("1", "中国",
                region("11", "浙江省",
                        region("1101", "杭州市", region("110101", "西湖区"), region("110102", "余杭区")),
                        region("1102", "宁波市", region("110201", "海曙区"))),
                region("12", "广东省",
                        region("1201", "广州市", region("120101", "天河区"), region("120102", "越秀区")),
                        region("1202", "深圳市", region("120201", "南山区")))));
        categories.add(map("id", 1, "name", "茶叶"));
        categories.add(map("id", 2, "name", "水果"));
        categories.add(map("id", 3, "name", "粮油"));
        agents.add(map("id", 1, "name", "杭州代理商"));
        agents.add(map("id", 2, "name", "广州代理商"));
        goods.add(map("goods_id", 1, "goods_name", "高山绿茶", "place", "浙江杭州", "category_id", 1, "is_on_sale", 1, "vip", 0,
                "goods_img", "/uploads/goods/1.jpg", "unit", "斤", "supply_num", 5000, "min_num", 10,
                "grade", Arrays.asList(map("format_id", 1, "format_name", "特级"), map("format_id", 2, "format_name", "一级")),
                "format", Arrays.asList(map("format_id", 3, "format_name", "500g"), map("format_id", 4, "format_name", "1kg")),
                "prices", map("1,3", "120.00", "1,4", "230.00", "2,3", "90.00", "2,4", "0")));
        goods.add(map("goods_id", 2, "goods_name", "红心猕猴桃", "place", "浙江宁波", "category_id", 2, "is_on_sale", 2, "vip", 0,
                "goods_img", "/uploads/goods/2.jpg", "unit", "箱", "supply_num", 800, "min_num", 5,
                "grade", Arrays.asList(map("format_id", 5, "format_name", "大果")),
                "format", Arrays.asList(map("format_id", 6, "format_name", "5kg")),
                "prices", map("5,6", "68.00")));
        goods.add(map("goods_id", 3, "goods_name", "有机大米", "place", "广东广州", "category_id", 3, "is_on_sale", 1, "vip", 1,
                "goods_img", "/uploads/goods/3.jpg", "unit", "袋", "supply_num", 2000, "min_num", 20,
                "grade", Arrays.asList(map("format_id", 7, "format_name", "优等")),
                "format", Arrays.asList(map("format_id", 8, "format_name", "10kg"), map("format_id", 9, "format_name", "25kg")),
                "prices", map("7,8", "85.00", "7,9", "200.00")));
        articles.add(map("id", 1, "title", "用户服务协议", "content", "<p>用户服务协议：采购商在平台下单即表示同意本协议。</p>"));
        articles.add(map("id", 2, "title", "隐私政策", "content", "<p>隐私政策：平台仅为履行订单使用您的信息。</p>"));
        version.putAll(map("android", "/apk/purchaser-2.apk", "versionCode", "2", "versionName", "1.1.0"));
        files.put("/apk/purchaser-2.apk", new byte[20000]);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** A map of the given key, value pairs, in order. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> region(String id, String name, Map<String, Object>... children) {
        return map("region_id", id, "region_name", name, "child", new ArrayList<>(Arrays.asList(children)));
    }

    /** The region with this id anywhere in the tree, or null. */
    public Map<String, Object> region(String id) {
        return find(regions, id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Map<String, Object>> level, String id) {
        for (Map<String, Object> region : level) {
            if (region.get("region_id").equals(id)) {
                return region;
            }
            Map<String, Object> found = find((List<Map<String, Object>>) region.get("child"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Map<String, Object> goods(int goodsId) {
        for (Map<String, Object> item : goods) {
            if (item.get("goods_id").equals(goodsId)) {
                return item;
            }
        }
        throw new Fail("商品不存在");
    }

    /** The record in list whose "id" is id and that belongs to user; otherwise refused. */
    public static Map<String, Object> owned(List<Map<String, Object>> list, int id, Map<String, Object> user, String message) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id) && item.get("user_id").equals(user.get("user_id"))) {
                return item;
            }
        }
        throw new Fail(message);
    }

    /** The user's records in list, newest first. */
    public static List<Map<String, Object>> mine(List<Map<String, Object>> list, Map<String, Object> user) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (item.get("user_id").equals(user.get("user_id"))) {
                result.add(0, item);
            }
        }
        return result;
    }

    /** One page of list as a ListBean: data, current_page, last_page, total. */
    public static Map<String, Object> page(List<?> list, int page, int limit) {
        int size = Math.max(limit, 1);
        int from = Math.min(Math.max(page - 1, 0) * size, list.size());
        return map("data", new ArrayList<>(list.subList(from, Math.min(from + size, list.size()))),
                "current_page", page, "last_page", Math.max(1, (list.size() + size - 1) / size), "total", list.size());
    }
}
