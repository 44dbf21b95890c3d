/*
 * Gson-mapped lock on a transit account, whose payable amount is read directly from the JSON
 * amount field.
 */
package com.velvabex.wallet.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class TransitLock : Payable {

    /***
     * Order id.
     */
    @SerializedName("orderId")
    var orderId: String? = null
        private set
    @SerializedName("lockId")
    var lockId: String? = null
        private set
    @SerializedName("lockedTo")
    private var lockedTo: String? = null
    @SerializedName("transitAccount")
    var transitAccount: String? = null
        private set
    /**
     * Stays 0 when the JSON omits it, and unlike in TransferLock, no tax is added.
     */
    @SerializedName("amount")
    override var amount: Int = 0
        private set
    /**
     * fiatAmount is private with no getter, so it plays no part in the payable amount.
     */
    @SerializedName("fiatAmount")
    private var fiatAmount: Int = 0
    @SerializedName("expireAt")
    private var expireAt: Date? = null
}
