/*
 * Gson model of the self-profile payload; ProfileDataRepository maps it with
 * SelfProfileEntityMapper and saves the result as the cached self profile.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.BalanceApiModel
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.data.model.SelfExtraProfileApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

class SelfProfileResponse {

    @SerializedName("profile")
    val profile: ShortProfileApiModel? = null

    @SerializedName("nominations")
    val nominations: NominationsApiModel? = null

    @SerializedName("balance")
    val balance: BalanceApiModel? = null

    /**
     * Same "extra" key as CommunityProfileResponse but a self-specific type.
     */
    @SerializedName("extra")
    val extra: SelfExtraProfileApiModel? = null

}
