/*
 * Converts Gender to and from a JSON integer for Gson: MALE is written as 1, FEMALE as 2 and BOTH
 * as 0. Reading maps 1 and 2 back and treats any other integer as BOTH, so 0 round-trips and an
 * unexpected 7 also becomes BOTH.
 */
package com.velvabex.modules;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velvabex.models.Gender;

import java.lang.reflect.Type;

@Keep
public class GenderSerializer implements JsonDeserializer<Gender>, JsonSerializer<Gender> {
    private static final int MALE = 1;
    private static final int FEMALE = 2;
    @Override
    public Gender deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context)
            throws JsonParseException {
        // getAsInt reads a numeric element, or a string holding a number such as "2"; a
        // non-numeric value makes it throw.
        int ordinal = json.getAsInt();
        if (ordinal == FEMALE)
            return Gender.FEMALE;
        if (ordinal == MALE)
            return Gender.MALE;
        return Gender.BOTH;
    }

    @Override
    public JsonElement serialize(Gender src, Type typeOfSrc, JsonSerializationContext context) {

        JsonPrimitive result = null;
        // A null src makes this switch throw NullPointerException, since switching on a null enum
        // reference does.
        switch (src) {
            case MALE:
                result = new JsonPrimitive(MALE);
                break;
            case FEMALE:
                result = new JsonPrimitive(FEMALE);
                break;
            case  BOTH:
                result = new JsonPrimitive(0);
        }
        return result;
    }
}
