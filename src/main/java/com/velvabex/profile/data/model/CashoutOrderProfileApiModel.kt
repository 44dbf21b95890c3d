/*
 * Gson model that pairs a short profile and its nominations with extra order data, which is held
 * in a nested class.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
class CashoutOrderProfileApiModel(@SerializedName("profile")
                                  val profile: ShortProfileApiModel,
                                  @SerializedName("nominations")
                                  val nominations: NominationsApiModel,
                                  @SerializedName("extra")
                                  val extra: CashoutOrderProfileExtraApiModel) {
    /**
     * Holds the extra object; the JSON key completedAt is read into compleatedAt, so renaming the
     * property alone leaves the wire key unchanged.
     */
    @Keep
    class CashoutOrderProfileExtraApiModel(@SerializedName("completedAt")
                                           val compleatedAt: Date)
}
