// Part of the server stand-in (see StubServer): each user's loan orders from loan_orders.json, filtered and paged.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoanOrderRoutes {
    private final JsonObject orders = StubServer.data("loan_orders.json").getAsJsonObject(); // user id -> orders

    LoanOrderRoutes(StubServer s) {
        s.route("cashman-web/service/loan/user/loan-orders", r -> {
            JsonObject body = r.json(), o = new JsonObject();
            if (body == null) throw new Refused("参数错误");
            int category = body.get("productCategory").getAsInt(), page = body.get("pageNum").getAsInt(),
                    size = body.get("pageSize").getAsInt();
            JsonArray all = orders.getAsJsonArray(r.user().get("id").getAsString()), list = new JsonArray();
            int skip = (page - 1) * size;
            if (all != null) {
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("productCategory").getAsInt() == category && skip-- <= 0 && list.size() < size) {
                        list.add(e);
                    }
                }
            }
            o.add("list", list);
            return o;
        });
    }
}
