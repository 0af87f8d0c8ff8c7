/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 */
package stubserver;

import com.google.gson.JsonObject;

/**
 * Curation pages: the blocks of a page of "curationPages", for a signed-in account.
 */
class CurationRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/curation/pages/{page}", req -> {
            req.account();
            JsonObject pages = server.get("curationPages").getAsJsonObject();
            if (!pages.has(req.path("page")))
                throw new StubServer.HttpError(404, "no curation page " + req.path("page"));
            return pages.get(req.path("page"));
        });
    }
}
