// Part of the server stand-in (see StubServer): home tabs served from catalogue.json, keyed by tab position.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CatalogueRoutes {
    private final JsonObject tabs = StubServer.data("catalogue.json").getAsJsonObject();

    CatalogueRoutes(StubServer s) {
        for (String area : new String[]{"shopping", "vip"}) {
            s.route("cashman-web/service/" + area + "/index/banner-and-quick", r -> {
                JsonObject top = tab(r).deepCopy();
                top.remove("channels");
                return top;
            });
            s.route("cashman-web/service/" + area + "/index/home-other", r -> tab(r).get("channels"));
        }
        s.route("cashman-web/service/vip/vip-channel", r -> tab(r).get("channels"));
        s.route("cashman-web/service/vip/vip-quick-links", r -> {
            JsonArray links = new JsonArray();
            for (JsonElement e : tab(r).getAsJsonArray("quicklink")) {
                JsonObject q = e.getAsJsonObject(), link = new JsonObject();
                link.add("imgUrl", q.get("imgUrl"));
                link.add("name", q.get("name"));
                links.add(link);
            }
            JsonObject o = new JsonObject();
            o.add("quicklink", links);
            return o;
        });
    }

    private JsonObject tab(Request r) {
        if (!"jxyp".equals(r.param("merchantNumber"))) throw new Refused("商户号无效");
        JsonObject tab = tabs.getAsJsonObject(String.valueOf(r.param("tabPosition")));
        if (tab == null) throw new Refused("栏目不存在");
        return tab;
    }
}
