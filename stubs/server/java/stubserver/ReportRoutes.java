/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Report and block: the report reasons in the asked language, reports kept in "reports", and the
 * signed-in account's "blocks" list, which the profile's account endpoint reads.
 */
class ReportRoutes implements StubServer.Routes {
    @Override
    public void register(StubServer server) {
        server.route("POST", "/additional/reports/types", req -> {
            String language = StubServer.str(req.json(), "languageCode");
            JsonArray types = new JsonArray();
            for (JsonElement e : server.list("reportTypes")) {
                JsonObject type = e.getAsJsonObject();
                String name = StubServer.str(type.getAsJsonObject("names"), language);
                if (name == null)
                    continue;
                JsonObject localized = new JsonObject();
                localized.addProperty("name", name);
                JsonObject out = new JsonObject();
                out.add("id", type.get("id"));
                out.add("name", localized);
                out.add("messageRequired", type.get("messageRequired"));
                types.add(out);
            }
            return types;
        });
        server.route("POST", "/additional/reports", req -> {
            JsonObject report = req.json();
            server.find("reportTypes", StubServer.str(report, "userReportTypeId"));
            report.addProperty("reporterId", StubServer.str(req.account(), "id"));
            server.list("reports").add(report);
            return null;
        });
        server.route("POST", "/additional/blocks", req -> {
            JsonArray blocks = req.account().getAsJsonArray("blocks");
            JsonElement blocked = server.find("accounts", StubServer.str(req.json(), "accountId")).get("id");
            if (!blocks.contains(blocked))
                blocks.add(blocked);
            return null;
        });
        server.route("POST", "/additional/blocks/remove", req -> {
            req.account().getAsJsonArray("blocks").remove(req.json().get("accountId"));
            return null;
        });
    }
}
