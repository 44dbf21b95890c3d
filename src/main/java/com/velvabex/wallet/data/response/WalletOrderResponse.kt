/*
 * Maps an order reply whose amount is split into a transfer part and a tax part, each with its own
 * account. Gson fills the private-set fields, and the class reports their sum as its OrderAmount.
 * @Keep stops shrinking from removing the members that Gson reaches by reflection.
 */
package com.velvabex.wallet.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
class WalletOrderResponse : OrderAmount {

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
     * Only the two parts come from JSON. nimAmount has no backing field, so Gson never writes it,
     * and it is summed on every read: 900 transfer plus 100 tax gives 1000.
     */
    @Expose
    @SerializedName("transferAmount")
    var transferAmount: Int = 0
        private set

    @Expose
    @SerializedName("taxAmount")
    var taxAmount: Int = 0
        private set

    @Expose
    @SerializedName("transferAccount")
    var transferAccount: String? = null
        private set

    @Expose
    @SerializedName("taxAccount")
    var taxAccount: String? = null
        private set

    @Expose
    @SerializedName("expireAt")
    var expireAt: Date? = null
        private set

    // Total amount of the order: transfer plus tax
    override val nimAmount: Int
        get() = transferAmount + taxAmount
}
