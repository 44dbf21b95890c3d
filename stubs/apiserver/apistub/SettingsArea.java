// Part of the API server stand-in (see ApiServer): the signed-in user's settings and sessions
// (settings.api.SettingsService). Shapes follow settings.response.SettingsResponse, settings.model.SettingsDto,
// settings.remote.response.SessionsBody and settings.genuine.RequestIdBody; every answer is the v2.0 envelope. Also the
// link to a copy of the user's data that settings' download screen asks for (gdpr.remote.request.DataLinkRequest),
// and stealth mode, which hides the user's profile (profile.api.ProfileService.hideProfile: extra.isHidden), and the
// invite screen's code and bank (fetchReferralCode: ReferralCodeApiModel in the envelope, the user's nickname as
// AuthArea takes invite codes; fetchReferralBankAmount: ReferralBankAmountModel, the profile's nimsInReferral; and
// fetchRequestId: RequestIdApiModel, the user's referral request id, made on the first ask).
// A genuine-user request names the friend asked by the claimRequestId that the phone book hands out with each friend
// (PhoneBookArea): the friend's timeline lists it (timeline.data.net.response.VerifyRequestResponse, newest first) until
// the friend declines it.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SettingsArea {
    /** SettingsDto's keys; a new user has every notification and badge on. */
    private static final String[] KEYS = {"notificationsNim", "notificationsFeed", "notificationsSocial",
            "notificationsChat", "notificationsFeedFriend", "notificationsReply", "notificationsMentioned",
            "badgeNewMessages", "badgeNewEvents"};

    private final Store store;
    /** User id to the user's settings. */
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** User id to the addresses a link to the user's data went to. */
    private final Map<String, List<String>> dataLinks = new HashMap<>();
    /** User id to its referral request id. */
    private final Map<String, String> referralRequestIds = new HashMap<>();
    /** User ids that asked to be verified as genuine. */
    private final Set<String> genuineRequests = new HashSet<>();
    /** The genuine-user requests asked of a friend (VerifyRequestApiModel, with the asker's id under "from" and the
     *  friend's under "to", left out of answers), oldest first. */
    private final List<JsonObject> requests = new ArrayList<>();

    public SettingsArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/settings", this::getSettings);
        router.add("POST", "api/v2.0/settings", this::updateSettings);
        router.add("GET", "api/v2.0/sessions/count", this::sessionsCount);
        router.add("DELETE", "api/v2.0/sessions/other", this::deleteOtherSessions);
        router.add("POST", "api/v2.0/users/genuine/request", this::requestGenuine);
        router.add("GET", "api/v2.0/users/genuine/requests", this::genuineRequests);
        router.add("DELETE", "api/v2.0/users/genuine/request/{requestId}", this::declineGenuine);
        router.add("POST", "api/v2.0/gdpr/private_data_link", this::requestDataLink);
        router.add("PATCH", "api/v2.0/users/self_hide", this::hide);
        router.add("GET", "api/v2.0/ref_code", this::referralCode);
        router.add("GET", "api/v3.0/referral-bank", this::referralBank);
        router.add("GET", "api/v3.0/referrals/request_id", this::referralRequestId);
    }

    /** The user's notification settings. */
    public JsonObject notificationsOf(String userId) {
        synchronized (store) {
            return settingsOf(userId).deepCopy();
        }
    }

    /** Whether the user's profile is hidden (stealth mode). */
    public boolean hidden(String userId) {
        synchronized (store) {
            return store.user(userId).getAsJsonObject("extra").get("isHidden").getAsBoolean();
        }
    }

    /** The user's referral request id, or null before the user's first ask. */
    public String referralRequestIdOf(String userId) {
        synchronized (store) {
            return referralRequestIds.get(userId);
        }
    }

    /** The addresses the user's data links were sent to, oldest first. */
    public List<String> dataLinksSentTo(String userId) {
        synchronized (store) {
            return new ArrayList<>(dataLinks.getOrDefault(userId, new ArrayList<>()));
        }
    }

    /** Whether the user asked to be verified as genuine. */
    public boolean genuineRequested(String userId) {
        synchronized (store) {
            return genuineRequests.contains(userId);
        }
    }

    /** The operators verify the user (what they do with a genuine-user request they accept): level 2, verified. */
    public void verify(String userId) {
        synchronized (store) {
            store.user(userId).getAsJsonObject("profile").addProperty("userLevel", 2);
        }
    }

    private JsonObject settingsOf(String userId) {
        return settings.computeIfAbsent(userId, id -> {
            JsonObject fresh = new JsonObject();
            for (String key : KEYS) fresh.addProperty(key, true);
            return fresh;
        });
    }

    private JsonElement getSettings(Call call) {
        JsonObject body = new JsonObject();
        body.add("settings", settingsOf(store.requireUser(call)));
        return Router.envelope(body);
    }

    /** Takes the keys the request gives; a key with a value that is not a boolean is refused. */
    private JsonElement updateSettings(Call call) {
        JsonObject current = settingsOf(store.requireUser(call));
        JsonElement given = call.json().get("settings");
        if (given == null || !given.isJsonObject()) throw new Router.Failure(400, 5, "settings is required");
        for (String key : KEYS) {
            JsonElement value = given.getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) continue;
            if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                throw new Router.Failure(400, 5, key + " is not a boolean");
            }
            current.add(key, value);
        }
        JsonObject body = new JsonObject();
        body.add("settings", current);
        return Router.envelope(body);
    }

    /** The user's open sessions other than the one asking. */
    private JsonElement sessionsCount(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = new JsonObject();
        body.addProperty("sessions", store.sessionsOf(userId) - 1);
        return Router.envelope(body);
    }

    private JsonElement deleteOtherSessions(Call call) {
        store.closeOtherSessions(store.requireUser(call), call.header("X-Velvabex-Auth"));
        return Router.envelope(null);
    }

    private JsonElement requestGenuine(Call call) {
        String userId = store.requireUser(call);
        JsonElement requestId = call.json().get("requestId");
        if (requestId == null || !requestId.isJsonPrimitive() || requestId.getAsString().isEmpty()) {
            throw new Router.Failure(400, 5, "requestId is required");
        }
        String[] pair = requestId.getAsString().split(":");
        if (pair.length != 2 || !pair[0].equals(userId) || store.user(pair[1]) == null) {
            throw new Router.Failure(404, 404, "No such claim request");
        }
        genuineRequests.add(userId);
        if (requests.stream().noneMatch(r -> r.get("from").getAsString().equals(userId) && r.get("to").getAsString().equals(pair[1]))) {
            JsonObject request = new JsonObject();
            request.addProperty("requestId", store.newId());
            request.addProperty("from", userId);
            request.addProperty("to", pair[1]);
            request.addProperty("createdAt", Router.date(new java.util.Date()));
            request.add("updatedAt", request.get("createdAt"));
            requests.add(request);
        }
        return Router.envelope(null);
    }

    /** The id of a friend's claim request as the phone book hands it to the asker. */
    static String claimRequestId(String askerId, String friendId) {
        return askerId + ":" + friendId;
    }

    /** The requests asked of the caller, newest first, at most limit of them, each with the asker's profile. */
    private JsonElement genuineRequests(Call call) {
        String userId = store.requireUser(call);
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        JsonArray list = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject request = requests.get(i);
            if (!request.get("to").getAsString().equals(userId)) continue;
            if (list.size() == limit) break;
            JsonObject answer = request.deepCopy();
            answer.add("profile", ProfileArea.listProfile(store.user(answer.remove("from").getAsString())));
            answer.remove("to");
            list.add(answer);
        }
        JsonObject body = new JsonObject();
        body.add("requests", list);
        body.addProperty("hasMore", list.size() == limit);
        return Router.envelope(body);
    }

    /** The friend asked declines a request; it leaves the friend's list. */
    private JsonElement declineGenuine(Call call) {
        String userId = store.requireUser(call);
        if (!requests.removeIf(r -> r.get("requestId").getAsString().equals(call.path("requestId"))
                && r.get("to").getAsString().equals(userId))) {
            throw new Router.Failure(404, 404, "No such request");
        }
        return Router.envelope(null);
    }

    /** Sends (here: records) a link to the user's data to an address that looks like one. */
    private JsonElement requestDataLink(Call call) {
        String userId = store.requireUser(call);
        JsonElement email = call.json().get("email");
        if (email == null || !email.isJsonPrimitive() || !email.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Router.Failure(400, 5, "email is not valid");
        }
        dataLinks.computeIfAbsent(userId, id -> new ArrayList<>()).add(email.getAsString());
        return null;
    }

    private JsonElement hide(Call call) {
        String userId = store.requireUser(call);
        String hidden = call.query("hidden");
        if (!"true".equals(hidden) && !"false".equals(hidden)) throw new Router.Failure(400, 5, "hidden must be true or false");
        store.user(userId).getAsJsonObject("extra").addProperty("isHidden", Boolean.parseBoolean(hidden));
        return Router.envelope(null);
    }

    private JsonElement referralCode(Call call) {
        JsonObject body = new JsonObject();
        body.add("code", store.user(store.requireUser(call)).getAsJsonObject("profile").get("nickName"));
        return Router.envelope(body);
    }

    private JsonElement referralRequestId(Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("refRequestId", referralRequestIds.computeIfAbsent(store.requireUser(call), id -> store.newId()));
        return body;
    }

    private JsonElement referralBank(Call call) {
        JsonObject body = new JsonObject();
        body.add("bank", store.user(store.requireUser(call)).getAsJsonObject("extra").get("nimsInReferral"));
        return body;
    }
}
