// Part of the API server stand-in (see ApiServer): balances, dominim prices, cashout and payment orders
// (exchange.api.ExchangeApi; the balance, system-account and yearnim calls of transaction.network.TransactionApi2;
// wallet.api.WalletApi; profile.api.ProfileService's completed cashouts; blockchain's server time). Shapes follow exchange.api.model DominimCostApiModel, CashoutApiModel
// and CashoutOrderApiModel, exchange.api.order OrderResponse/OrdersResponse and DominimExchangeOrderResponse,
// profile CashoutOrdersResponse, transaction.response BalanceResponse and SystemAccountsResponse, wallet.model TransitLock and TransferLock and
// base.data.response.TimeResponse, in the v2.0 envelope (Router.envelope; an error is a head status other than 0).
// The prices and limits are this server's settings; a user's dominims are the balance of the self profile that
// UsersArea serves, and a cashout order holds its dominims until it is canceled; its seller signs its hash. The operators' and merchants' side is
// not rebuilt: a new order waits until approve() finds it a buyer, an order with the seller's card waits (PENDING)
// until settle() pays it out, grantDominims stands for a purchase they credit, and openPaymentOrder for a merchant's
// request to pay (an influencer's or a transfer's order, which the app opens from a chat link); the user pays it with
// a signed nim transfer (wallet/transfers/order, TransactionApi2.transferOrder).
// The transfer's recipient chooser also lists the users nearby (profile.api.ProfileService fetchNearbyUsers, shaped as
// profile.aggregate.NearbyProfilesResponse, no envelope): users whose device's last fix (LocationArea) lies within
// NEARBY_KM of the asked point, nearest first.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoneyArea {
    /** DominimExchangeStatus codes of the app. */
    static final int NEW = 1, PAID = 2, APPROVED = 3, COMPLETED = 4, FAILED = 6, PENDING = 7, CANCELLED = 8;
    /** Error codes the app's cashout screen tells apart (DominimCashoutPresenter). */
    static final int ERROR_FORMAT = 223, ERROR_LIMIT_EXCEEDED = 363;
    /** The server's prices: nims for one dominim and its tax, its price in cents, and the cashout price of one
     *  (whole units; sent in cents). */
    static final long COST_NIMS = 1000, TAX_NIMS = 100, FIAT_CENTS = 500, TRANSFER_TAX = 10;
    static final long[] PROGRESSIVE_TAXES = {100, 150, 200};
    static final int CASHOUT_FIAT = 5;
    /** Dominims one user and (unless the operators set otherwise) all users together may have in open cashout orders. */
    static final int USER_LIMIT = 3, SYSTEM_LIMIT = 100;
    /** Nims a user may send a day, and subscriptions a user may hold. */
    static final int DAILY_LIMIT = 1000, SUBSCRIPTIONS_LIMIT = 10;
    private static final String SUPPORT_USER_ID = "support";
    /** How far (km) the users nearby may be. */
    static final double NEARBY_KM = 50;

    private final Store store;
    private final LocationArea location;
    /** Order id to the order, in the order they were made; each also keeps its owner under "userId". */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Payment order id to the order, in the shape of TransitLock (influencer) or TransferLock (transfer). */
    private final Map<String, JsonObject> paymentOrders = new LinkedHashMap<>();
    private int systemLimit = SYSTEM_LIMIT;

    public MoneyArea(Store store, LocationArea location) {
        this.store = store;
        this.location = location;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/balance", this::balance);
        router.add("GET", "api/v2.0/systemAccounts", call -> Router.envelope(systemAccounts()));
        router.add("GET", "api/v2.0/time", call -> {
            JsonObject time = new JsonObject();
            time.addProperty("ts", System.currentTimeMillis());
            return Router.envelope(time);
        });
        router.add("GET", "api/v2.0/yearnim/cost", this::cost);
        router.add("GET", "api/v2.0/wallet/influencer/order/{orderId}", call -> paymentOrder(call, true));
        router.add("GET", "api/v2.0/wallet/transfers/order/{orderId}", call -> paymentOrder(call, false));
        router.add("GET", "api/v2.0/yearnim/cashout_orders", this::cashoutOrders);
        router.add("GET", "api/v3.0/users/cashout/completed", this::completedCashouts);
        router.add("POST", "api/v2.0/yearnim/cashout", this::createCashout);
        router.add("GET", "api/v2.0/yearnim/cashout/{orderId}", call -> envelope(ownOrder(call)));
        router.add("PUT", "api/v2.0/yearnim/cashout/{orderId}", this::signCashout);
        router.add("PUT", "api/v2.0/yearnim/cashout/{orderId}/cancel", this::cancelCashout);
        router.add("POST", "api/v2.0/yearnim/cashout/{orderId}/sell", this::sellCashout);
        router.add("GET", "api/v2.0/yearnim/exchange/{orderId}", this::exchangeOrder);
        router.add("PUT", "api/v2.0/yearnim/exchange/{orderId}", this::confirmExchange);
        router.add("POST", "api/v2.0/wallet/transfers/order", this::payPaymentOrder);
        router.add("GET", "api/v3.0/users/nearby", this::nearby);
    }

    /**
     * The user pays a payment order locked to them with a signed nim transfer (BlockchainArea pays it): the
     * influencer's amount to its transit account, or the transfer's amount and tax to their accounts. A paid order is
     * closed.
     */
    private JsonElement payPaymentOrder(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        JsonObject order = paymentOrders.get(request.has("orderId") ? request.get("orderId").getAsString() : "");
        if (order == null || !userId.equals(order.get("lockedTo").getAsString())
                || !order.get("lockId").equals(request.get("lockId"))) {
            throw new Router.Failure(404, 404, "No such order");
        }
        BlockchainArea.Payment payment = BlockchainArea.serving().decode(userId, request.get("tx"));
        boolean influencer = order.get("influencer").getAsBoolean();
        if (payment == null || (influencer
                ? payment.to2 != null || !payment.to.equals(order.get("transitAccount").getAsString())
                        || payment.amount != order.get("amount").getAsLong()
                : !order.get("transferAccount").getAsString().equals(payment.to) || payment.amount != order.get("transferAmount").getAsLong()
                        || !order.get("taxAccount").getAsString().equals(payment.to2) || payment.amount2 != order.get("taxAmount").getAsLong())) {
            throw new Router.Failure(400, BlockchainArea.BAD_TX, "Not a payment of this order");
        }
        JsonObject refused = BlockchainArea.serving().pay(payment);
        if (refused != null) throw new Router.Failure(400, BlockchainArea.NOT_ENOUGH, "Not enough on the account");
        paymentOrders.remove(order.get("orderId").getAsString());
        return null;
    }

    /**
     * A merchant asks the user to pay `amount` dominims: through an influencer's transit account, or as a transfer
     * that carries the transfer tax. Returns the order's id; the order locks the amount for an hour.
     */
    public String openPaymentOrder(String userId, boolean influencer, int amount) {
        JsonObject order = new JsonObject();
        String orderId = store.newId();
        order.addProperty("orderId", orderId);
        order.addProperty("lockId", store.newId());
        order.addProperty("lockedTo", userId);
        if (influencer) {
            order.addProperty("transitAccount", "transit-" + orderId);
            order.addProperty("amount", amount);
            order.addProperty("fiatAmount", amount * CASHOUT_FIAT * 100);
        } else {
            order.addProperty("transferAccount", "transfer-" + orderId);
            order.addProperty("transferAmount", amount);
            order.addProperty("taxAccount", "dominim-tax");
            order.addProperty("taxAmount", TRANSFER_TAX);
        }
        order.addProperty("expireAt", Router.date(new Date(System.currentTimeMillis() + 60L * 60 * 1000)));
        order.addProperty("influencer", influencer);
        synchronized (store) {
            paymentOrders.put(orderId, order);
        }
        return orderId;
    }

    /** Gives the user dominims, as the operators do for a purchase paid outside the app. */
    public void grantDominims(String userId, int count) {
        synchronized (store) {
            JsonObject balance = store.user(userId).getAsJsonObject("balance");
            balance.addProperty("dominims", balance.get("dominims").getAsInt() + count);
            balance.addProperty("dominimAvailable", balance.get("dominimAvailable").getAsInt() + count);
        }
    }

    /** Sets how many dominims all users together may have in open cashout orders (the operators' daily budget). */
    public void setSystemLimit(int limit) {
        synchronized (store) {
            systemLimit = limit;
        }
    }

    /** A buyer takes a new order (the operators' step): the seller is then asked for a card. */
    public void approve(String orderId) {
        synchronized (store) {
            JsonObject order = orders.get(orderId);
            if (order != null && order.get("status").getAsInt() == NEW) setStatus(order, APPROVED);
        }
    }

    /** Completes an order whose card was paid out (the operators' step). */
    public void settle(String orderId) {
        synchronized (store) {
            JsonObject order = orders.get(orderId);
            if (order != null && order.get("status").getAsInt() == PENDING) setStatus(order, COMPLETED);
        }
    }

    /** The user's nims; nothing is held, and the day's limit is spent by the nims sent to users (BlockchainArea). */
    private JsonElement balance(Call call) {
        String userId = store.requireUser(call);
        JsonObject balance = store.user(userId).getAsJsonObject("balance");
        JsonObject dailyLimit = new JsonObject();
        dailyLimit.addProperty("amount", BlockchainArea.serving().sentToday(userId));
        dailyLimit.addProperty("limit", DAILY_LIMIT);
        dailyLimit.addProperty("expirationTS", Router.date(nextDay()));
        JsonObject body = new JsonObject();
        body.addProperty("balance", balance.get("nims").getAsLong());
        body.addProperty("hold", 0);
        body.add("dailyLimit", dailyLimit);
        body.addProperty("subscriptionsLimit", SUBSCRIPTIONS_LIMIT);
        return Router.envelope(body);
    }

    /** Users with a last fix within NEARBY_KM of lat/lon, the caller left out, nearest first; a page of `limit` from the offset cursor. */
    private JsonElement nearby(Call call) {
        String userId = store.requireUser(call);
        double lat = Double.parseDouble(call.query("lat")), lon = Double.parseDouble(call.query("lon"));
        List<Object[]> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> fix : location.lastFixes().entrySet()) {
            if (fix.getKey().equals(userId) || store.user(fix.getKey()) == null) continue;
            double km = MarketArea.distanceKm(fix.getValue(), lat, lon);
            if (km <= NEARBY_KM) found.add(new Object[]{fix.getKey(), km});
        }
        found.sort(java.util.Comparator.comparingDouble(entry -> (Double) entry[1]));
        String cursor = call.query("cursor");
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(found.size(), from + (call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"))));
        JsonArray profiles = new JsonArray();
        for (Object[] entry : found.subList(Math.min(from, to), to)) {
            JsonObject user = store.user((String) entry[0]);
            JsonObject profile = new JsonObject();
            profile.add("profile", user.get("profile"));
            profile.add("balances", user.get("balance"));
            profile.addProperty("followers", store.nominatorsOf((String) entry[0]).size());
            profile.addProperty("distance", (Double) entry[1]);
            profile.add("nominations", user.get("nominations"));
            profiles.add(profile);
        }
        JsonObject body = new JsonObject();
        body.addProperty("cursor", to < found.size() ? String.valueOf(to) : "");
        body.add("profiles", profiles);
        return body;
    }

    /** The accounts of the system's own sales (market, feed, music and the rest). */
    private static JsonObject systemAccounts() {
        JsonObject accounts = new JsonObject();
        for (String name : new String[]{"market", "feed", "music", "other"}) accounts.addProperty(name + "Account", "system-" + name);
        return accounts;
    }

    private JsonElement cost(Call call) {
        String userId = store.requireUser(call);
        int userOpen = 0, allOpen = 0, completed = 0, approved = 0;
        for (JsonObject order : orders.values()) {
            int status = order.get("status").getAsInt();
            boolean own = userId.equals(order.get("userId").getAsString());
            if (status == NEW || status == APPROVED || status == FAILED || status == PENDING) {
                allOpen += order.get("yearnimAmount").getAsInt();
                if (own) userOpen += order.get("yearnimAmount").getAsInt();
            }
            if (status == COMPLETED) completed++;
            if (own && status == APPROVED) approved++;
        }
        JsonObject cashout = new JsonObject();
        cashout.addProperty("cost", CASHOUT_FIAT * 100);
        cashout.addProperty("userLimit", Math.max(0, USER_LIMIT - userOpen));
        cashout.addProperty("systemLimit", Math.max(0, systemLimit - allOpen));
        if (allOpen >= systemLimit) cashout.addProperty("systemLimitNextAvailableAt", Router.date(nextDay()));
        cashout.addProperty("totalCompleted", completed);
        cashout.addProperty("userApproved", approved);
        JsonArray taxes = new JsonArray();
        for (long tax : PROGRESSIVE_TAXES) taxes.add(tax);
        JsonObject cost = new JsonObject();
        cost.addProperty("costAmount", COST_NIMS);
        cost.addProperty("taxAmount", TAX_NIMS);
        cost.addProperty("buyAccount", "dominim-sale");
        cost.addProperty("taxAccount", "dominim-tax");
        cost.addProperty("fiatAmount", FIAT_CENTS);
        cost.addProperty("transferTaxAmount", TRANSFER_TAX);
        cost.add("floatingTaxAmounts", taxes);
        for (String name : new String[]{"leasedNow", "leasingLimit", "leasingParts", "leasingTotalCost"}) {
            cost.addProperty(name, 0);
        }
        cost.add("cashout", cashout);
        return Router.envelope(cost);
    }

    /** The user's orders, newest first, a page of `limit` after the order the cursor names; "" ends the list. */
    private JsonElement cashoutOrders(Call call) {
        String userId = store.requireUser(call);
        String cursor = call.query("cursor");
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (userId.equals(order.get("userId").getAsString())) own.add(0, order);
        }
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            while (start < own.size() && !own.get(start).get("orderId").getAsString().equals(cursor)) start++;
            start++;
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(own.size(), start + limit); i++) page.add(shown(own.get(i)));
        JsonObject body = new JsonObject();
        body.add("orders", page);
        boolean more = start + limit < own.size();
        body.addProperty("cursor", more ? own.get(start + limit - 1).get("orderId").getAsString() : "");
        body.addProperty("supportUserId", SUPPORT_USER_ID);
        return Router.envelope(body);
    }

    /** The sellers of completed cashouts, newest first, with when each completed; paged like cashoutOrders. */
    private JsonElement completedCashouts(Call call) {
        store.requireUser(call);
        String cursor = call.query("cursor");
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        List<JsonObject> completed = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("status").getAsInt() == COMPLETED) completed.add(0, order);
        }
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            while (start < completed.size() && !completed.get(start).get("orderId").getAsString().equals(cursor)) start++;
            start++;
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(completed.size(), start + limit); i++) {
            JsonObject seller = store.user(completed.get(i).get("userId").getAsString());
            JsonObject extra = new JsonObject();
            extra.addProperty("completedAt", completed.get(i).get("updatedAt").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("profile", seller.get("profile"));
            entry.add("nominations", seller.get("nominations"));
            entry.add("extra", extra);
            page.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("orders", page);
        boolean more = start + limit < completed.size();
        body.addProperty("cursor", more ? completed.get(start + limit - 1).get("orderId").getAsString() : "");
        return body;
    }

    /** Opens a cashout of `amount` of the user's available dominims, within the user's and the system's limits. */
    private JsonElement createCashout(Call call) {
        String userId = store.requireUser(call);
        JsonObject request = call.json();
        String orderId = request.has("orderId") ? request.get("orderId").getAsString() : "";
        int amount = request.has("amount") ? request.get("amount").getAsInt() : 0;
        if (orderId.isEmpty() || amount <= 0) return Router.envelopeError(ERROR_FORMAT, "orderId and a positive amount are required");
        if (orders.containsKey(orderId)) return Router.envelopeError(ERROR_FORMAT, "Order exists");
        JsonObject balance = store.user(userId).getAsJsonObject("balance");
        JsonObject cashout = ((JsonObject) cost(call)).getAsJsonObject("body").getAsJsonObject("cashout");
        if (amount > balance.get("dominimAvailable").getAsInt() || amount > cashout.get("userLimit").getAsInt()
                || amount > cashout.get("systemLimit").getAsInt()) {
            return Router.envelopeError(ERROR_LIMIT_EXCEEDED, "Cashout limit exceeded");
        }
        balance.addProperty("dominimAvailable", balance.get("dominimAvailable").getAsInt() - amount);
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.addProperty("orderId", orderId);
        order.addProperty("status", NEW);
        order.addProperty("fiatAmount", amount * CASHOUT_FIAT * 100);
        order.addProperty("yearnimAmount", amount);
        order.addProperty("receiptId", store.newId());
        order.addProperty("createdAt", Router.date(new Date()));
        order.addProperty("updatedAt", Router.date(new Date()));
        orders.put(orderId, order);
        return envelope(order);
    }

    /** The seller signs a new order's hash (ConfirmOrderRequest: pubKey and sign, checked for presence); answers the order. */
    private JsonElement signCashout(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject request = call.json();
        if (!request.has("pubKey") || request.get("pubKey").getAsString().isEmpty() || !request.has("sign")
                || request.get("sign").getAsString().isEmpty()) {
            return Router.envelopeError(ERROR_FORMAT, "pubKey and sign are required");
        }
        if (order.get("status").getAsInt() != NEW) return Router.envelopeError(ERROR_FORMAT, "Order is not new");
        return envelope(order);
    }

    /** An order not yet sold (new, paid and in review, or approved) is canceled and gives its dominims back; any other status stays. */
    private JsonElement cancelCashout(Call call) {
        JsonObject order = ownOrder(call);
        int status = order.get("status").getAsInt();
        if (status != NEW && status != PAID && status != APPROVED && status != FAILED) throw new Router.Failure(409, 409, "Order is sold");
        JsonObject balance = store.user(order.get("userId").getAsString()).getAsJsonObject("balance");
        balance.addProperty("dominimAvailable", balance.get("dominimAvailable").getAsInt()
                + order.get("yearnimAmount").getAsInt());
        setStatus(order, CANCELLED);
        return null;
    }

    /** The seller's card (pan, 16 digits) for an approved order; the order then waits for the payout. */
    private JsonElement sellCashout(Call call) {
        JsonObject order = ownOrder(call);
        JsonElement pan = call.json().get("pan");
        if (pan == null || !pan.getAsString().matches("\\d{16}")) return Router.envelopeError(ERROR_FORMAT, "Card number is not valid");
        int status = order.get("status").getAsInt();
        if (status != APPROVED && status != FAILED) return Router.envelopeError(ERROR_FORMAT, "Order is not approved");
        setStatus(order, PENDING);
        return Router.envelope(new JsonObject());
    }

    /** Any cashout order seen from the buying side, with the status it has now. */
    private JsonElement exchangeOrder(Call call) {
        store.requireUser(call);
        JsonObject order = orders.get(call.path("orderId"));
        if (order == null) throw new Router.Failure(404, 404, "No such order");
        JsonObject shown = shown(order);
        shown.addProperty("orderType", 1);
        shown.remove("receiptId");
        JsonObject body = new JsonObject();
        body.add("order", shown);
        return Router.envelope(body);
    }

    /** The payment order of that kind locked to the user. */
    private JsonElement paymentOrder(Call call, boolean influencer) {
        String userId = store.requireUser(call);
        JsonObject order = paymentOrders.get(call.path("orderId"));
        if (order == null || order.get("influencer").getAsBoolean() != influencer
                || !userId.equals(order.get("lockedTo").getAsString())) {
            throw new Router.Failure(404, 404, "No such order");
        }
        JsonObject shown = order.deepCopy();
        shown.remove("influencer");
        return Router.envelope(shown);
    }

    /** The buyer confirms a new order with a signed key (pubKey, sign): the order is paid. */
    private JsonElement confirmExchange(Call call) {
        store.requireUser(call);
        JsonObject order = orders.get(call.path("orderId"));
        if (order == null) throw new Router.Failure(404, 404, "No such order");
        JsonObject request = call.json();
        if (!request.has("pubKey") || request.get("pubKey").getAsString().isEmpty() || !request.has("sign")
                || request.get("sign").getAsString().isEmpty()) {
            return Router.envelopeError(ERROR_FORMAT, "pubKey and sign are required");
        }
        if (order.get("status").getAsInt() != NEW) return Router.envelopeError(ERROR_FORMAT, "Order is not new");
        setStatus(order, PAID);
        return exchangeOrder(call);
    }

    /** The hash the seller and the buyer sign: SHA-256 over the order's id and amounts, in hex. */
    private static String hash(JsonObject order) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest((order.get("orderId").getAsString()
                    + ":" + order.get("yearnimAmount") + ":" + order.get("fiatAmount")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject ownOrder(Call call) {
        JsonObject order = orders.get(call.path("orderId"));
        if (order == null || !order.get("userId").getAsString().equals(store.requireUser(call))) {
            throw new Router.Failure(404, 404, "No such order");
        }
        return order;
    }

    private static JsonObject envelope(JsonObject order) {
        JsonObject body = new JsonObject();
        body.add("order", shown(order));
        return Router.envelope(body);
    }

    /** The order as the app sees it, without its owner, with the hash that its seller and its buyer sign. */
    private static JsonObject shown(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("userId");
        copy.addProperty("hash", hash(order));
        return copy;
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("updatedAt", Router.date(new Date()));
    }


    private static Date nextDay() {
        long day = 24L * 60 * 60 * 1000;
        return new Date((System.currentTimeMillis() / day + 1) * day);
    }
}
