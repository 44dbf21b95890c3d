// Part of the API server stand-in (see ApiServer): temples (container.repository.ContainerService) and their comments
// (feed.data.api.FeedApi's containers/{containerId} calls). Shapes follow container.cache ContainerList, ContainerResult,
// ContainerSummary and ContainerDetails, container.service.response.SubscriptionPageResponse (v2.0 envelope), and
// container.cache.ContainerInfo (stats), comments.data.response TempleCommentsApiResponse / PinnedCommentApiResponse with comments.api.model
// TempleCommentApiModel; a top comment comes with its first few replies, and its thread (thread_comments) with all. A
// temple's master pins one comment. No app call founds a temple or makes a citizen: the
// world's temples and their citizens are entered by its operators (addTemple, addCitizen); the top list ranks them by
// treasury, filtered by the price range of their mastership cost in dominims (ContainerFilter: 1 = 0, 2 = 1-9,
// 3 = 10-19, 4 = 20-39, 5 = 40 and more). Around a point, the temples nearest their centres come first; the active
// top lists the temples that have comments, the most commented first (ContainerListResponse).
// Mastership (transaction.network.TransactionApi2 acquireContainer and relinquishContainer, request TxRequest): the
// temple transactions that the user signed (see BlockchainArea.templeTx); taking a temple at its mastership cost locks
// those dominims and frees those of the master it was taken from (the one the transaction names), releasing it frees
// them; the profile's master badge follows.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TempleArea {
    private static final int NOT_FOUND = 404;
    /** Half the side of a temple's square around its centre, in degrees. */
    private static final double HALF_SIDE = 0.01;
    /** How many of a top comment's replies come with it in a list; the thread gives the rest. */
    private static final int PREVIEW_REPLIES = 3;
    private static final int ACTIVE_TOP = 10;
    private static final int[][] PRICE_RANGES = {{0, Integer.MAX_VALUE}, {0, 0}, {1, 9}, {10, 19}, {20, 39}, {40, Integer.MAX_VALUE}};

    private static TempleArea serving;

    private final Store store;
    private final Map<String, JsonObject> temples = new LinkedHashMap<>();
    /** Temple id to its master's user id. */
    private final Map<String, String> masters = new HashMap<>();
    /** Temple id to the dominims its master took it with. */
    private final Map<String, Long> locked = new HashMap<>();
    /** User id to the id of the temple the user is a citizen of. */
    private final Map<String, String> citizenOf = new HashMap<>();
    /** Temple id to its comments, oldest first; each keeps its author's user id under "userId" (left out of answers). */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Temple id to the comment its master pinned, kept like the comments. */
    private final Map<String, JsonObject> pins = new HashMap<>();

    public TempleArea(Store store) {
        this.store = store;
        serving = this;
    }

    /** The temples of the server started last in this class loader (one per test sandbox). */
    public static TempleArea serving() {
        return serving;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/containers/top", this::top);
        router.add("GET", "api/v2.0/containers/by_master", this::byMaster);
        router.add("GET", "api/v2.0/containers/citizen", this::citizen);
        router.add("GET", "api/v2.0/containers/by_id", this::byId);
        router.add("GET", "api/v2.0/containers/by_point", this::byPoint);
        router.add("GET", "api/v2.0/containers/by_point_and_amount", this::byPointAndAmount);
        router.add("GET", "api/v2.0/containers/active_top", this::activeTop);
        router.add("GET", "api/v3.0/containers/{containerId}/stats", this::stats);
        router.add("GET", "api/v3.0/containers/{containerId}/comments", this::comments);
        router.add("POST", "api/v3.0/containers/{containerId}/comments", this::comment);
        router.add("DELETE", "api/v3.0/containers/{containerId}/comments/{commentId}", this::deleteComment);
        router.add("GET", "api/v3.0/containers/{containerId}/thread_comments/{parentId}", this::thread);
        router.add("GET", "api/v3.0/containers/{containerId}/pinned_comment", this::pinnedComment);
        router.add("POST", "api/v3.0/containers/{containerId}/pinned_comment", this::pin);
        router.add("DELETE", "api/v3.0/containers/{containerId}/pinned_comment/{commentId}", this::unpin);
        router.add("POST", "api/v2.0/containers/acquire", this::acquire);
        router.add("POST", "api/v3.0/containers/relinquish", this::relinquish);
    }

    /** The signed taking of a temple from the master it names, with dominims the user has available. */
    private synchronized JsonElement acquire(Call call) {
        String userId = store.requireUser(call);
        Object[] tx = BlockchainArea.serving().templeTx(userId, call.json().get("tx"), true);
        if (tx == null) return Router.envelopeError(BlockchainArea.BAD_TX, "Not a signed temple transaction of this user");
        String templeId = BlockchainArea.text(tx[5]);
        long amount = (long) tx[4];
        String from = tx[6] == null ? "" : BlockchainArea.text(tx[6]);
        if (!temples.containsKey(templeId)) return Router.envelopeError(NOT_FOUND, "No such temple");
        if (!from.equals(masters.getOrDefault(templeId, "")) || userId.equals(from)) {
            return Router.envelopeError(409, "The temple's master has changed");
        }
        if (amount != temples.get(templeId).get("mastershipCost").getAsLong()) {
            return Router.envelopeError(BlockchainArea.BAD_TX, "Not the temple's mastership cost");
        }
        if (store.user(userId).getAsJsonObject("balance").get("dominimAvailable").getAsLong() < amount) {
            return Router.envelopeError(BlockchainArea.NOT_ENOUGH, "Not enough dominims");
        }
        if (!from.isEmpty()) BlockchainArea.serving().lockDominims(from, locked.getOrDefault(templeId, 0L));
        BlockchainArea.serving().lockDominims(userId, -amount);
        masters.put(templeId, userId);
        locked.put(templeId, amount);
        masterBadge(from);
        masterBadge(userId);
        return Router.envelope(null);
    }

    /** The signed release of a temple by its master: its dominims are free again. */
    private synchronized JsonElement relinquish(Call call) {
        String userId = store.requireUser(call);
        Object[] tx = BlockchainArea.serving().templeTx(userId, call.json().get("tx"), false);
        if (tx == null) throw new Router.Failure(400, BlockchainArea.BAD_TX, "Not a signed temple transaction of this user");
        String templeId = BlockchainArea.text(tx[4]);
        find(templeId);
        if (!userId.equals(masters.get(templeId))) throw new Router.Failure(403, 403, "Not the temple's master");
        masters.remove(templeId);
        BlockchainArea.serving().lockDominims(userId, locked.getOrDefault(templeId, 0L));
        locked.remove(templeId);
        masterBadge(userId);
        return null;
    }

    /** The profile's master badge (profile.data.model.BadgeApiModel's isMaster): whether the user holds a temple. */
    private void masterBadge(String userId) {
        JsonObject user = userId == null ? null : store.user(userId);
        if (user != null) user.getAsJsonObject("profile").getAsJsonObject("badges").addProperty("isMaster", masters.containsValue(userId));
    }

    /** Founds a temple around a point; masterUserId may be null (nobody holds it). Returns its id. */
    public synchronized String addTemple(String name, String masterUserId, int mastershipCost, long treasuryBalance,
                                         double lat, double lon) {
        String id = store.newId();
        JsonObject temple = new JsonObject();
        temple.addProperty("id", id);
        temple.addProperty("name", name);
        temple.addProperty("mastershipCost", mastershipCost);
        temple.addProperty("treasuryBalance", treasuryBalance);
        JsonObject details = new JsonObject();
        details.addProperty("latTL", lat + HALF_SIDE);
        details.addProperty("lonTL", lon - HALF_SIDE);
        details.addProperty("latBR", lat - HALF_SIDE);
        details.addProperty("lonBR", lon + HALF_SIDE);
        details.addProperty("treasuryBalance", treasuryBalance);
        temple.add("details", details);
        temples.put(id, temple);
        if (masterUserId != null) masters.put(id, masterUserId);
        masterBadge(masterUserId);
        return id;
    }

    /** Makes the user a citizen of the temple (a user is a citizen of one temple at most). */
    public synchronized void addCitizen(String templeId, String userId) {
        find(templeId);
        citizenOf.put(userId, templeId);
    }

    /** The temples of the price range, richest treasury first, paged by an offset cursor. */
    private synchronized JsonElement top(Call call) {
        store.requireUser(call);
        int range = number(call.query("price_range"), 0);
        if (range < 0 || range >= PRICE_RANGES.length) return Router.envelopeError(400, "Unknown price range");
        List<JsonObject> ranked = new ArrayList<>(temples.values());
        ranked.sort((a, b) -> Long.compare(b.get("treasuryBalance").getAsLong(), a.get("treasuryBalance").getAsLong()));
        List<JsonObject> inRange = new ArrayList<>();
        for (JsonObject temple : ranked) {
            int cost = temple.get("mastershipCost").getAsInt();
            if (cost >= PRICE_RANGES[range][0] && cost <= PRICE_RANGES[range][1]) inRange.add(temple);
        }
        int from = number(call.query("cursor"), 0);
        int to = Math.min(inRange.size(), from + Math.max(number(call.query("limit"), 30), 1));
        JsonArray result = new JsonArray();
        for (int i = Math.min(from, to); i < to; i++) result.add(details(inRange.get(i), ranked.indexOf(inRange.get(i)) + 1));
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("cursor", to < inRange.size() ? String.valueOf(to) : "");
        return Router.envelope(body);
    }

    /** The temples the caller is master of. */
    private synchronized JsonElement byMaster(Call call) {
        String userId = store.requireUser(call);
        JsonArray list = new JsonArray();
        for (JsonObject temple : temples.values()) {
            if (userId.equals(masters.get(temple.get("id").getAsString()))) list.add(details(temple, rank(temple)));
        }
        JsonObject body = new JsonObject();
        body.add("containers", list);
        return Router.envelope(body);
    }

    /** The temple the caller is a citizen of, if any. */
    private synchronized JsonElement citizen(Call call) {
        String templeId = citizenOf.get(store.requireUser(call));
        JsonObject body = new JsonObject();
        body.addProperty("exists", templeId != null);
        if (templeId != null) body.add("container", details(temples.get(templeId), rank(temples.get(templeId))));
        return Router.envelope(body);
    }

    private synchronized JsonElement byId(Call call) {
        store.requireUser(call);
        JsonObject temple = temples.get(String.valueOf(call.query("id")));
        return temple == null ? Router.envelopeError(NOT_FOUND, "No such temple") : Router.envelope(summary(temple));
    }

    /** ContainerInfo, unwrapped: the temple with its rank, citizens and master (short profile and balances). */
    private synchronized JsonElement stats(Call call) {
        store.requireUser(call);
        JsonObject temple = find(call.path("containerId"));
        String id = temple.get("id").getAsString();
        JsonObject answer = new JsonObject();
        for (String name : new String[]{"id", "name", "mastershipCost", "treasuryBalance"}) answer.add(name, temple.get(name));
        answer.addProperty("citizensCount", citizens(id));
        answer.addProperty("position", rank(temple));
        JsonObject user = masters.containsKey(id) ? store.user(masters.get(id)) : null;
        if (user != null) {
            JsonObject master = new JsonObject();
            master.add("profile", user.get("profile"));
            master.add("balances", user.get("balance"));
            answer.add("master", master);
        }
        return answer;
    }

    /** The temple whose square holds the point. */
    private synchronized JsonElement byPoint(Call call) {
        store.requireUser(call);
        JsonObject temple = templeAt(decimal(call.query("lat")), decimal(call.query("lon")));
        return temple == null ? Router.envelopeError(NOT_FOUND, "No temple here") : Router.envelope(summary(temple));
    }

    /** The temple whose square holds the point, or null. */
    synchronized JsonObject templeAt(double lat, double lon) {
        for (JsonObject temple : temples.values()) {
            JsonObject box = temple.getAsJsonObject("details");
            if (lat <= box.get("latTL").getAsDouble() && lat >= box.get("latBR").getAsDouble()
                    && lon >= box.get("lonTL").getAsDouble() && lon <= box.get("lonBR").getAsDouble()) {
                return temple;
            }
        }
        return null;
    }

    /** The amount of temples nearest the point (by their centres), nearest first. */
    private synchronized JsonElement byPointAndAmount(Call call) {
        store.requireUser(call);
        double lat = decimal(call.query("lat"));
        double lon = decimal(call.query("lon"));
        List<JsonObject> nearest = new ArrayList<>(temples.values());
        nearest.sort(java.util.Comparator.comparingDouble(temple -> distance(temple, lat, lon)));
        return containers(nearest.subList(0, Math.min(nearest.size(), Math.max(number(call.query("amount"), 10), 0))));
    }

    /** The temples that have comments, the most commented first; at most ACTIVE_TOP. */
    private synchronized JsonElement activeTop(Call call) {
        store.requireUser(call);
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject temple : temples.values()) {
            if (!comments.getOrDefault(temple.get("id").getAsString(), new ArrayList<>()).isEmpty()) active.add(temple);
        }
        active.sort((a, b) -> comments.get(b.get("id").getAsString()).size() - comments.get(a.get("id").getAsString()).size());
        return containers(active.subList(0, Math.min(active.size(), ACTIVE_TOP)));
    }

    private JsonElement containers(List<JsonObject> list) {
        JsonArray answer = new JsonArray();
        for (JsonObject temple : list) answer.add(summary(temple));
        JsonObject body = new JsonObject();
        body.add("containers", answer);
        return Router.envelope(body);
    }

    private static double distance(JsonObject temple, double lat, double lon) {
        JsonObject box = temple.getAsJsonObject("details");
        double dLat = (box.get("latTL").getAsDouble() + box.get("latBR").getAsDouble()) / 2 - lat;
        double dLon = (box.get("lonTL").getAsDouble() + box.get("lonBR").getAsDouble()) / 2 - lon;
        return dLat * dLat + dLon * dLon;
    }

    /** The temple's top comments, newest first, each with its replies; paged by an offset cursor. */
    private synchronized JsonElement comments(Call call) {
        store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject comment : comments.getOrDefault(templeId, new ArrayList<>())) {
            if (!comment.has("parentId")) top.add(0, answer(templeId, comment));
        }
        JsonObject page = page(top, call);
        page.addProperty("total", comments.getOrDefault(templeId, new ArrayList<>()).size());
        return page;
    }

    /** One page of the list by an offset cursor: its comments, and the next cursor ("" at the end). */
    private static JsonObject page(List<JsonObject> all, Call call) {
        int from = number(call.query("cursor"), 0);
        int to = Math.min(all.size(), from + Math.max(number(call.query("limit"), 20), 1));
        JsonObject page = new JsonObject();
        page.add("comments", new JsonArray());
        for (int i = Math.min(from, to); i < to; i++) page.getAsJsonArray("comments").add(all.get(i));
        page.addProperty("cursor", to < all.size() ? String.valueOf(to) : "");
        return page;
    }

    /** The replies to one top comment, oldest first; paged like the top comments. */
    private synchronized JsonElement thread(Call call) {
        store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        List<JsonObject> list = comments.getOrDefault(templeId, new ArrayList<>());
        JsonObject parent = findComment(list, call.path("parentId"));
        if (parent == null || parent.has("parentId")) throw new Router.Failure(404, 404, "No such comment");
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject reply : list) {
            if (reply.has("parentId") && reply.get("parentId").getAsString().equals(parent.get("id").getAsString())) {
                replies.add(answer(templeId, reply));
            }
        }
        JsonObject page = page(replies, call);
        page.addProperty("total", replies.size());
        return page;
    }

    /** Adds the caller's comment under the id the app gives it, or a reply when parentId names a top comment. */
    private synchronized JsonElement comment(Call call) {
        String userId = store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        JsonObject body = call.json();
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new Router.Failure(400, 400, "text is required");
        String id = body.has("id") && !body.get("id").getAsString().isEmpty() ? body.get("id").getAsString() : store.newId();
        List<JsonObject> list = comments.computeIfAbsent(templeId, key -> new ArrayList<>());
        if (findComment(list, id) != null) throw new Router.Failure(409, 409, "Comment exists");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        if (body.has("parentId") && !body.get("parentId").isJsonNull() && !body.get("parentId").getAsString().isEmpty()) {
            JsonObject parent = findComment(list, body.get("parentId").getAsString());
            if (parent == null || parent.has("parentId")) throw new Router.Failure(404, 404, "No such comment");
            comment.addProperty("parentId", parent.get("id").getAsString());
        }
        String now = Router.date(new Date());
        comment.addProperty("createdAt", now);
        comment.addProperty("updatedAt", now);
        comment.addProperty("text", text);
        comment.addProperty("userId", userId);
        list.add(comment);
        return answer(templeId, comment);
    }

    /** The author or the temple's master deletes a comment; its replies go with it. */
    private synchronized JsonElement deleteComment(Call call) {
        String userId = store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        List<JsonObject> list = comments.getOrDefault(templeId, new ArrayList<>());
        JsonObject comment = findComment(list, call.path("commentId"));
        if (comment == null) throw new Router.Failure(404, 404, "No such comment");
        if (!userId.equals(comment.get("userId").getAsString()) && !userId.equals(masters.get(templeId))) {
            throw new Router.Failure(403, 403, "Not the author or the master");
        }
        String id = comment.get("id").getAsString();
        list.removeIf(c -> c == comment || (c.has("parentId") && c.get("parentId").getAsString().equals(id)));
        return null;
    }

    /** The temple's pinned comment, if its master pinned one; total counts the temple's comments. */
    private synchronized JsonElement pinnedComment(Call call) {
        store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        JsonObject answer = new JsonObject();
        answer.add("comment", pins.containsKey(templeId) ? answer(templeId, pins.get(templeId)) : null);
        answer.addProperty("total", comments.getOrDefault(templeId, new ArrayList<>()).size());
        return answer;
    }

    /** Only the temple's master pins a comment; it replaces the one pinned before. */
    private synchronized JsonElement pin(Call call) {
        String userId = store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        if (!userId.equals(masters.get(templeId))) throw new Router.Failure(403, 403, "Only the master pins");
        JsonObject body = call.json();
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new Router.Failure(400, 400, "text is required");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", body.has("id") && !body.get("id").getAsString().isEmpty() ? body.get("id").getAsString() : store.newId());
        String now = Router.date(new Date());
        comment.addProperty("createdAt", now);
        comment.addProperty("updatedAt", now);
        comment.addProperty("text", text);
        comment.addProperty("userId", userId);
        pins.put(templeId, comment);
        return answer(templeId, comment);
    }

    private synchronized JsonElement unpin(Call call) {
        String userId = store.requireUser(call);
        String templeId = find(call.path("containerId")).get("id").getAsString();
        JsonObject pinned = pins.get(templeId);
        if (pinned == null || !pinned.get("id").getAsString().equals(call.path("commentId"))) {
            throw new Router.Failure(404, 404, "No such pinned comment");
        }
        if (!userId.equals(masters.get(templeId))) throw new Router.Failure(403, 403, "Only the master unpins");
        pins.remove(templeId);
        return null;
    }

    private JsonObject find(String templeId) {
        JsonObject temple = temples.get(templeId);
        if (temple == null) throw new Router.Failure(404, NOT_FOUND, "No such temple");
        return temple;
    }

    private static JsonObject findComment(List<JsonObject> list, String id) {
        for (JsonObject comment : list) if (comment.get("id").getAsString().equals(id)) return comment;
        return null;
    }

    /** The comment as the app reads it: its author's short profile, its temple and its first PREVIEW_REPLIES replies
     *  (the thread call gives them all). */
    private JsonObject answer(String templeId, JsonObject comment) {
        JsonObject answer = comment.deepCopy();
        answer.remove("userId");
        JsonObject author = store.user(comment.get("userId").getAsString());
        answer.add("profile", author == null ? null : author.getAsJsonObject("profile").deepCopy());
        JsonObject container = new JsonObject();
        container.addProperty("id", templeId);
        container.add("name", temples.get(templeId).get("name"));
        answer.add("container", container);
        JsonArray replies = new JsonArray();
        if (!comment.has("parentId")) {
            for (JsonObject reply : comments.getOrDefault(templeId, new ArrayList<>())) {
                if (reply.has("parentId") && reply.get("parentId").getAsString().equals(comment.get("id").getAsString())
                        && replies.size() < PREVIEW_REPLIES) {
                    replies.add(answer(templeId, reply));
                }
            }
        }
        answer.add("replies", replies);
        return answer;
    }

    /** The place of the temple in the whole ranking, from 1. */
    private int rank(JsonObject temple) {
        int rank = 1;
        for (JsonObject other : temples.values()) {
            if (other.get("treasuryBalance").getAsLong() > temple.get("treasuryBalance").getAsLong()) rank++;
        }
        return rank;
    }

    /** ContainerDetails: the temple with its master's profile, citizens and rank. */
    private JsonObject details(JsonObject temple, int position) {
        JsonObject answer = temple.deepCopy();
        String id = temple.get("id").getAsString();
        answer.addProperty("citizensCount", citizens(id));
        answer.addProperty("position", position);
        JsonObject master = new JsonObject();
        JsonObject user = masters.containsKey(id) ? store.user(masters.get(id)) : null;
        if (user != null) {
            JsonObject profile = user.getAsJsonObject("profile");
            master.add("pid", profile.get("id"));
            master.add("displayName", profile.get("displayName"));
            master.add("nickName", profile.get("nickName"));
            master.add("avatar", profile.get("avatarUrl"));
        }
        answer.add("master", master);
        return answer;
    }

    /** ContainerSummary: the temple's square, name, treasury and citizens. */
    private JsonObject summary(JsonObject temple) {
        JsonObject answer = temple.getAsJsonObject("details").deepCopy();
        answer.add("contId", temple.get("id"));
        answer.add("name", temple.get("name"));
        answer.addProperty("citizensCount", citizens(temple.get("id").getAsString()));
        return answer;
    }

    private int citizens(String templeId) {
        int count = 0;
        for (String temple : citizenOf.values()) if (temple.equals(templeId)) count++;
        return count;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "Not a number: " + value);
        }
    }

    private static double decimal(String value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "Not a number: " + value);
        }
    }
}
