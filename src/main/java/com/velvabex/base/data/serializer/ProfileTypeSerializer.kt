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
        val jsonValue = json.asInt
        // Only SYSTEM and MERCHANT are matched; every other number, including the NONE and
        // MEDIA_ACCOUNT codes, reads back as REGULAR.
        return when (jsonValue) {
            AccountType.SYSTEM.value -> AccountType.SYSTEM
            AccountType.MERCHANT.value -> AccountType.MERCHANT
            else -> AccountType.REGULAR
        }
    }

    override fun serialize(src: AccountType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Writes the ordinal, which matches value because values run 0..4 in declaration order.
        return JsonPrimitive(src.ordinal)
    }
}
