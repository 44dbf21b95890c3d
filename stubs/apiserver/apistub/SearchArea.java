// Part of the API server stand-in (see ApiServer): finding people (search.remote.service.SearchService). Shapes follow
// search.remote.model SearchProfilesResponseApiModel, SearchProfileApiModel and SearchSuggestionsApiModel, built
// from the users' self profiles. Pages are cut by offset: the cursor is the next offset, "" after the last page.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class SearchArea {
    /** AccountType REGULAR and MEDIA_ACCOUNT in the app's serializer package. */
    private static final int REGULAR = 1;
    private static final int MEDIA_ACCOUNT = 4;

    private final Store store;

    public SearchArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/users", this::searchUsers);
        router.add("GET", "api/v3.0/users/suggests", call -> page(call, typed(call, REGULAR)));
        router.add("GET", "api/v3.0/media/suggests", call -> page(call, typed(call, MEDIA_ACCOUNT)));
        router.add("GET", "api/v3.0/users/all_suggests", this::allSuggests);
    }

    /** A user as a search result: the short profile, balance, nominations and no relationship yet. */
    static JsonObject found(JsonObject self) {
        JsonObject found = new JsonObject();
        found.add("profile", self.get("profile"));
        found.addProperty("balance", self.getAsJsonObject("balance").get("nims").getAsLong());
        found.addProperty("followers", self.getAsJsonObject("extra").get("followers").getAsLong());
        JsonObject relationship = new JsonObject();
        relationship.addProperty("isFollower", false);
        relationship.addProperty("isNominated", false);
        found.add("relationship", relationship);
        found.add("nominations", self.get("nominations"));
        return found;
    }

    /** Users other than the caller who pass the test, as search results. */
    private List<JsonObject> others(String selfId, Predicate<JsonObject> test) {
        List<JsonObject> results = new ArrayList<>();
        for (String userId : store.userIds()) {
            JsonObject user = store.user(userId);
            if (!userId.equals(selfId) && test.test(user.getAsJsonObject("profile"))) results.add(found(user));
        }
        return results;
    }

    private List<JsonObject> typed(Call call, int profileType) {
        return others(store.requireUser(call), profile -> profile.get("profileType").getAsInt() == profileType);
    }

    /** Names or nicknames holding the query, letter case aside; profile_type 0 takes every type. */
    private JsonElement searchUsers(Call call) {
        String query = call.query("query");
        if (query == null || query.isEmpty()) throw new Router.Failure(400, 5, "query is required");
        String wanted = query.toLowerCase(Locale.ROOT);
        int type = call.query("profile_type") == null ? 0 : Integer.parseInt(call.query("profile_type"));
        return page(call, others(store.requireUser(call), profile -> {
            if (type != 0 && profile.get("profileType").getAsInt() != type) return false;
            for (String name : new String[]{"name", "displayName", "nickName"}) {
                if (profile.get(name).getAsString().toLowerCase(Locale.ROOT).contains(wanted)) return true;
            }
            return false;
        }));
    }

    private static JsonElement page(Call call, List<JsonObject> results) {
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        String cursor = call.query("cursor");
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(results.size(), from + Math.max(limit, 1));
        JsonArray profiles = new JsonArray();
        for (JsonObject result : results.subList(Math.min(from, to), to)) profiles.add(result);
        JsonObject response = new JsonObject();
        response.addProperty("cursor", to < results.size() ? String.valueOf(to) : "");
        response.add("profiles", profiles);
        return response;
    }

    /** People and communities to suggest; nobody's place is known here, so nearby and recent stay empty. */
    private JsonElement allSuggests(Call call) {
        JsonObject response = new JsonObject();
        response.add("nearby", new JsonArray());
        response.add("recent", new JsonArray());
        JsonArray suggest = new JsonArray();
        typed(call, REGULAR).forEach(suggest::add);
        JsonArray communities = new JsonArray();
        typed(call, MEDIA_ACCOUNT).forEach(communities::add);
        response.add("suggest", suggest);
        response.add("communities", communities);
        return response;
    }
}
