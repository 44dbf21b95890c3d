/*
 * Maps Gender to and from integer codes: 1 for male, 2 for female, 0 for other, and 3 written for
 * UNSET. Reading falls back to UNSET for any code the three checks do not match, so 3 and an
 * unknown code such as 7 both read back as UNSET.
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
public class GenderSerializer implements JsonDeserializer<Gender>, JsonSerializer<Gender> {
    private static final int FEMALE = 2;
    private static final int MALE = 1;
    private static final int OTHER = 0;

    @Override
    public Gender deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        int jsonPrimitive = json.getAsInt();
        if (jsonPrimitive == FEMALE) {
            return Gender.FEMALE;
        } else if (jsonPrimitive == MALE) {
            return Gender.MALE;
        } else if (jsonPrimitive == OTHER) {
            return Gender.OTHER;
        }
        return Gender.UNSET;
    }

    @Override
    public JsonElement serialize(Gender src, Type typeOfSrc, JsonSerializationContext context) {
        switch (src) {
            case MALE:
                return new JsonPrimitive(MALE);
            case FEMALE:
                return new JsonPrimitive(FEMALE);
            case OTHER:
                return new JsonPrimitive(OTHER);
            case UNSET:
                // UNSET has no named constant. The value 3 only works because it matches none of
                // the three checks in deserialize, which lets a written UNSET read back as UNSET.
                return new JsonPrimitive(3);
        }
        // This is reached only by a Gender value without a case above; a null src throws at the
        // switch instead.
        return null;
    }
}
