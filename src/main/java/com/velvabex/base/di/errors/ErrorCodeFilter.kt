/*
 * Narrows the stream of API error codes from ApiErrorHandler to only the codes the caller passes
 * in, exposing the result as an IdSource.
 */
package com.velvabex.base.di.errors

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.source.IdSource
import io.reactivex.Observable
import io.reactivex.functions.Predicate

class ErrorCodeFilter(private val apiErrorProvider: ApiErrorHandler) : IdSource {

    override fun fetchIds(vararg errorCode: Int): Observable<Int> {
        return apiErrorProvider
                .getErrorCodes()
                .filter(ErrorCodePredicate(errorCode))
    }

    private class ErrorCodePredicate constructor(private val errorCodes: IntArray) : Predicate<Int> {
        override fun test(it: Int): Boolean {
            // Each emitted code is matched by a linear scan of the array, so an empty vararg lets
            // nothing through and duplicate codes change nothing.
            return errorCodes.indexOf(it) != -1
        }
    }
}
