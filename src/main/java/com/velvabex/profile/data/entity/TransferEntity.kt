/*
 * Identifiers are fixed, while createdAt, amount and currency are var and can change in place.
 */
package com.velvabex.profile.data.entity

data class TransferEntity(val id: String, val profileId: String, val senderId: String,
                          var createdAt: Long, var amount: Long, var currency: Int)
