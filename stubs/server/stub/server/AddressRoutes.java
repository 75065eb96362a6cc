// Part of the server stand-in (see StubServer): each user's delivery addresses (ids assigned here, one default at
// most) and the province/city/county/town lists, seeded from addresses.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class AddressRoutes {
    private static final String P = "cashman-web/service/shopping/";
    private static final String[] FIELDS = {"username", "mobile", "province", "provinceId", "city", "cityId",
            "county", "countyId", "town", "townId", "postNo", "detailAddr"};
    private final JsonObject data = StubServer.data("addresses.json").getAsJsonObject();
    private final Map<String, JsonArray> addresses = new HashMap<>(); // user id -> addresses
    private int nextId = 100;

    AddressRoutes(StubServer s) {
        s.route(P + "receive-address", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : of(r)) {
                JsonObject a = e.getAsJsonObject(), item = new JsonObject();
                for (String k : new String[]{"id", "username", "mobile", "province", "city", "county", "detailAddr", "isDefault"}) {
                    item.add(k, a.get(k));
                }
                item.addProperty("fullAddress", a.get("province").getAsString() + a.get("city").getAsString()
                        + a.get("county").getAsString() + a.get("town").getAsString() + a.get("detailAddr").getAsString());
                list.add(item);
            }
            return list;
        });
        s.route(P + "receive-get-address", r -> find(r, r.param("receiveAddressId")));
        s.route(P + "receive-default-address", r -> {
            JsonObject chosen = find(r, r.param("id"));
            for (JsonElement e : of(r)) e.getAsJsonObject().addProperty("isDefault", e == chosen);
            return null;
        });
        s.route(P + "receive-del-address", r -> of(r).remove(find(r, r.param("id"))));
        s.route(P + "receive-add-address", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId++);
            a.addProperty("isDefault", of(r).size() == 0);
            a.addProperty("userId", r.user().get("id").getAsString());
            fill(a, r.json());
            of(r).add(a);
            return a.get("id");
        });
        s.route(P + "receive-update-address", r -> {
            JsonObject a = find(r, r.json().get("id").getAsString());
            fill(a, r.json());
            return null;
        });
        s.route(P + "kpl-province-list", r -> areas(data.getAsJsonArray("areas")));
        s.route(P + "kpl-city-list", r -> areas(children(data.getAsJsonArray("areas"), r.param("provinceId"))));
        s.route(P + "kpl-county-list", r -> areas(children(data.getAsJsonArray("areas"), r.param("cityId"))));
        s.route(P + "kpl-town-list", r -> areas(children(data.getAsJsonArray("areas"), r.param("countyId"))));
    }

    /** The logged-in user's addresses. */
    private JsonArray of(Request r) {
        String uid = r.user().get("id").getAsString();
        return addresses.computeIfAbsent(uid, k -> {
            JsonElement seed = data.getAsJsonObject("addresses").get(k);
            JsonArray list = seed == null ? new JsonArray() : seed.deepCopy().getAsJsonArray();
            for (JsonElement e : list) e.getAsJsonObject().addProperty("userId", k);
            return list;
        });
    }

    private JsonObject find(Request r, String id) {
        for (JsonElement e : of(r)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Refused("地址不存在");
    }

    /** Copies the sent fields; an address needs its name, phone, detail and an area chosen down to the town. */
    private static void fill(JsonObject a, JsonObject body) {
        for (String k : new String[]{"username", "mobile", "detailAddr", "town"}) {
            if (!body.has(k) || body.get(k).getAsString().isEmpty()) throw new Refused("请填写完整的收货信息");
        }
        for (String k : FIELDS) a.add(k, body.get(k));
    }

    /** The children of the area with the given id, searched through the whole tree; empty if none. */
    private static JsonArray children(JsonArray level, String id) {
        for (JsonElement e : level) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("children")) continue;
            if (o.get("id").getAsString().equals(id)) return o.getAsJsonArray("children");
            JsonArray found = children(o.getAsJsonArray("children"), id);
            if (found.size() > 0) return found;
        }
        return new JsonArray();
    }

    /** An AddressBean: {"list": [{"id", "name"}]}. */
    private static JsonObject areas(JsonArray level) {
        JsonArray list = new JsonArray();
        for (JsonElement e : level) {
            JsonObject o = e.getAsJsonObject(), item = new JsonObject();
            item.add("id", o.get("id"));
            item.add("name", o.get("name"));
            list.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }
}
