/*
 * One rule state in a request; accepted defaults to true unless given.
 */
package com.velvabex.gdpr.remote.request

import com.google.gson.annotations.SerializedName

data class RuleRequest(
    @SerializedName("rule_id") private val ruleId: Int,
    @SerializedName("accepted") private val accepted: Boolean = true
)
