// Part of the API server stand-in (see ApiServer): the user's target messages (notification.api.service.
// NotificationService). Shapes follow notification.api.model.UnreadResponse and NotificationApiModel. Sending
// messages is the operators' side, which is not rebuilt, so a user's list stays empty unless a message is put in it.
// Also the push token of each of a user's devices (push.subscription.token.api.PushTokenApi, PushTokenRequest) that
// pushes would go to.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotificationsArea {
    private final Store store;
    /** User id to the push token of each of its devices, by device id. */
    private final Map<String, Map<String, String>> pushTokens = new HashMap<>();
    /** User id to the messages sent to the user, oldest first; each carries sent_at (ms) and read. */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();

    public NotificationsArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/notifications/unread", this::unread);
        router.add("POST", "api/v3.0/notifications/{notificationId}/read", this::markAsRead);
        router.add("POST", "api/v3.0/push_tokens", this::pushToken);
    }

    /** The unread messages sent after the since query (ms), oldest first. */
    private JsonElement unread(Call call) {
        String since = call.query("since");
        long after;
        try {
            after = since == null ? 0 : Long.parseLong(since);
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "since must be a number");
        }
        JsonArray list = new JsonArray();
        for (JsonObject message : messages.getOrDefault(store.requireUser(call), new ArrayList<>())) {
            if (!message.get("read").getAsBoolean() && message.get("sent_at").getAsLong() > after) list.add(message);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", list.size());
        body.add("notifications", list);
        return body;
    }

    /** The signed-in user's device gets the token; a device's new token replaces its old one. */
    private JsonElement pushToken(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        String token = request.has("id") ? request.get("id").getAsString() : "";
        String deviceId = request.has("deviceId") && !request.get("deviceId").isJsonNull() ? request.get("deviceId").getAsString() : "";
        if (token.isEmpty() || deviceId.isEmpty()) throw new Router.Failure(400, 400, "id and deviceId are required");
        pushTokens.computeIfAbsent(userId, id -> new HashMap<>()).put(deviceId, token);
        return null;
    }

    private JsonElement markAsRead(Call call) {
        String id = call.path("notificationId");
        for (JsonObject message : messages.getOrDefault(store.requireUser(call), new ArrayList<>())) {
            if (id.equals(message.get("id").getAsString())) {
                message.addProperty("read", true);
                return new JsonObject();
            }
        }
        throw new Router.Failure(404, 404, "No such notification");
    }
}
