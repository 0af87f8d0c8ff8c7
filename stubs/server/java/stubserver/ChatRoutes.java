/*
 * Part of the stubs/ backend stand-in (see StubServer): the endpoints of one area of the app.
 * Chat: the signed-in account's rooms (offset/limit pages) and the messages of a room or of a
 * direct conversation, `limit` of those older than the `offset` date, newest first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class ChatRoutes implements StubServer.Routes {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("GET", "/api/chat/rooms", req -> {
            String me = StubServer.str(req.account(), "id");
            List<JsonElement> rooms = new ArrayList<>();
            for (JsonElement e : server.list("chatRooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!isMember(room, me))
                    continue;
                JsonObject row = new JsonObject();
                row.add("id", room.get("id"));
                row.add("name", room.get("name"));
                List<JsonObject> last = messages(m -> room.get("id").getAsString().equals(StubServer.str(m, "roomId")), null, 1);
                row.addProperty("lastMessage", last.isEmpty() ? null : StubServer.str(last.get(0), "m"));
                rooms.add(row);
            }
            return StubServer.page(rooms, req.queryInt("offset", 0), req.queryInt("limit", 10));
        });
        server.route("GET", "/api/chat/rooms/{roomId}/messages", req -> {
            String roomId = req.path("roomId");
            if (!isMember(server.find("chatRooms", roomId), StubServer.str(req.account(), "id")))
                throw new StubServer.HttpError(403, "not a member of " + roomId);
            return chatList(messages(m -> roomId.equals(StubServer.str(m, "roomId")), req.query("offset"), req.queryInt("limit", 10)));
        });
        server.route("GET", "/api/chat/users/{userId}/messages", req -> {
            String me = StubServer.str(req.account(), "id");
            String other = StubServer.str(server.find("accounts", req.path("userId")), "id");
            return chatList(messages(m -> (me.equals(StubServer.str(m, "aId")) && other.equals(StubServer.str(m, "to")))
                    || (other.equals(StubServer.str(m, "aId")) && me.equals(StubServer.str(m, "to"))), req.query("offset"), req.queryInt("limit", 10)));
        });
    }

    private static boolean isMember(JsonObject room, String accountId) {
        for (JsonElement member : room.getAsJsonArray("members"))
            if (member.getAsString().equals(accountId))
                return true;
        return false;
    }

    /** The newest `limit` messages that match and are older than the date `before` (any when null). */
    private List<JsonObject> messages(Predicate<JsonObject> match, String before, int limit) {
        Instant cursor = before == null || before.isEmpty() ? Instant.MAX : Instant.parse(before);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("chatMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (match.test(m) && Instant.parse(StubServer.str(m, "d")).isBefore(cursor))
                found.add(m);
        }
        found.sort(Comparator.comparing((JsonObject m) -> Instant.parse(StubServer.str(m, "d"))).reversed());
        return found.subList(0, Math.min(limit, found.size()));
    }

    /** A ChatList page; a user's message gets the sender's name, username and picture. */
    private JsonObject chatList(List<JsonObject> messages) {
        JsonArray dataList = new JsonArray();
        for (JsonObject m : messages) {
            JsonObject row = m.deepCopy();
            String sender = StubServer.str(m, "aId");
            if (sender != null) {
                JsonObject account = server.find("accounts", sender);
                row.add("n", account.get("fullName"));
                row.add("u", account.get("username"));
                String image = StubServer.str(account.getAsJsonObject("images"), "image640");
                // The app shows the picture as it comes: a path of the API becomes a full URL.
                row.addProperty("i", image.isEmpty() || image.startsWith("http") ? image : "http://127.0.0.1:" + StubServer.PORT + "/api/" + image);
            }
            dataList.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("dataList", dataList);
        return page;
    }
}
