// Part of the API server stand-in (see ApiServer): feed and posts (feed.data.api.FeedApi), the episodes' comment
// threads. Shapes follow comments.data.response.EpisodeCommentReplyListResponse, comments.api.model.
// EpisodeCommentReplyApiModel (with profile.data.model.ShortProfileApiModel) and comments.data.request.
// CreateEpisodeCommentRequest. A comment with a parentId is a reply in its parent's thread.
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

    private final Store store;
    /** Episode id to its comments, replies included, oldest first; each keeps its author's user id. */
    private final Map<String, List<JsonObject>> episodeComments = new HashMap<>();
    private final Map<String, String> authors = new HashMap<>();

    public FeedArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/episodes/{episodeId}/comments", this::episodeComments);
        router.add("POST", "api/v3.0/episodes/{episodeId}/comments", this::createEpisodeComment);
        router.add("DELETE", "api/v3.0/episodes/{episodeId}/comments/{commentId}", this::deleteEpisodeComment);
        router.add("GET", "api/v3.0/episodes/{episodeId}/thread_comments/{parentId}", this::episodeThread);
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
        comment.addProperty("id", store.newId());
        if (body.has("parentId") && !body.get("parentId").getAsString().isEmpty()) {
            comment.addProperty("parentId", find(episodeId, body.get("parentId").getAsString()).get("id").getAsString());
        }
        String now = Router.date(new Date());
        comment.addProperty("createdAt", now);
        comment.addProperty("updatedAt", now);
        comment.addProperty("text", text);
        authors.put(comment.get("id").getAsString(), userId);
        episodeComments.computeIfAbsent(episodeId, id -> new ArrayList<>()).add(comment);
        return withReplies(episodeId, comment);
    }

    /** Only the author deletes a comment; its replies go with it. */
    private JsonElement deleteEpisodeComment(Call call) {
        String userId = store.requireUser(call);
        JsonObject comment = find(call.path("episodeId"), call.path("commentId"));
        String id = comment.get("id").getAsString();
        if (!userId.equals(authors.get(id))) throw new Router.Failure(403, 403, "Not the author");
        episodeComments.get(call.path("episodeId")).removeIf(c -> c == comment
                || (c.has("parentId") && c.get("parentId").getAsString().equals(id)));
        return null;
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

    /** The comment as the app reads it: its author's short profile and its replies. */
    private JsonObject withReplies(String episodeId, JsonObject comment) {
        JsonObject answer = comment.deepCopy();
        answer.add("profile", shortProfile(authors.get(comment.get("id").getAsString())));
        JsonArray replies = new JsonArray();
        if (!comment.has("parentId")) {
            for (JsonObject reply : replies(episodeId, comment.get("id").getAsString())) replies.add(reply);
        }
        answer.add("replies", replies);
        return answer;
    }

    /** The user's short profile (ShortProfileApiModel), from the self profile the store holds. */
    JsonObject shortProfile(String userId) {
        JsonObject user = store.user(userId);
        return user == null ? null : user.getAsJsonObject("profile").deepCopy();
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
