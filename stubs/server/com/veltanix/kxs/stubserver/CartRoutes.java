// Stub server (stand-in for the app's backend, which can't be had): carts of delivery rows (one cart
// per user and goods), prices and contracts.
package com.veltanix.kxs.stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.veltanix.kxs.stubserver.State.map;

class CartRoutes {
    static void register(StubServer server) {
        State state = server.state;
        server.route("cart/getFormats", req -> {
            req.user();
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            return map("grade", formats(goods, "grade", 0), "format", formats(goods, "format", 0));
        });
        server.route("cart/changePrice", req -> {
            req.user();
            Map<String, Object> goods = state.goods(req.num("goods_id", 0)), spec = spec(state, req, goods);
            return map("goods_amount", money(price(goods, spec) * (Integer) spec.get("number")));
        });
        server.route("cart/singleAdd", req -> {
            Map<String, Object> user = req.user(), goods = state.goods(req.num("goods_id", 0));
            Map<String, Object> spec = spec(state, req, goods), address = AddressRoutes.checkedAddress(state, req);
            Map<String, Object> cart = cartOf(state, user, goods.get("goods_id"), true);
            addRow(state, cart, spec, address);
            return map("cart_id", cart.get("id"));
        });
        server.route("cart/singleInfo", req -> {
            Map<String, Object> user = req.user(), cart = "0".equals(req.get("cart_id"))
                    ? cartOf(state, user, req.num("goods_id", 0), false) : owned(state, req, user);
            if (cart == null) {
                cart = map("id", 0, "goods_id", state.goods(req.num("goods_id", 0)).get("goods_id"), "rows", new ArrayList<>());
            }
            Map<String, Object> goods = goods(state, cart);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : list(cart, "rows")) {
                rows.add(map("info_id", row.get("info_id"), "format_info", formatInfo(goods, row), "number", row.get("number"),
                        "consignee", row.get("consignee"), "mobile", row.get("mobile"), "province", regionName(state, row, "province"),
                        "city", regionName(state, row, "city"), "district", regionName(state, row, "district"), "address", row.get("address")));
            }
            return map("cart", map("cart_id", cart.get("id"), "goods_id", cart.get("goods_id"), "goods_name", goods.get("goods_name"),
                    "goods_amount", total(state, cart), "is_on_sale", goods.get("is_on_sale")), "list", rows);
        });
        server.route("cart/singleEdit", req -> {
            Map<String, Object> cart = owned(state, req, req.user()), row = row(cart, req), goods = goods(state, cart);
            Map<String, Object> edit = map("cart", map("goods_amount", total(state, cart)),
                    "grade", formats(goods, "grade", row.get("grade_id")), "format", formats(goods, "format", row.get("format_id")));
            edit.putAll(row);
            edit.remove("info_id");
            edit.remove("grade_id");
            edit.remove("format_id");
            return edit;
        });
        server.route("cart/saveEdit", req -> {
            Map<String, Object> cart = owned(state, req, req.user()), row = row(cart, req);
            Map<String, Object> spec = spec(state, req, goods(state, cart)), address = AddressRoutes.checkedAddress(state, req);
            row.putAll(spec);
            row.putAll(address);
            return null;
        });
        server.route("cart/remove", req -> {
            Map<String, Object> user = req.user();
            int infoId = req.num("info_id", 0);
            for (Map<String, Object> cart : "0".equals(req.get("cart_id")) ? State.mine(state.cart, user)
                    : Collections.singletonList(owned(state, req, user))) {
                if (list(cart, "rows").removeIf(row -> row.get("info_id").equals(infoId))) {
                    if (list(cart, "rows").isEmpty()) {
                        state.cart.remove(cart);
                    }
                    return null;
                }
            }
            throw new Fail("收货信息不存在");
        });
        server.route("cart/addrAdd", req -> {
            Map<String, Object> user = req.user(), goods = state.goods(req.num("goods_id", 0)), spec = spec(state, req, goods);
            List<Map<String, Object>> addresses = new ArrayList<>();
            for (String id : req.need("address_ids", "请选择收货地址").split(",")) {
                addresses.add(State.owned(state.addresses, id.trim().matches("\\d{1,9}") ? Integer.parseInt(id.trim()) : 0, user, "地址不存在"));
            }
            Map<String, Object> cart = cartOf(state, user, goods.get("goods_id"), true);
            for (Map<String, Object> address : addresses) {
                addRow(state, cart, spec, address);
            }
            return map("cart_id", cart.get("id"));
        });
        server.route("contract/create", req -> {
            Map<String, Object> user = req.user(), cart = owned(state, req, user);
            int id = state.nextId();
            List<String> consignees = new ArrayList<>();
            for (Map<String, Object> row : list(cart, "rows")) {
                consignees.add((String) row.get("consignee"));
            }
            Map<String, Object> contract = map("id", id, "user_id", user.get("user_id"), "cart_id", cart.get("id"),
                    "contract_sn", "HT" + now("yyyyMMdd") + id, "create_time", now("yyyy-MM-dd HH:mm"),
                    "goods_name", goods(state, cart).get("goods_name"), "goods_amount", total(state, cart),
                    "user_all", String.join("，", consignees), "status", 1, "viewUrl", server.url() + "contract/view/" + id);
            state.contracts.add(contract);
            state.files.put("/contract/view/" + id, ("<html><head><meta charset=\"utf-8\"><title>采购合同</title></head><body>"
                    + "<h3>采购合同 " + contract.get("contract_sn") + "</h3><p>商品：" + contract.get("goods_name") + "</p><p>金额：￥"
                    + contract.get("goods_amount") + "</p><p>收货人：" + contract.get("user_all") + "</p>"
                    + "<form method=\"post\" action=\"/contract/sign\"><input type=\"hidden\" name=\"key\" value=\"" + req.get("key")
                    + "\"><input type=\"hidden\" name=\"token\" value=\"" + req.get("token") + "\"><input type=\"hidden\" name=\"cart_id\" value=\""
                    + cart.get("id") + "\"><input type=\"hidden\" name=\"docId\" value=\"" + id + "\"><button>签署合同</button></form></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            return map("id", id, "contract_sn", contract.get("contract_sn"), "viewUrl", contract.get("viewUrl"));
        });
    }

    /** The checked grade_id, format_id and number of req for goods. */
    private static Map<String, Object> spec(State state, Req req, Map<String, Object> goods) {
        if (!goods.get("is_on_sale").equals(1)) {
            throw new Fail("商品已下架");
        }
        int grade = req.num("grade_id", 0), format = req.num("format_id", 0), number = req.num("number", 0);
        if (name(goods, "grade", grade) == null || name(goods, "format", format) == null) {
            throw new Fail("请选择规格");
        }
        Map<String, Object> spec = map("grade_id", grade, "format_id", format, "number", number);
        if (price(goods, spec) <= 0) {
            throw new Fail("该规格暂时缺货");
        }
        if (number < 1) {
            throw new Fail("购买数量不正确");
        }
        return spec;
    }

    /** A new delivery row of the cart: the spec and the address's fields, without its own id and user. */
    private static void addRow(State state, Map<String, Object> cart, Map<String, Object> spec, Map<String, Object> address) {
        Map<String, Object> row = map("info_id", state.nextId());
        row.putAll(spec);
        row.putAll(address);
        row.remove("id");
        row.remove("user_id");
        list(cart, "rows").add(row);
    }

    private static Map<String, Object> owned(State state, Req req, Map<String, Object> user) {
        return State.owned(state.cart, req.num("cart_id", 0), user, "购物车不存在");
    }

    private static Map<String, Object> row(Map<String, Object> cart, Req req) {
        for (Map<String, Object> row : list(cart, "rows")) {
            if (row.get("info_id").equals(req.num("info_id", 0))) {
                return row;
            }
        }
        throw new Fail("收货信息不存在");
    }

    /** The user's cart for the goods; created when missing and create is set, else null. */
    private static Map<String, Object> cartOf(State state, Map<String, Object> user, Object goodsId, boolean create) {
        for (Map<String, Object> cart : State.mine(state.cart, user)) {
            if (cart.get("goods_id").equals(goodsId)) {
                return cart;
            }
        }
        Map<String, Object> cart = create ? map("id", state.nextId(), "user_id", user.get("user_id"), "goods_id", goodsId, "rows", new ArrayList<>()) : null;
        if (create) {
            state.cart.add(cart);
        }
        return cart;
    }

    /** Fresh copies of the goods' grade or format list, selected 1 on the one with id selected. */
    private static List<Map<String, Object>> formats(Map<String, Object> goods, String key, Object selected) {
        List<Map<String, Object>> formats = new ArrayList<>();
        for (Map<String, Object> format : list(goods, key)) {
            formats.add(map("format_id", format.get("format_id"), "format_name", format.get("format_name"),
                    "selected", format.get("format_id").equals(selected) ? 1 : 0));
        }
        return formats;
    }

    private static Object name(Map<String, Object> goods, String key, Object id) {
        for (Map<String, Object> format : list(goods, key)) {
            if (format.get("format_id").equals(id)) {
                return format.get("format_name");
            }
        }
        return null;
    }

    private static Object regionName(State state, Map<String, Object> row, String key) {
        return state.region(String.valueOf(row.get(key))).get("region_name");
    }

    static Map<String, Object> goods(State state, Map<String, Object> record) {
        return state.goods((Integer) record.get("goods_id"));
    }

    /** "<grade name> <format name>" of a row. */
    static String formatInfo(Map<String, Object> goods, Map<String, Object> row) {
        return name(goods, "grade", row.get("grade_id")) + " " + name(goods, "format", row.get("format_id"));
    }

    private static double price(Map<String, Object> goods, Map<String, Object> row) {
        Object price = ((Map<?, ?>) goods.get("prices")).get(row.get("grade_id") + "," + row.get("format_id"));
        return price == null ? 0 : Double.parseDouble((String) price);
    }

    /** Σ price × number over the cart's rows. */
    static String total(State state, Map<String, Object> cart) {
        double total = 0;
        for (Map<String, Object> row : list(cart, "rows")) {
            total += price(goods(state, cart), row) * (Integer) row.get("number");
        }
        return money(total);
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> record, String key) {
        return (List<Map<String, Object>>) record.get(key);
    }
}
