/*
 * Lists gender values with their integer codes and maps a code back to its constant.
 */
package com.velvabex.base.data.serializer

import androidx.annotation.Keep

@Keep
enum class Gender(val value: Int) {
    OTHER(0),
    MALE(1),
    FEMALE(2),
    UNSET(3);

    companion object {

        fun fromValue(value: Int): Gender {
            for (gender in values()) {
                if (gender.value == value) {
                    return gender
                }
            }
            // Any code outside 0..3, such as -1 or 4, falls back to UNSET, not OTHER.
            return UNSET
        }
    }
}
