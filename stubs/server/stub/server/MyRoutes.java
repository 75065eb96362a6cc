// Part of the server stand-in (see StubServer): the "my" page, its content rows, the daily sign-in and the loan
// orders of the logged-in user, from my.json (credit, cards, coupons, points and orders keyed by user id) and the
// user's VIP and card status in users.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MyRoutes {
    private static final List<String> REPAYING = Arrays.asList("21", "10", "-11", "24", "25", "50");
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
        s.route("bigAmount-user/get-info", r -> {
            JsonObject m = mine(r.user()), item = new JsonObject(), bigItem = new JsonObject(), o = new JsonObject();
            JsonArray cards = m.getAsJsonArray("cards");
            if (cards.size() > 0) item.add("card_info", cards.get(0));
            item.addProperty("card_size", String.valueOf(cards.size()));
            item.add("invite_code", m.get("inviteCode"));
            item.addProperty("availableCouponTotal", m.get("coupons").getAsString());
            int unpaid = 0;
            for (JsonElement e : m.getAsJsonArray("orders")) {
                if (REPAYING.contains(e.getAsJsonObject().get("status").getAsString())) unpaid++;
            }
            item.addProperty("borrow_not_pay_status", unpaid > 0 ? "1" : "0");
            item.addProperty("borrow_not_pay_num", String.valueOf(unpaid));
            item.addProperty("is_show_bigamount", m.get("amount").getAsInt() > 0 ? "1" : "0");
            // the credit button shows until the user has applied for credit
            bigItem.addProperty("show_status", "none".equals(m.get("credit").getAsString()) ? "1" : "0");
            o.add("item", item);
            o.add("bigItem", bigItem);
            return o;
        });
        s.route("cashman-web/service/membership/getmemberinfo", r -> {
            JsonObject m = mine(r.user()), o = new JsonObject();
            o.addProperty("is_signed", signedToday(m) ? 1 : 0);
            o.add("membership_points", m.get("points"));
            return o;
        });
        s.route("cashman-web/service/membership/memberSignIn", r -> {
            JsonObject m = mine(r.user()), o = new JsonObject();
            if (signedToday(m)) throw new Refused("今日已签到");
            int points = my.get("signPoints").getAsInt();
            m.addProperty("points", m.get("points").getAsInt() + points);
            m.addProperty("signedOn", LocalDate.now().toString());
            o.addProperty("signPoints", points);
            o.add("membership_points", m.get("points"));
            return o;
        });
    }

    private static boolean signedToday(JsonObject m) {
        return m.has("signedOn") && LocalDate.now().toString().equals(m.get("signedOn").getAsString());
    }

    private JsonObject mine(JsonObject u) {
        return my.getAsJsonObject("users").getAsJsonObject(u.get("id").getAsString());
    }
}
