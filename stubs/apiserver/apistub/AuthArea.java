// Part of the API server stand-in (see ApiServer): sign-in (auth.di.network.AuthService). Shapes follow
// auth.data.net.request.AuthGoogleRequest, SendSmsRequest and AuthCodeRequest, and auth.data.api.response
// SignInGoogleResponse, SignInResponse, VerifyCodeResponse and model.CheckUsernameResponse. No SMS goes out here:
// the code of each request is kept, and codeSentTo is the phone's inbox. Also the new user's nickname
// (profile.api.ProfileService.createUser, NicknameRequest), linking a phone or a Google account to the signed-in user and unlinking one of two (auth/methods) and invite codes (check_ref_code, ref_code with
// RefCodeRequest/CheckReferralCodeResponse in the v2.0 envelope): a user's invite code is the user's nickname.
// Deleting the account (profile.api.ProfileService.deleteProfile) only marks it, until self_delete_cancel. Signing out
// (AuthService.signOut) ends the call's session. Also the version check the app makes at each screen's start
// (auth.version.api.VersionApi, VersionResponse).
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
    /** Error codes VerifyCodePresenter shows as "code not valid": a wrong code, and a request unknown or used up. */
    private static final int CODE_NOT_VALID = 101;
    private static final int CODE_EXPIRED = 5;
    /** LinkPhonePresenter's "already linked to another account". */
    private static final int PHONE_TAKEN = 13;
    /** The newest version code of the app, and the critical one: a build below it must update. */
    private static final int VERSION = 494;
    private static final int CRITICAL_VERSION = 494;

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
        router.add("POST", "api/v3.0/auth/methods/phones/{phone}/codes", this::sendLinkCode);
        router.add("PUT", "api/v3.0/auth/methods/phones/{phone}/codes", this::linkPhone);
        router.add("POST", "api/v3.0/auth/methods/google", this::linkGoogle);
        router.add("DELETE", "api/v3.0/auth/methods/phone", call -> unlink(call, METHOD_PHONE));
        router.add("DELETE", "api/v3.0/auth/methods/google", call -> unlink(call, METHOD_GOOGLE));
        router.add("POST", "api/v3.0/users/self", this::createUser);
        router.add("DELETE", "api/v3.0/auth/session/current", this::signOut);
        router.add("DELETE", "api/v2.0/users/self", call -> deletion(call, true));
        router.add("POST", "api/v2.0/users/self_delete_cancel", call -> deletion(call, false));
        router.add("GET", "api/v2.0/check_ref_code", this::checkInviteCode);
        router.add("POST", "api/v2.0/ref_code", this::applyInviteCode);
        router.add("GET", "version/check_version_android", this::version);
    }

    /** The last code sent to the phone, or null: what the phone's owner reads from the SMS. */
    public String codeSentTo(String phone) {
        return inbox.get(phone);
    }

    /** The user who signed up with the phone number, or null. */
    public String userWithPhone(String phone) {
        return phoneAccounts.get(phone);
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

    private JsonElement version(Call call) {
        JsonObject version = new JsonObject();
        version.addProperty("version", VERSION);
        version.addProperty("critical", CRITICAL_VERSION);
        return version;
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
        return verifyCode(call, null);
    }

    /** Checks the code; a phone without a user gets newUser, or a new user when newUser is null. */
    private JsonElement verifyCode(Call call, String newUser) {
        String phone = call.path("phone");
        JsonObject body = call.json();
        String requestId = body.has("requestId") ? body.get("requestId").getAsString() : "";
        String[] request = codeRequests.get(requestId);
        if (request == null || !request[0].equals(phone)) throw new Router.Failure(400, CODE_EXPIRED, "Unknown request");
        if (!body.has("code") || !request[1].equals(body.get("code").getAsString())) {
            throw new Router.Failure(400, CODE_NOT_VALID, "Code is not valid");
        }
        codeRequests.remove(requestId);
        String userId = phoneAccounts.get(phone);
        if (userId == null) {
            userId = newUser;
            if (userId == null) {
                userId = store.newId();
                store.putUser(userId, UsersArea.newSelfProfile(userId, METHOD_PHONE));
            }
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

    /** Gives the signed-in user the nickname; a nickname another user has is refused with code 203. */
    private JsonElement createUser(Call call) {
        String userId = store.requireUser(call);
        JsonElement nickname = call.json().get("nickname");
        if (nickname == null || !nickname.isJsonPrimitive() || nickname.getAsString().isEmpty()) {
            throw new Router.Failure(400, 400, "nickname is required");
        }
        JsonObject profile = store.user(userId).getAsJsonObject("profile");
        if (!nickname.getAsString().equalsIgnoreCase(profile.get("nickName").getAsString())
                && store.nickNameTaken(nickname.getAsString())) {
            throw new Router.Failure(400, 203, "Nickname is taken");
        }
        profile.addProperty("nickName", nickname.getAsString());
        return store.user(userId);
    }

    /** The id of the user whose invite code (nickname) it is; an unknown code is answered with 404. */
    private JsonElement checkInviteCode(Call call) {
        String userId = inviter(call.query("ref_code"));
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        return Router.envelope(body);
    }

    /** Records who invited the signed-in user, once; one's own code is refused. */
    private JsonElement applyInviteCode(Call call) {
        String userId = store.requireUser(call);
        JsonElement code = call.json().get("refCode");
        String inviter = inviter(code == null || !code.isJsonPrimitive() ? null : code.getAsString());
        if (inviter.equals(userId)) throw new Router.Failure(400, 400, "Own invite code");
        JsonObject extra = store.user(userId).getAsJsonObject("extra");
        if (extra.has("invitedBy")) throw new Router.Failure(400, 400, "Invite code already applied");
        extra.addProperty("invitedBy", inviter);
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("sessionId", call.header("X-Velvabex-Auth"));
        return Router.envelope(body);
    }

    private String inviter(String code) {
        if (code != null && !code.isEmpty()) {
            for (String userId : store.userIds()) {
                String nickName = store.user(userId).getAsJsonObject("profile").get("nickName").getAsString();
                if (nickName.equalsIgnoreCase(code)) return userId;
            }
        }
        throw new Router.Failure(404, 404, "Unknown invite code");
    }

    /** Sends a code to link the phone to the signed-in user; a phone another user signs in with is refused with 13. */
    private JsonElement sendLinkCode(Call call) {
        String userId = store.requireUser(call);
        String owner = phoneAccounts.get(call.path("phone"));
        if (owner != null && !owner.equals(userId)) throw new Router.Failure(400, PHONE_TAKEN, "Phone is linked to another user");
        JsonObject sent = sendCode(call).getAsJsonObject();
        sent.remove("isNewUser");
        return sent;
    }

    /** A right code links the phone: the user signs in with it from now on, and the profile lists it as linked. */
    private JsonElement linkPhone(Call call) {
        String userId = store.requireUser(call);
        JsonObject verified = verifyCode(call, userId).getAsJsonObject();
        if (!verified.get("userId").getAsString().equals(userId)) throw new Router.Failure(400, PHONE_TAKEN, "Phone is linked to another user");
        setLinked(userId, METHOD_PHONE, true);
        return null;
    }

    /** The token's Google account becomes a way for the signed-in user to sign in; one that signs another user in is refused. */
    private JsonElement linkGoogle(Call call) {
        String userId = store.requireUser(call);
        JsonElement idToken = call.json().get("idToken");
        if (idToken == null || !idToken.isJsonPrimitive() || idToken.getAsString().isEmpty()) {
            throw new Router.Failure(400, 400, "idToken is required");
        }
        String owner = googleAccounts.putIfAbsent(idToken.getAsString(), userId);
        if (owner != null && !owner.equals(userId)) throw new Router.Failure(400, PHONE_TAKEN, "Google account is linked to another user");
        setLinked(userId, METHOD_GOOGLE, true);
        return null;
    }

    /** The method no longer signs the user in; the user's last linked method stays. */
    private JsonElement unlink(Call call, int method) {
        String userId = store.requireUser(call);
        int linked = 0;
        for (JsonElement available : availability(userId)) {
            if (available.getAsJsonObject().get("isLinked").getAsBoolean()) linked++;
        }
        if (linked < 2) throw new Router.Failure(400, 400, "The only sign-in method can't be unlinked");
        (method == METHOD_PHONE ? phoneAccounts : googleAccounts).values().removeIf(userId::equals);
        setLinked(userId, method, false);
        return null;
    }

    private JsonArray availability(String userId) {
        return store.user(userId).getAsJsonObject("extra").getAsJsonObject("authentication").getAsJsonArray("availability");
    }

    /** Sets whether the method is linked in the profile's list of sign-in methods (added when missing). */
    private void setLinked(String userId, int method, boolean linked) {
        for (JsonElement available : availability(userId)) {
            if (available.getAsJsonObject().get("method").getAsInt() == method) {
                available.getAsJsonObject().addProperty("isLinked", linked);
                return;
            }
        }
        JsonObject available = new JsonObject();
        available.addProperty("isLinked", linked);
        available.addProperty("method", method);
        availability(userId).add(available);
    }

    /** Signs the call's session out: its token no longer answers. */
    private JsonElement signOut(Call call) {
        store.closeSession(call);
        return null;
    }

    /** Marks the signed-in user's account for deletion, or takes the request back. */
    private JsonElement deletion(Call call, boolean requested) {
        store.requestDeletion(store.requireUser(call), requested);
        return requested ? Router.envelope(null) : null;
    }
}
