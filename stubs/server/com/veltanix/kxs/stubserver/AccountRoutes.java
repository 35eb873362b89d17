// Stub server (stand-in for the app's backend, which can't be had): accounts and their tokens.
package com.veltanix.kxs.stubserver;

import java.util.Map;
import java.util.UUID;

import static com.veltanix.kxs.stubserver.State.map;

class AccountRoutes {
    static void register(StubServer server) {
        State state = server.state;
        state.users.put("13800138000", map("user_id", 1, "password", "123456", "status_register", 1, "vip", 0, "level", 1));
        server.route("buyuser/loginApp", req -> {
            Map<String, Object> user = state.users.get(req.need("username", "请输入手机号"));
            if (user == null || !user.get("password").equals(req.get("password"))) {
                throw new Fail("用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            state.tokens.put(token, user);
            return map("token", token, "user_id", user.get("user_id"), "status_register", user.get("status_register"),
                    "vip", user.get("vip"), "level", user.get("level"));
        });
    }
}
