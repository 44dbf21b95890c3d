/*
 * Turns a SharedPreferences key into a property delegate for Int, Long, String or Boolean values.
 * Each read goes to the preferences and yields defaultValue when the key is absent. Each write
 * commits through apply() and then pushes the new value to the optional Observer. The Observer
 * also receives the stored value once, when the delegate is created, so a subscriber starts from
 * the current state rather than waiting for the first write.
 */
package com.velvabex.base.util2

import android.content.SharedPreferences
import io.reactivex.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun SharedPreferences.int(
        key: String,
        defaultValue: Int = 0,
        subject: Observer<Int>? = null
): ReadWriteProperty<Any, Int> = object : ReadWriteProperty<Any, Int> {

    init {
        subject?.onNext(getInt(key, defaultValue))
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return getInt(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read straight after sees the new value.
        edit().putInt(key, value).apply()
        subject?.onNext(value)
    }
}

fun SharedPreferences.long(
        key: String,
        defaultValue: Long = 0L,
        subject: Observer<Long>? = null
): ReadWriteProperty<Any, Long> = object : ReadWriteProperty<Any, Long> {

    init {
        subject?.onNext(getLong(key, defaultValue))
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        edit().putLong(key, value).apply()
        subject?.onNext(value)
    }
}

fun SharedPreferences.string(
        key: String,
        defaultValue: String = "",
        subject: Observer<String>? = null
): ReadWriteProperty<Any, String> = object : ReadWriteProperty<Any, String> {

    init {
        subject?.onNext(getString(key, defaultValue))
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return getString(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        edit().putString(key, value).apply()
        // The Observer hears only writes made through this delegate, not edits made elsewhere to
        // the same key.
        subject?.onNext(value)
    }
}

fun SharedPreferences.boolean(
        key: String,
        defaultValue: Boolean = false,
        subject: Observer<Boolean>? = null
): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {

    init {
        subject?.onNext(getBoolean(key, defaultValue))
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        edit().putBoolean(key, value).apply()
        subject?.onNext(value)
    }
}
