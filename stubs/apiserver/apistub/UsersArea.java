// Part of the API server stand-in (see ApiServer): the signed-in user's own profile (profile.api.ProfileService).
// The shape follows profile.aggregate.SelfProfileResponse and the profile.data.model classes it holds.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

public final class UsersArea {
    /** AccountType.REGULAR in the app's serializer package. */
    private static final int PROFILE_REGULAR = 1;

    private final Store store;

    public UsersArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("GET", "api/v3.0/users/self", this::self);
    }

    /** The self profile; an account marked for deletion is answered with 236 (SplashPresenter's USER_DELETED). */
    private JsonElement self(Call call) {
        String userId = store.requireUser(call);
        if (store.deletionRequested(userId)) throw new Router.Failure(400, 236, "Account is pending deletion");
        return store.user(userId);
    }

    /** A new user's self profile: no names, media or gender (3, Gender.UNSET) yet, zero counters, linked by the given sign-in method (the other one listed, unlinked). */
    static JsonObject newSelfProfile(String userId, int authMethod) {
        JsonObject badges = new JsonObject();
        badges.addProperty("isMaster", false);
        badges.addProperty("isNimmedByAngel", false);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", userId);
        for (String name : new String[]{"name", "displayName", "nickName", "avatarUrl"}) profile.addProperty(name, "");
        profile.addProperty("profileType", PROFILE_REGULAR);
        profile.addProperty("userLevel", 0);
        profile.add("badges", badges);
        profile.addProperty("nominationStatus", 0);

        JsonObject nominations = new JsonObject();
        nominations.addProperty("inbound", 0);
        nominations.addProperty("outbound", 0);
        nominations.addProperty("isNominatedByCurrent", false);
        JsonObject balance = new JsonObject();
        balance.addProperty("nims", 0);
        balance.addProperty("dominims", 0);
        balance.addProperty("dominimAvailable", 0);

        JsonObject extra = new JsonObject();
        for (String name : new String[]{"firstName", "lastName", "about", "city", "email", "language", "mediaAccountId"}) {
            extra.addProperty(name, "");
        }
        extra.addProperty("gender", 3);
        for (String name : new String[]{"coverage", "followers", "following", "nimsIn", "nimsOut", "nimsInAds",
                "nimsInNomination", "nimsInReferral", "nimsInShowcastAndEpisode", "nimsInTemple", "nimsInEmission",
                "verifications", "views"}) {
            extra.addProperty(name, 0);
        }
        for (String name : new String[]{"hasFinanceAccount", "hasPublicKey", "isFaceVerified", "isHidden"}) {
            extra.addProperty(name, false);
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("position", 0);
        rank.addProperty("templeName", "");
        rank.addProperty("total", 0);
        extra.add("rankInTemple", rank);
        extra.addProperty("createdAt", Router.date(new Date()));
        JsonObject cashout = new JsonObject();
        cashout.addProperty("isAvailable", false);
        cashout.addProperty("isPermitted", false);
        cashout.addProperty("phoneCountryCode", "");
        cashout.addProperty("phoneDigits", "");
        extra.add("dominimCashout", cashout);
        // The network's emission (profile.data.model.EmissionApiModel): a batch of nims with its tax, due a
        // generation (8 hours) after the account opens and after each take (BlockchainArea).
        JsonObject emission = new JsonObject();
        long generation = 8L * 60 * 60 * 1000;
        emission.addProperty("batchSize", 1);
        emission.addProperty("emissionAt", System.currentTimeMillis() + generation);
        emission.addProperty("limit", 3 * generation);
        emission.addProperty("nimEmissionGenerationDuration", generation);
        emission.addProperty("nimsPerBatch", 100);
        emission.addProperty("taxPerBatch", 10);
        extra.add("emission", emission);
        // Every sign-in method the app offers (0 phone, 1 Google), linked or not; the linked-accounts screen reads both.
        JsonArray availability = new JsonArray();
        for (int available : new int[]{0, 1}) {
            JsonObject method = new JsonObject();
            method.addProperty("isLinked", available == authMethod);
            method.addProperty("method", available);
            availability.add(method);
        }
        JsonObject authentication = new JsonObject();
        authentication.add("availability", availability);
        authentication.addProperty("currentMethod", authMethod);
        extra.add("authentication", authentication);

        JsonObject self = new JsonObject();
        self.add("profile", profile);
        self.add("nominations", nominations);
        self.add("balance", balance);
        self.add("extra", extra);
        return self;
    }
}
