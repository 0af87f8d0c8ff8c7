/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Video progress: the signed-in user's "videoAnalytics" record of the radio that the body's
 * FilterOwner names; a user without one has watched nothing yet.
 */
class AnalyticsRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("POST", "/analytics/users/{userId}/progress/total", req -> data(server, req, "totals"));
        server.route("POST", "/analytics/users/{userId}/progress/videos", req -> data(server, req, "videos"));
    }

    /** {"data": [...]} from the record's field, empty when there is no record. */
    private static JsonObject data(StubServer server, StubServer.Request req, String field) {
        String userId = req.path("userId");
        if (!userId.equals(StubServer.str(req.account(), "id")))
            throw new StubServer.HttpError(403, "not your progress");
        String radioId = StubServer.str(req.json(), "radioId");
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("videoAnalytics")) {
            JsonObject record = e.getAsJsonObject();
            if (userId.equals(StubServer.str(record, "userId")) && radioId != null && radioId.equals(StubServer.str(record, "radioId")))
                data = record.getAsJsonArray(field);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
