/*
 * Holds a user's balance figures, each defaulting to the NO_BALANCE sentinel when omitted.
 */
package com.velvabex.profile.data.entity

data class BalanceEntity(
        val userId: String,
        val nims: Long = NO_BALANCE.toLong(),
        val dominims: Int = NO_BALANCE,
        val dominimsAvailable: Int = NO_BALANCE
) {
        companion object {
                /**
                 * Sentinel -1 marks a missing value; nims uses it widened to Long.
                 */
                const val NO_BALANCE = -1
        }
}
