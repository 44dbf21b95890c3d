// Part of the API server stand-in (see ApiServer): the ads tracker (ads.api.AdsApi.trackEvent). Shapes follow
// ads.request.AdsEventRequest and base.data.network.ApiResponse. Each signed-in user's events are kept per bid
// token; an ad's reward ("imp", the claim) is taken once per user and token, and a second claim is refused.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdsArea {
    /** The events the app's ad screens send: shown, opened, claimed. */
    private static final Set<String> EVENTS = Set.of("view", "click", "imp");

    private final Store store;
    /** User id and bid token to the events sent for that ad, in order. */
    private final Map<String, List<String>> events = new HashMap<>();

    public AdsArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v2.0/ads/tracker", this::trackEvent);
    }

    private JsonElement trackEvent(Call call) {
        String userId = store.requireUser(call);
        JsonObject body = call.json();
        String token = body.has("bidToken") ? body.get("bidToken").getAsString() : "";
        String event = body.has("eventName") ? body.get("eventName").getAsString() : "";
        if (token.isEmpty() || !EVENTS.contains(event)) throw new Router.Failure(400, 400, "Unknown ad event");
        List<String> sent = events.computeIfAbsent(userId + '/' + token, key -> new ArrayList<>());
        if (event.equals("imp") && sent.contains("imp")) throw new Router.Failure(409, 409, "Ad already claimed");
        sent.add(event);
        return Router.envelope(JsonNull.INSTANCE);
    }
}
