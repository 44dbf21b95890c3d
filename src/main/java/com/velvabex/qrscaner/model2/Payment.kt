/*
 * Payment details within a locked payment; every field is nullable, so consumers must handle
 * absent values.
 */
package com.velvabex.qrscaner.model2

import java.util.Date

data class Payment(

    val appName: String?,

    val comment: String?,

    val createdAt: Date?,

    val failUrl: String?,

    val successUrl: String?,

    val nims: Long?,

    val type: String?,

    val partnerTxId: String?
)
