// Part of the API server stand-in (see ApiServer): sign-in (auth.di.network.AuthService). Shapes follow
// auth.data.net.request.AuthGoogleRequest and auth.data.api.response.SignInGoogleResponse.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class AuthArea {
    /** AuthMethodType.GOOGLE in the app's profile model. */
    private static final int METHOD_GOOGLE = 1;

    private final Store store;
    /** Google token to the user it signed up. */
    private final Map<String, String> googleAccounts = new HashMap<>();

    public AuthArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v3.0/auth/google", this::signInGoogle);
    }

    /** The first sign-in with a token creates its user; every sign-in opens a new session. */
    private JsonElement signInGoogle(Call call) {
        JsonElement idToken = call.json().get("idToken");
        if (idToken == null || !idToken.isJsonPrimitive() || idToken.getAsString().isEmpty()) {
            throw new Router.Failure(400, 400, "idToken is required");
        }
        String userId = googleAccounts.get(idToken.getAsString());
        boolean isNewUser = userId == null;
        if (isNewUser) {
            userId = store.newId();
            store.putUser(userId, UsersArea.newSelfProfile(userId, METHOD_GOOGLE));
            googleAccounts.put(idToken.getAsString(), userId);
        }
        JsonObject response = new JsonObject();
        response.addProperty("isNewUser", isNewUser);
        response.addProperty("userId", userId);
        response.addProperty("sessionId", store.openSession(userId));
        return response;
    }
}
