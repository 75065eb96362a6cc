// Part of the server stand-in (see StubServer): login, notices and VIP info of the users in users.json.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class AccountRoutes {
    private final Map<String, Set<String>> read = new HashMap<>(); // user id -> ids of the notices read

    AccountRoutes(StubServer s) {
        s.route("vip-service/credit-user/login", r -> {
            for (JsonElement e : s.users) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("phone").getAsString().equals(r.param("username"))
                        && u.get("password").getAsString().equals(r.param("password"))) {
                    String token = UUID.randomUUID().toString();
                    s.sessions.put(token, u);
                    JsonObject o = new JsonObject();
                    o.add("uid", u.get("id"));
                    o.addProperty("token", token);
                    return o;
                }
            }
            throw new Refused("用户名或密码错误");
        });
        s.route("vip-service/msgNotice/getMsgNoticeInfo", r -> {
            JsonObject u = r.userOrNull(), latest = null, o = new JsonObject();
            int unread = 0;
            if (u != null) {
                for (JsonElement e : u.getAsJsonArray("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!read(u).contains(n.get("id").getAsString())) unread++;
                    if (latest == null || n.get("time").getAsString().compareTo(latest.get("time").getAsString()) > 0) latest = n;
                }
            }
            o.addProperty("unReadCount", unread);
            o.addProperty("noticeUrl", s.url() + "notice");
            if (latest != null) {
                o.add("noticeId", latest.get("id"));
                o.add("noticeTime", latest.get("time"));
            }
            return o;
        });
        s.route("notice", r -> {
            JsonObject u = r.user();
            for (JsonElement e : u.getAsJsonArray("notices")) read(u).add(e.getAsJsonObject().get("id").getAsString());
            return u.get("notices");
        });
        s.route("vip-service/vipIndex/vipIndexInfo", r -> {
            JsonObject u = r.user(), o = new JsonObject();
            for (String k : new String[]{"vipInfo", "cardInfo", "authInfo"}) o.add(k, u.get(k));
            return o;
        });
    }

    private Set<String> read(JsonObject u) {
        return read.computeIfAbsent(u.get("id").getAsString(), k -> new HashSet<>());
    }
}
