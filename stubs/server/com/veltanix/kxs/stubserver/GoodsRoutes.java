// Stub server (stand-in for the app's backend, which can't be had): the goods catalogue, its
// detail pages, collects, comments, samples and members' interest.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.veltanix.kxs.stubserver.CartRoutes.list;
import static com.veltanix.kxs.stubserver.CartRoutes.now;
import static com.veltanix.kxs.stubserver.State.map;

class GoodsRoutes {
    static void register(StubServer server) {
        State state = server.state;
        long saleEnd = System.currentTimeMillis() / 1000 + 3 * 86400;
        state.goods(1).putAll(map("goods_desc", "<p>高山云雾绿茶，明前采摘，一芽一叶。</p>", "pkbz", "<p>500g、1kg 铝箔袋装</p>",
                "jgzx", "", "cczx", "<p>阴凉干燥处密封保存</p>", "wlsm", "<p>顺丰冷链，48小时内发货</p>",
                "areas", "浙江省、广东省", "not_areas", "新疆、西藏", "add_areas", "广东省", "is_onekey", 1, "end_time", saleEnd));
        state.goods(3).putAll(map("goods_desc", "<p>有机认证大米。</p>", "areas", "广东省", "end_time", 0L));
        server.route("goods/getgoodslist", req -> State.page(goodsList(server, req, false), req.num("page", 1), req.num("limit", 10)));
        server.route("goods/getVipGoodsList", req -> State.page(goodsList(server, req, true), req.num("page", 1), req.num("limit", 10)));
        server.route("goods/getCollectList", req -> {
            List<Map<String, Object>> collected = new ArrayList<>();
            for (Object goodsId : collects(req.user())) {
                collected.add(0, item(server, state.goods((Integer) goodsId)));
            }
            return State.page(collected, req.num("page", 1), req.num("limit", 10));
        });
        server.route("goods/collectGoods", req -> {
            Integer goodsId = (Integer) state.goods(req.num("goods_id", 0)).get("goods_id");
            List<Object> collects = collects(req.user());
            if (!collects.remove(goodsId)) {
                collects.add(goodsId);
            }
            return map("is_collect", collects.contains(goodsId) ? 1 : 0);
        });
        server.route("goods/getGoodsInfo", req -> {
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            Map<String, Object> user = state.tokens.get(req.get("token"));
            Map<String, Object> info = item(server, goods);
            double lowest = 0;
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Map.Entry<?, ?> price : ((Map<?, ?>) goods.get("prices")).entrySet()) {
                double value = Double.parseDouble((String) price.getValue());
                lowest = value > 0 && (lowest == 0 || value < lowest) ? value : lowest;
                prices.add(map("format_id_list", price.getKey(), "format_price", price.getValue()));
            }
            info.putAll(map("price", CartRoutes.money(lowest), "unit", goods.get("unit"), "supply_num", goods.get("supply_num") + "",
                    "min_num", goods.get("min_num") + "", "images", Arrays.asList(info.get("goods_img")), "vip", goods.get("vip"),
                    "is_collect", user != null && collects(user).contains(goods.get("goods_id")) ? 1 : 0, "format_info_list", prices));
            for (String key : new String[]{"goods_desc", "pkbz", "jgzx", "cczx", "wlsm", "areas", "not_areas", "add_areas", "is_onekey", "end_time"}) {
                info.put(key, goods.containsKey(key) ? goods.get(key) : key.startsWith("is_") || key.equals("end_time") ? 0 : "");
            }
            return info;
        });
        server.route("comment/index", req -> {
            Object goodsId = state.goods(req.num("goods_id", 0)).get("goods_id");
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> order : state.orders) {
                Map<?, ?> comment = (Map<?, ?>) order.get("comment");
                if (comment != null && order.get("goods_id").equals(goodsId)) {
                    String mobile = (String) comment.get("user");
                    comments.add(0, map("user", mobile.substring(0, 3) + "****" + mobile.substring(7), "content", comment.get("content"),
                            "create_time", comment.get("create_time")));
                }
            }
            return State.page(comments, req.num("page", 1), req.num("limit", 10));
        });
        server.route("sample/look", req -> {
            req.user();
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            return map("sample_des", "<p>" + goods.get("goods_name") + "样品：每位采购商可免费申请一份，产地" + goods.get("place") + "直发。</p>");
        });
        server.route("sample/apply", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            Map<String, Object> province = state.region(req.get("province")), city = state.region(req.get("city"));
            Map<String, Object> district = state.region(req.get("district"));
            if (province == null || city == null || district == null || !list(province, "child").contains(city)
                    || !list(city, "child").contains(district)) {
                throw new Fail("请选择寄送地址");
            }
            Map<String, Object> sample = map("id", state.nextId(), "user_id", user.get("user_id"), "goods_id", goods.get("goods_id"),
                    "goods_name", goods.get("goods_name"), "channel", req.need("channel", "请输入销售渠道"),
                    "sale_num", req.need("sale_num", "请输入预估销量"), "contact", req.need("contact", "请输入联系人"),
                    "mobile", req.need("mobile", "请输入联系电话"),
                    "address", province.get("region_name") + " " + city.get("region_name") + " " + district.get("region_name") + " "
                            + req.need("address", "请输入详细地址"),
                    "intro", req.get("intro"), "state", "待审核", "logistics", "", "create_time", now("yyyy-MM-dd HH:mm"));
            sample.put("user_all", sample.get("contact") + " " + sample.get("mobile"));
            state.samples.add(sample);
            return map("id", sample.get("id"));
        });
        server.route("goods/tasteVipGoods", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            if (!goods.get("vip").equals(1)) {
                throw new Fail("该商品不是会员商品");
            }
            goods.computeIfAbsent("interests", key -> new ArrayList<>());
            list(goods, "interests").add(map("user_id", user.get("user_id"), "content", req.need("content", "请填写意向说明"),
                    "region_id_list", req.get("region_id_list"), "by_type", req.get("by_type")));
            return null;
        });
    }

    /** The goods (members' goods when vip) matching the request's keyword, type_id, place and is_taste. */
    private static List<Map<String, Object>> goodsList(StubServer server, Req req, boolean vip) {
        List<Map<String, Object>> result = new ArrayList<>();
        req.user();
        for (Map<String, Object> goods : server.state.goods) {
            String text = goods.get("goods_name") + " " + goods.get("place");
            if ((!vip || goods.get("vip").equals(1)) && text.contains(req.get("keyword")) && ((String) goods.get("place")).contains(req.get("place"))
                    && (req.get("type_id").isEmpty() || goods.get("category_id").toString().equals(req.get("type_id")))
                    && (!req.get("is_taste").equals("1") || goods.get("vip").equals(1))) {
                result.add(item(server, goods));
            }
        }
        return result;
    }

    private static Map<String, Object> item(StubServer server, Map<String, Object> goods) {
        return map("goods_id", goods.get("goods_id"), "goods_name", goods.get("goods_name"), "place", goods.get("place"),
                "goods_img", server.url() + goods.get("goods_img").toString().substring(1), "is_on_sale", goods.get("is_on_sale"));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> collects(Map<String, Object> user) {
        return (List<Object>) user.computeIfAbsent("collects", key -> new ArrayList<>());
    }
}
