/*
 * Three Long treasury figures under nimIn, nimOut and fromTax, each defaulting to zero.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class TreasuryHistory(
    @SerializedName("nimIn")
    val nimIn: Long = 0,
    @SerializedName("nimOut")
    val nimOut: Long = 0,
    @SerializedName("fromTax")
    val fromTax: Long = 0
)
