/*
 * Stand-in for the app's backend, which can't be had here: a small working server on 127.0.0.1
 * (the port of the app's base URL settings) that the tests and the README's start run in-process.
 * Its data comes from the JSON files in stubs/data; each *Routes class serves one area's
 * endpoints with real paging, state and the signed-in account found from the token.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final int PORT = Integer.getInteger("stub.port", 8089);
    private static StubServer instance;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Requests as "METHOD /path?query", in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonElement> data = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    final File dataDir;

    public interface Handler {
        Object handle(Request request);
    }

    /** One area's endpoints. */
    public interface Routes {
        void register(StubServer server);
    }

    /** Thrown by a handler to answer with an error status. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public class Request {
        public final String method;
        public final String path;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers;
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public int queryInt(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty())
                    return e.getValue().get(0);
            return null;
        }

        /** The signed-in account, from the "Authorization: Bearer TOKEN" header; 401 without one. */
        public JsonObject account() {
            String auth = header("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            for (JsonElement account : list("accounts"))
                if (token != null && token.equals(str(account.getAsJsonObject(), "token")))
                    return account.getAsJsonObject();
            throw new HttpError(401, "not signed in");
        }
    }

    private StubServer(File dataDir) {
        this.dataDir = dataDir;
        reset();
        for (Routes area : new Routes[]{new ReportRoutes(), new ProfileRoutes(), new LibraryRoutes(), new ChatRoutes(),
                new ArtistRoutes(), new CurationRoutes(), new AnalyticsRoutes(), new UploadRoutes(), new ImageRoutes()})
            area.register(this);
    }

    /** Starts the server once per process; later calls return it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer(new File(System.getProperty("stub.data", "stubs/data")));
            HttpServer http = bind();
            http.createContext("/", instance::serve);
            http.start();
        }
        return instance;
    }

    /** Binds the port, waiting (up to ten minutes) while another run on this machine holds it. */
    private static HttpServer bind() {
        for (int attempt = 0; ; attempt++)
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException e) {
                if (attempt == 600)
                    throw new UncheckedIOException(e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
    }

    /** Reloads every data file, dropping the state that requests changed. */
    public synchronized void reset() {
        data.clear();
        requests.clear();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null)
            throw new IllegalStateException("no data in " + dataDir.getAbsolutePath());
        for (File file : files)
            try {
                JsonObject content = new JsonParser().parse(Files.readString(file.toPath())).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : content.entrySet())
                    data.put(e.getKey(), e.getValue());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** A top-level array of the data files, e.g. "accounts". */
    public synchronized JsonArray list(String name) {
        JsonElement value = data.get(name);
        if (value == null) {
            value = new JsonArray();
            data.put(name, value);
        }
        return value.getAsJsonArray();
    }

    /** A top-level value of the data files, e.g. "appContents". */
    public synchronized JsonElement get(String name) {
        return data.get(name);
    }

    /** The element of a list whose "id" is the given one; 404 when there is none. */
    public JsonObject find(String list, String id) {
        for (JsonElement e : list(list))
            if (id != null && id.equals(str(e.getAsJsonObject(), "id")))
                return e.getAsJsonObject();
        throw new HttpError(404, list + " " + id + " not found");
    }

    public static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A page of items as the app's DataListModel reads it: dataList, hasNext and count. */
    public static JsonObject page(List<JsonElement> items, int offset, int limit) {
        JsonArray dataList = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(items.size(), offset + limit); i++)
            dataList.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("dataList", dataList);
        page.addProperty("hasNext", offset + limit < items.size());
        page.addProperty("count", items.size());
        return page;
    }

    public static List<JsonElement> elements(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out = new byte[0];
        String type = "application/json";
        try {
            Request request = new Request(exchange);
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(request.method + " " + request.path + (query == null ? "" : "?" + query));
            Route found = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (route.method.equals(request.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++)
                        request.pathParams.put(route.names.get(i), decode(m.group(i + 1)));
                    found = route;
                    break;
                }
            }
            if (found == null)
                throw new HttpError(404, "no route for " + request.method + " " + request.path);
            Object result;
            synchronized (this) {
                result = found.handler.handle(request);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = URLConnection.guessContentTypeFromName(request.path);
            } else if (result != null)
                out = (result instanceof JsonElement ? result.toString() : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        } catch (HttpError e) {
            status = e.status;
            out = gson.toJson(Collections.singletonMap("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
