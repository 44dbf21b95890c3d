/*
 * Request body that lists rule states as a JSON array named states.
 */
package com.velvabex.gdpr.remote.request

import com.google.gson.annotations.SerializedName

data class SendGdprRulesRequest(
    @SerializedName("states") private val rules: List<RuleRequest>
)
