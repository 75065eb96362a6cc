// Stand-in for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 answering HttpApi's
// endpoints in the app's envelope {"code","message","data"} (an image as itself). Every answer is computed from the request and the
// server's own state; users and catalogue are the JSON data files beside this class.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    /** Answers a path: returns the data of the envelope or throws Refused. */
    public interface Route {
        Object answer(Request r);
    }

    private static final Gson GSON = new Gson();
    final JsonArray users = data("users.json").getAsJsonArray();
    final Map<String, JsonObject> sessions = new HashMap<>(); // token -> user
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // each area registers its routes here
        new AddressRoutes(this);
        new AccountRoutes(this);
        new CatalogueRoutes(this);
        new LoanOrderRoutes(this);
        new ApprovalRoutes(this);
        new OrderRoutes(this);
        new MyRoutes(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** Reads a JSON data file lying beside this class, fresh on each call. */
    static JsonElement data(String file) {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/").replaceFirst("^/", "");
        Route route = routes.get(path);
        int status = 200;
        JsonObject env = new JsonObject();
        byte[] image = null;
        try {
            if (route == null) {
                status = 404;
            } else {
                Object data = route.answer(new Request(this, ex));
                if (data instanceof byte[]) image = (byte[]) data; // a PNG, sent as it is
                env.addProperty("code", 0);
                env.addProperty("message", "success");
                env.add("data", GSON.toJsonTree(data));
            }
        } catch (Refused e) {
            env.addProperty("code", 1);
            env.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
        }
        byte[] body = image != null ? image : status == 200 ? GSON.toJson(env).getBytes(StandardCharsets.UTF_8) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }
}
