// Stub server (stand-in for the app's backend, which can't be had): orders made from carts, their
// payments, progress log, after-sale requests and comments.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.veltanix.kxs.stubserver.CartRoutes.list;
import static com.veltanix.kxs.stubserver.CartRoutes.money;
import static com.veltanix.kxs.stubserver.CartRoutes.now;
import static com.veltanix.kxs.stubserver.State.map;

class OrderRoutes {
    static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已收货"};

    static void register(StubServer server) {
        State state = server.state;
        server.route("order/create", req -> {
            Map<String, Object> user = req.user(), cart = State.owned(state.cart, req.num("cart_id", 0), user, "购物车不存在");
            String contractSn = "";
            for (Map<String, Object> contract : state.contracts) {
                contractSn = contract.get("cart_id").equals(cart.get("id")) ? (String) contract.get("contract_sn") : contractSn;
            }
            int id = state.nextId();
            Map<String, Object> order = map("id", id, "user_id", user.get("user_id"), "order_sn", "DD" + now("yyyyMMdd") + id,
                    "cart_id", cart.get("id"), "goods_id", cart.get("goods_id"), "goods_name", CartRoutes.goods(state, cart).get("goods_name"),
                    "order_amount", CartRoutes.total(state, cart), "status", 1, "contract_sn", contractSn, "create_time", now("yyyy-MM-dd HH:mm"),
                    "rows", cart.get("rows"), "pay_logs", new ArrayList<>(), "contral", new ArrayList<>(), "after_sales", new ArrayList<>(),
                    "after_sale_images", new ArrayList<>(), "comment", null, "comment_images", new ArrayList<>());
            log(order, "提交订单");
            state.orders.add(order);
            state.cart.remove(cart);
            return map("order_id", id, "order_sn", order.get("order_sn"), "order_amount", order.get("order_amount"));
        });
        server.route("order/buyerList", req -> {
            int type = req.num("type", 0);
            String keyword = req.get("keyword");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : State.mine(state.orders, req.user())) {
                boolean found = false;
                for (String key : new String[]{"order_sn", "goods_name", "contract_sn"}) {
                    found |= ((String) order.get(key)).contains(keyword);
                }
                if (found && (type == 0 || order.get("status").equals(type))) {
                    orders.add(summary(order));
                }
            }
            return State.page(orders, req.num("page", 1), 10);
        });
        server.route("order/buyerInfo", req -> {
            Map<String, Object> order = order(state, req), info = summary(order);
            info.put("rows_count", list(order, "rows").size());
            return info;
        });
        server.route("order/goodsDetail", req -> {
            Map<String, Object> order = order(state, req), goods = CartRoutes.goods(state, order);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : list(order, "rows")) {
                rows.add(map("og_id", row.get("info_id"), "format_info", CartRoutes.formatInfo(goods, row), "number", row.get("number"),
                        "consignee", row.get("consignee"), "mobile", row.get("mobile"), "address_name", row.get("address_name"),
                        "address", row.get("address")));
            }
            return rows;
        });
        server.route("order/shipping", req -> {
            Map<String, Object> order = order(state, req);
            List<Map<String, Object>> shipping = new ArrayList<>();
            if ((Integer) order.get("status") >= 3) {
                shipping.add(map("company", "顺丰速运", "waybill", String.format("SF%010d", (Integer) order.get("id"))));
            }
            return shipping;
        });
        server.route("ordercontral/buyer", req -> order(state, req).get("contral"));
        server.route("paylog/buyerLogs", req -> {
            Map<String, Object> order = order(state, req);
            return map("order_amount", order.get("order_amount"), "paid_amount", money(paid(order)), "logs", order.get("pay_logs"));
        });
        server.route("paylog/pay", req -> {
            Map<String, Object> order = order(state, req);
            if (!order.get("status").equals(1)) {
                throw new Fail("订单无需付款");
            }
            byte[] file = file(req, "请上传付款凭证");
            double amount;
            try {
                amount = Double.parseDouble(req.get("pay_amount"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (!(amount > 0)) {
                throw new Fail("付款金额不正确");
            }
            list(order, "pay_logs").add(map("pay_id", req.get("pay_id"), "pay_amount", money(amount), "img", store(server, "pay", state.nextId(), file),
                    "create_time", now("yyyy-MM-dd HH:mm")));
            if (paid(order) >= Double.parseDouble((String) order.get("order_amount")) - 0.005) {
                order.put("status", 2);
                log(order, "已付款");
            }
            return map("pay_id", req.get("pay_id"), "paid_amount", money(paid(order)));
        });
        for (String kind : new String[]{"aftersale", "comment"}) {
            String images = kind.equals("comment") ? "comment_images" : "after_sale_images";
            server.route(kind + "/add_img", req -> {
                Map<String, Object> order = order(state, req);
                int id = state.nextId();
                list(order, images).add(map("id", id, "url", store(server, kind, id, file(req, "请选择图片"))));
                return order.get(images);
            });
            server.route(kind + "/del_img", req -> {
                int id = req.num("id", 0);
                if (!list(order(state, req), images).removeIf(image -> image.get("id").equals(id))) {
                    throw new Fail("图片不存在");
                }
                return null;
            });
            server.route(kind + "/clear_img", req -> {
                list(order(state, req), images).clear();
                return null;
            });
        }
        server.route("aftersale/add", req -> {
            Map<String, Object> order = order(state, req);
            if ((Integer) order.get("status") < 2) {
                throw new Fail("订单未付款，不能申请售后");
            }
            int ogId = req.num("og_id", 0);
            if (!list(order, "rows").stream().anyMatch(row -> row.get("info_id").equals(ogId))) {
                throw new Fail("商品不存在");
            }
            list(order, "after_sales").add(map("id", state.nextId(), "og_id", ogId, "content", req.need("content", "请填写售后原因"),
                    "images", new ArrayList<>(list(order, "after_sale_images")), "create_time", now("yyyy-MM-dd HH:mm")));
            list(order, "after_sale_images").clear();
            return null;
        });
        server.route("aftersale/index", req -> State.page(list(order(state, req), "after_sales"), req.num("page", 1), req.num("limit", 10)));
        server.route("comment/add", req -> {
            Map<String, Object> order = order(state, req);
            if (!order.get("status").equals(4)) {
                throw new Fail("订单未收货，不能评价");
            }
            if (order.get("comment") != null) {
                throw new Fail("该订单已评价");
            }
            order.put("comment", map("content", req.need("content", "请填写评价内容"), "images", new ArrayList<>(list(order, "comment_images")),
                    "create_time", now("yyyy-MM-dd HH:mm"), "user", req.user().get("mobile")));
            list(order, "comment_images").clear();
            return null;
        });
        server.route("order/receive", req -> {
            Map<String, Object> order = order(state, req);
            if (!order.get("status").equals(3)) {
                throw new Fail("订单不是待收货状态");
            }
            order.put("status", 4);
            log(order, "已收货");
            return null;
        });
        server.route("order/buyerCount", req -> {
            int[] counts = new int[5];
            for (Map<String, Object> order : State.mine(state.orders, req.user())) {
                counts[(Integer) order.get("status")]++;
            }
            return map("shipping", counts[2], "shipped", counts[3], "received", counts[4]);
        });
    }

    private static Map<String, Object> order(State state, Req req) {
        return State.owned(state.orders, req.num("order_id", 0), req.user(), "订单不存在");
    }

    private static Map<String, Object> summary(Map<String, Object> order) {
        return map("order_id", order.get("id"), "order_sn", order.get("order_sn"), "goods_name", order.get("goods_name"),
                "order_amount", order.get("order_amount"), "status", order.get("status"),
                "status_name", STATUS_NAMES[(Integer) order.get("status") - 1], "contract_sn", order.get("contract_sn"),
                "create_time", order.get("create_time"));
    }

    private static void log(Map<String, Object> order, String content) {
        list(order, "contral").add(map("content", content, "create_time", now("yyyy-MM-dd HH:mm")));
    }

    private static double paid(Map<String, Object> order) {
        double paid = 0;
        for (Map<String, Object> log : list(order, "pay_logs")) {
            paid += Double.parseDouble((String) log.get("pay_amount"));
        }
        return paid;
    }

    /** The request's file part; refused with message when there is none. */
    private static byte[] file(Req req, String message) {
        if (req.files.isEmpty()) {
            throw new Fail(message);
        }
        return req.files.values().iterator().next();
    }

    /** Stores file as /uploads/<dir>/<id>.jpg; its URL. */
    private static String store(StubServer server, String dir, int id, byte[] file) {
        String path = "/uploads/" + dir + "/" + id + ".jpg";
        server.state.files.put(path, file);
        return server.url() + path.substring(1);
    }
}
