/*
 * Gson-mapped lock on a transfer, whose payable amount adds the transfer part to the tax part.
 */
package com.velvabex.wallet.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class TransferLock : Payable {

    /**
     * A getter with no backing field, so Gson never reads or writes it; for example, transfer 100
     * plus tax 5 gives 105.
     */
    override val amount: Int
        get() = transferAmount + taxAmount

    /***
     * Order id.
     */
    @SerializedName("orderId")
    var orderId: String? = null
        private set
    @SerializedName("lockId")
    var lockId: String? = null
        private set
    /**
     * lockedTo and expireAt are private and have no accessors, so Gson fills them but nothing
     * outside can read them.
     */
    @SerializedName("lockedTo")
    private var lockedTo: String? = null
    @SerializedName("transferAccount")
    var transferAccount: String? = null
        private set
    @SerializedName("transferAmount")
    var transferAmount: Int = 0
        private set
    @SerializedName("taxAccount")
    var taxAccount: String? = null
        private set
    @SerializedName("taxAmount")
    var taxAmount: Int = 0
        private set
    @SerializedName("expireAt")
    private var expireAt: Date? = null
}
