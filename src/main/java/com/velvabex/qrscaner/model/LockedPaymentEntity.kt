/*
 * Mutable, mostly nullable holder of a locked payment before it is mapped to LockedPayment.
 */
package com.velvabex.qrscaner.model

data class LockedPaymentEntity(
        var lockId: String?,
        var applicationWalletId: String?,
        var paymentEntity: PaymentEntity,
        var stage: String?
) {

    companion object
}
