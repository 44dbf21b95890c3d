// Part of the API server stand-in (see ApiServer): the market (goods.data.remote.GoodsService) and the dominim store's
// catalogue and orders (purchase.api.PurchaseService). Shapes follow goods.data.response (IngressSettings, OffersPage-,
// OffersResult-, OfferParticipation-, Purchasers-, Purchases-, CommentsPage-, PhotoPageResponse, PurchaseResponse,
// MerchantWithdrawalResponse) with the api models of goods.data.response.model, goods.entity.CommentEntity and
// goods.domain.model.PhotoItem, and purchase.response/purchase.api.model; every answer is the v2.0 envelope.
// Merchants, their offers, users' photos and the store's products are entered by the market's owners (addMerchant,
// addOffer, addPhoto, addProduct); an offer is bought, and the market's entry fee paid, with a signed nim transfer
// (transaction.network.TransactionApi2 buyMarketOffer, buyMarketAccess) that BlockchainArea pays: the offer's price to
// its merchant, the fee to the market's account. recordPurchase and recordIngressPaid enter them as paid elsewhere. Store tokens (Play billing) can't be verified here, so orders are only listed.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MarketArea {
    /** The status the app reads as "no market here" (GoodsRepositoryImpl) and as "offer/merchant unavailable". */
    static final int NO_MARKET = 8;
    static final int UNAVAILABLE = 237;
    static final int NOT_FOUND = 404;
    /** Offer.OfferType.LOTTERY; PurchasesStatusSerializer's PURCHASED. */
    public static final int LOTTERY = 3;
    private static final int PURCHASED = 1;
    /** How far from a merchant the market is open, in kilometres. */
    private static final double MARKET_RADIUS_KM = 50;

    private static MarketArea serving;

    private final Store store;
    private final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();
    /** Purchase id to the purchase, with the buyer's id under "userId" (left out of answers). */
    private final Map<String, JsonObject> purchases = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> photos = new LinkedHashMap<>();
    private final Set<String> ingressPaid = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
    private int ingressCost = 10;
    /** The market's account, as MoneyArea's systemAccounts names it: the entry fee is paid to it. */
    private static final String MARKET_ACCOUNT = "system-market";
    private final BlockchainArea chain;

    public MarketArea(Store store, BlockchainArea chain) {
        this.store = store;
        this.chain = chain;
        serving = this;
    }

    /** The market of the server started last in this class loader (one per test sandbox). */
    public static MarketArea serving() {
        return serving;
    }

    public void register(Router router) {
        router.add("GET", "api/v2.0/market/access", this::access);
        router.add("GET", "api/v2.0/market/offers/nearby", this::nearby);
        router.add("GET", "api/v2.0/market/offers/merchant/{merchantId}", this::merchantOffers);
        router.add("GET", "api/v2.0/market/offer/get/{offerId}", this::offer);
        router.add("GET", "api/v2.0/market/offer/purchasers/{offerId}", this::purchasers);
        router.add("GET", "api/v2.0/market/merchant/{merchantId}", this::merchant);
        router.add("POST", "api/v2.0/market/merchants/report", call -> report(call, "merchantId", merchants));
        router.add("POST", "api/v2.0/market/offer/report", call -> report(call, "offerId", offers));
        router.add("PUT", "api/v2.0/market/merchants/share", call -> share(call, "merchantId", merchants));
        router.add("PUT", "api/v2.0/market/offers/share", call -> share(call, "offerId", offers));
        router.add("GET", "api/v2.0/market/offer/comments/{offerId}", this::comments);
        router.add("PUT", "api/v2.0/market/offer/comment/{offerId}", this::addComment);
        router.add("PUT", "api/v2.0/market/offer/comment_list_remove", this::removeComments);
        router.add("GET", "api/v2.0/market/purchases/self", this::ownPurchases);
        router.add("GET", "api/v2.0/market/purchase/get/{purchaseId}", this::purchase);
        router.add("GET", "api/v2.0/users/photos/get/{userId}", this::photos);
        router.add("GET", "api/v2.0/yearnim/buy/inapp/products", this::products);
        router.add("GET", "api/v2.0/yearnim/orders", this::orders);
        router.add("POST", "api/v2.0/market/access/buy", this::buyAccess);
        router.add("POST", "api/v2.0/market/offer/buy/{offerId}", this::buyOffer);
    }

    /** The entry fee, paid once: a signed transfer of the fee to the market's account. */
    private synchronized JsonElement buyAccess(Call call) {
        String userId = store.requireUser(call);
        BlockchainArea.Payment payment = chain.decode(userId, call.json().get("tx"));
        if (payment == null || !MARKET_ACCOUNT.equals(payment.to) || payment.amount != ingressCost || payment.to2 != null) {
            return Router.envelopeError(BlockchainArea.BAD_TX, "Not the market's entry fee");
        }
        if (ingressPaid.contains(userId)) return Router.envelope(null);
        JsonObject refused = chain.pay(payment);
        if (refused != null) return refused;
        ingressPaid.add(userId);
        return Router.envelope(null);
    }

    /** One piece of an offer on sale, paid with a signed transfer of its price to its merchant. */
    private synchronized JsonElement buyOffer(Call call) {
        String userId = store.requireUser(call);
        JsonObject offer = offers.get(call.path("offerId"));
        if (offer == null || offer.get("availableCount").getAsInt() == 0) {
            return Router.envelopeError(UNAVAILABLE, "Offer is not available");
        }
        BlockchainArea.Payment payment = chain.decode(userId, call.json().get("tx"));
        if (payment == null || !offer.get("merchantId").getAsString().equals(payment.to) || payment.to2 != null
                || payment.amount != offer.get("price").getAsInt()) {
            return Router.envelopeError(BlockchainArea.BAD_TX, "Not a payment of the offer's price to its merchant");
        }
        JsonObject refused = chain.pay(payment);
        if (refused != null) return refused;
        JsonObject body = new JsonObject();
        body.add("purchase", purchaseView(purchases.get(recordPurchase(userId, offer.get("offerId").getAsString()))));
        return Router.envelope(body);
    }

    // ---- what the market's owners and the money area enter ----

    public synchronized String addMerchant(String displayName, double lat, double lon) {
        JsonObject merchant = new JsonObject();
        String id = store.newId();
        merchant.addProperty("merchantId", id);
        merchant.addProperty("displayName", displayName);
        merchant.addProperty("avatarUrl", "");
        merchant.addProperty("description", "");
        merchant.addProperty("phone", "");
        merchant.addProperty("address", "");
        merchant.addProperty("webSite", "");
        merchant.addProperty("lat", lat);
        merchant.addProperty("lon", lon);
        merchant.addProperty("createdAt", Router.date(new Date()));
        merchant.addProperty("updatedAt", Router.date(new Date()));
        merchant.addProperty("isVerified", true);
        merchants.put(id, merchant);
        return id;
    }

    /** An offer of the merchant, on sale for a week from now; offerType 3 makes it a lottery. */
    public synchronized String addOffer(String merchantId, String displayName, int offerType, int price, int count) {
        JsonObject merchant = merchants.get(merchantId);
        JsonObject offer = new JsonObject();
        String id = store.newId();
        Date now = new Date();
        offer.addProperty("offerId", id);
        offer.addProperty("edition", 1);
        offer.addProperty("activeEdition", 1);
        offer.addProperty("offerType", offerType);
        offer.addProperty("claimType", offerType);
        offer.addProperty("discountType", 1);
        offer.addProperty("displayName", displayName);
        offer.addProperty("avatarUrl", "");
        offer.addProperty("annotation", displayName);
        offer.add("photos", new JsonArray());
        offer.addProperty("description", displayName);
        offer.addProperty("price", price);
        offer.addProperty("totalCount", count);
        offer.addProperty("availableCount", count);
        offer.addProperty("createdAt", Router.date(now));
        offer.addProperty("updatedAt", Router.date(now));
        offer.addProperty("startedAt", Router.date(now));
        offer.addProperty("expireAt", Router.date(new Date(now.getTime() + TimeUnit.DAYS.toMillis(7))));
        offer.addProperty("purchaseExpirePeriod", 30);
        offer.addProperty("comments", 0);
        offer.addProperty("lat", merchant.get("lat").getAsDouble());
        offer.addProperty("lon", merchant.get("lon").getAsDouble());
        offer.addProperty("status", 0);
        offer.addProperty("merchantId", merchantId);
        if (offerType == LOTTERY) {
            JsonObject lottery = new JsonObject();
            lottery.addProperty("drawType", 1);
            lottery.addProperty("fullPriceNims", (long) price * count);
            // The same full price in euro cents, at the dominim's price: COST_NIMS nims for FIAT_CENTS.
            lottery.addProperty("fullPriceFiat", (long) price * count * MoneyArea.FIAT_CENTS / MoneyArea.COST_NIMS);
            lottery.addProperty("winner", "");
            offer.add("lottery", lottery);
        }
        offers.put(id, offer);
        return id;
    }

    /** The market's side of a paid transfer: the user owns one piece of the offer, with a code to show the merchant. */
    public synchronized String recordPurchase(String userId, String offerId) {
        JsonObject offer = offers.get(offerId);
        int available = offer.get("availableCount").getAsInt();
        if (available == 0) throw new IllegalStateException("sold out");
        JsonObject purchase = new JsonObject();
        String id = store.newId();
        Date now = new Date();
        offer.addProperty("availableCount", available - 1);
        offer.addProperty("updatedAt", Router.date(now));
        purchase.addProperty("purchaseId", id);
        purchase.addProperty("userId", userId);
        purchase.addProperty("offerId", offerId);
        purchase.addProperty("edition", offer.get("edition").getAsInt());
        purchase.addProperty("cost", offer.get("price").getAsInt());
        purchase.addProperty("verificationCode", id.substring(0, 8).toUpperCase());
        purchase.addProperty("purchaseInfo", "");
        purchase.addProperty("status", PURCHASED);
        purchase.addProperty("createdAt", Router.date(now));
        purchase.addProperty("updatedAt", Router.date(now));
        purchase.addProperty("expireAt", Router.date(new Date(now.getTime()
                + TimeUnit.DAYS.toMillis(offer.get("purchaseExpirePeriod").getAsInt()))));
        purchases.put(id, purchase);
        return id;
    }

    public synchronized void recordIngressPaid(String userId) {
        ingressPaid.add(userId);
    }

    public synchronized void addPhoto(String userId, String url, String caption) {
        JsonObject photo = new JsonObject();
        photo.addProperty("photoId", store.newId());
        photo.addProperty("url", url);
        photo.addProperty("caption", caption);
        photos.computeIfAbsent(userId, k -> new ArrayList<>()).add(photo);
    }

    public synchronized void addProduct(int storeId, String productId, int productType, int quantity) {
        JsonObject product = new JsonObject();
        product.addProperty("storeId", storeId);
        product.addProperty("productId", productId);
        product.addProperty("productType", productType);
        product.addProperty("quantity", quantity);
        products.add(product);
    }

    /** The reports sent so far, as the app sent them. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    // ---- endpoints ----

    /** Open where a merchant is within the radius; the entry is paid once per user. */
    private synchronized JsonElement access(Call call) {
        String userId = store.requireUser(call);
        double lat = number(call, "lat"), lon = number(call, "lon");
        boolean near = merchants.values().stream().anyMatch(m -> distanceKm(m, lat, lon) <= MARKET_RADIUS_KM);
        if (!near) return Router.envelopeError(NO_MARKET, "No market here");
        JsonObject body = new JsonObject();
        body.addProperty("ingressPaid", ingressPaid.contains(userId));
        body.addProperty("ingressCost", ingressCost);
        return Router.envelope(body);
    }

    /**
     * Offers on sale within the market's radius, nearest first; type and discountType filter. The cursor is an offset,
     * "" after the last page (base.domain.model.Cursor reads a missing one as "nothing loaded yet").
     */
    private synchronized JsonElement nearby(Call call) {
        store.requireUser(call);
        double lat = number(call, "lat"), lon = number(call, "lon");
        String type = call.query("type"), discount = call.query("discountType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject offer : offers.values()) {
            JsonObject merchant = merchants.get(offer.get("merchantId").getAsString());
            if (distanceKm(merchant, lat, lon) > MARKET_RADIUS_KM) continue;
            if (type != null && !type.equals(offer.get("offerType").getAsString())) continue;
            if (discount != null && !discount.equals(offer.get("discountType").getAsString())) continue;
            found.add(offer);
        }
        found.sort(Comparator.comparingDouble(o -> distanceKm(merchants.get(o.get("merchantId").getAsString()), lat, lon)));
        int from = call.query("cursor") == null ? 0 : Integer.parseInt(call.query("cursor"));
        int limit = integer(call, "limit", 20);
        int to = Math.min(found.size(), from + limit);
        JsonArray page = new JsonArray();
        for (JsonObject offer : found.subList(Math.min(from, to), to)) page.add(offerView(offer));
        JsonObject body = new JsonObject();
        body.add("offers", page);
        body.addProperty("hasMore", to < found.size());
        body.addProperty("cursor", to < found.size() ? String.valueOf(to) : "");
        body.addProperty("total", found.size());
        return Router.envelope(body);
    }

    private synchronized JsonElement merchantOffers(Call call) {
        store.requireUser(call);
        String merchantId = call.path("merchantId");
        if (!merchants.containsKey(merchantId)) return Router.envelopeError(UNAVAILABLE, "Merchant is not available");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject offer : offers.values()) {
            if (offer.get("merchantId").getAsString().equals(merchantId)) own.add(offer);
        }
        int from = integer(call, "offset", 0), to = Math.min(own.size(), from + integer(call, "limit", 20));
        JsonArray page = new JsonArray();
        for (JsonObject offer : own.subList(Math.min(from, to), to)) page.add(offerView(offer));
        JsonObject body = new JsonObject();
        body.add("offers", page);
        body.addProperty("hasMore", to < own.size());
        body.addProperty("total", own.size());
        return Router.envelope(body);
    }

    /** The offer with whether the caller bought it, its buyers and how many pieces were sold. */
    private synchronized JsonElement offer(Call call) {
        String userId = store.requireUser(call);
        JsonObject offer = offers.get(call.path("offerId"));
        if (offer == null) return Router.envelopeError(UNAVAILABLE, "Offer is not available");
        JsonArray buyers = new JsonArray();
        boolean participant = false;
        for (JsonObject purchase : purchasesOf(offer)) {
            participant |= purchase.get("userId").getAsString().equals(userId);
            buyers.add(profile(purchase.get("userId").getAsString()));
        }
        JsonObject body = new JsonObject();
        body.add("offer", offerView(offer));
        body.addProperty("isParticipant", participant);
        body.add("purchasers", buyers);
        body.addProperty("withdrawnInfinims", buyers.size());
        return Router.envelope(body);
    }

    /** Buyers of the offer, newest first, a page of limit after the cursor (an offset; "" once the last page is sent). */
    private synchronized JsonElement purchasers(Call call) {
        store.requireUser(call);
        JsonObject offer = offers.get(call.path("offerId"));
        if (offer == null) return Router.envelopeError(UNAVAILABLE, "Offer is not available");
        List<JsonObject> bought = purchasesOf(offer);
        java.util.Collections.reverse(bought);
        int from = parseOr(call.query("cursor"), 0), to = Math.min(bought.size(), from + integer(call, "limit", 20));
        JsonArray page = new JsonArray();
        for (JsonObject purchase : bought.subList(Math.min(from, to), to)) {
            JsonObject purchaser = new JsonObject();
            purchaser.add("profile", profile(purchase.get("userId").getAsString()));
            purchaser.add("purchasedAt", purchase.get("createdAt"));
            page.add(purchaser);
        }
        JsonObject body = new JsonObject();
        body.add("purchasers", page);
        body.addProperty("hasMore", to < bought.size());
        body.addProperty("cursor", to < bought.size() ? String.valueOf(to) : "");
        body.addProperty("total", bought.size());
        return Router.envelope(body);
    }

    private synchronized JsonElement merchant(Call call) {
        store.requireUser(call);
        JsonObject merchant = merchants.get(call.path("merchantId"));
        if (merchant == null) return Router.envelopeError(UNAVAILABLE, "Merchant is not available");
        int sold = 0;
        for (JsonObject purchase : purchases.values()) {
            JsonObject offer = offers.get(purchase.get("offerId").getAsString());
            if (offer.get("merchantId").getAsString().equals(merchant.get("merchantId").getAsString())) sold++;
        }
        JsonObject body = new JsonObject();
        body.add("merchant", merchant);
        body.addProperty("withdrawnInfinims", sold);
        return Router.envelope(body);
    }

    private synchronized JsonElement report(Call call, String idName, Map<String, JsonObject> known) {
        String userId = store.requireUser(call);
        JsonObject report = call.json();
        if (!report.has(idName) || !known.containsKey(report.get(idName).getAsString())) {
            return Router.envelopeError(UNAVAILABLE, "Nothing to report");
        }
        report.addProperty("userId", userId);
        reports.add(report);
        return Router.envelope(null);
    }

    private synchronized JsonElement share(Call call, String idName, Map<String, JsonObject> known) {
        String userId = store.requireUser(call);
        JsonObject share = call.json();
        if (!share.has(idName) || !known.containsKey(share.get(idName).getAsString())) {
            return Router.envelopeError(UNAVAILABLE, "Nothing to share");
        }
        share.addProperty("userId", userId);
        shares.add(share);
        return Router.envelope(null);
    }

    private synchronized JsonElement comments(Call call) {
        store.requireUser(call);
        String offerId = call.path("offerId");
        if (!offers.containsKey(offerId)) return Router.envelopeError(UNAVAILABLE, "Offer is not available");
        List<JsonObject> all = comments.getOrDefault(offerId, new ArrayList<>());
        int from = integer(call, "offset", 0), to = Math.min(all.size(), from + integer(call, "limit", 20));
        JsonArray page = new JsonArray();
        for (JsonObject comment : all.subList(Math.min(from, to), to)) page.add(comment);
        JsonObject body = new JsonObject();
        body.add("comments", page);
        body.addProperty("hasMore", to < all.size());
        return Router.envelope(body);
    }

    /** A new comment by the caller, newest first; the text is required. */
    private synchronized JsonElement addComment(Call call) {
        String userId = store.requireUser(call);
        String offerId = call.path("offerId");
        JsonObject offer = offers.get(offerId);
        if (offer == null) return Router.envelopeError(UNAVAILABLE, "Offer is not available");
        JsonObject request = call.json();
        if (!request.has("text") || request.get("text").getAsString().trim().isEmpty()) {
            return Router.envelopeError(400, "text is required");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", store.newId());
        comment.addProperty("offerId", offerId);
        comment.addProperty("createdAt", Router.date(new Date()));
        comment.addProperty("text", request.get("text").getAsString());
        comment.add("profile", profile(userId));
        comments.computeIfAbsent(offerId, k -> new ArrayList<>()).add(0, comment);
        offer.addProperty("comments", comments.get(offerId).size());
        JsonObject body = new JsonObject();
        body.add("comment", comment);
        return Router.envelope(body);
    }

    /** Removes those of the listed comments that the caller wrote. */
    private synchronized JsonElement removeComments(Call call) {
        String userId = store.requireUser(call);
        Set<String> ids = new HashSet<>();
        for (JsonElement id : call.json().getAsJsonArray("commentIds")) ids.add(id.getAsString());
        for (Map.Entry<String, List<JsonObject>> entry : comments.entrySet()) {
            entry.getValue().removeIf(c -> ids.contains(c.get("commentId").getAsString())
                    && c.getAsJsonObject("profile").get("userId").getAsString().equals(userId));
            offers.get(entry.getKey()).addProperty("comments", entry.getValue().size());
        }
        return Router.envelope(null);
    }

    /** The caller's purchases, newest first. */
    private synchronized JsonElement ownPurchases(Call call) {
        String userId = store.requireUser(call);
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject purchase : purchases.values()) {
            if (purchase.get("userId").getAsString().equals(userId)) own.add(0, purchase);
        }
        int from = integer(call, "offset", 0), to = Math.min(own.size(), from + integer(call, "limit", 20));
        JsonArray page = new JsonArray();
        for (JsonObject purchase : own.subList(Math.min(from, to), to)) page.add(purchaseView(purchase));
        JsonObject body = new JsonObject();
        body.add("purchases", page);
        body.addProperty("hasMore", to < own.size());
        return Router.envelope(body);
    }

    /** One of the caller's own purchases; another user's is not found. */
    private synchronized JsonElement purchase(Call call) {
        String userId = store.requireUser(call);
        JsonObject purchase = purchases.get(call.path("purchaseId"));
        if (purchase == null || !purchase.get("userId").getAsString().equals(userId)) {
            return Router.envelopeError(NOT_FOUND, "Purchase not found");
        }
        JsonObject body = new JsonObject();
        body.add("purchase", purchaseView(purchase));
        return Router.envelope(body);
    }

    private synchronized JsonElement photos(Call call) {
        store.requireUser(call);
        List<JsonObject> all = photos.getOrDefault(call.path("userId"), new ArrayList<>());
        int from = integer(call, "offset", 0), to = Math.min(all.size(), from + integer(call, "limit", 20));
        JsonArray page = new JsonArray();
        for (JsonObject photo : all.subList(Math.min(from, to), to)) page.add(photo);
        JsonObject body = new JsonObject();
        body.add("photos", page);
        body.addProperty("hasMore", to < all.size());
        return Router.envelope(body);
    }

    private synchronized JsonElement products(Call call) {
        store.requireUser(call);
        JsonArray list = new JsonArray();
        products.forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("products", list);
        return Router.envelope(body);
    }

    /** The caller's store orders of the asked type; none are made here (see the header). */
    private synchronized JsonElement orders(Call call) {
        String userId = store.requireUser(call);
        String type = call.query("orderType");
        JsonArray list = new JsonArray();
        for (JsonObject order : orders.getOrDefault(userId, new ArrayList<>())) {
            if (type == null || type.equals(order.get("orderType").getAsString())) list.add(order);
        }
        JsonObject body = new JsonObject();
        body.add("orders", list);
        body.addProperty("hasMore", false);
        return Router.envelope(body);
    }

    // ---- shapes ----

    /** The offer as the app reads it: its merchant inside, its lottery's winner once every piece is sold. */
    private JsonObject offerView(JsonObject offer) {
        JsonObject view = offer.deepCopy();
        view.remove("merchantId");
        view.add("merchant", merchants.get(offer.get("merchantId").getAsString()));
        List<JsonObject> bought = purchasesOf(offer);
        view.addProperty("views", bought.size());
        if (view.has("lottery") && offer.get("availableCount").getAsInt() == 0 && !bought.isEmpty()) {
            // The draw: every sold piece is one chance.
            String winner = bought.get(Math.floorMod(offer.get("offerId").getAsString().hashCode(), bought.size()))
                    .get("userId").getAsString();
            view.getAsJsonObject("lottery").addProperty("winner", winner);
        }
        return view;
    }

    private JsonObject purchaseView(JsonObject purchase) {
        JsonObject view = purchase.deepCopy();
        view.remove("userId");
        view.add("offer", offerView(offers.get(view.remove("offerId").getAsString())));
        return view;
    }

    private List<JsonObject> purchasesOf(JsonObject offer) {
        List<JsonObject> bought = new ArrayList<>();
        for (JsonObject purchase : purchases.values()) {
            if (purchase.get("offerId").getAsString().equals(offer.get("offerId").getAsString())) bought.add(purchase);
        }
        return bought;
    }

    /** A user as the market shows one (PurchaserProfileApiModel, CommentProfileEntity). */
    private JsonObject profile(String userId) {
        JsonObject user = store.user(userId) == null ? null : store.user(userId).getAsJsonObject("profile");
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", userId);
        for (String name : new String[]{"displayName", "nickName", "avatarUrl", "profileType", "userLevel"}) {
            if (user != null && user.has(name)) profile.add(name, user.get(name));
        }
        return profile;
    }


    /** The great-circle distance in km from a place with "lat" and "lon" (a merchant, a device's fix) to lat/lon. */
    static double distanceKm(JsonObject place, double lat, double lon) {
        double lat1 = Math.toRadians(place.get("lat").getAsDouble()), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLon = Math.toRadians(lon - place.get("lon").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(Call call, String name) {
        String value = call.query(name);
        if (value == null) throw new Router.Failure(400, 400, name + " is required");
        return Double.parseDouble(value);
    }

    private static int integer(Call call, String name, int otherwise) {
        return parseOr(call.query(name), otherwise);
    }

    private static int parseOr(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }
}
