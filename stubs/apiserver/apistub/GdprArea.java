// Part of the API server stand-in (see ApiServer): the user's GDPR rule states (gdpr.data.remote.GdprApiService),
// in the v2.0 envelope. Shapes follow gdpr.data.remote.response.GetGdprRulesResponse, gdpr.entity.GdprRuleApiModel
// and gdpr.remote.request.SendGdprRulesRequest/RuleRequest.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GdprArea {
    private final Store store;
    /** User id to the rule states the user sent: rule id to accepted. */
    private final Map<String, Map<Integer, Boolean>> states = new HashMap<>();

    public GdprArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/gdpr/user_state", this::userState);
        router.add("POST", "api/v2.0/gdpr/user_state", this::updateUserState);
    }

    /** The user's rule states; the GDPR screen is asked for until the user has sent any. */
    private JsonElement userState(Call call) {
        Map<Integer, Boolean> rules = states.getOrDefault(store.requireUser(call), Map.of());
        JsonArray list = new JsonArray();
        rules.forEach((ruleId, accepted) -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("rule_id", ruleId);
            rule.addProperty("accepted", accepted);
            list.add(rule);
        });
        JsonObject body = new JsonObject();
        body.addProperty("show_gdpr_scrn", rules.isEmpty());
        body.add("states", list);
        return Router.envelope(body);
    }

    private JsonElement updateUserState(Call call) {
        String userId = store.requireUser(call);
        JsonElement sent = call.json().get("states");
        if (sent == null || !sent.isJsonArray()) throw new Router.Failure(400, 400, "states is required");
        Map<Integer, Boolean> rules = new LinkedHashMap<>();
        try {
            for (JsonElement element : sent.getAsJsonArray()) {
                JsonObject rule = element.getAsJsonObject();
                rules.put(rule.get("rule_id").getAsInt(), rule.get("accepted").getAsBoolean());
            }
        } catch (RuntimeException e) {
            throw new Router.Failure(400, 400, "Each state needs rule_id and accepted");
        }
        states.computeIfAbsent(userId, id -> new LinkedHashMap<>()).putAll(rules);
        return userState(call);
    }
}
