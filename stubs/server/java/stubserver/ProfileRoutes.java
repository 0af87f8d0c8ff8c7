/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 * Profile: an account as the signed-in one sees it (blocked: it blocks the viewer; unblockable:
 * the viewer blocks it, both from the "blocks" lists), its follow counts from the "follows"
 * lists, following and unfollowing, and offset/limit pages of followers and followings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class ProfileRoutes implements StubServer.Routes {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/accounts/{accountId}", req ->
                view(server.find("accounts", req.path("accountId")), req.account()));
        server.route("GET", "/api/accounts/{accountId}/stats", req -> {
            JsonObject account = server.find("accounts", req.path("accountId"));
            JsonObject stats = new JsonObject();
            stats.addProperty("followers", followers(account).size());
            stats.addProperty("followings", account.getAsJsonArray("follows").size());
            return stats;
        });
        server.route("GET", "/api/accounts/{accountId}/follow", req ->
                new JsonPrimitive(req.account().getAsJsonArray("follows").contains(id(req.path("accountId")))));
        server.route("POST", "/api/accounts/{accountId}/follow", req -> {
            JsonArray follows = req.account().getAsJsonArray("follows");
            JsonPrimitive id = id(req.path("accountId"));
            if (!follows.contains(id))
                follows.add(id);
            return null;
        });
        server.route("DELETE", "/api/accounts/{accountId}/follow", req -> {
            req.account().getAsJsonArray("follows").remove(id(req.path("accountId")));
            return null;
        });
        server.route("GET", "/api/accounts/{accountId}/followers", req ->
                page(followers(server.find("accounts", req.path("accountId"))), req));
        server.route("GET", "/api/accounts/{accountId}/followings", req -> {
            List<JsonObject> followings = new ArrayList<>();
            for (JsonElement id : server.find("accounts", req.path("accountId")).getAsJsonArray("follows"))
                followings.add(server.find("accounts", id.getAsString()));
            return page(followings, req);
        });
    }

    /** The id of an existing account; 404 for an unknown one. */
    private JsonPrimitive id(String accountId) {
        return server.find("accounts", accountId).getAsJsonPrimitive("id");
    }

    private List<JsonObject> followers(JsonObject account) {
        List<JsonObject> followers = new ArrayList<>();
        for (JsonElement e : server.list("accounts"))
            if (e.getAsJsonObject().getAsJsonArray("follows").contains(account.get("id")))
                followers.add(e.getAsJsonObject());
        return followers;
    }

    private JsonObject page(List<JsonObject> accounts, StubServer.Request req) {
        JsonObject viewer = req.account();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject account : accounts)
            items.add(view(account, viewer));
        return StubServer.page(items, req.queryInt("offset", 0), req.queryInt("limit", 10));
    }

    /** The account as a "User" item, without its token and lists, with the block flags of the viewer. */
    private static JsonObject view(JsonObject account, JsonObject viewer) {
        JsonObject view = account.deepCopy();
        view.remove("token");
        view.remove("blocks");
        view.remove("follows");
        view.addProperty("contentType", "User");
        view.addProperty("blocked", account.getAsJsonArray("blocks").contains(viewer.get("id")));
        view.addProperty("unblockable", viewer.getAsJsonArray("blocks").contains(account.get("id")));
        return view;
    }
}
