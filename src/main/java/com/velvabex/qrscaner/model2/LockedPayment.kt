/*
 * Domain model of a locked payment: lock and wallet ids, stage, and payment details.
 */
package com.velvabex.qrscaner.model2

data class LockedPayment(

    val lockId: String,

    val applicationWalletId: String,

    val payment: Payment,

    val stage: String
)
