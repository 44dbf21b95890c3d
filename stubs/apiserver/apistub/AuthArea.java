// Part of the API server stand-in (see ApiServer): sign-in (auth.di.network.AuthService). Shapes follow
// auth.data.net.request.AuthGoogleRequest, SendSmsRequest and AuthCodeRequest, and auth.data.api.response
// SignInGoogleResponse, SignInResponse, VerifyCodeResponse and model.CheckUsernameResponse. No SMS goes out here:
// the code of each request is kept, and codeSentTo is the phone's inbox.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class AuthArea {
    /** AuthMethodType.PHONE and GOOGLE in the app's profile model. */
    private static final int METHOD_PHONE = 0;
    private static final int METHOD_GOOGLE = 1;
    /** CheckUsernameResponse.status of a free nickname and of a taken one. */
    private static final int NICKNAME_FREE = 0;
    private static final int NICKNAME_TAKEN = 3;

    private final Store store;
    /** Google token to the user it signed up. */
    private final Map<String, String> googleAccounts = new HashMap<>();
    /** Phone number to the user it signed up. */
    private final Map<String, String> phoneAccounts = new HashMap<>();
    /** Request id to the phone and the code sent for it; a request is used up by a right code. */
    private final Map<String, String[]> codeRequests = new HashMap<>();
    /** Phone number to the last code sent to it. */
    private final Map<String, String> inbox = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public AuthArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v3.0/auth/google", this::signInGoogle);
        router.add("POST", "api/v3.0/auth/phones/{phone}/codes", this::sendCode);
        router.add("PUT", "api/v3.0/auth/phones/{phone}/codes", this::verifyCode);
        router.add("GET", "api/v3.0/users/nickname", this::checkNickname);
    }

    /** The last code sent to the phone, or null: what the phone's owner reads from the SMS. */
    public String codeSentTo(String phone) {
        return inbox.get(phone);
    }

    /** A user who signed up with the phone before and finished the registration, as the server has it. */
    public String signUp(String phone, String nickName) {
        String userId = store.newId();
        JsonObject self = UsersArea.newSelfProfile(userId, METHOD_PHONE);
        JsonObject profile = self.getAsJsonObject("profile");
        profile.addProperty("nickName", nickName);
        profile.addProperty("displayName", nickName);
        profile.addProperty("name", nickName);
        // A finished registration: level 0 is a profile still to be filled in.
        profile.addProperty("userLevel", 1);
        store.putUser(userId, self);
        phoneAccounts.put(phone, userId);
        return userId;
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

    /** Sends a new code to the phone; isNewUser tells whether the phone has no user yet. */
    private JsonElement sendCode(Call call) {
        String phone = call.path("phone");
        if (phone == null || !phone.matches("\\d{5,15}")) throw new Router.Failure(400, 400, "Phone number is not valid");
        String requestId = store.newId();
        String code = String.format("%04d", random.nextInt(10000));
        codeRequests.put(requestId, new String[]{phone, code});
        inbox.put(phone, code);
        JsonObject response = new JsonObject();
        response.addProperty("isNewUser", !phoneAccounts.containsKey(phone));
        response.addProperty("requestId", requestId);
        response.addProperty("validationType", 0);
        return response;
    }

    /** A right code for the request signs the phone's user in, creating the user on first sign-in. */
    private JsonElement verifyCode(Call call) {
        String phone = call.path("phone");
        JsonObject body = call.json();
        String requestId = body.has("requestId") ? body.get("requestId").getAsString() : "";
        String[] request = codeRequests.get(requestId);
        if (request == null || !request[0].equals(phone)) throw new Router.Failure(404, 404, "Unknown request");
        if (!body.has("code") || !request[1].equals(body.get("code").getAsString())) {
            throw new Router.Failure(400, 400, "Code is not valid");
        }
        codeRequests.remove(requestId);
        String userId = phoneAccounts.get(phone);
        if (userId == null) {
            userId = store.newId();
            store.putUser(userId, UsersArea.newSelfProfile(userId, METHOD_PHONE));
            phoneAccounts.put(phone, userId);
        }
        JsonObject response = new JsonObject();
        response.addProperty("userId", userId);
        response.addProperty("sessionId", store.openSession(userId));
        return response;
    }

    /** Status 0 for a free nickname; a taken one gets status 3 and free ones to choose from. */
    private JsonElement checkNickname(Call call) {
        String nickname = call.query("nickname");
        if (nickname == null || nickname.isEmpty()) throw new Router.Failure(400, 400, "nickname is required");
        JsonObject response = new JsonObject();
        JsonArray suggestions = new JsonArray();
        boolean taken = store.nickNameTaken(nickname);
        for (int i = 1; taken && suggestions.size() < 3; i++) {
            if (!store.nickNameTaken(nickname + i)) suggestions.add(nickname + i);
        }
        response.addProperty("status", taken ? NICKNAME_TAKEN : NICKNAME_FREE);
        response.add("suggestions", suggestions);
        return response;
    }
}
