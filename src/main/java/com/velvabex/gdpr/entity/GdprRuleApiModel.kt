/*
 * Gson model of one server rule, with rule_id, required and accepted read from JSON.
 */
package com.velvabex.gdpr.entity

import com.google.gson.annotations.SerializedName

data class GdprRuleApiModel(
    @SerializedName("rule_id")
    val id: Int,
    @SerializedName("required")
    private val required: Boolean,
    @SerializedName("accepted")
    val isAccepted: Boolean
)
