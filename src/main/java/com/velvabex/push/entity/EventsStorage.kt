/*
 * Keeps per-group event histories in one private SharedPreferences file, each key holding a
 * serialized list of BaseEvent. addEvents reads the group's list through getHistoryByGroupId,
 * appends one event and writes the whole list back; clearGroup and clear remove one key or every
 * key.
 */
package com.velvabex.push.entity

import android.content.Context
import com.velvabex.push.EventListSerializer
import java.io.IOException

private const val PREFERENCE = "com.velvabex"

class EventsStorage {

    companion object {
        fun clearGroup(context: Context, groupId: String) {
            val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
            // Storing null under a key removes that key from the preferences.
            prefs.edit().putString(groupId, null).apply()
        }

        fun addEvents(context: Context, message: BaseEvent, type: String) {
            val prevList = ArrayList<BaseEvent>()
            prevList.addAll(getHistoryByGroupId(context, type)) //create a copy for safe value
            prevList.add(message)

            val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString(type, EventListSerializer.serialize(prevList))
            editor.apply()
        }

        fun getHistoryByGroupId(context: Context, type: String): List<BaseEvent> {
            val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
            // A missing key falls back to a serialized empty list, so deserializing yields an
            // empty history instead of failing.
            val prev = EventListSerializer.serialize(ArrayList<BaseEvent>())
            return try {
                EventListSerializer.deserialize(prefs.getString(type, prev)) as List<BaseEvent>
            } catch (e: IOException) {
                // stored data is unreadable, drop the whole group
                clearGroup(context, type)
                emptyList()
            }
        }

        fun clear(context: Context) {
            val prefs = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
            prefs.edit().clear().apply()
        }
    }
}
