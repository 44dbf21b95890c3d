// Part of the API server stand-in (see ApiServer): other users' profiles, nomination lists, the block list
// (profile.api.ProfileService), reports on users, claims that a user is genuine (the profile's verifications
// counter) and the signed-in user's achievements (achievements.core.network.api.
// AchievementsService). Shapes follow profile.aggregate.CommunityProfileResponse and NominatedUsersResponse,
// profile.data.entity.UserList (in the v2.0 envelope) and achievements AchievementsResponse/AchievementResponse.
// The achievements are this stand-in's own small catalogue, each measured on the user's nominations.
// Nominating (transaction.network.TransactionApi2 getNominationPaymentInfo, nominateUser; request NominateUserRequest,
// answer transaction.api.model.AccountDetails): the payment info hands out the nomination's transaction data and the
// two hashes the app signs; the signed nomination is recorded and the nominator pays the nominee NOMINATION_NIMS
// through BlockchainArea (the nims the app takes from its balance, SelfNominateUseCase).
// Denominating (TransactionApi2 deleteNominations, request DenominateUserRequest): the same payment info, asked while
// the user is nominated, hands out the denomination's transaction data; the signed denomination removes the
// nomination and the nominator pays DENOMINATION_NIMS to the system's account (the fee the app takes from its balance,
// NominateUser).
// Also the upload URLs a picture goes to (media.data.network.MediaService, UrlsResponse; the avatar's upload):
// each is a signed address on this server that takes one PUT of the image, whose bytes it keeps; and the face
// verification (face_id.api.data.FaceIdApi) of a picture uploaded so.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ProfileArea {
    /** The directions of a nomination list (NominationsFragment): 0 the user's nominators, 1 those the user nominated. */
    private static final int NOMINATORS = 0;
    /** What a nomination costs the nominator (SelfNominateUseCase's setScore). */
    static final int NOMINATION_NIMS = 11;
    /** What a denomination costs the nominator (NominateUser's setScore), paid to the system's account. */
    static final int DENOMINATION_NIMS = 20;
    private static final String DENOMINATION_ACCOUNT = "system-other";
    /** Id, title and goal of each achievement: outbound nominations for the first, inbound for the rest. */
    private static final String[][] ACHIEVEMENTS = {
            {"first-nomination", "First nomination", "1"},
            {"first-nominator", "First nominator", "1"},
            {"ten-nominators", "Ten nominators", "10"},
    };

    private final Store store;
    /** User id to the ids of the users it blocked. */
    private final Map<String, Set<String>> blocked = new HashMap<>();
    /** User id to the users who claimed it genuine. */
    private final Map<String, Set<String>> genuineClaims = new HashMap<>();
    /** User id to the reports on it, each with its reporter, flags and comment. */
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    /** Upload file name to the signature its address carries, until the upload comes. */
    private final Map<String, String> signatures = new HashMap<>();
    /** Upload file name to the bytes uploaded to it. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** User id to the achievements it has opened. */
    private final Map<String, Set<String>> seen = new HashMap<>();
    /** Transaction data handed out by the payment info to the nominator, the nominee and the kind (nominate or
     *  denominate), until signed. */
    private final Map<String, String[]> pendingNominations = new HashMap<>();

    public ProfileArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/users/{userId}", this::user);
        router.add("GET", "api/v3.0/users/nicknames/{nickName}", this::userByNickname);
        router.add("GET", "api/v3.0/users/{toUserId}/nominations", this::nominations);
        router.add("POST", "api/v3.0/users/{toUserId}/nominations/payment-info", this::nominationPaymentInfo);
        router.add("PUT", "api/v3.0/users/{toUserId}/nominations", this::nominate);
        router.add("DELETE", "api/v3.0/users/{toUserId}/nominations", this::denominate);
        router.add("GET", "api/v2.0/users/block", this::blockedUsers);
        router.add("POST", "api/v2.0/users/block/{userId}", this::block);
        router.add("DELETE", "api/v2.0/users/block/{userId}", this::unblock);
        router.add("PATCH", "api/v2.0/users/report", this::report);
        router.add("POST", "api/v2.0/users/genuine/claim", this::claimGenuine);
        router.add("GET", "api/v3.0/users/self/achievements", this::achievements);
        router.add("GET", "api/v3.0/users/self/achievements/{achievementId}", this::achievement);
        router.add("POST", "api/v3.0/users/self/achievements/{achievementId}", this::openAchievement);
        router.add("GET", "api/v3.0/upload_urls", this::uploadUrls);
        router.add("PUT", "uploads/{file}", this::upload);
        router.add("POST", "api/v2.0/verification/face/upload", this::verifyFace);
    }

    /** count fresh signed addresses for the signed-in user's uploads of the given type. */
    private JsonElement uploadUrls(Call call) {
        store.requireUser(call);
        JsonArray urls = new JsonArray();
        for (int i = 0; i < Math.max(1, intQuery(call, "count", 1)); i++) {
            String file = call.query("type") + "-" + UUID.randomUUID() + ".jpg";
            String signature = UUID.randomUUID().toString();
            signatures.put(file, signature);
            urls.add("http://" + call.header("Host") + "/uploads/" + file + "?signature=" + signature);
        }
        JsonObject response = new JsonObject();
        response.add("urls", urls);
        return response;
    }

    /** One upload to a signed address; the address is spent by it. */
    private JsonElement upload(Call call) {
        String file = call.path("file");
        if (!signatures.getOrDefault(file, "").equals(call.query("signature"))) {
            throw new Router.Failure(403, 403, "Signature does not match");
        }
        signatures.remove(file);
        files.put(file, call.bytes());
        return null;
    }

    /** The bytes uploaded to the file name, or null. */
    byte[] uploaded(String file) {
        return files.get(file);
    }

    /** A face picture uploaded to this server verifies the caller's face (extra.isFaceVerified); an address that
     *  got no upload is refused (status 404 in the envelope). */
    private JsonElement verifyFace(Call call) {
        String userId = store.requireUser(call);
        String photoUrl = call.query("photoUrl") == null ? "" : call.query("photoUrl");
        if (!files.containsKey(photoUrl.substring(photoUrl.lastIndexOf('/') + 1))) return Router.envelopeError(404, "No such upload");
        store.user(userId).getAsJsonObject("extra").addProperty("isFaceVerified", true);
        return Router.envelope(null);
    }

    /** Any user's profile as the signed-in user sees it; a user who blocked the viewer is not found. */
    private JsonElement user(Call call) {
        String viewer = store.requireUser(call);
        return profileSeenBy(viewer, call.path("userId"));
    }

    /** The profile of the user with that nickname (a shared profile link's), letter case aside. */
    private JsonElement userByNickname(Call call) {
        String viewer = store.requireUser(call);
        for (String userId : store.userIds()) {
            if (store.user(userId).getAsJsonObject("profile").get("nickName").getAsString().equalsIgnoreCase(call.path("nickName"))) {
                return profileSeenBy(viewer, userId);
            }
        }
        throw new Router.Failure(404, 404, "No such user");
    }

    /** The user's nominators (direction 0) or nominees (1), each with its counters, paged by an offset cursor. */
    private JsonElement nominations(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.path("toUserId");
        profileSeenBy(viewer, userId);
        List<String> ids = new ArrayList<>(NOMINATORS == intQuery(call, "direction", NOMINATORS)
                ? store.nominatorsOf(userId) : store.nomineesOf(userId));
        int from = call.query("cursor") == null || call.query("cursor").isEmpty() ? 0 : intQuery(call, "cursor", 0);
        int to = Math.min(ids.size(), from + Math.max(1, intQuery(call, "limit", 20)));
        JsonArray users = new JsonArray();
        for (int i = Math.min(from, to); i < to; i++) {
            JsonObject seenUser = profileSeenBy(viewer, ids.get(i));
            JsonObject entry = new JsonObject();
            entry.add("profile", seenUser.get("profile"));
            entry.add("nominations", seenUser.get("nominations"));
            users.add(entry);
        }
        JsonObject response = new JsonObject();
        response.addProperty("cursor", to < ids.size() ? String.valueOf(to) : "");
        response.add("users", users);
        return response;
    }

    /** The transaction data of a nomination of another user, or of its denomination once nominated, and the hashes to
     *  sign. */
    private synchronized JsonElement nominationPaymentInfo(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.path("toUserId");
        profileSeenBy(viewer, userId);
        if (userId.equals(viewer)) throw new Router.Failure(400, 400, "Can't nominate yourself");
        boolean nominated = store.nomineesOf(viewer).contains(userId);
        String kind = nominated ? "denominate" : "nominate";
        String txData = Base64.getEncoder().encodeToString((kind + ":" + viewer + ":" + userId + ":"
                + (nominated ? DENOMINATION_NIMS : NOMINATION_NIMS) + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        pendingNominations.put(txData, new String[]{viewer, userId, kind});
        JsonObject details = new JsonObject();
        details.addProperty("txData", txData);
        details.addProperty("hash", sha256(txData));
        details.addProperty("autopaymentHash", sha256("autopayment:" + txData));
        return details;
    }

    /** A signed nomination of the payment info's user: the nominator pays the nominee and is counted among its nominators. */
    private synchronized JsonElement nominate(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.path("toUserId");
        JsonObject request = call.json();
        String txData = signedPending(viewer, userId, request, "nominate", "nominateSignature");
        pay(viewer, userId, NOMINATION_NIMS);
        pendingNominations.remove(txData);
        store.nominate(viewer, userId);
        return null;
    }

    /** A signed denomination of a user the viewer nominated: the nomination is removed and the fee paid. */
    private synchronized JsonElement denominate(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.path("toUserId");
        JsonObject request = call.json();
        String txData = signedPending(viewer, userId, request, "denominate", "denominateSignature");
        pay(viewer, DENOMINATION_ACCOUNT, DENOMINATION_NIMS);
        pendingNominations.remove(txData);
        store.denominate(viewer, userId);
        return null;
    }

    /** The request's transaction data when the payment info handed it to the viewer for this kind and user and the
     *  request carries both signatures; else 400. */
    private String signedPending(String viewer, String userId, JsonObject request, String kind, String signature) {
        String txData = request.has("txData") ? request.get("txData").getAsString() : "";
        String[] pending = pendingNominations.get(txData);
        if (pending == null || !pending[0].equals(viewer) || !pending[1].equals(userId) || !pending[2].equals(kind)
                || !signed(request, signature) || !signed(request, "autopaymentSignature")) {
            throw new Router.Failure(400, 400, "Not a signed " + kind + " request for this user");
        }
        return txData;
    }

    /** Pays the nims through the chain; 402 when the payer is short. */
    private static void pay(String from, String to, int nims) {
        if (BlockchainArea.serving().pay(new BlockchainArea.Payment(from, to, nims, null, 0, 0)) != null) {
            throw new Router.Failure(BlockchainArea.NOT_ENOUGH, BlockchainArea.NOT_ENOUGH, "Not enough on the account");
        }
    }

    private static boolean signed(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() && !request.get(name).getAsString().isEmpty();
    }

    private static String sha256(String text) {
        try {
            return String.format("%064x", new java.math.BigInteger(1,
                    java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement blockedUsers(Call call) {
        JsonArray profiles = new JsonArray();
        for (String id : blocked.getOrDefault(store.requireUser(call), new LinkedHashSet<>())) {
            JsonObject user = store.user(id);
            if (user != null) profiles.add(listProfile(user));
        }
        JsonObject body = new JsonObject();
        body.add("profiles", profiles);
        return Router.envelope(body);
    }

    private JsonElement block(Call call) {
        String userId = store.requireUser(call);
        String other = call.path("userId");
        if (store.user(other) == null) throw new Router.Failure(404, 404, "No such user");
        if (other.equals(userId)) throw new Router.Failure(400, 400, "Can't block yourself");
        blocked.computeIfAbsent(userId, id -> new LinkedHashSet<>()).add(other);
        return Router.envelope(null);
    }

    /** One claim per viewer that another user is genuine; the answer is that user's profile with its counter raised. */
    private JsonElement claimGenuine(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.json().has("userId") ? call.json().get("userId").getAsString() : "";
        profileSeenBy(viewer, userId);
        if (userId.equals(viewer)) throw new Router.Failure(400, 400, "Can't verify yourself");
        if (!genuineClaims.computeIfAbsent(userId, id -> new HashSet<>()).add(viewer)) {
            return Router.envelopeError(409, "Already claimed");
        }
        JsonObject extra = store.user(userId).getAsJsonObject("extra");
        extra.addProperty("verifications", extra.get("verifications").getAsInt() + 1);
        return Router.envelope(profileSeenBy(viewer, userId));
    }

    /** A report on another user (profile.api.request.ReportRequest), kept for the moderators. */
    private JsonElement report(Call call) {
        String reporter = store.requireUser(call);
        JsonObject request = call.json();
        String userId = request.has("userId") ? request.get("userId").getAsString() : "";
        if (store.user(userId) == null) throw new Router.Failure(404, 404, "No such user");
        JsonObject report = request.deepCopy();
        report.addProperty("reporter", reporter);
        reports.computeIfAbsent(userId, id -> new ArrayList<>()).add(report);
        return Router.envelope(null);
    }

    private JsonElement unblock(Call call) {
        Set<String> list = blocked.get(store.requireUser(call));
        if (list == null || !list.remove(call.path("userId"))) throw new Router.Failure(404, 404, "Not blocked");
        return Router.envelope(null);
    }

    private JsonElement achievements(Call call) {
        String userId = store.requireUser(call);
        JsonArray list = new JsonArray();
        for (String[] achievement : ACHIEVEMENTS) list.add(achievement(userId, achievement));
        JsonObject response = new JsonObject();
        response.add("achievements", list);
        return response;
    }

    private JsonElement achievement(Call call) {
        return achievement(store.requireUser(call), find(call.path("achievementId")));
    }

    /** Opening a reached achievement marks it seen; one not reached yet can't be opened. */
    private JsonElement openAchievement(Call call) {
        String userId = store.requireUser(call);
        JsonObject achievement = achievement(userId, find(call.path("achievementId")));
        if (achievement.get("progress").getAsInt() < achievement.get("totalProgress").getAsInt()) {
            throw new Router.Failure(400, 400, "Achievement not reached yet");
        }
        seen.computeIfAbsent(userId, id -> new HashSet<>()).add(achievement.get("id").getAsString());
        return null;
    }

    private JsonObject achievement(String userId, String[] definition) {
        int goal = Integer.parseInt(definition[2]);
        int count = definition == ACHIEVEMENTS[0] ? store.nomineesOf(userId).size() : store.nominatorsOf(userId).size();
        JsonObject achievement = new JsonObject();
        achievement.addProperty("id", definition[0]);
        achievement.addProperty("title", definition[1]);
        achievement.addProperty("description", definition[1] + ": " + Math.min(count, goal) + " of " + goal);
        achievement.addProperty("icon", "");
        achievement.addProperty("progress", Math.min(count, goal));
        achievement.addProperty("totalProgress", goal);
        achievement.addProperty("is_seen", seen.getOrDefault(userId, new HashSet<>()).contains(definition[0]));
        return achievement;
    }

    private static String[] find(String achievementId) {
        for (String[] achievement : ACHIEVEMENTS) if (achievement[0].equals(achievementId)) return achievement;
        throw new Router.Failure(404, 404, "No such achievement");
    }

    /** The stored profile with the nomination counters and isNominatedByCurrent as the viewer sees them. */
    private JsonObject profileSeenBy(String viewer, String userId) {
        JsonObject user = store.user(userId);
        if (user == null || blocked.getOrDefault(userId, new HashSet<>()).contains(viewer)) {
            throw new Router.Failure(404, 404, "No such user");
        }
        JsonObject seenUser = user.deepCopy();
        JsonObject nominations = seenUser.getAsJsonObject("nominations");
        nominations.addProperty("inbound", store.nominatorsOf(userId).size());
        nominations.addProperty("outbound", store.nomineesOf(userId).size());
        nominations.addProperty("isNominatedByCurrent", store.nomineesOf(viewer).contains(userId));
        seenUser.getAsJsonObject("extra").addProperty("isVerifiedByCurrent",
                genuineClaims.getOrDefault(userId, new HashSet<>()).contains(viewer));
        return seenUser;
    }

    /** A user in the block list's shape (profile.data.model.ProfileApiModel), from its self profile. */
    static JsonObject listProfile(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject extra = user.getAsJsonObject("extra");
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", profile.get("id").getAsString());
        entry.add("profileType", profile.get("profileType"));
        for (String name : new String[]{"nickName", "displayName", "avatarUrl"}) entry.add(name, profile.get(name));
        for (String name : new String[]{"firstName", "lastName", "city", "about", "email"}) entry.add(name, extra.get(name));
        entry.add("followers", extra.get("followers"));
        entry.add("following", extra.get("following"));
        entry.add("createdAt", extra.get("createdAt"));
        entry.add("lastTime", extra.get("createdAt"));
        for (String name : new String[]{"birthdate", "backgroundUrl", "lang", "contactInfo", "webSite", "templeRankName",
                "mediaAccount"}) {
            entry.addProperty(name, "");
        }
        return entry;
    }

    private static int intQuery(Call call, String name, int fallback) {
        String value = call.query(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, name + " must be a number");
        }
    }
}
