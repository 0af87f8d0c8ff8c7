/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Iterator;

/**
 * Upload URLs: a POST or PUT of a file body to /upload/{name} stores its bytes in "uploads"
 * (replacing an earlier upload of that name); a GET of the same URL tells their size.
 */
class UploadRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("POST", "/upload/{name}", req -> store(server, req));
        server.route("PUT", "/upload/{name}", req -> store(server, req));
        server.route("GET", "/upload/{name}", req -> {
            JsonObject out = new JsonObject();
            out.add("size", server.find("uploads", req.path("name")).get("size"));
            return out;
        });
    }

    private static Object store(StubServer server, StubServer.Request req) {
        for (Iterator<JsonElement> it = server.list("uploads").iterator(); it.hasNext(); )
            if (req.path("name").equals(StubServer.str(it.next().getAsJsonObject(), "id")))
                it.remove();
        JsonObject upload = new JsonObject();
        upload.addProperty("id", req.path("name"));
        upload.addProperty("contentType", req.header("Content-Type"));
        upload.addProperty("size", req.body.length);
        upload.addProperty("data", Base64.getEncoder().encodeToString(req.body));
        server.list("uploads").add(upload);
        return null;
    }
}
