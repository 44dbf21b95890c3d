/*
 * Loads a LockedPayment for a code as a Single, and submits a PaymentActionRequest for that same
 * code as a Completable.
 */
package com.velvabex.qrscaner.payment

import com.velvabex.qrscaner.model.PaymentActionRequest
import com.velvabex.qrscaner.model2.LockedPayment
import io.reactivex.Completable
import io.reactivex.Single

interface QrRepository {

    fun loadPayment(code: String): Single<LockedPayment>

    fun submitPayment(code: String, request: PaymentActionRequest): Completable
}
