// Part of the server stand-in (see StubServer): mobile approval (captcha per device, then submit) and the
// first-verification step, which advances once the user's mobile approval has passed.
package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class ApprovalRoutes {
    private final Map<String, String[]> issued = new HashMap<>(); // device id -> {captcha, password}
    private final Set<String> approved = new HashSet<>(); // ids of users whose mobile approval passed
    private final Random random = new Random();

    ApprovalRoutes(StubServer s) {
        s.route("vip-service/credit-web/mobileApproveGetCap1", r -> {
            r.user();
            String device = need(r, "deviceId"), captcha = String.valueOf(1000 + random.nextInt(9000));
            issued.put(device, new String[]{captcha, need(r, "password")});
            return item("captchaUrl", s.url() + "captcha/" + captcha + ".png");
        });
        s.route("vip-service/credit-web/mobileApproveSub1", r -> {
            String uid = r.user().get("id").getAsString(), device = need(r, "deviceId");
            String[] c = issued.get(device);
            if (c == null || !c[0].equals(r.param("captcha"))) throw new Refused("验证码错误");
            if (!c[1].equals(r.param("password"))) throw new Refused("服务密码错误");
            issued.remove(device);
            approved.add(uid);
            return item("creditCode", "CR" + uid + c[0]);
        });
        s.route("credit-card/get-first-Verification-info", r -> {
            String uid = r.user().get("id").getAsString();
            JsonObject o = item("riskCarditInfoUrl", s.url() + "credit/risk?uid=" + uid);
            o.getAsJsonObject("item").addProperty("phoneInfoUrl", s.url() + "credit/phone?uid=" + uid);
            o.getAsJsonObject("item").addProperty("authStep", approved.contains(uid) ? 2 : 1);
            return o;
        });
    }

    private static String need(Request r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) throw new Refused("参数错误");
        return v;
    }

    private static JsonObject item(String key, String value) {
        JsonObject item = new JsonObject(), o = new JsonObject();
        item.addProperty(key, value);
        o.add("item", item);
        return o;
    }
}
