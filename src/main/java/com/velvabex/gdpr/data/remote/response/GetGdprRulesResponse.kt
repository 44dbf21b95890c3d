/*
 * Gson fills this holder from the states payload: show_gdpr_scrn becomes isShow and states becomes
 * rules. Equality, hashing and printing all use both fields.
 */
package com.velvabex.gdpr.data.remote.response

import com.google.gson.annotations.SerializedName
import com.velvabex.gdpr.entity.GdprRuleApiModel

class GetGdprRulesResponse {
    @SerializedName("show_gdpr_scrn")
    var isShow = false
        private set

    @SerializedName("states")
    lateinit var rules : List<GdprRuleApiModel>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetGdprRulesResponse) return false
        return isShow == other.isShow
                && rules == other.rules
    }

    override fun hashCode(): Int {
        var result = if (isShow) 1 else 0
        result = 31 * result + rules.hashCode()
        return result
    }

    override fun toString(): String = "GetGdprRulesResponse(isShow=$isShow, rules=$rules)"
}
