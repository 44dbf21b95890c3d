/*
 * Publishes API error codes to anyone subscribed to getErrorCodes. handleError and handleAnswer
 * both feed emit, which publishes only non-zero codes, and a PublishSubject gives each subscriber
 * only the codes sent after it subscribed.
 */
package com.velvabex.base.data.network.errors

import com.velvabex.base.data.network.ApiResponse
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ApiErrorHandler {

    private val errorCodes = PublishSubject.create<Int>()

    fun getErrorCodes(): Observable<Int> {
        return errorCodes
    }

    fun emit(code: Int): Boolean {
        // Zero means no error, so nothing is published and false is returned.
        val resend = code != 0

        if (resend) {
            errorCodes.onNext(code)
        }

        return resend
    }

    fun handleError(error: Throwable) {
        if (error is ApiErrorException) {
            emit(error.errorCode)
        }
    }

    fun <T> handleAnswer(answer: ApiResponse<T>) = emit(answer.status)
}
