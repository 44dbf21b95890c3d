package com.velvabex.push

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Turns a list of serializable push events into one Base64 string for preferences, and back.
 */
object EventListSerializer {

    fun serialize(list: ArrayList<out Serializable>): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(list) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Unreadable text, including text that isn't Base64, fails with IOException.
     */
    @Throws(IOException::class)
    fun deserialize(text: String?): Any? {
        val bytes = try {
            Base64.decode(text ?: "", Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            throw IOException(e)
        }
        return try {
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
        } catch (e: ClassNotFoundException) {
            throw IOException(e)
        }
    }
}
