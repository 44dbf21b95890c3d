// Part of the API server stand-in (see ApiServer): private chats between users (chat.network.ChatService). Shapes
// follow chat.data.request CreateChatRequest, MessageSentRequest and MarkAsReadRequest, and chat.data.response
// ChatListResponse, CreateChatResponse, SentMessageResponse, MessageListResponse with chat.model Chat,
// ChatParticipant and LastMessageContent. A chat's participants are the user who opened it and its target.
// No app call makes a system account (AccountType SYSTEM): the operators run one (addSystemAccount) and write to users
// from it (systemMessage), in the chat the two share.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatArea {
    private static final class Room {
        final String id;
        final String title;
        final List<String> members = new ArrayList<>();
        final Date createdAt = new Date();
        Date updatedAt = createdAt;
        /** Oldest first. */
        final List<JsonObject> messages = new ArrayList<>();
        /** Member to the id of the last message the member read. */
        final Map<String, String> lastRead = new HashMap<>();

        Room(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /** AccountType.SYSTEM in the app's serializer package. */
    private static final int PROFILE_SYSTEM = 2;

    private static ChatArea serving;

    private final Store store;
    private final Map<String, Room> rooms = new LinkedHashMap<>();

    public ChatArea(Store store) {
        this.store = store;
        serving = this;
    }

    /** The chats of the server started last in this class loader (one per test sandbox). */
    public static ChatArea serving() {
        return serving;
    }

    /** An operators' system account with its name, about text and avatar; returns its user id. */
    public synchronized String addSystemAccount(String nickName, String about, String avatarUrl) {
        String userId = store.newId();
        JsonObject self = UsersArea.newSelfProfile(userId, -1); // no sign-in method
        JsonObject profile = self.getAsJsonObject("profile");
        for (String name : new String[]{"name", "displayName", "nickName"}) profile.addProperty(name, nickName);
        profile.addProperty("avatarUrl", avatarUrl);
        profile.addProperty("profileType", PROFILE_SYSTEM);
        self.getAsJsonObject("extra").addProperty("about", about);
        store.putUser(userId, self);
        return userId;
    }

    /** The system account writes a text to a user, in the chat the two share (opened on the first one); its id. */
    public synchronized String systemMessage(String systemUserId, String toUserId, String text) {
        Room room = pairRoom(systemUserId, toUserId, "");
        JsonObject content = new JsonObject();
        content.addProperty("contentType", 1);
        content.addProperty("text", text);
        post(room, systemUserId, content);
        return room.id;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/chats", this::list);
        router.add("POST", "api/v2.0/chats", this::create);
        router.add("GET", "api/v2.0/chats/{chatId}", this::get);
        router.add("DELETE", "api/v2.0/chats/{chatId}", this::leave);
        router.add("POST", "api/v2.0/chats/{chatId}/messages", this::send);
        router.add("GET", "api/v2.0/chats/{chatId}/messages", this::messages);
        router.add("POST", "api/v2.0/chats/{chatId}/last_read_message", this::markAsRead);
    }

    /** The caller's chats, the most recently active first, paged by limit and offset. */
    private JsonElement list(Call call) {
        String userId = store.requireUser(call);
        List<Room> mine = new ArrayList<>();
        for (Room room : rooms.values()) if (room.members.contains(userId)) mine.add(room);
        mine.sort((a, b) -> b.updatedAt.compareTo(a.updatedAt));
        int offset = number(call.query("offset"), 0);
        int limit = number(call.query("limit"), 20);
        JsonArray chats = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) chats.add(chat(mine.get(i), userId));
        JsonObject body = new JsonObject();
        body.add("chats", chats);
        body.addProperty("hasMore", offset + limit < mine.size());
        return Router.envelope(body);
    }

    /** Opens a chat with the target user, or answers the one the two already have. */
    private JsonElement create(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        String target = request.has("target") ? request.get("target").getAsString() : null;
        if (target == null || store.user(target) == null) throw new Router.Failure(404, 404, "No such user");
        if (target.equals(userId)) throw new Router.Failure(400, 400, "A chat needs another user");
        return answer(pairRoom(userId, target, request.has("title") ? request.get("title").getAsString() : ""), userId);
    }

    /** The chat the two users share, or a new one with that title. */
    private Room pairRoom(String userId, String target, String title) {
        for (Room room : rooms.values()) {
            if (room.members.size() == 2 && room.members.contains(userId) && room.members.contains(target)) return room;
        }
        Room room = new Room(store.newId(), title);
        room.members.add(userId);
        room.members.add(target);
        rooms.put(room.id, room);
        return room;
    }

    private JsonElement get(Call call) {
        String userId = store.requireUser(call);
        return answer(room(call, userId), userId);
    }

    /** The caller leaves the chat; the answer is its last message, if any. */
    private JsonElement leave(Call call) {
        String userId = store.requireUser(call);
        Room room = room(call, userId);
        room.members.remove(userId);
        if (room.members.isEmpty()) rooms.remove(room.id);
        return Router.envelope(room.messages.isEmpty() ? JsonNull.INSTANCE : room.messages.get(room.messages.size() - 1));
    }

    private JsonElement send(Call call) {
        String userId = store.requireUser(call);
        Room room = room(call, userId);
        JsonObject request = call.json();
        if (!request.has("messageContent") || !request.get("messageContent").isJsonObject()) {
            throw new Router.Failure(400, 400, "messageContent is required");
        }
        JsonObject body = new JsonObject();
        body.add("message", post(room, userId, request.getAsJsonObject("messageContent").deepCopy()));
        return Router.envelope(body);
    }

    /** Adds the user's message to the room, read by its author. */
    private JsonObject post(Room room, String userId, JsonObject content) {
        Date now = new Date();
        content.addProperty("createdAt", Router.date(now));
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("messageId", store.newId());
        message.addProperty("chatId", room.id);
        message.addProperty("createdAt", Router.date(now));
        message.add("messageContent", content);
        room.messages.add(message);
        room.updatedAt = now;
        room.lastRead.put(userId, message.get("messageId").getAsString());
        return message;
    }

    /** Up to limit messages older than lastMessageId (or the newest ones), the newest first. */
    private JsonElement messages(Call call) {
        Room room = room(call, store.requireUser(call));
        int end = room.messages.size();
        String before = call.query("lastMessageId");
        if (before != null) {
            end = indexOf(room, before);
            if (end < 0) throw new Router.Failure(404, 404, "No such message");
        }
        int limit = number(call.query("limit"), 20);
        JsonArray list = new JsonArray();
        for (int i = end - 1; i >= Math.max(0, end - limit); i--) list.add(room.messages.get(i));
        JsonObject body = new JsonObject();
        body.add("messages", list);
        return Router.envelope(body);
    }

    private JsonElement markAsRead(Call call) {
        String userId = store.requireUser(call);
        Room room = room(call, userId);
        String messageId = call.json().has("messageId") ? call.json().get("messageId").getAsString() : "";
        if (indexOf(room, messageId) < 0) throw new Router.Failure(404, 404, "No such message");
        room.lastRead.put(userId, messageId);
        return null;
    }

    private Room room(Call call, String userId) {
        Room room = rooms.get(call.path("chatId"));
        if (room == null || !room.members.contains(userId)) throw new Router.Failure(404, 404, "No such chat");
        return room;
    }

    private static int indexOf(Room room, String messageId) {
        for (int i = 0; i < room.messages.size(); i++) {
            if (room.messages.get(i).get("messageId").getAsString().equals(messageId)) return i;
        }
        return -1;
    }

    private JsonElement answer(Room room, String userId) {
        JsonObject body = new JsonObject();
        body.add("chat", chat(room, userId));
        body.add("lastMessage", room.messages.isEmpty() ? JsonNull.INSTANCE : room.messages.get(room.messages.size() - 1));
        return Router.envelope(body);
    }

    /** The chat as the user sees it: unreadCount counts the others' messages after the user's last read one. */
    private JsonObject chat(Room room, String userId) {
        JsonObject chat = new JsonObject();
        chat.addProperty("chatId", room.id);
        chat.addProperty("createdAt", Router.date(room.createdAt));
        chat.addProperty("updatedAt", Router.date(room.updatedAt));
        chat.addProperty("title", room.title);
        int unread = 0;
        for (int i = indexOf(room, room.lastRead.getOrDefault(userId, "")) + 1; i < room.messages.size(); i++) {
            if (!room.messages.get(i).get("userId").getAsString().equals(userId)) unread++;
        }
        chat.addProperty("unreadCount", unread);
        JsonArray participants = new JsonArray();
        for (String member : room.members) {
            JsonObject profile = store.user(member).getAsJsonObject("profile");
            JsonObject participant = new JsonObject();
            participant.addProperty("userId", member);
            for (String field : new String[]{"profileType", "nickName", "displayName", "avatarUrl"}) {
                if (profile.has(field)) participant.add(field, profile.get(field));
            }
            participants.add(participant);
        }
        chat.add("participants", participants);
        if (!room.messages.isEmpty()) {
            chat.add("lastMessageContent", room.messages.get(room.messages.size() - 1).get("messageContent"));
        }
        chat.addProperty("isSecret", false);
        chat.addProperty("requestStatus", 0);
        return chat;
    }

    private static int number(String text, int fallback) {
        if (text == null) return fallback;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "Not a number: " + text);
        }
    }
}
