// Part of the server stand-in (see StubServer): one request as a route sees it.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
    private final StubServer server;
    private final HttpExchange ex;
    private final Map<String, String> query;
    private final Map<String, String> form = new HashMap<>();
    private JsonObject json;

    Request(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        query = parse(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (String.valueOf(header("Content-Type")).contains("x-www-form-urlencoded")) {
            form.putAll(parse(body));
        } else if (body.startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                m.putIfAbsent(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** A query parameter, else a form field; null if neither. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form.get(name);
    }

    /** The JSON body, null if there is none. */
    public JsonObject json() {
        return json;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The user whose token (header `token`) names a live session, else null. */
    public JsonObject userOrNull() {
        String token = header("token");
        return token == null ? null : server.sessions.get(token);
    }

    /** The logged-in user; refuses a request without a live session. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new Refused("请先登录");
        return u;
    }
}
