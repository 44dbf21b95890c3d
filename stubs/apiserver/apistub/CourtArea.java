// Part of the API server stand-in (see ApiServer): the court, where users report posts and episodes
// (court.network.service.CourtService). Shapes follow court.network.request ClaimRequest and PreCourtRequest,
// court.network.response.ValuesResponse and court.model Claim, Review, ClaimContent, Notification2, PreCourt,
// Sentence and CourtValuesApiModel. All claims about one post or episode share one review; its owner answers the
// precourt notice once: accepting closes the review with the penalty and rewards every claimant; rejecting leaves it
// open and undecided, for the court. States and judgments are the words CourtPenaltyInfoController compares.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CourtArea {
    /** Error codes ReportPostPresenter and ReviewPresenter turn into their modals. */
    private static final int ALREADY_REPORTED = 800;
    private static final int ALREADY_ANSWERED = 803;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    /** Content key ("post/{id}" or "episode/{showId}/{episodeId}") to its review. */
    private final Map<String, JsonObject> reviewsByContent = new HashMap<>();
    private final Map<String, JsonObject> reviews = new HashMap<>();
    private final Map<String, JsonObject> claims = new HashMap<>();
    /** Claim id to the user who filed it. */
    private final Map<String, String> claimants = new HashMap<>();

    public CourtArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/posts/{postId}/report_values", call -> values(call, "post/" + call.path("postId")));
        router.add("GET", "api/v3.0/posts/{showId}/episodes/{episodeId}/report_values",
                call -> values(call, "episode/" + call.path("showId") + "/" + call.path("episodeId")));
        router.add("POST", "api/v3.0/posts/{postId}/report", call -> report(call, "post/" + call.path("postId"), "post"));
        router.add("POST", "api/v3.0/posts/{showId}/episodes/{episodeId}/report",
                call -> report(call, "episode/" + call.path("showId") + "/" + call.path("episodeId"), "episode"));
        router.add("GET", "api/v3.0/claims/{claimId}", this::claim);
        router.add("GET", "api/v3.0/reviews/{reviewId}", this::review);
        router.add("POST", "api/v3.0/reviews/{reviewId}/notification/precourt", this::answerPreCourt);
    }

    /** The ids of the claims the user filed, oldest first: what the court's notifications carry. */
    public List<String> claimsOf(String userId) {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, String> claimant : claimants.entrySet()) {
                if (claimant.getValue().equals(userId)) ids.add(claimant.getKey());
            }
            ids.sort((a, b) -> claims.get(a).get("createdAt").getAsString().compareTo(claims.get(b).get("createdAt").getAsString()));
            return ids;
        }
    }

    /** The id of the review that a claim joined. */
    public String reviewOf(String claimId) {
        synchronized (store) {
            return claims.get(claimId).get("reviewId").getAsString();
        }
    }

    /** The stakes of a new claim: the more claims a content already has, the smaller the reward and the penalty. */
    private static JsonObject stakes(int claimsSoFar) {
        JsonObject values = new JsonObject();
        values.addProperty("score", (double) claimsSoFar);
        values.addProperty("reward", 100 / (claimsSoFar + 1));
        values.addProperty("penalty", 50 / (claimsSoFar + 1));
        return values;
    }

    private JsonElement values(Call call, String content) {
        store.requireUser(call);
        JsonObject review = reviewsByContent.get(content);
        JsonObject response = new JsonObject();
        response.add("values", stakes(review == null ? 0 : review.get("claimsCount").getAsInt()));
        return response;
    }

    private JsonElement report(Call call, String content, String type) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        JsonElement category = body.get("category");
        if (category == null || !category.isJsonArray() || category.getAsJsonArray().size() == 0) {
            throw new Router.Failure(400, 5, "category is required");
        }
        JsonObject review = reviewsByContent.get(content);
        if (review != null) {
            for (JsonElement claimId : review.getAsJsonArray("claims")) {
                if (claimants.get(claimId.getAsString()).equals(userId)) {
                    throw new Router.Failure(400, ALREADY_REPORTED, "You have already reported this content");
                }
            }
        }
        Date now = new Date();
        JsonObject claimContent = new JsonObject();
        claimContent.addProperty("type", type);
        if (review == null) {
            review = new JsonObject();
            review.addProperty("reviewId", store.newId());
            review.add("content", claimContent);
            review.add("category", new JsonArray());
            review.addProperty("claimsCount", 0);
            review.add("claims", new JsonArray());
            review.addProperty("createdAt", Router.date(now));
            review.addProperty("closedAt", Router.date(new Date(now.getTime() + 3 * DAY)));
            review.addProperty("state", "open");
            review.addProperty("judgment", "undecided");
            JsonObject preCourt = new JsonObject();
            preCourt.addProperty("state", "sent");
            preCourt.addProperty("sentAt", Router.date(now));
            preCourt.addProperty("waitUntil", Router.date(new Date(now.getTime() + DAY)));
            JsonObject notification = new JsonObject();
            notification.add("precourt", preCourt);
            review.add("notification", notification);
            reviewsByContent.put(content, review);
            reviews.put(review.get("reviewId").getAsString(), review);
        }
        JsonObject values = stakes(review.get("claimsCount").getAsInt());
        JsonObject claim = new JsonObject();
        String claimId = store.newId();
        claim.addProperty("claimId", claimId);
        claim.addProperty("reviewId", review.get("reviewId").getAsString());
        claim.addProperty("state", "open");
        claim.add("values", values);
        claim.addProperty("comment", body.has("comment") ? body.get("comment").getAsString() : "");
        claim.add("category", category);
        claim.add("content", claimContent);
        claim.addProperty("createdAt", Router.date(now));
        claim.addProperty("closedAt", review.get("closedAt").getAsString());
        claims.put(claimId, claim);
        claimants.put(claimId, userId);

        review.getAsJsonArray("claims").add(claimId);
        review.addProperty("claimsCount", review.get("claimsCount").getAsInt() + 1);
        for (JsonElement name : category.getAsJsonArray()) {
            if (!review.getAsJsonArray("category").contains(name)) review.getAsJsonArray("category").add(name);
        }
        // The owner risks the sum of the claimants' rewards, and half of it when accepting before the court.
        int reward = review.has("reward") ? review.get("reward").getAsInt() : 0;
        review.addProperty("reward", reward + values.get("reward").getAsInt());
        review.addProperty("penalty", review.get("reward").getAsInt());
        JsonObject preCourt = review.getAsJsonObject("notification").getAsJsonObject("precourt");
        preCourt.addProperty("rejectedPenalty", review.get("penalty").getAsInt());
        preCourt.addProperty("acceptedPenalty", review.get("penalty").getAsInt() / 2);
        preCourt.addProperty("rejectedReward", review.get("reward").getAsInt());
        return null;
    }

    private JsonElement claim(Call call) {
        String userId = store.requireUser(call);
        String claimId = call.path("claimId");
        if (!userId.equals(claimants.get(claimId))) throw new Router.Failure(404, 404, "Claim not found");
        return claims.get(claimId);
    }

    private JsonElement review(Call call) {
        store.requireUser(call);
        JsonObject review = reviews.get(call.path("reviewId"));
        if (review == null) throw new Router.Failure(404, 404, "Review not found");
        return review;
    }

    /** The owner's one answer: accepting takes the smaller penalty and closes the review; rejecting sends it to court. */
    private JsonElement answerPreCourt(Call call) {
        store.requireUser(call);
        JsonObject review = reviews.get(call.path("reviewId"));
        if (review == null) throw new Router.Failure(404, 404, "Review not found");
        JsonObject preCourt = review.getAsJsonObject("notification").getAsJsonObject("precourt");
        if (preCourt.has("respondedAt")) throw new Router.Failure(400, ALREADY_ANSWERED, "The notice is already answered");
        JsonElement accepted = call.json().get("accepted");
        if (accepted == null || !accepted.isJsonPrimitive()) throw new Router.Failure(400, 5, "accepted is required");
        boolean accepts = accepted.getAsBoolean();
        preCourt.addProperty("state", "response_received");
        preCourt.addProperty("response", accepts);
        preCourt.addProperty("respondedAt", Router.date(new Date()));
        // A rejected notice leaves the review open, undecided, for the court.
        if (!accepts) return null;
        review.addProperty("state", "closed");
        review.addProperty("judgment", "accepted");
        review.add("sentence", sentence("penalty", preCourt.get("acceptedPenalty").getAsInt()));
        for (JsonElement claimId : review.getAsJsonArray("claims")) {
            JsonObject claim = claims.get(claimId.getAsString());
            claim.addProperty("state", "closed");
            claim.add("sentence", sentence("reward", claim.getAsJsonObject("values").get("reward").getAsInt()));
        }
        return null;
    }

    private static JsonObject sentence(String type, int amount) {
        JsonObject sentence = new JsonObject();
        sentence.addProperty("type", type);
        sentence.addProperty("amount", amount);
        return sentence;
    }
}
