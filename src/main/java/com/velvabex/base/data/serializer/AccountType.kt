/*
 * Lists account types with their wire codes. fromValue checks each constant's code in turn and
 * returns NONE when none matches.
 */
package com.velvabex.base.data.serializer

enum class AccountType(val value: Int) {
    NONE(0),
    REGULAR(1),
    SYSTEM(2),
    MERCHANT(3),
    MEDIA_ACCOUNT(4);

    companion object {
        fun fromValue(value: Int): AccountType {
            for (accountType in values()) {
                if (accountType.value == value) return accountType
            }
            // An unknown code such as 7 ends the loop without a match and yields NONE.
            return NONE
        }
    }
}
