/*
 * Gson model of a profile payload split into four nullable sections; CommunityAccountListResponse
 * holds a list of these.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.BalanceApiModel
import com.velvabex.profile.data.model.ExtraProfileApiModel
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

class CommunityProfileResponse {

    @SerializedName("profile")
    val profile: ShortProfileApiModel? = null

    @SerializedName("nominations")
    val nominations: NominationsApiModel? = null

    @SerializedName("balance")
    val balance: BalanceApiModel? = null

    /**
     * Typed as ExtraProfileApiModel, whereas SelfProfileResponse uses SelfExtraProfileApiModel for
     * the same key.
     */
    @SerializedName("extra")
    val extra: ExtraProfileApiModel? = null
}
