// Part of the API server stand-in (see ApiServer): community accounts (profile.api.ProfileService's
// createCommunityAccount, fetchCommunityAccounts and openCommunityAccountSession). Shapes follow profile.data.model.CreateCommunityAccountApiModel,
// profile.aggregate.SelfProfileResponse (the community account's own self profile, as UsersArea serves it) and
// CommunityAccountSessionResponse. A community account is a user of its own (AccountType.MEDIA_ACCOUNT) that the
// user who created it may open sessions of; the app then signs in as it with that session.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommunityArea {
    /** AccountType.MEDIA_ACCOUNT in the app's serializer package. */
    private static final int PROFILE_MEDIA_ACCOUNT = 4;

    private final Store store;
    /** Community account id to the id of the user who created it. */
    private final Map<String, String> owners = new LinkedHashMap<>();

    public CommunityArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v3.0/users/media", this::create);
        router.add("GET", "api/v3.0/users/media", this::list);
        router.add("POST", "api/v3.0/auth/session/media/{id}", this::openSession);
    }

    /** A new community account with the name and picture given, owned by the caller; answers its self profile. */
    private JsonElement create(Call call) {
        String ownerId = store.requireUser(call);
        JsonObject request = call.json();
        String accountId = store.newId();
        JsonObject account = UsersArea.newSelfProfile(accountId, 0);
        JsonObject profile = account.getAsJsonObject("profile");
        profile.addProperty("profileType", PROFILE_MEDIA_ACCOUNT);
        profile.addProperty("displayName", request.get("displayName").getAsString());
        profile.addProperty("avatarUrl", request.get("avatarUrl").getAsString());
        store.putUser(accountId, account);
        owners.put(accountId, ownerId);
        // The creator's own profile names its community account (SelfExtraProfileApiModel.mediaAccountId).
        store.user(ownerId).getAsJsonObject("extra").addProperty("mediaAccountId", accountId);
        return account;
    }

    /** The caller's community accounts (CommunityAccountListResponse), oldest first. */
    private JsonElement list(Call call) {
        String ownerId = store.requireUser(call);
        JsonArray accounts = new JsonArray();
        owners.forEach((accountId, owner) -> {
            if (owner.equals(ownerId)) accounts.add(store.user(accountId));
        });
        JsonObject response = new JsonObject();
        response.add("accounts", accounts);
        return response;
    }

    /** A session of the community account for the user who owns it. */
    private JsonElement openSession(Call call) {
        String accountId = call.path("id");
        if (!store.requireUser(call).equals(owners.get(accountId))) {
            throw new Router.Failure(403, 403, "Not the account's owner");
        }
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", store.openSession(accountId));
        return session;
    }
}
