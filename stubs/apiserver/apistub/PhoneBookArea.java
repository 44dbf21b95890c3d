// Part of the API server stand-in (see ApiServer): the user's phone book, uploaded to find friends who use the app
// (phonebook.remote.PhoneBookService). Shapes follow phonebook.sync.model.PhoneBookDelta, contact.model.ContactEntity,
// remote.response VersionResponse, FriendsSnapshot, NominationProfilesPage, ProfilesPage and FriendsPage, and
// data.model FriendModel (its claimRequestId asks that friend to verify the user, see SettingsArea) and
// UnregisteredFriendApiModel. A contact is registered when one of its numbers, digits
// only, is the phone a user signed up with. Pages are cut by offset, as in SearchArea.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PhoneBookArea {
    private final Store store;
    private final AuthArea auth;
    /** User id to the contacts uploaded, by contact id, in upload order. */
    private final Map<String, Map<String, JsonObject>> books = new HashMap<>();
    /** User id to the version of the user's uploaded phone book: one more for each upload. */
    private final Map<String, Integer> versions = new HashMap<>();

    public PhoneBookArea(Store store, AuthArea auth) {
        this.store = store;
        this.auth = auth;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/phonebook/version", this::version);
        router.add("POST", "api/v2.0/phonebook/contacts", this::upload);
        router.add("GET", "api/v3.0/phonebook/registered_contacts", this::registered);
        router.add("GET", "api/v3.0/phonebook/unregistered_contacts", this::unregistered);
        router.add("GET", "api/v2.0/phonebook/humans", this::humans);
    }

    private Map<String, JsonObject> book(String userId) {
        return books.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    /** The user who signed up with one of the contact's numbers, or null. */
    private String userOf(JsonObject contact) {
        for (JsonElement number : contact.getAsJsonArray("phoneNumbers")) {
            String userId = auth.userWithPhone(number.getAsString().replaceAll("\\D", ""));
            if (userId != null) return userId;
        }
        return null;
    }

    private JsonElement version(Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("version", versions.getOrDefault(store.requireUser(call), 0));
        body.addProperty("critical", 0);
        return Router.envelope(body);
    }

    /** Adds and removes contacts, and answers the new version with the friends the whole book holds. */
    private JsonElement upload(Call call) {
        String userId = store.requireUser(call);
        JsonObject delta = call.json();
        Map<String, JsonObject> book = book(userId);
        for (String list : new String[]{"added", "removed"}) {
            JsonElement contacts = delta.get(list);
            if (contacts == null || !contacts.isJsonArray()) continue;
            for (JsonElement element : contacts.getAsJsonArray()) {
                JsonObject contact = element.getAsJsonObject();
                if (!contact.has("id")) throw new Router.Failure(400, 5, "A contact has no id");
                if (list.equals("removed")) {
                    book.remove(contact.get("id").getAsString());
                } else {
                    if (!contact.has("phoneNumbers")) contact.add("phoneNumbers", new JsonArray());
                    book.put(contact.get("id").getAsString(), contact);
                }
            }
        }
        int version = versions.merge(userId, 1, Integer::sum);
        JsonObject body = new JsonObject();
        body.addProperty("version", version);
        body.add("friends", friends(userId));
        return Router.envelope(body);
    }

    /** The contacts that are users, as FriendModel. */
    private JsonArray friends(String userId) {
        JsonArray friends = new JsonArray();
        for (JsonObject contact : book(userId).values()) {
            String friendId = userOf(contact);
            if (friendId == null || friendId.equals(userId)) continue;
            JsonObject profile = store.user(friendId).getAsJsonObject("profile");
            JsonObject friend = new JsonObject();
            friend.addProperty("uid", friendId);
            friend.addProperty("contactId", contact.get("id").getAsString());
            friend.add("contactName", contact.get("name"));
            for (String name : new String[]{"avatarUrl", "profileType", "displayName", "nickName", "userLevel"}) {
                friend.add(name, profile.get(name));
            }
            friend.add("phoneNumbers", contact.get("phoneNumbers"));
            friend.addProperty("claimRequestId", SettingsArea.claimRequestId(userId, friendId));
            friends.add(friend);
        }
        return friends;
    }

    private JsonElement registered(Call call) {
        String userId = store.requireUser(call);
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonElement friend : friends(userId)) {
            JsonObject user = store.user(friend.getAsJsonObject().get("uid").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("profile", user.get("profile"));
            entry.add("nominations", user.get("nominations"));
            profiles.add(entry);
        }
        return page(call, profiles, "profiles");
    }

    private JsonElement unregistered(Call call) {
        String userId = store.requireUser(call);
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonObject contact : book(userId).values()) {
            JsonArray numbers = contact.getAsJsonArray("phoneNumbers");
            if (userOf(contact) != null || numbers.size() == 0) continue;
            JsonObject entry = new JsonObject();
            entry.add("id", contact.get("id"));
            entry.add("name", contact.get("name"));
            entry.add("phone", numbers.get(0));
            profiles.add(entry);
        }
        return page(call, profiles, "profiles");
    }

    private JsonElement humans(Call call) {
        List<JsonObject> friends = new ArrayList<>();
        friends(store.requireUser(call)).forEach(friend -> friends.add(friend.getAsJsonObject()));
        return Router.envelope(page(call, friends, "friends"));
    }

    private static JsonObject page(Call call, List<JsonObject> items, String field) {
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        String cursor = call.query("cursor");
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(items.size(), from + Math.max(limit, 1));
        JsonArray page = new JsonArray();
        for (JsonObject item : items.subList(Math.min(from, to), to)) page.add(item);
        JsonObject response = new JsonObject();
        response.addProperty("cursor", to < items.size() ? String.valueOf(to) : "");
        response.add(field, page);
        return response;
    }
}
