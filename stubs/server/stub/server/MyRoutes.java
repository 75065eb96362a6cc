// Part of the server stand-in (see StubServer): the "my" page and the loan orders of the logged-in user, from
// my.json (credit and orders keyed by user id) and the user's VIP and card status in users.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MyRoutes {
    private final JsonObject my = StubServer.data("my.json").getAsJsonObject();

    MyRoutes(StubServer s) {
        s.route("vip-service/mypage/findMyPageInfoByUserId", r -> {
            if (!"jxyp".equals(r.param("merchantNum"))) throw new Refused("商户号无效");
            JsonObject u = r.user(), m = mine(u), o = new JsonObject();
            String credit = m.get("credit").getAsString();
            int amount = m.get("amount").getAsInt();
            o.addProperty("vipOpenStatus", u.getAsJsonObject("vipInfo").get("vipStatus").getAsInt() == 1 ? 1 : 0);
            o.add("cardStatus", u.getAsJsonObject("cardInfo").get("cardStatus"));
            // 未授信 1, 审核中 3, 已授信: 有额度 21, 无额度 20
            o.addProperty("newFlag", "none".equals(credit) ? 1 : "reviewing".equals(credit) ? 3 : amount > 0 ? 21 : 20);
            o.addProperty("amountAvailable", amount);
            o.add("realName", m.get("realName"));
            for (String k : new String[]{"vipOpenUrl", "openVipUrl", "otherUrl", "hbUrl", "yqfyUrl"}) {
                o.addProperty(k, s.url() + "my/" + k);
            }
            return o;
        });
        s.route("cashman-web/service/index/loan-order", r -> {
            JsonObject u = r.user();
            if (!u.get("id").getAsString().equals(r.param("userId"))) throw new Refused("无权查看");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : mine(u).getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
            orders.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            JsonArray dto = new JsonArray();
            for (JsonObject e : orders) {
                JsonObject d = e.deepCopy(), repay = new JsonObject();
                repay.add("currentRepaymentAmount", d.remove("repayAmount"));
                d.add("indexRepaymentDto", repay);
                dto.add(d);
            }
            JsonObject o = new JsonObject();
            o.add("loanOrderDto", dto);
            o.add("products", my.get("products"));
            o.addProperty("largeLoanH5Url", s.url() + "my/repay");
            o.addProperty("takeCashCount", orders.size());
            return o;
        });
    }

    private JsonObject mine(JsonObject u) {
        return my.getAsJsonObject("users").getAsJsonObject(u.get("id").getAsString());
    }
}
