// Part of the server stand-in (see StubServer): each user's mall orders (orders.json, newest first), by status and page.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OrderRoutes {
    private static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成"};
    private final JsonObject orders = StubServer.data("orders.json").getAsJsonObject(); // user id -> orders

    OrderRoutes(StubServer s) {
        s.route("cashman-web/service/shopping/user-order-lists", r -> {
            String uid = r.user().get("id").getAsString(), status = r.param("status");
            if (!uid.equals(r.param("userId"))) throw new Refused("无权查看该用户的订单");
            int size = Integer.parseInt(r.param("pageSize")), from = (Integer.parseInt(r.param("pageNum")) - 1) * size, n = 0;
            JsonArray list = new JsonArray();
            for (JsonElement e : orders.has(uid) ? orders.getAsJsonArray(uid) : new JsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (status != null && !status.equals(o.get("status").getAsString())) continue;
                if (n++ >= from && list.size() < size) {
                    JsonObject row = o.deepCopy();
                    row.addProperty("status", STATUS[o.get("status").getAsInt()]);
                    list.add(row);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
    }
}
