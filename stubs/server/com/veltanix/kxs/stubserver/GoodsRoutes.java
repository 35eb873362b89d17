// Stub server (stand-in for the app's backend, which can't be had): the goods catalogue.
package com.veltanix.kxs.stubserver;

import java.util.Map;

import static com.veltanix.kxs.stubserver.State.map;

class GoodsRoutes {
    static void register(StubServer server) {
        State state = server.state;
        server.route("goods/getGoodsInfo", req -> {
            Map<String, Object> goods = state.goods(req.num("goods_id", 0));
            return map("goods_id", goods.get("goods_id"), "goods_name", goods.get("goods_name"), "place", goods.get("place"),
                    "is_on_sale", goods.get("is_on_sale"), "unit", goods.get("unit"), "goods_img", goods.get("goods_img"));
        });
    }
}
