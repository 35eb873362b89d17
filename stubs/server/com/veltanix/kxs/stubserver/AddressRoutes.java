// Stub server (stand-in for the app's backend, which can't be had): saved delivery addresses, their
// parsing out of free text, and the address fields every delivery address is checked with.
package com.veltanix.kxs.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.veltanix.kxs.stubserver.State.map;

class AddressRoutes {
    static void register(StubServer server) {
        State state = server.state;
        server.route("common/getRegionList", req -> {
            req.user();
            return state.regions;
        });
        server.route("address/index", req -> State.mine(state.addresses, req.user()));
        server.route("address/add", req -> {
            Map<String, Object> user = req.user(), fields = checkedAddress(state, req);
            Map<String, Object> address = map("id", state.nextId(), "user_id", user.get("user_id"));
            address.putAll(fields);
            state.addresses.add(address);
            return address;
        });
        server.route("address/edit", req -> owned(state, req));
        server.route("address/saveEdit", req -> {
            Map<String, Object> address = owned(state, req);
            address.putAll(checkedAddress(state, req));
            return address;
        });
        server.route("address/remove", req -> {
            state.addresses.remove(owned(state, req));
            return null;
        });
        server.route("address/resolve", req -> {
            req.user();
            String text = req.get("address");
            Matcher found = Pattern.compile("1\\d{10}").matcher(text);
            String mobile = found.find() ? found.group() : "";
            int[] at = new int[2];
            Map<?, ?> province = match(children(state.regions.get(0)), text, at);
            if (province == null) {
                throw new Fail("无法识别该地址");
            }
            int start = at[0];
            Map<?, ?> city = match(children(province), text, at), district = match(children(city), text, at);
            String rest = text.substring(at[1]).replaceFirst("^[\\s,，]+", ""), address = rest.split("[\\s,，]")[0];
            // The region and street text; the consignee is the token outside it that isn't the mobile.
            String located = text.substring(start, text.length() - rest.length() + address.length());
            String consignee = "";
            for (String token : text.split("[\\s,，]+")) {
                String name = token.replace(mobile, "");
                if (consignee.isEmpty() && !name.isEmpty() && !located.contains(name)) {
                    consignee = name;
                }
            }
            return fields(consignee, mobile, address, province, city, district);
        });
    }

    private static Map<String, Object> owned(State state, Req req) {
        return State.owned(state.addresses, req.num("id", 0), req.user(), "地址不存在");
    }

    /** The checked consignee, mobile, region chain and address of req, as stored on an address or cart row. */
    static Map<String, Object> checkedAddress(State state, Req req) {
        String consignee = req.need("consignee", "请输入收货人");
        String mobile = req.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        Map<?, ?> province = child(state.regions.get(0), req.get("province")), city = child(province, req.get("city"));
        Map<?, ?> district = child(city, req.get("district"));
        if (district == null) {
            throw new Fail("请选择所在地区");
        }
        return fields(consignee, mobile, req.need("address", "请输入详细地址"), province, city, district);
    }

    /** consignee, mobile, province, city, district (ids, 0 when unknown), address_name and address. */
    private static Map<String, Object> fields(String consignee, String mobile, String address, Map<?, ?>... chain) {
        Map<String, Object> fields = map("consignee", consignee, "mobile", mobile);
        String[] keys = {"province", "city", "district"};
        List<String> names = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            fields.put(keys[i], chain[i] == null ? 0 : Integer.parseInt((String) chain[i].get("region_id")));
            if (chain[i] != null) {
                names.add((String) chain[i].get("region_name"));
            }
        }
        fields.put("address_name", String.join(" ", names));
        fields.put("address", address);
        return fields;
    }

    private static Map<?, ?> child(Map<?, ?> parent, String id) {
        for (Map<?, ?> region : children(parent)) {
            if (region.get("region_id").equals(id)) {
                return region;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<?, ?>> children(Map<?, ?> region) {
        return region == null ? Collections.emptyList() : (List<Map<?, ?>>) region.get("child");
    }

    /** The region whose name, or name without its last char (省, 市), occurs in text; at gets its start and end. */
    private static Map<?, ?> match(List<Map<?, ?>> regions, String text, int[] at) {
        for (Map<?, ?> region : regions) {
            String name = (String) region.get("region_name");
            for (String key : new String[]{name, name.substring(0, name.length() - 1)}) {
                int start = text.indexOf(key);
                if (start >= 0) {
                    at[0] = start;
                    at[1] = start + key.length();
                    return region;
                }
            }
        }
        return null;
    }
}
