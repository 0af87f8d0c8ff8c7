/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The artist page: an artist's albums, top tracks and similar artists, paged, for a signed-in
 * account. Each artist of stubs/data/artist.json holds its own albums and top tracks, and the ids
 * of its similar artists.
 */
class ArtistRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/artists/{artistId}/albums", req -> page(req, artist(server, req).getAsJsonArray("albums")));
        server.route("GET", "/api/artists/{artistId}/top-tracks", req -> page(req, artist(server, req).getAsJsonArray("topTracks")));
        server.route("GET", "/api/artists/{artistId}/similar", req -> {
            JsonArray similar = new JsonArray();
            for (JsonElement id : artist(server, req).getAsJsonArray("similar")) {
                // An artist as a list item: without its own lists.
                JsonObject item = server.find("artists", id.getAsString()).deepCopy();
                item.remove("albums");
                item.remove("topTracks");
                item.remove("similar");
                similar.add(item);
            }
            return page(req, similar);
        });
    }

    private static JsonObject artist(StubServer server, StubServer.Request req) {
        req.account();
        return server.find("artists", req.path("artistId"));
    }

    private static JsonObject page(StubServer.Request req, JsonArray items) {
        return StubServer.page(StubServer.elements(items), req.queryInt("offset", 0), req.queryInt("limit", 10));
    }
}
