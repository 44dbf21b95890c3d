/*
 * Gson adapter that converts PurchaseStatus to and from the integer codes 1 to 6, using two
 * hand-written switches rather than any value stored on the enum. deserialize and serialize only
 * forward to the public named methods, ignoring the type and context arguments. Codes and
 * constants must be kept in step across both switches; a status missing from them reads back as
 * NONE and is written as null.
 */
package com.velvabex.modules;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velvabex.models.PurchaseStatus;

import java.lang.reflect.Type;

/**
 * Serializer for {@link com.velvabex.models.PurchaseStatus}. If serializer comes across
 * an unknown status, it automatically assigns it to {@link PurchaseStatus}.NONE status
 */
public class PurchasesStatusSerializer
        implements JsonDeserializer<PurchaseStatus>,
                   JsonSerializer<PurchaseStatus> {

    @Override
    public PurchaseStatus deserialize(final JsonElement json,
                                      final Type typeOfT,
                                      final JsonDeserializationContext context)
            throws JsonParseException {
        return deserializePurchaseStatus(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(final PurchaseStatus src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        return serializePurchaseStatus(src, typeOfSrc, context);
    }

    public PurchaseStatus deserializePurchaseStatus(final JsonElement json,
                                                    final Type typeOfT,
                                                    final JsonDeserializationContext context)
            throws JsonParseException {

        // Non-numeric JSON makes getAsInt throw before the switch is reached.
        final int value = json.getAsInt();
        switch (value) {
            case 1:
                return PurchaseStatus.PURCHASED;
            case 2:
                return PurchaseStatus.PAID;
            case 3:
                return PurchaseStatus.USED;
            case 4:
                return PurchaseStatus.EXPIRED;
            case 5:
                return PurchaseStatus.CANCELED;
            case 6:
                return PurchaseStatus.RETURN;
            // Any other code, including 0 and negatives, maps to NONE. For example, a code 9 reads
            // as NONE, and the original number is lost.
            default:
                return PurchaseStatus.NONE;

        }
    }

    public JsonElement serializePurchaseStatus(final PurchaseStatus src,
                                               final Type typeOfSrc,
                                               final JsonSerializationContext context) {


        // Switching on a null enum value throws NullPointerException, so src must be non-null.
        switch (src) {
            case PURCHASED:
                return new JsonPrimitive(1);
            case PAID:
                return new JsonPrimitive(2);
            case USED:
                return new JsonPrimitive(3);
            case EXPIRED:
                return new JsonPrimitive(4);
            case CANCELED:
                return new JsonPrimitive(5);
            case RETURN:
                return new JsonPrimitive(6);
            // NONE reaches this branch because it has no case, so it is written as null rather
            // than as a number.
            default:
                return null;
        }
    }
}
