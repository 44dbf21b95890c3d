/*
 * Price entry for one show post variant, made of a price, a tax and a temple integer.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

data class ShowPostPriceApiModel(

    @SerializedName("price")
    val price: Int,

    @SerializedName("tax")
    val tax: Int,

    @SerializedName("temple")
    val temple: Int
)
