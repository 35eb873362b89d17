// Stub server (stand-in for the app's backend, which can't be had): accounts, SMS codes, tokens,
// sub-accounts, version info and articles.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static com.veltanix.kxs.stubserver.State.map;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        State state = server.state;
        // A fixed buyer with one sub-account is seeded at start-up, so login works before anyone
        // has registered.
        Map<String, Object> buyer = map("user_id", 1, "mobile", "13800138000", "password", "123456", "status_register", 1, "vip", 0, "level", 1,
                "sub_users", new ArrayList<>(Arrays.asList(map("id", 1, "user", "caigou01", "group", "采购员"))));
        state.users.put("13800138000", buyer);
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
        server.route("buyuser/mobileCode", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            boolean known = state.users.containsKey(mobile);
            if (known == !"2".equals(req.get("type"))) {
                throw new Fail(known ? "该手机号已注册" : "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.smsCodes.put(mobile, code);
            // The code is only printed to the server's standard output, not sent to the phone, so
            // a tester reads it from the console.
            System.out.println("SMS code for " + mobile + ": " + code);
            return null;
        });
        server.route("buyuser/registerApp", req -> {
            String mobile = checkCode(state, req, "username");
            if (state.users.containsKey(mobile)) {
                throw new Fail("该手机号已注册");
            }
            Map<String, Object> user = map("user_id", state.nextId(), "mobile", mobile, "password", newPassword(req),
                    "status_register", 1, "vip", 0, "level", 1, "sub_users", new ArrayList<>());
            state.users.put(mobile, user);
            return map("user_id", user.get("user_id"));
        });
        server.route("buyuser/forgetPass", req -> {
            String mobile = checkCode(state, req, "username");
            if (!state.users.containsKey(mobile)) {
                throw new Fail("该手机号未注册");
            }
            state.users.get(mobile).put("password", newPassword(req));
            return null;
        });
        server.route("buyuser/editUser", req -> {
            Map<String, Object> user = req.user();
            String mobile = checkCode(state, req, "username");
            if (state.users.containsKey(mobile)) {
                throw new Fail("该手机号已注册");
            }
            state.users.remove(user.get("mobile"));
            user.put("mobile", mobile);
            state.users.put(mobile, user);
            return null;
        });
        server.route("buyuser/logout", req -> {
            req.user();
            state.tokens.remove(req.get("token"));
            return null;
        });
        server.route("buyuser/getUserList", req -> {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> subUsers = (List<Map<String, Object>>) req.user().get("sub_users");
            return State.page(subUsers, req.num("page", 1), req.num("limit", 10));
        });
        server.route("common/getVersion", req -> state.version);
        server.route("article/index", req -> {
            for (Map<String, Object> article : state.articles) {
                if (article.get("id").toString().equals(req.get("id"))) {
                    return article;
                }
            }
            throw new Fail("文章不存在");
        });
    }

    /** The mobile of the request, once the SMS code sent to it matches; the code is then used up. */
    private static String checkCode(State state, Req req, String field) {
        String mobile = req.need(field, "请输入手机号");
        if (!req.need("code", "请输入验证码").equals(state.smsCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        state.smsCodes.remove(mobile);
        return mobile;
    }

    private static String newPassword(Req req) {
        String password = req.need("password", "请输入密码");
        if (password.length() < 6) {
            throw new Fail("密码不能少于6位");
        }
        if (!password.equals(req.get("password2"))) {
            throw new Fail("两次密码不一致");
        }
        return password;
    }
}
