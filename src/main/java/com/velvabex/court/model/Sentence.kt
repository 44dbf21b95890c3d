/*
 * Sentence attached to a claim or review, with a type string and an amount that defaults to 0.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class Sentence {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("amount")
    var amount: Int = 0
}
