// Part of the API server stand-in (see ApiServer): the user's chain account and its keys (blockchain.network.
// BlockchainService), in the v2.0 envelope. Shapes follow blockchain.request PrepareAccountRequest,
// CreateAccountRequest, AddPublicKeyRequest and PubKeyHashRequest, and blockchain.response PrepareAccountResponse
// and KeysResponse (model BcAccount, PubKey). An account is created in two steps: prepare hands out the creation
// time and the hash of the account's transaction, create takes them back with the key that was prepared.
// Signed transactions (BlockchainService.sendTransaction, and transaction.network.TransactionApi2's sendNim,
// sendDonation, transferYearnim and buyYearnim with their TxRequest, SendDonationRequest, TransferDominimRequest and
// BuyDominimRequest; answers transaction.response TransferDominimResponse and BuyDominimResponse) come in the
// form of the chain library's stand-in (stubs/blockchain Blockchain): spends move balances between accounts (a user's
// is the self profile's balance that UsersArea serves, any other account's is kept here), a key transaction registers
// one of the sender's keys on the chain (AccountSyncUseCase). The signature is only checked for presence; nims sent
// to users count against the day's limit that MoneyArea names, dominims are bought at MoneyArea's prices. Other
// areas take payments through pay(); issue() stands for the network's emission.
// The emission (TransactionApi2 getNimEmissionAndTax and takeEmission, answer transaction.api.model.
// EmissionPaymentInfoApiModel, request TakeEmissionRequest): once the user's emission (the self profile's
// extra.emission, profile.data.model.EmissionApiModel) is due, the server hands out its transaction (the batch's nims
// and their tax) and the hash to sign; the signed take pays the nims less the tax to the user and the tax to the
// tax account, and the next batch falls due a generation later. Signed payment infos and temple transactions are
// checked as a server does: the key is one the user put on the chain and the signature (NONEwithECDSA, as the
// device signs) verifies over the hash.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BlockchainArea {
    /** KeyType.NIM's asset code: the account's own key holds nims. */
    private static final int ASSET_NIM = 0;
    /** Head statuses the app reads: 324 no prepared account, 327 the account exists already. */
    private static final int NO_PREPARED_ACCOUNT = 324;
    private static final int ACCOUNT_EXISTS = 327;
    /** Statuses of a refused payment: a bad transaction, too little on the account, the day's limit reached
     *  (TransferCurrencyPresenter: 257), a recipient that takes no transfers (354). */
    static final int BAD_TX = 400, NOT_ENOUGH = 402, DAILY_LIMIT_REACHED = 257, RECIPIENT_REFUSED = 354;
    /** Transaction kinds and field layouts of the chain library's stand-in: b a byte array, l a number. */
    private static final int SPEND = 1, MULTI_SPEND = 3, REVOKE_KEY = 5, ACQUIRE_TEMPLE = 6, RESET_TEMPLE = 7;
    private static final Map<Integer, String> LAYOUTS = Map.of(SPEND, "bbbbblbbb", MULTI_SPEND, "bbbbbbbb", REVOKE_KEY, "bblbbb",
            ACQUIRE_TEMPLE, "bbllbbllbb", RESET_TEMPLE, "bblbbb");
    /** The account the emission's tax goes to. */
    static final String EMISSION_TAX_ACCOUNT = "emission-tax";
    private static final int ASSET_DOMINIM = 2;
    private static BlockchainArea serving;

    private final Store store;
    /** User to the prepared account: its key, creation time and transaction hash. */
    private final Map<String, String[]> prepared = new HashMap<>();
    /** User to its accounts by asset; each holds a balance and its keys. */
    private final Map<String, Map<Integer, JsonObject>> accounts = new HashMap<>();
    /** Balances of the accounts that are not users (merchants, the system's accounts), by "asset:account". */
    private final Map<String, Long> ledger = new HashMap<>();
    /** User to the nims sent to users on the day named beside them ("day:amount"). */
    private final Map<String, long[]> sentToday = new HashMap<>();
    /** Emission transaction handed out to its user, its nims and its tax, until taken. */
    private final Map<String, Object[]> emissions = new HashMap<>();

    public BlockchainArea(Store store) {
        this.store = store;
        serving = this;
    }

    /** The chain of the server started last in this class loader (one per test sandbox). */
    public static BlockchainArea serving() {
        return serving;
    }

    /** A signed payment: `amount` of the asset from `from` to `to`, and for a two-way spend `amount2` to `to2`. */
    public static final class Payment {
        public final String from, to, to2;
        public final long amount, amount2;
        public final int asset;

        Payment(String from, String to, long amount, String to2, long amount2, int asset) {
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.to2 = to2;
            this.amount2 = amount2;
            this.asset = asset;
        }
    }

    public void register(Router router) {
        router.add("POST", "api/v2.0/prepareCreateAccount", this::prepare);
        router.add("POST", "api/v2.0/createAccount", this::create);
        router.add("GET", "api/v2.0/keys", this::keys);
        router.add("POST", "api/v2.0/addPublicKey", this::addPublicKey);
        router.add("POST", "api/v2.0/verifyPublicKey", this::verifyPublicKey);
        router.add("POST", "api/v2.0/tx", this::transaction);
        router.add("POST", "api/v2.0/users/nim", call -> sendToUser(call, call.json().get("tx")));
        router.add("POST", "api/v2.0/users/donate", call -> sendToUser(call, call.json().get("tx")));
        router.add("POST", "api/v2.0/yearnim/transfer", this::transferDominims);
        router.add("POST", "api/v2.0/yearnim/buy", this::buyDominims);
        router.add("GET", "api/v2.0/nimEmissionAndTax", this::emission);
        router.add("POST", "api/v2.0/nimEmissionAndTax", this::takeEmission);
    }

    /** The due emission's transaction: its batches' nims and tax; an error while none is due. */
    private synchronized JsonElement emission(Call call) {
        String userId = store.requireUser(call);
        JsonObject emission = store.user(userId).getAsJsonObject("extra").getAsJsonObject("emission");
        if (emission == null || emission.get("emissionAt").getAsLong() > System.currentTimeMillis()) {
            return Router.envelopeError(BAD_TX, "No emission is due");
        }
        long batches = emission.get("batchSize").getAsLong();
        long nims = batches * emission.get("nimsPerBatch").getAsLong(), tax = batches * emission.get("taxPerBatch").getAsLong();
        String tx = Base64.getEncoder().encodeToString(("emission:" + userId + ":" + nims + ":" + tax + ":" + store.newId())
                .getBytes(StandardCharsets.UTF_8));
        emissions.put(tx, new Object[]{userId, nims, tax});
        JsonObject body = new JsonObject();
        body.addProperty("tx", tx);
        body.addProperty("hash", hex(sha256(tx)));
        return Router.envelope(body);
    }

    /** The signed emission: its nims less the tax to the user, the tax to the tax account; the next batch is a generation away. */
    private synchronized JsonElement takeEmission(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        String tx = request.has("tx") ? request.get("tx").getAsString() : "";
        Object[] emission = emissions.get(tx);
        if (emission == null || !userId.equals(emission[0]) || !request.has("pubKey") || !request.has("sign")
                || !signedBy(userId, request.get("pubKey").getAsString(), hex(sha256(tx)), request.get("sign").getAsString())) {
            throw new Router.Failure(400, BAD_TX, "Not a signed emission of this user");
        }
        emissions.remove(tx);
        long nims = (long) emission[1], tax = (long) emission[2];
        credit(userId, ASSET_NIM, nims - tax);
        credit(EMISSION_TAX_ACCOUNT, ASSET_NIM, tax);
        JsonObject extra = store.user(userId).getAsJsonObject("extra");
        for (String name : new String[]{"nimsIn", "nimsInEmission"}) extra.addProperty(name, extra.get(name).getAsLong() + nims - tax);
        JsonObject state = extra.getAsJsonObject("emission");
        state.addProperty("emissionAt", System.currentTimeMillis() + state.get("nimEmissionGenerationDuration").getAsLong());
        return null;
    }

    /**
     * Whether the signature (Base64) was made over the hash (the text the device decodes as Base64 and signs) with
     * the key (Base64 X.509), one that the user put on the chain.
     */
    public synchronized boolean signedBy(String userId, String pubKey, String hash, String signature) {
        boolean own = false;
        for (JsonObject account : accounts.getOrDefault(userId, new LinkedHashMap<>()).values()) {
            for (JsonElement key : account.getAsJsonArray("pubkey")) own |= key.getAsJsonObject().get("pubkey").getAsString().equals(pubKey);
        }
        try {
            java.security.Signature verifier = java.security.Signature.getInstance("NONEwithECDSA");
            verifier.initVerify(java.security.KeyFactory.getInstance("EC")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(Base64.getDecoder().decode(pubKey))));
            verifier.update(Base64.getDecoder().decode(hash));
            return own && verifier.verify(Base64.getDecoder().decode(signature));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The fields of a temple transaction (acquire, else reset) that the user signed over its SHA3-256 hash with one
     * of the user's keys, or null when it is no such transaction.
     */
    public Object[] templeTx(String userId, JsonElement tx, boolean acquire) {
        Object[] fields = tx == null || tx.isJsonNull() ? null : fields(tx.getAsString());
        if (fields == null || (int) fields[0] != (acquire ? ACQUIRE_TEMPLE : RESET_TEMPLE) || !userId.equals(text(fields[2]))
                || fields[fields.length - 1] == null) {
            return null;
        }
        byte[] bytes = Base64.getDecoder().decode(tx.getAsString());
        byte[] signature = (byte[]) fields[fields.length - 1];
        try {
            byte[] hash = MessageDigest.getInstance("SHA3-256").digest(java.util.Arrays.copyOf(bytes, bytes.length - 4 - signature.length));
            Base64.Encoder base64 = Base64.getEncoder();
            return signedBy(userId, base64.encodeToString((byte[]) fields[1]), base64.encodeToString(hash), base64.encodeToString(signature))
                    ? fields : null;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Locks (negative) or frees dominims of the user's available ones, as a temple's mastership does. */
    public synchronized void lockDominims(String userId, long amount) {
        JsonObject balance = store.user(userId).getAsJsonObject("balance");
        balance.addProperty("dominimAvailable", balance.get("dominimAvailable").getAsLong() + amount);
    }

    /** Credits an account, as the network's emission (nims) or the operators (dominims) do. */
    public void issue(String account, int asset, long amount) {
        synchronized (store) {
            credit(account, asset, amount);
        }
    }

    /** An account's balance of the asset. */
    public long balance(String account, int asset) {
        synchronized (store) {
            JsonObject user = store.user(account);
            if (user == null) return ledger.getOrDefault(asset + ":" + account, 0L);
            return user.getAsJsonObject("balance").get(asset == ASSET_DOMINIM ? "dominims" : "nims").getAsLong();
        }
    }

    /** The nims the user sent to users today. */
    public synchronized long sentToday(String userId) {
        long[] sent = sentToday.get(userId);
        return sent == null || sent[0] != System.currentTimeMillis() / (24L * 60 * 60 * 1000) ? 0 : sent[1];
    }

    /** The payment a signed spend of the user makes, or null when the text is no such transaction or is unsigned. */
    public Payment decode(String userId, JsonElement tx) {
        Object[] fields = tx == null || tx.isJsonNull() ? null : fields(tx.getAsString());
        if (fields == null || (int) fields[0] == REVOKE_KEY) return null;
        byte[] signature = (byte[]) fields[fields.length - 1];
        String from = text(fields[2]);
        if (signature == null || signature.length == 0 || !userId.equals(from)) return null;
        if ((int) fields[0] == SPEND) {
            return new Payment(from, text(fields[3]), number(fields[4]), null, 0, (int) (long) fields[6]);
        }
        return new Payment(from, text(fields[3]), number(fields[5]), text(fields[4]), number(fields[6]), ASSET_NIM);
    }

    /** Makes the payment when the payer has enough; else the error answer to send. */
    public synchronized JsonObject pay(Payment payment) {
        if (payment.amount <= 0 || payment.amount2 < 0) return Router.envelopeError(BAD_TX, "Amounts must be positive");
        if (balance(payment.from, payment.asset) < payment.amount + payment.amount2) {
            return Router.envelopeError(NOT_ENOUGH, "Not enough on the account");
        }
        credit(payment.from, payment.asset, -payment.amount - payment.amount2);
        credit(payment.to, payment.asset, payment.amount);
        if (payment.to2 != null) credit(payment.to2, payment.asset, payment.amount2);
        return null;
    }

    /** A signed transaction sent to the chain: a spend is paid, a key transaction puts the key it names on the chain
     *  (AccountSyncUseCase.registerKeys: the key stays active). */
    private synchronized JsonElement transaction(Call call) {
        String userId = store.requireUser(call);
        JsonElement tx = call.json().get("tx");
        Payment payment = decode(userId, tx);
        if (payment != null) {
            JsonObject refused = pay(payment);
            return refused != null ? refused : Router.envelope(null);
        }
        Object[] fields = tx == null || tx.isJsonNull() ? null : fields(tx.getAsString());
        if (fields == null || (int) fields[0] != REVOKE_KEY || fields[6] == null || ((byte[]) fields[6]).length == 0) {
            return Router.envelopeError(BAD_TX, "Not a signed transaction of this user");
        }
        // The key's hash arrives as its low 8 bytes, least significant first.
        BigInteger low = new BigInteger(1, reversed((byte[]) fields[4]));
        JsonObject account = accounts.getOrDefault(userId, new HashMap<>()).get((int) (long) fields[3]);
        if (account != null) {
            for (JsonElement key : account.getAsJsonArray("pubkey")) {
                JsonObject pubKey = key.getAsJsonObject();
                if (pubKey.get("pkh").getAsBigInteger().mod(BigInteger.ONE.shiftLeft(64)).equals(low)) {
                    pubKey.addProperty("active", true);
                    return Router.envelope(null);
                }
            }
        }
        return Router.envelopeError(404, "Unknown key");
    }

    /** Nims to another user (a transfer, or a donation with its comment), within the sender's daily limit. */
    private synchronized JsonElement sendToUser(Call call, JsonElement tx) {
        String userId = store.requireUser(call);
        Payment payment = decode(userId, tx);
        if (payment == null || payment.to2 != null || payment.asset != ASSET_NIM) {
            return Router.envelopeError(BAD_TX, "Not a signed nim transfer of this user");
        }
        if (store.user(payment.to) == null || payment.to.equals(userId)) {
            return Router.envelopeError(RECIPIENT_REFUSED, "The recipient takes no transfers");
        }
        long day = System.currentTimeMillis() / (24L * 60 * 60 * 1000);
        long[] sent = sentToday.computeIfAbsent(userId, id -> new long[2]);
        if (sent[0] != day) {
            sent[0] = day;
            sent[1] = 0;
        }
        if (sent[1] + payment.amount > MoneyArea.DAILY_LIMIT) {
            return Router.envelopeError(DAILY_LIMIT_REACHED, "Daily limit reached");
        }
        JsonObject refused = pay(payment);
        if (refused != null) return refused;
        sent[1] += payment.amount;
        return Router.envelope(null);
    }

    /** Dominims to another user with the transfer's tax: both transactions are checked before either is paid. */
    private synchronized JsonElement transferDominims(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        Payment transfer = decode(userId, request.get("transferTx"));
        Payment tax = decode(userId, request.get("taxTx"));
        String target = request.has("targetId") ? request.get("targetId").getAsString() : "";
        if (transfer == null || tax == null || transfer.to2 != null || tax.to2 != null || !transfer.to.equals(target)) {
            return Router.envelopeError(BAD_TX, "Not signed dominim transfers of this user");
        }
        if (store.user(target) == null || target.equals(userId)) {
            return Router.envelopeError(RECIPIENT_REFUSED, "The recipient takes no transfers");
        }
        if (balance(userId, ASSET_DOMINIM) < transfer.amount || balance(userId, ASSET_NIM) < tax.amount) {
            return Router.envelopeError(NOT_ENOUGH, "Not enough on the account");
        }
        // The tax is paid in nims (the app takes it from the nim balance), though signed with the dominim key.
        pay(new Payment(userId, target, transfer.amount, null, 0, ASSET_DOMINIM));
        pay(new Payment(userId, tax.to, tax.amount, null, 0, ASSET_NIM));
        JsonObject done = new JsonObject();
        done.addProperty("transferId", request.get("transferId").getAsString());
        done.addProperty("targetId", target);
        done.addProperty("yearnimAmount", transfer.amount);
        done.addProperty("taxAmount", tax.amount);
        done.addProperty("createdAt", Router.date(new java.util.Date()));
        done.addProperty("updatedAt", Router.date(new java.util.Date()));
        JsonObject body = new JsonObject();
        body.add("transfer", done);
        return Router.envelope(body);
    }

    /**
     * Dominims bought with nims at MoneyArea's prices: one signed two-way spend of the cost to the sale account and
     * the progressive tax to the tax account; the order is paid at once and the dominims credited.
     */
    private synchronized JsonElement buyDominims(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        Payment payment = decode(userId, request.get("tx"));
        long count = payment == null ? 0 : payment.amount / MoneyArea.COST_NIMS;
        long tax = 0;
        for (int i = 0; i < count; i++) tax += MoneyArea.PROGRESSIVE_TAXES[Math.min(i, MoneyArea.PROGRESSIVE_TAXES.length - 1)];
        if (payment == null || payment.to2 == null || count == 0 || payment.amount != count * MoneyArea.COST_NIMS
                || payment.amount2 != tax || !"dominim-sale".equals(payment.to) || !"dominim-tax".equals(payment.to2)
                || !request.has("orderId")) {
            return Router.envelopeError(BAD_TX, "Not a payment of the dominims' cost and tax");
        }
        JsonObject refused = pay(payment);
        if (refused != null) return refused;
        credit(userId, ASSET_DOMINIM, count);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", request.get("orderId").getAsString());
        order.addProperty("costAmount", payment.amount);
        order.addProperty("taxAmount", tax);
        order.addProperty("status", MoneyArea.PAID);
        order.addProperty("createdAt", Router.date(new java.util.Date()));
        order.addProperty("updatedAt", Router.date(new java.util.Date()));
        JsonObject body = new JsonObject();
        body.add("order", order);
        return Router.envelope(body);
    }

    private void credit(String account, int asset, long amount) {
        JsonObject user = store.user(account);
        if (user == null) {
            ledger.merge(asset + ":" + account, amount, Long::sum);
            return;
        }
        JsonObject balance = user.getAsJsonObject("balance");
        for (String name : asset == ASSET_DOMINIM ? new String[]{"dominims", "dominimAvailable"} : new String[]{"nims"}) {
            balance.addProperty(name, balance.get(name).getAsLong() + amount);
        }
    }

    /** The kind and fields of a transaction in the stand-in library's form, or null when it is not one. */
    private static Object[] fields(String tx) {
        try {
            ByteBuffer in = ByteBuffer.wrap(Base64.getDecoder().decode(tx)).order(ByteOrder.LITTLE_ENDIAN);
            int kind = in.get();
            String layout = LAYOUTS.get(kind);
            if (layout == null) return null;
            Object[] fields = new Object[layout.length() + 1];
            fields[0] = kind;
            for (int i = 0; i < layout.length(); i++) {
                if (layout.charAt(i) == 'l') {
                    fields[i + 1] = in.getLong();
                } else {
                    int length = in.getInt();
                    byte[] bytes = length < 0 ? null : new byte[length];
                    if (bytes != null) in.get(bytes);
                    fields[i + 1] = bytes;
                }
            }
            return in.hasRemaining() ? null : fields;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String text(Object bytes) {
        return new String((byte[]) bytes, StandardCharsets.UTF_8);
    }

    /** An 8-byte little-endian number. */
    static long number(Object bytes) {
        return ByteBuffer.wrap((byte[]) bytes).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }

    private static byte[] reversed(byte[] bytes) {
        byte[] copy = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) copy[i] = bytes[bytes.length - 1 - i];
        return copy;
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
