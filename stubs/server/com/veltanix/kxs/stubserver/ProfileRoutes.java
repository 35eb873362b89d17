// Stub server (stand-in for the app's backend, which can't be had): the buyer's authentication,
// avatar and uploads, categories and agents, contracts and sample records.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.veltanix.kxs.stubserver.CartRoutes.list;
import static com.veltanix.kxs.stubserver.State.map;

class ProfileRoutes {
    private static final String[] FIELDS = {"level", "type_person", "category3", "name", "idcard", "mobile", "company", "company_code",
            "company_file", "company_province", "company_city", "company_area", "company_address", "areas2", "agent_id"};

    static void register(StubServer server) {
        State state = server.state;
        server.route("buyuser/getAuthentication", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> auth = auth(user);
            Map<String, Object> answer = map("status_register", user.get("status_register"), "img", user.get("img"), "vip", user.get("vip"),
                    "type_person", 1, "name", user.get("mobile"), "company", "", "level", 0, "msg", user.get("msg"));
            for (String field : FIELDS) {
                if (!auth.getOrDefault(field, "").toString().isEmpty()) {
                    answer.put(field, field.matches("level|type_person|category3|agent_id|company_(province|city|area)")
                            ? Integer.valueOf(auth.get(field).toString()) : auth.get(field));
                }
            }
            answer.put("category_name", name(state.categories, auth.get("category3")));
            answer.put("agent_name", name(state.agents, auth.get("agent_id")));
            Map<String, Object> saleArea = state.region(String.valueOf(auth.get("areas2")));
            answer.put("areas_name", saleArea == null ? "" : saleArea.get("region_name"));
            List<String> names = new ArrayList<>();
            for (String level : new String[]{"company_province", "company_city", "company_area"}) {
                Map<String, Object> region = state.region(String.valueOf(auth.get(level)));
                if (region != null) {
                    names.add((String) region.get("region_name"));
                }
            }
            answer.put("company_address_name", String.join(" ", names));
            return answer;
        });
        server.route("buyuser/setAuthentication", req -> {
            Map<String, Object> user = req.user();
            check(state, req);
            save(req, user);
            user.put("status_register", 2);
            user.put("msg", null);
            return null;
        });
        server.route("buyuser/waitAuthentication", req -> {
            save(req, req.user());
            return null;
        });
        server.route("buyuser/uploadImg", req -> {
            Map<String, Object> user = req.user();
            user.put("img", store(state, req, "head"));
            return map("img", user.get("img"));
        });
        server.route("common/upload", req -> {
            req.user();
            return map("path", store(state, req, "file"));
        });
        server.route("goodstype/getList", req -> {
            req.user();
            return state.categories;
        });
        server.route("common/getAgentList", req -> state.agents);
        server.route("contract/index", req -> {
            List<Map<String, Object>> contracts = new ArrayList<>();
            for (Map<String, Object> contract : State.mine(state.contracts, req.user())) {
                if (contract.get("status").toString().equals(req.get("status"))) {
                    contracts.add(contract);
                }
            }
            return State.page(contracts, req.num("page", 1), 10);
        });
        server.route("contract/detail", req ->
                map("viewUrl", State.owned(state.contracts, req.num("id", 0), req.user(), "合同不存在").get("viewUrl")));
        server.route("contract/sign", req -> {
            Map<String, Object> contract = State.owned(state.contracts, req.num("docId", 0), req.user(), "合同不存在");
            contract.put("status", 2);
            return map("contract_sn", contract.get("contract_sn"));
        });
        server.route("sample/logs", req -> State.page(State.mine(state.samples, req.user()), req.num("page", 1), 10));
        server.route("sample/info", req -> State.owned(state.samples, req.num("id", 0), req.user(), "申请记录不存在"));
    }

    /** The submitted form must be complete: what a person or a company must give, in the form's order. */
    private static void check(State state, Req req) {
        req.need("level", "请选择采购方式");
        if (name(state.categories, req.get("category3")).isEmpty()) {
            throw new Fail("请选择经营品类");
        }
        boolean company = "2".equals(req.get("type_person"));
        req.need("name", company ? "请填写法人姓名" : "请填写姓名");
        if (!req.get("idcard").matches("\\d{17}[\\dXx]")) {
            throw new Fail("请填写正确的身份证号");
        }
        if (!req.get("mobile").matches("1\\d{10}")) {
            throw new Fail("请填写正确的手机号");
        }
        if (company) {
            req.need("company", "请填写企业名称");
            req.need("company_code", "请填写统一社会信用代码");
            req.need("company_file", "请上传营业执照");
            Map<String, Object> city = state.region(req.get("company_city")), area = state.region(req.get("company_area"));
            if (area == null || city == null || !list(city, "child").contains(area)
                    || !list(state.region(req.get("company_province")), "child").contains(city)) {
                throw new Fail("请选择企业所在地区");
            }
            req.need("company_address", "请填写企业详细地址");
        }
        if (state.region(req.get("areas2")) == null) {
            throw new Fail("请选择销售区域");
        }
    }

    private static void save(Req req, Map<String, Object> user) {
        Map<String, Object> auth = auth(user);
        for (String field : FIELDS) {
            auth.put(field, req.get(field));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> auth(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("auth", key -> map());
    }

    /** The name of the record with this id, "" when there is none. */
    private static String name(List<Map<String, Object>> records, Object id) {
        for (Map<String, Object> record : records) {
            if (record.get("id").toString().equals(String.valueOf(id))) {
                return (String) record.get("name");
            }
        }
        return "";
    }

    /** Keeps the request's file part under /uploads/kind/ and returns its path. */
    private static String store(State state, Req req, String kind) {
        if (req.files.isEmpty()) {
            throw new Fail("请选择图片");
        }
        String path = "/uploads/" + kind + "/" + state.nextId() + ".jpg";
        state.files.put(path, req.files.values().iterator().next());
        return path;
    }
}
