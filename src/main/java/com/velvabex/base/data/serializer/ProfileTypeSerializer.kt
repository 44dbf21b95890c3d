/*
 * Gson adapter that reads an AccountType from a JSON number and writes it back as a number, so
 * both directions go through integer codes.
 */
package com.velvabex.base.data.serializer

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

@Keep
class ProfileTypeSerializer : JsonDeserializer<AccountType>, JsonSerializer<AccountType> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AccountType {
        // asInt expects a numeric primitive, so an object or array here makes Gson throw instead
        // of returning a type.
        val jsonValue = json.asInt
        // Every known code maps to its own type; any unknown number reads back as REGULAR.
        return AccountType.values().firstOrNull { it.value == jsonValue } ?: AccountType.REGULAR
    }

    override fun serialize(src: AccountType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // This writes the ordinal rather than value. The two match for every constant (NONE 0
        // through MEDIA_ACCOUNT 4), so MERCHANT writes 3 and reads back as MERCHANT, but only
        // while the declared order matches the codes.
        return JsonPrimitive(src.ordinal)
    }
}
