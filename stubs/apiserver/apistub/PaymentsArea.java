// Part of the API server stand-in (see ApiServer): payments that partner apps ask users to make by QR code
// (qrscaner.network.PaymentApi). Shapes follow qrscaner.model LockedPaymentEntity, PaymentEntity and
// PaymentActionRequest. The partner's side, which creates a payment, is no part of the app: newPayment stands for it.
// Opening a payment locks it for the user who opened it; the lock's holder may cancel it.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class PaymentsArea {
    private final Store store;
    /** Payment id to {payment: PaymentEntity, stage, lockId, lockedBy, walletId}. */
    private final Map<String, JsonObject> payments = new HashMap<>();

    public PaymentsArea(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.add("POST", "api/v3.0/payments/{paymentId}/locked", this::lock);
        router.add("POST", "api/v3.0/payments/{paymentId}/canceled", this::cancel);
    }

    /** A partner app asks for a payment; the id is what its QR code carries after "pid=". */
    public String newPayment(String appName, long nims, String comment, String partnerTxId) {
        JsonObject payment = new JsonObject();
        payment.addProperty("appName", appName);
        payment.addProperty("comment", comment);
        payment.addProperty("createdAt", Router.date(new Date()));
        payment.addProperty("nims", nims);
        payment.addProperty("type", "purchase");
        payment.addProperty("partner_tx_id", partnerTxId);
        JsonObject entry = new JsonObject();
        entry.add("payment", payment);
        entry.addProperty("stage", "created");
        entry.addProperty("walletId", store.newId());
        String paymentId = store.newId();
        synchronized (store) {
            payments.put(paymentId, entry);
        }
        return paymentId;
    }

    /** created, locked or canceled; null for an unknown payment. */
    public String stageOf(String paymentId) {
        synchronized (store) {
            JsonObject entry = payments.get(paymentId);
            return entry == null ? null : entry.get("stage").getAsString();
        }
    }

    private JsonObject entry(String paymentId) {
        JsonObject entry = payments.get(paymentId);
        if (entry == null) throw new Router.Failure(404, 404, "Payment not found");
        return entry;
    }

    /** Locks a created payment for the caller; the holder may open it again, anyone else is refused. */
    private JsonElement lock(Call call) {
        String userId = store.requireUser(call);
        JsonObject entry = entry(call.path("paymentId"));
        String stage = entry.get("stage").getAsString();
        if (stage.equals("canceled")) throw new Router.Failure(400, 4, "Payment is canceled");
        if (stage.equals("locked") && !entry.get("lockedBy").getAsString().equals(userId)) {
            throw new Router.Failure(400, 4, "Payment is locked by another user");
        }
        if (stage.equals("created")) {
            entry.addProperty("stage", "locked");
            entry.addProperty("lockId", store.newId());
            entry.addProperty("lockedBy", userId);
        }
        JsonObject locked = new JsonObject();
        locked.addProperty("lockId", entry.get("lockId").getAsString());
        locked.addProperty("applicationWalletId", entry.get("walletId").getAsString());
        locked.add("paymentEntity", entry.get("payment"));
        locked.addProperty("stage", "locked");
        return locked;
    }

    /** Only the lock's holder, naming the lock, cancels the payment. */
    private JsonElement cancel(Call call) {
        String userId = store.requireUser(call);
        JsonObject entry = entry(call.path("paymentId"));
        JsonElement lockId = call.json().get("lockId");
        if (!entry.get("stage").getAsString().equals("locked") || lockId == null || lockId.isJsonNull()
                || !lockId.getAsString().equals(entry.get("lockId").getAsString())
                || !entry.get("lockedBy").getAsString().equals(userId)) {
            throw new Router.Failure(400, 4, "Payment is not locked by this lock");
        }
        entry.addProperty("stage", "canceled");
        return null;
    }
}
