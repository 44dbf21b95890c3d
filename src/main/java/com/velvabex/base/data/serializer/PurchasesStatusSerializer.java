/*
 * Maps PurchaseStatus to and from the integer codes 1 through 6, which follow the enum's order
 * from PURCHASED to RETURN. Reading turns any other integer, including 0 or a negative number,
 * into NONE. Writing has no case for NONE, so for NONE the switch falls through and the method
 * returns null.
 */
package com.velvabex.base.data.serializer;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@Keep
public class PurchasesStatusSerializer implements JsonDeserializer<PurchaseStatus>, JsonSerializer<PurchaseStatus> {
    /**
     * These are fixed codes, not enum ordinals. PURCHASED has both ordinal 1 and code 1 only
     * because NONE is declared first, so reordering the enum leaves the wire values unchanged.
     */
    private static final int PURCHASED = 1;
    private static final int PAID = 2;
    private static final int USED = 3;
    private static final int EXPIRED = 4;
    private static final int CANCELED = 5;
    private static final int RETURN = 6;

    @Override
    public PurchaseStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt is called whatever the element holds, so a non-numeric element fails here
        // before the switch is reached.
        int jsonPrimitive = json.getAsInt();
        switch (jsonPrimitive) {
            case PURCHASED:
                return PurchaseStatus.PURCHASED;
            case PAID:
                return PurchaseStatus.PAID;
            case USED:
                return PurchaseStatus.USED;
            case EXPIRED:
                return PurchaseStatus.EXPIRED;
            case CANCELED:
                return PurchaseStatus.CANCELED;
            case RETURN:
                return PurchaseStatus.RETURN;
            default:
                return PurchaseStatus.NONE;
        }
    }

    @Override
    public JsonElement serialize(PurchaseStatus src, Type typeOfSrc, JsonSerializationContext context) {
        // A null src throws at this switch, as switching on a null enum always does.
        switch (src) {
            case PURCHASED:
                return new JsonPrimitive(PURCHASED);
            case PAID:
                return new JsonPrimitive(PAID);
            case USED:
                return new JsonPrimitive(USED);
            case EXPIRED:
                return new JsonPrimitive(EXPIRED);
            case CANCELED:
                return new JsonPrimitive(CANCELED);
            case RETURN:
                return new JsonPrimitive(RETURN);
        }
        return null;
    }
}
