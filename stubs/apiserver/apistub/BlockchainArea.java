// Part of the API server stand-in (see ApiServer): the user's chain account and its keys (blockchain.network.
// BlockchainService), in the v2.0 envelope. Shapes follow blockchain.request PrepareAccountRequest,
// CreateAccountRequest, AddPublicKeyRequest and PubKeyHashRequest, and blockchain.response PrepareAccountResponse
// and KeysResponse (model BcAccount, PubKey). An account is created in two steps: prepare hands out the creation
// time and the hash of the account's transaction, create takes them back with the key that was prepared.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BlockchainArea {
    /** KeyType.NIM's asset code: the account's own key holds nims. */
    private static final int ASSET_NIM = 0;
    /** Head statuses the app reads: 324 no prepared account, 327 the account exists already. */
    private static final int NO_PREPARED_ACCOUNT = 324;
    private static final int ACCOUNT_EXISTS = 327;

    private final Store store;
    /** User to the prepared account: its key, creation time and transaction hash. */
    private final Map<String, String[]> prepared = new HashMap<>();
    /** User to its accounts by asset; each holds a balance and its keys. */
    private final Map<String, Map<Integer, JsonObject>> accounts = new HashMap<>();

    public BlockchainArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v2.0/prepareCreateAccount", this::prepare);
        router.add("POST", "api/v2.0/createAccount", this::create);
        router.add("GET", "api/v2.0/keys", this::keys);
        router.add("POST", "api/v2.0/addPublicKey", this::addPublicKey);
        router.add("POST", "api/v2.0/verifyPublicKey", this::verifyPublicKey);
    }

    private JsonElement prepare(Call call) {
        String userId = store.requireUser(call);
        if (accounts.containsKey(userId)) return Router.envelopeError(ACCOUNT_EXISTS, "The account exists");
        String pubKey = call.json().get("pubKey").getAsString();
        String creationTime = Router.date(new java.util.Date());
        String txHash = hex(sha256(userId + pubKey + creationTime));
        prepared.put(userId, new String[]{pubKey, creationTime, txHash});
        JsonObject body = new JsonObject();
        body.addProperty("creationTime", creationTime);
        body.addProperty("accountTxHash", txHash);
        body.add("rewardTxHashes", new JsonArray());
        return Router.envelope(body);
    }

    /** Opens the prepared account: same key, time and hash, signed. */
    private JsonElement create(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        String[] account = prepared.get(userId);
        JsonObject tx = request.getAsJsonObject("accountTxHash");
        if (account == null || !account[0].equals(request.get("pubKey").getAsString())
                || !account[1].equals(request.get("creationTime").getAsString())
                || tx == null || !account[2].equals(tx.get("hash").getAsString())
                || tx.get("sig").getAsString().isEmpty()) {
            return Router.envelopeError(NO_PREPARED_ACCOUNT, "No such prepared account");
        }
        prepared.remove(userId);
        addKey(userId, ASSET_NIM, account[0]);
        store.user(userId).getAsJsonObject("extra").addProperty("hasPublicKey", true);
        return Router.envelope(null);
    }

    private JsonElement keys(Call call) {
        String userId = store.requireUser(call);
        JsonArray list = new JsonArray();
        accounts.getOrDefault(userId, new LinkedHashMap<>()).values().forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("account", list);
        return Router.envelope(body);
    }

    /** A device's key for an asset; the user needs an account first. */
    private JsonElement addPublicKey(Call call) {
        String userId = store.requireUser(call);
        if (!accounts.containsKey(userId)) return Router.envelopeError(NO_PREPARED_ACCOUNT, "No account");
        JsonObject request = call.json();
        addKey(userId, request.get("asset").getAsInt(), request.get("pubKey").getAsString());
        return Router.envelope(null);
    }

    /** Succeeds when one of the user's keys has this hash. */
    private JsonElement verifyPublicKey(Call call) {
        String userId = store.requireUser(call);
        String hash = call.json().get("pubKeyHash").getAsString();
        for (JsonObject account : accounts.getOrDefault(userId, new LinkedHashMap<>()).values()) {
            for (JsonElement key : account.getAsJsonArray("pubkey")) {
                if (key.getAsJsonObject().get("pkh").getAsBigInteger().toString(16).equals(hash)) return Router.envelope(null);
            }
        }
        return Router.envelopeError(404, "Unknown key");
    }


    private void addKey(String userId, int asset, String pubKey) {
        JsonObject account = accounts.computeIfAbsent(userId, id -> new LinkedHashMap<>()).computeIfAbsent(asset, a -> {
            JsonObject created = new JsonObject();
            created.addProperty("balance", 0);
            created.addProperty("asset", a);
            created.add("pubkey", new JsonArray());
            return created;
        });
        JsonObject key = new JsonObject();
        key.addProperty("pkh", new BigInteger(1, sha256(pubKey)));
        key.addProperty("pubkey", pubKey);
        key.addProperty("ref", store.newId());
        key.addProperty("createdAt", System.currentTimeMillis());
        key.addProperty("active", true);
        account.getAsJsonArray("pubkey").add(key);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        return String.format("%064x", new BigInteger(1, bytes));
    }
}
