/*
 * Carries a tax change push as two integer fields, taxAmount and taxBase.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

internal class EventTaxChange(
        @SerializedName("taxAmount")
        val taxAmount: Int,
        @SerializedName("taxBase")
        val taxBase: Int
) : BaseEvent()
