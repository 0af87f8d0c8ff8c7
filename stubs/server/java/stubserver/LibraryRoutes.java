/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 * Library: an account's favourites of each content type ("favorites" by account id, then by
 * content type; the signed-in one's uploads and radio contents too), the private documents, and
 * the class rooms a user is a member of. Every list needs a signed-in account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class LibraryRoutes implements StubServer.Routes {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/favorites/radio-contents", req -> favorites(req, StubServer.str(req.account(), "id"), "RadioContent"));
        server.route("GET", "/api/favorites/uploads", req -> favorites(req, StubServer.str(req.account(), "id"), "Upload"));
        server.route("GET", "/api/users/{accountId}/favorites/{contentType}", req -> {
            req.account();
            return favorites(req, StubServer.str(server.find("accounts", req.path("accountId")), "id"), req.path("contentType"));
        });
        server.route("GET", "/additional/documents/private", req -> {
            req.account();
            return page(StubServer.elements(server.list("privateDocuments")), req);
        });
        server.route("GET", "/api/users/{userId}/class-rooms", req -> {
            req.account();
            List<JsonElement> rooms = new ArrayList<>();
            for (JsonElement room : server.list("classRooms"))
                if (room.getAsJsonObject().getAsJsonArray("members").contains(server.find("accounts", req.path("userId")).get("id")))
                    rooms.add(room);
            return StubServer.page(rooms, 0, rooms.size());
        });
    }

    /** A page of the account's favourites of the content type; none when it has none. */
    private JsonObject favorites(StubServer.Request req, String accountId, String contentType) {
        JsonObject byType = server.get("favorites").getAsJsonObject().getAsJsonObject(accountId);
        JsonArray items = byType == null ? null : byType.getAsJsonArray(contentType);
        return page(items == null ? new ArrayList<>() : StubServer.elements(items), req);
    }

    private static JsonObject page(List<JsonElement> items, StubServer.Request req) {
        return StubServer.page(items, req.queryInt("offset", 0), req.queryInt("limit", 10));
    }
}
