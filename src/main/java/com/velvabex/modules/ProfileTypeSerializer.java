/*
 * Gson adapter that maps AccountType to and from a bare JSON number: deserialization looks the
 * number up against each constant's getValue(), and serialization writes getValue() back out. The
 * Gson entry points only delegate to the public named methods, which can also be called directly,
 * and the type and context parameters are ignored.
 */
package com.velvabex.modules;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velvabex.base.data.serializer.AccountType;

import java.lang.reflect.Type;

/**
 * Gson adapter storing AccountType as its integer value.
 */
public class ProfileTypeSerializer
        implements JsonDeserializer<AccountType>,
                   JsonSerializer<AccountType> {

    @Override
    public AccountType deserialize(final JsonElement json,
                                   final Type typeOfT,
                                   final JsonDeserializationContext context)
            throws JsonParseException {

        return deserializeProfileType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(final AccountType src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {

        return serializeProfileType(src, typeOfSrc, context);
    }

    public AccountType deserializeProfileType(final JsonElement json,
                                              final Type typeOfT,
                                              final JsonDeserializationContext context)
            throws JsonParseException {

        // Non-numeric input throws here; every known code maps to its own type, and any unknown
        // number becomes REGULAR.
        final int type = json.getAsInt();
        // values() is scanned in declaration order and the first match is returned, so if two
        // constants shared a value the earlier one would win. For example, input 7 with no
        // constant of value 7 falls through to REGULAR.
        for (AccountType accountType : AccountType.values()) {
            if (accountType.getValue() == type) return accountType;
        }
        return AccountType.REGULAR;
    }

    public JsonElement serializeProfileType(final AccountType src,
                                            final Type typeOfSrc,
                                            final JsonSerializationContext context) {
        // This is the inverse of the lookup above for every constant whose value is unique.
        return new JsonPrimitive(src.getValue());
    }
}
