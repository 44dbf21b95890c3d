/*
 * Holds one order as read from JSON by Gson through the @SerializedName keys. The private setters
 * leave deserialization as the only writer, and @Keep stops code shrinking from removing or
 * renaming the members.
 */
package com.velvabex.wallet.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
class InfluencerOrderResponse : OrderAmount {

    @Expose
    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @Expose
    @SerializedName("lockedTo")
    var lockedTo: String? = null
        private set

    @Expose
    @SerializedName("lockId")
    var lockId: String? = null
        private set

    /**
     * The JSON key "amount" fills this property directly, so OrderAmount users read the served
     * value unchanged.
     */
    @Expose
    @SerializedName("amount")
    override var nimAmount: Int = 0
        private set

    @Expose
    @SerializedName("fiatAmount")
    var fiatAmount: Int = 0
        private set

    @Expose
    @SerializedName("transitAccount")
    var transitAccount: String? = null
        private set

    @Expose
    @SerializedName("expireAt")
    var expireAt: Date? = null
        private set
}
