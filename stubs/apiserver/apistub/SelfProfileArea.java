// Part of the API server stand-in (see ApiServer): the signed-in user's own profile edits (profile.api.ProfileService
// updateSelf, which ChangeLocaleBroadcast's language update goes through). Shapes follow profile.api.request.
// SelfProfileEditRequest and profile.aggregate.SelfProfileResponse: only the fields a request sets change, and the
// answer is the whole self profile, as GET api/v3.0/users/self gives it. A nickname another user holds is refused.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SelfProfileArea {
    /** Request fields kept in the profile part, and those kept in the extra part, under the same names. */
    private static final String[] PROFILE_FIELDS = {"displayName", "avatarUrl"};
    private static final String[] EXTRA_FIELDS = {"about", "birthday", "city", "email", "firstName", "gender", "language",
            "lastName"};

    private final Store store;

    public SelfProfileArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("PUT", "api/v3.0/users/self", this::updateSelf);
    }

    private JsonElement updateSelf(Call call) {
        JsonObject self = store.user(store.requireUser(call));
        JsonObject request = call.json();
        JsonObject profile = self.getAsJsonObject("profile");
        if (request.has("nickname")) {
            String nickname = request.get("nickname").getAsString();
            if (!nickname.equalsIgnoreCase(profile.get("nickName").getAsString()) && store.nickNameTaken(nickname)) {
                throw new Router.Failure(409, 409, "Nickname is taken");
            }
            profile.addProperty("nickName", nickname);
        }
        copy(request, profile, PROFILE_FIELDS);
        copy(request, self.getAsJsonObject("extra"), EXTRA_FIELDS);
        return self;
    }

    private static void copy(JsonObject from, JsonObject to, String[] names) {
        for (String name : names) {
            if (from.has(name)) to.add(name, from.get(name));
        }
    }
}
