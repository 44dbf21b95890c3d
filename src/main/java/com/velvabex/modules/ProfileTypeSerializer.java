package com.velvabex.modules;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velvabex.models.ProfileType;

import java.lang.reflect.Type;

/**
 * Gson adapter storing ProfileType as its integer value.
 */
public class ProfileTypeSerializer
        implements JsonDeserializer<ProfileType>,
                   JsonSerializer<ProfileType> {

    @Override
    public ProfileType deserialize(final JsonElement json,
                                   final Type typeOfT,
                                   final JsonDeserializationContext context)
            throws JsonParseException {

        return deserializeProfileType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(final ProfileType src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {

        return serializeProfileType(src, typeOfSrc, context);
    }

    public ProfileType deserializeProfileType(final JsonElement json,
                                              final Type typeOfT,
                                              final JsonDeserializationContext context)
            throws JsonParseException {

        // Non-numeric input throws here; any number other than the SYSTEM or MERCHANT value,
        // unknown ones included, becomes REGULAR.
        final int type = json.getAsInt();
        // SYSTEM is tested first, so it wins if both constants share a value.
        return type == ProfileType.SYSTEM.getValue() ?
                ProfileType.SYSTEM :
                (type == ProfileType.MERCHANT.getValue()
                        ? ProfileType.MERCHANT
                        : ProfileType.REGULAR);
    }

    public JsonElement serializeProfileType(final ProfileType src,
                                            final Type typeOfSrc,
                                            final JsonSerializationContext context) {
        // Writes getValue(), the same number deserializeProfileType compares against.
        return new JsonPrimitive(src.getValue());
    }
}
