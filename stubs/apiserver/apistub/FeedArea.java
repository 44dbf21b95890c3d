// Part of the API server stand-in (see ApiServer): feed and posts (feed.data.api.FeedApi and the post creation of
// transaction.network.TransactionApi2): posts, a user's posts, a temple's shows (the posts made where it stands), the
// feed, the post prices, the episodes added to a show and the episodes' comment threads.
// Post shapes follow feed.network.request.PostUploadRequest, feed.data.entity2.PostApiModel (its author in
// PostProfileApiModel's shape), feed.network.response.PostResponse, feed.data.response SinglePostResponseV3 and
// PostsByUserResponseV3, and feed.data.entity2.PostPricesApiModel; the prices are this stand-in's own table. Shapes follow comments.data.response.EpisodeCommentReplyListResponse, comments.api.model.
// EpisodeCommentReplyApiModel (with profile.data.model.ShortProfileApiModel) and comments.data.request.
// CreateEpisodeCommentRequest. A comment with a parentId is a reply in its parent's thread. A reply to another user's
// comment becomes an event (type 70, timeline.data.model.TimelineEventApiModel) in that user's timeline
// (timeline.feed.repository.TimelineService, EventsResponse and NewTimelineEventsCountResponse).
// Money on shows (transaction.network.TransactionApi2; requests ShowNimmersRequest, DeleteNominationsRequest,
// EpisodePaymentInfoRequest and PaidEpisodeRequest, answer transaction.api.model.TimestampedHashApiModel): an episode's
// nimmers payment info hands out the hash of the nims asked for with its timestamp; the signed nimmers pay
// NIMS_PER_TIP for each to the episode's author through BlockchainArea and raise the episode's nims. A premium show is
// locked to all but its author until bought: its payment info hands out the hash, the signed purchase pays its price
// to the author and opens the show to the buyer.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeedArea {
    private static final int DEFAULT_LIMIT = 20;
    /** How many of a top comment's replies come with it in a list; the thread gives the rest. */
    private static final int PREVIEW_REPLIES = 3;
    /** The timeline's event type of a reply to the user's comment. */
    private static final int EVENT_COMMENT_REPLIED = 70;
    /** The nims one tip gives an episode (SendShowTipUseCase counts ten a tap), and the price of a premium show. */
    static final int NIMS_PER_TIP = 10, PREMIUM_SHOW_NIMS = 50;
    /** The app's status of a payment the user's nims don't cover (base.errors.ApiErrorHandler: "Not enough nims"). */
    private static final int NOT_ENOUGH_NIMS = 215;

    /** PostPricesApiModel's fields and the stand-in's prices: price, tax part and temple part of each kind. */
    private static final Object[][] PRICES = {
            {"cameraPostPrice", 10}, {"cameraPostTaxPart", 2}, {"cameraPostTaxTemple", 1},
            {"galleryPostPrice", 20}, {"galleryPostTaxPart", 4}, {"galleryPostTaxTemple", 2},
            {"mediaAccountPostPrice", 5},
            {"showPostPrice", 30}, {"showPostTaxPart", 6}, {"showPostTaxTemple", 3},
    };
    /** A show post's price, tax and temple part by who may see it (ShowPostPriceApiModel). */
    private static final Object[][] SHOW_PRICES = {
            {"showPostAuthorOnly", 0, 0, 0}, {"showPostNominators", 15, 3, 1}, {"showPostNominations", 15, 3, 1},
            {"showPostPublic", 30, 6, 3},
    };

    private final Store store;
    private final TempleArea temples;
    /** Post id to the post, in the order created. */
    private final Map<String, JsonObject> posts = new java.util.LinkedHashMap<>();
    /** A post payment's transaction data to the user it was issued to, until a post uses it. */
    private final Map<String, String> payments = new HashMap<>();
    /** Post id to its author's user id. */
    private final Map<String, String> postAuthors = new HashMap<>();
    /** Post id to its show's episodes in order (the post's own content is the first) and to its show rule. */
    private final Map<String, List<JsonObject>> episodes = new HashMap<>();
    private final Map<String, JsonObject> showRules = new HashMap<>();
    /** "user id:post id" to the episode of that show the user saw last. */
    private final Map<String, String> lastSeen = new HashMap<>();
    /** Episode id to its comments, replies included, oldest first; each keeps its author's user id. */
    private final Map<String, List<JsonObject>> episodeComments = new HashMap<>();
    private final Map<String, String> authors = new HashMap<>();
    /** User id to the events of its timeline, oldest first. */
    private final Map<String, List<JsonObject>> events = new HashMap<>();
    /** "user id:episode id:timestamp" (nims) or "user id:post id" (a premium show) to the hash handed out, until paid. */
    private final Map<String, String> pendingPayments = new HashMap<>();
    /** Post id to the users who bought the premium show. */
    private final Map<String, java.util.Set<String>> buyers = new HashMap<>();

    public FeedArea(Store store, TempleArea temples) {
        this.store = store;
        this.temples = temples;
    }

    public void register(Router router) {
        router.add("POST", "api/v3.0/posts/payment-info", this::paymentInfo);
        router.add("POST", "api/v3.0/posts", this::createPost);
        router.add("POST", "api/v3.0/posts/{showId}/episodes/{episodeId}/nimmers/payment-info", this::nimmersPaymentInfo);
        router.add("POST", "api/v3.0/posts/{showId}/episodes/{episodeId}/nimmers", this::nimmers);
        router.add("POST", "api/v3.0/posts/{postId}/episodes/payment_info", this::showPaymentInfo);
        router.add("POST", "api/v3.0/posts/{postId}/episodes/paid", this::buyShow);
        router.add("GET", "api/v3.0/posts/{postId}", this::post);
        router.add("DELETE", "api/v3.0/posts/{postId}", this::deletePost);
        router.add("GET", "api/v3.0/posts/{postId}/episodes", this::showEpisodes);
        router.add("POST", "api/v3.0/posts/{postId}/episodes", this::addEpisode);
        router.add("GET", "api/v3.0/posts/{postId}/episodes_inclusive", this::postWithEpisodes);
        router.add("POST", "api/v3.0/posts/{postId}/last_seen_episode", this::setLastSeenEpisode);
        router.add("GET", "api/v3.0/users/{userId}/posts", this::userPosts);
        router.add("GET", "api/v3.0/users/self/user_feed", this::userFeed);
        router.add("GET", "api/v3.0/containers/{containerId}/public_show_feed", this::templeShows);
        router.add("GET", "api/v3.0/post_prices", this::postPrices);
        router.add("GET", "api/v3.0/episodes/{episodeId}/comments", this::episodeComments);
        router.add("POST", "api/v3.0/episodes/{episodeId}/comments", this::createEpisodeComment);
        router.add("DELETE", "api/v3.0/episodes/{episodeId}/comments/{commentId}", this::deleteEpisodeComment);
        router.add("GET", "api/v3.0/episodes/{episodeId}/thread_comments/{parentId}", this::episodeThread);
        router.add("GET", "api/v3.0/events", this::events);
        router.add("GET", "api/v3.0/events/stats", this::eventStats);
    }

    /**
     * A post's payment (transaction.api.model.TxHashApiModel for transaction.network.request.PostPaymentInfoRequest):
     * the transaction data and the hash the author signs with the key named; the stand-in's own form, SHA-256 in hex.
     */
    private JsonElement paymentInfo(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        if (!body.has("pubkey") || body.get("pubkey").getAsString().isEmpty()) throw new Router.Failure(400, 400, "pubkey is required");
        int contentType = body.has("contentType") ? body.get("contentType").getAsInt() : 0;
        String txData = sha256(userId + ":post:" + contentType + ":" + store.newId());
        payments.put(txData, userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("txData", txData);
        answer.addProperty("hash", sha256(txData + ":" + body.get("pubkey").getAsString()));
        return answer;
    }

    /** The hash of the nims the user would give another's episode, with its timestamp. */
    private JsonElement nimmersPaymentInfo(Call call) {
        String userId = store.requireUser(call);
        JsonObject episode = pathEpisode(call);
        int count = call.json().has("count") ? call.json().get("count").getAsInt() : 0;
        if (count <= 0 || userId.equals(episodeAuthor(episode))) throw new Router.Failure(400, 400, "Not a tip for another's episode");
        String timestamp = String.valueOf(System.currentTimeMillis());
        String hash = sha256(userId + ":nims:" + call.path("episodeId") + ":" + count + ":" + timestamp);
        pendingPayments.put(userId + ":" + call.path("episodeId") + ":" + timestamp, hash);
        JsonObject answer = new JsonObject();
        answer.addProperty("hash", hash);
        answer.addProperty("timestamp", timestamp);
        return answer;
    }

    /** The signed nims: paid to the episode's author, counted on the episode. */
    private JsonElement nimmers(Call call) {
        String userId = store.requireUser(call);
        JsonObject episode = pathEpisode(call);
        JsonObject request = call.json();
        int count = request.has("count") ? request.get("count").getAsInt() : 0;
        String timestamp = request.has("timestamp") ? request.get("timestamp").getAsString() : "";
        String key = userId + ":" + call.path("episodeId") + ":" + timestamp;
        String hash = pendingPayments.get(key);
        if (hash == null || !hash.equals(sha256(userId + ":nims:" + call.path("episodeId") + ":" + count + ":" + timestamp))) {
            throw new Router.Failure(400, 400, "No such nims payment info");
        }
        signedPayment(userId, request, hash);
        String author = episodeAuthor(episode);
        payNims(userId, author, (long) count * NIMS_PER_TIP);
        pendingPayments.remove(key);
        episode.addProperty("nims", episode.get("nims").getAsLong() + (long) count * NIMS_PER_TIP);
        JsonObject extra = store.user(author).getAsJsonObject("extra");
        for (String name : new String[]{"nimsIn", "nimsInShowcastAndEpisode"}) {
            extra.addProperty(name, extra.get(name).getAsLong() + (long) count * NIMS_PER_TIP);
        }
        return null;
    }

    /** The hash of a premium show's purchase, for a user who may still buy it. */
    private JsonElement showPaymentInfo(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        if (purchased(postId, userId)) throw new Router.Failure(400, 400, "Nothing to pay for this show");
        String hash = sha256(userId + ":show:" + postId + ":" + PREMIUM_SHOW_NIMS + ":" + store.newId());
        pendingPayments.put(userId + ":" + postId, hash);
        JsonObject answer = new JsonObject();
        answer.addProperty("hash", hash);
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return answer;
    }

    /** The signed purchase: the price goes to the show's author and the show opens to the buyer. */
    private JsonElement buyShow(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        String hash = pendingPayments.get(userId + ":" + postId);
        if (hash == null) throw new Router.Failure(400, 400, "No such show payment info");
        signedPayment(userId, call.json(), hash);
        payNims(userId, postAuthors.get(postId), PREMIUM_SHOW_NIMS);
        pendingPayments.remove(userId + ":" + postId);
        buyers.computeIfAbsent(postId, id -> new java.util.HashSet<>()).add(userId);
        return null;
    }

    /** The show's episode that the call's path names (showId, episodeId). */
    private JsonObject pathEpisode(Call call) {
        List<JsonObject> show = episodes.get(findPost(call.path("showId")).get("id").getAsString());
        return show.get(episodeIndex(show, call.path("episodeId")));
    }

    /** Pays the nims on the chain; refused with the app's "Not enough nims" when the payer's nims don't cover them. */
    private static void payNims(String from, String to, long nims) {
        if (BlockchainArea.serving().pay(new BlockchainArea.Payment(from, to, nims, null, 0, 0)) != null) {
            throw new Router.Failure(400, NOT_ENOUGH_NIMS, "Not enough nims");
        }
    }

    /** Refuses a request whose sign is not the user's signature of the hash with the key it names. */
    private static void signedPayment(String userId, JsonObject request, String hash) {
        if (!request.has("pubkey") || !request.has("sign") || !BlockchainArea.serving().signedBy(userId,
                request.get("pubkey").getAsString(), hash, request.get("sign").getAsString())) {
            throw new Router.Failure(400, 400, "Not signed by this user");
        }
    }

    private static String episodeAuthor(JsonObject episode) {
        return episode.getAsJsonObject("profile").getAsJsonObject("profile").get("id").getAsString();
    }

    /** Whether the user sees the whole show: it is no premium one, or the user wrote or bought it. */
    private boolean purchased(String postId, String userId) {
        return !posts.get(postId).get("isPremium").getAsBoolean() || userId.equals(postAuthors.get(postId))
                || buyers.getOrDefault(postId, java.util.Set.of()).contains(userId);
    }

    /** SHA-256 of the text, in hex. */
    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes the signed-in user's paid post: it needs its content and a payment issued to the user, signed. */
    private JsonElement createPost(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        if (!body.has("postContent") || !body.get("postContent").isJsonObject()) {
            throw new Router.Failure(400, 400, "postContent is required");
        }
        for (String name : new String[]{"pubkey", "signature", "txData"}) {
            if (!body.has(name) || body.get(name).getAsString().isEmpty()) throw new Router.Failure(400, 400, name + " is required");
        }
        if (!userId.equals(payments.remove(body.get("txData").getAsString()))) throw new Router.Failure(400, 400, "Unknown payment");
        String postId = body.has("postId") && !body.get("postId").getAsString().isEmpty()
                ? body.get("postId").getAsString() : store.newId();
        if (posts.containsKey(postId)) throw new Router.Failure(409, 409, "Post exists");
        JsonObject content = body.getAsJsonObject("postContent");
        String now = Router.date(new Date());
        JsonObject post = new JsonObject();
        post.addProperty("id", postId);
        post.addProperty("createdAt", now);
        post.addProperty("updatedAt", now);
        for (String name : new String[]{"commentsTotal", "nimsCount", "repostsTotal", "views"}) post.addProperty(name, 0);
        post.addProperty("isPremium", body.has("isPremium") && body.get("isPremium").getAsBoolean());
        post.addProperty("caption", content.has("text") && !content.get("text").isJsonNull() ? content.get("text").getAsString() : "");
        post.add("postContent", content);
        post.add("metadata", body.has("postMetadata") && body.get("postMetadata").isJsonObject() ? body.get("postMetadata") : new JsonObject());
        // A post made where a temple stands is in that temple; elsewhere it is of the author's own page, in none.
        JsonObject temple = body.has("lat") && body.has("lon")
                ? temples.templeAt(body.get("lat").getAsDouble(), body.get("lon").getAsDouble()) : null;
        JsonObject container = new JsonObject();
        container.addProperty("id", temple == null ? "" : temple.get("id").getAsString());
        container.addProperty("name", temple == null ? "" : temple.get("name").getAsString());
        post.add("container", container);
        for (String name : new String[]{"lat", "lon"}) if (body.has(name)) post.add(name, body.get(name));
        posts.put(postId, post);
        postAuthors.put(postId, userId);
        List<JsonObject> show = new ArrayList<>();
        show.add(episode(postId, postId, 0, content, userId));
        episodes.put(postId, show);
        if (body.has("moderationRule") && body.get("moderationRule").isJsonObject()) {
            showRules.put(postId, body.getAsJsonObject("moderationRule"));
        }
        JsonObject response = new JsonObject();
        response.add("post", withAuthor(post, userId));
        return response;
    }

    private JsonElement post(Call call) {
        String userId = store.requireUser(call);
        JsonObject response = new JsonObject();
        response.add("post", withAuthor(findPost(call.path("postId")), userId));
        return response;
    }

    /** Only the author deletes a post. */
    private JsonElement deletePost(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        if (!userId.equals(postAuthors.get(postId))) throw new Router.Failure(403, 403, "Not the author");
        posts.remove(postId);
        episodes.remove(postId);
        return null;
    }

    /** The user's posts, newest first, paged by an offset cursor. */
    private JsonElement userPosts(Call call) {
        String viewer = store.requireUser(call);
        String userId = call.path("userId");
        if (store.user(userId) == null) throw new Router.Failure(404, 404, "No such user");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if (userId.equals(postAuthors.get(post.get("id").getAsString()))) own.add(0, withAuthor(post, viewer));
        }
        return page("posts", own, call);
    }

    /** The shows made in the temple (feed.data.response PostsResponse), newest first, paged like userPosts. */
    private JsonElement templeShows(Call call) {
        String viewer = store.requireUser(call);
        String templeId = call.path("containerId");
        List<JsonObject> shows = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if (templeId.equals(post.getAsJsonObject("container").get("id").getAsString())) shows.add(0, withAuthor(post, viewer));
        }
        return page("posts", shows, call);
    }

    /** The feed (feed.data.model.EntitiesResponse): every user's posts, newest first, each a post entity; paged like userPosts. */
    private JsonElement userFeed(Call call) {
        String userId = store.requireUser(call);
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            JsonObject entity = new JsonObject();
            entity.add("post", withAuthor(post, userId));
            feed.add(0, entity);
        }
        return page("entities", feed, call);
    }

    private JsonElement postPrices(Call call) {
        store.requireUser(call);
        JsonObject prices = new JsonObject();
        for (Object[] price : PRICES) prices.addProperty((String) price[0], (Integer) price[1]);
        for (Object[] price : SHOW_PRICES) {
            JsonObject show = new JsonObject();
            show.addProperty("price", (Integer) price[1]);
            show.addProperty("tax", (Integer) price[2]);
            show.addProperty("temple", (Integer) price[3]);
            prices.add((String) price[0], show);
        }
        return prices;
    }

    /** An episode of a show (feed.data.model.EpisodeApiModel) from the content its author gave. */
    private JsonObject episode(String episodeId, String postId, int index, JsonObject content, String userId) {
        JsonObject episode = new JsonObject();
        episode.addProperty("id", episodeId);
        episode.addProperty("postId", postId);
        episode.addProperty("index", index);
        for (String name : new String[]{"text", "url", "width", "height"}) {
            if (content.has(name)) episode.add(name, content.get(name));
        }
        // The post's media (photo 1, other types play as video) is the episode's content type.
        episode.add("contentType", content.has("episodeContentType") && !content.get("episodeContentType").isJsonNull()
                ? content.get("episodeContentType") : content.get("contentType"));
        if (content.has("thumbnail")) episode.add("thumbnailUrl", content.get("thumbnail"));
        episode.addProperty("commentsTotal", 0);
        episode.addProperty("nims", 0);
        episode.add("profile", SearchArea.found(store.user(userId)));
        return episode;
    }

    /**
     * One page of the show's episodes (feed.data.model.ShowInfoResponse), forward ("fw", the default) or backward ("bw"):
     * from the cursor (the index to go on from), else from the episode next to the one named, else from the end the
     * direction starts at. The next cursor is empty at the end.
     */
    private JsonElement showEpisodes(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        List<JsonObject> show = episodes.get(postId);
        boolean back = "bw".equals(call.query("dir"));
        int start = back ? show.size() - 1 : 0;
        if (call.query("cursor") != null && !call.query("cursor").isEmpty()) {
            try {
                start = Integer.parseInt(call.query("cursor"));
            } catch (NumberFormatException e) {
                throw new Router.Failure(400, 400, "cursor must be a number");
            }
        } else if (call.query("episodeId") != null && !call.query("episodeId").isEmpty()) {
            start = episodeIndex(show, call.query("episodeId")) + (back ? -1 : 1);
        }
        int limit = limit(call);
        int from = Math.max(0, Math.min(show.size(), back ? start - limit + 1 : start));
        int to = Math.max(from, Math.min(show.size(), back ? start + 1 : start + limit));
        JsonObject response = new JsonObject();
        response.addProperty("cursor", back ? (from > 0 ? String.valueOf(from - 1) : "") : (to < show.size() ? String.valueOf(to) : ""));
        response.add("showInfo", showInfo(postId, from, to, userId));
        return response;
    }

    /**
     * Adds the signed-in user's episode (feed.network.request.EpisodeUploadRequest) to the end of the show; answers
     * the episode (EpisodeApiModel). The episode keeps the id the app gave it.
     */
    private JsonElement addEpisode(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        JsonObject body = call.json();
        String episodeId = body.has("id") && !body.get("id").getAsString().isEmpty() ? body.get("id").getAsString() : store.newId();
        List<JsonObject> show = episodes.get(postId);
        for (JsonObject episode : show) if (episodeId.equals(episode.get("id").getAsString())) throw new Router.Failure(409, 409, "Episode exists");
        JsonObject content = new JsonObject();
        content.add("text", body.get("description"));
        content.add("thumbnail", body.get("thumbnailUrl"));
        for (String name : new String[]{"url", "width", "height", "contentType"}) content.add(name, body.get(name));
        JsonObject episode = episode(episodeId, postId, show.size(), content, userId);
        show.add(episode);
        return episode;
    }

    /** The post (feed.data.response.SinglePostResponseV3) with its episodes up to the one named, by the direction given. */
    private JsonElement postWithEpisodes(Call call) {
        String userId = store.requireUser(call);
        JsonObject post = withAuthor(findPost(call.path("postId")), userId);
        String postId = post.get("id").getAsString();
        List<JsonObject> show = episodes.get(postId);
        int at = call.query("episodeId") == null || call.query("episodeId").isEmpty() ? 0 : episodeIndex(show, call.query("episodeId"));
        int limit = limit(call);
        boolean back = "bw".equals(call.query("dir"));
        int from = back ? Math.max(0, at - limit + 1) : at;
        post.add("showInfo", showInfo(postId, from, back ? at + 1 : Math.min(show.size(), at + limit), userId));
        JsonObject response = new JsonObject();
        response.add("post", post);
        return response;
    }

    /** Records the show's episode the user saw last (feed.network.request.LastSeenEpisodeRequest). */
    private JsonElement setLastSeenEpisode(Call call) {
        String userId = store.requireUser(call);
        String postId = findPost(call.path("postId")).get("id").getAsString();
        JsonObject body = call.json();
        String episodeId = body.has("episodeId") ? body.get("episodeId").getAsString() : "";
        episodeIndex(episodes.get(postId), episodeId);
        lastSeen.put(userId + ":" + postId, episodeId);
        return null;
    }

    private static int episodeIndex(List<JsonObject> show, String episodeId) {
        for (int i = 0; i < show.size(); i++) if (episodeId.equals(show.get(i).get("id").getAsString())) return i;
        throw new Router.Failure(404, 404, "No such episode");
    }

    private static int limit(Call call) {
        try {
            return call.query("limit") == null ? DEFAULT_LIMIT : Math.max(1, Integer.parseInt(call.query("limit")));
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "limit must be a number");
        }
    }

    /** The show's state (feed.data.model.ShowInfoApiModel) for the viewer with its episodes from..to; a premium show's
     *  episodes are locked (none free) until the viewer bought it. */
    private JsonObject showInfo(String postId, int from, int to, String viewer) {
        List<JsonObject> show = episodes.get(postId);
        JsonArray page = new JsonArray();
        java.util.Set<String> participants = new java.util.HashSet<>();
        for (int i = from; i < to; i++) page.add(show.get(i));
        for (JsonObject episode : show) participants.add(episode.getAsJsonObject("profile").getAsJsonObject("profile").get("id").getAsString());
        JsonObject info = new JsonObject();
        info.add("episodes", page);
        info.addProperty("episodesTotal", show.size());
        boolean purchased = purchased(postId, viewer);
        info.addProperty("episodesFree", purchased ? show.size() : 0);
        info.addProperty("isPurchased", purchased);
        info.addProperty("isClosed", false);
        info.addProperty("price", posts.get(postId).get("isPremium").getAsBoolean() ? PREMIUM_SHOW_NIMS : 0);
        JsonObject participantCount = new JsonObject();
        participantCount.addProperty("count", participants.size());
        info.add("participants", participantCount);
        if (showRules.containsKey(postId)) info.add("moderationRule", showRules.get(postId));
        return info;
    }

    private JsonObject findPost(String postId) {
        JsonObject post = posts.get(postId);
        if (post == null) throw new Router.Failure(404, 404, "No such post");
        return post;
    }

    /** The post with its author (feed.data.entity2.PostProfileApiModel, a search result's shape). */
    private JsonObject withAuthor(JsonObject post, String viewer) {
        JsonObject answer = post.deepCopy();
        String postId = post.get("id").getAsString();
        answer.add("profile", SearchArea.found(store.user(postAuthors.get(postId))));
        if (episodes.containsKey(postId)) answer.add("showInfo", showInfo(postId, 0, Math.min(DEFAULT_LIMIT, episodes.get(postId).size()), viewer));
        return answer;
    }

    /** The episode's top comments, newest first, each with its replies; paged by the cursor (an offset). */
    private JsonElement episodeComments(Call call) {
        store.requireUser(call);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject comment : episodeComments.getOrDefault(call.path("episodeId"), new ArrayList<>())) {
            if (!comment.has("parentId")) top.add(0, withReplies(call.path("episodeId"), comment));
        }
        return page(top, call);
    }

    /** The replies to one comment, oldest first; paged like the top comments. */
    private JsonElement episodeThread(Call call) {
        store.requireUser(call);
        find(call.path("episodeId"), call.path("parentId"));
        return page(replies(call.path("episodeId"), call.path("parentId")), call);
    }

    /** Adds the signed-in user's comment, or a reply when parentId names a comment of the episode. */
    private JsonElement createEpisodeComment(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new Router.Failure(400, 400, "text is required");
        String episodeId = call.path("episodeId");
        JsonObject comment = new JsonObject();
        // The app names its new comment's id; a comment without one gets the server's.
        String commentId = body.has("id") && !body.get("id").getAsString().isEmpty() ? body.get("id").getAsString() : store.newId();
        if (authors.containsKey(commentId)) throw new Router.Failure(409, 409, "Comment exists");
        comment.addProperty("id", commentId);
        JsonObject parent = null;
        if (body.has("parentId") && !body.get("parentId").getAsString().isEmpty()) {
            parent = find(episodeId, body.get("parentId").getAsString());
            comment.addProperty("parentId", parent.get("id").getAsString());
        }
        String now = Router.date(new Date());
        comment.addProperty("createdAt", now);
        comment.addProperty("updatedAt", now);
        comment.addProperty("text", text);
        authors.put(comment.get("id").getAsString(), userId);
        episodeComments.computeIfAbsent(episodeId, id -> new ArrayList<>()).add(comment);
        String parentAuthor = parent == null ? null : authors.get(parent.get("id").getAsString());
        if (parentAuthor != null && !parentAuthor.equals(userId)) {
            JsonObject replier = shortProfile(userId);
            JsonObject data = new JsonObject();
            data.addProperty("userId", userId);
            data.add("displayName", replier.get("displayName"));
            data.add("avatarUrl", replier.get("avatarUrl"));
            data.addProperty("text", text);
            data.addProperty("episodeId", episodeId);
            data.addProperty("commentId", parent.get("id").getAsString());
            JsonObject event = new JsonObject();
            event.addProperty("id", store.newId());
            event.addProperty("createdAt", now);
            event.addProperty("type", EVENT_COMMENT_REPLIED);
            event.add("data", data);
            events.computeIfAbsent(parentAuthor, id -> new ArrayList<>()).add(event);
        }
        return withReplies(episodeId, comment);
    }

    /** Only the author deletes a comment; its replies go with it. */
    private JsonElement deleteEpisodeComment(Call call) {
        String userId = store.requireUser(call);
        JsonObject comment = find(call.path("episodeId"), call.path("commentId"));
        String id = comment.get("id").getAsString();
        // The comment's author deletes it, and so does the author of the episode it is on.
        boolean episodeAuthor = episodes.values().stream().flatMap(List::stream).anyMatch(episode ->
                episode.get("id").getAsString().equals(call.path("episodeId")) && userId.equals(episodeAuthor(episode)));
        if (!userId.equals(authors.get(id)) && !episodeAuthor) throw new Router.Failure(403, 403, "Not the author");
        episodeComments.get(call.path("episodeId")).removeIf(c -> c == comment
                || (c.has("parentId") && c.get("parentId").getAsString().equals(id)));
        return null;
    }

    /** The user's events, newest first, paged by an offset cursor. */
    private JsonElement events(Call call) {
        List<JsonObject> newestFirst = new ArrayList<>(events.getOrDefault(store.requireUser(call), new ArrayList<>()));
        java.util.Collections.reverse(newestFirst);
        return page("events", newestFirst, call);
    }

    /** How many events came after since, a date in the form the events carry (an earlier form counts them all). */
    private JsonElement eventStats(Call call) {
        String since = call.query("since") == null ? "" : call.query("since");
        int count = 0;
        for (JsonObject event : events.getOrDefault(store.requireUser(call), new ArrayList<>())) {
            if (event.get("createdAt").getAsString().compareTo(since) > 0) count++;
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", count);
        response.addProperty("hasNew", count > 0);
        return response;
    }

    private JsonObject find(String episodeId, String commentId) {
        for (JsonObject comment : episodeComments.getOrDefault(episodeId, new ArrayList<>())) {
            if (comment.get("id").getAsString().equals(commentId)) return comment;
        }
        throw new Router.Failure(404, 404, "No such comment");
    }

    private List<JsonObject> replies(String episodeId, String parentId) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject comment : episodeComments.getOrDefault(episodeId, new ArrayList<>())) {
            if (comment.has("parentId") && comment.get("parentId").getAsString().equals(parentId)) {
                replies.add(withReplies(episodeId, comment));
            }
        }
        return replies;
    }

    /** The comment as the app reads it: its author's short profile and its first PREVIEW_REPLIES replies (the thread
     *  call gives them all). */
    private JsonObject withReplies(String episodeId, JsonObject comment) {
        JsonObject answer = comment.deepCopy();
        answer.add("profile", shortProfile(authors.get(comment.get("id").getAsString())));
        JsonArray replies = new JsonArray();
        if (!comment.has("parentId")) {
            for (JsonObject reply : replies(episodeId, comment.get("id").getAsString())) {
                if (replies.size() < PREVIEW_REPLIES) replies.add(reply);
            }
        }
        answer.add("replies", replies);
        return answer;
    }

    /** The user's short profile (ShortProfileApiModel), from the self profile the store holds. */
    JsonObject shortProfile(String userId) {
        JsonObject user = store.user(userId);
        return user == null ? null : user.getAsJsonObject("profile").deepCopy();
    }

    /** One page of all under the given key, with its cursor. */
    private static JsonObject page(String key, List<JsonObject> all, Call call) {
        JsonObject page = page(all, call);
        JsonObject response = new JsonObject();
        response.add(key, page.get("comments"));
        response.add("cursor", page.get("cursor"));
        return response;
    }

    /** One page of the list: the cursor is the offset to start at, and the next one is empty at the end. */
    private static JsonObject page(List<JsonObject> all, Call call) {
        int from;
        int limit;
        try {
            from = call.query("cursor") == null || call.query("cursor").isEmpty() ? 0 : Integer.parseInt(call.query("cursor"));
            limit = call.query("limit") == null ? DEFAULT_LIMIT : Integer.parseInt(call.query("limit"));
        } catch (NumberFormatException e) {
            throw new Router.Failure(400, 400, "cursor and limit must be numbers");
        }
        JsonArray comments = new JsonArray();
        int to = Math.min(all.size(), from + Math.max(limit, 1));
        for (int i = Math.min(from, to); i < to; i++) comments.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("comments", comments);
        page.addProperty("total", all.size());
        page.addProperty("cursor", to < all.size() ? String.valueOf(to) : "");
        return page;
    }
}
