/*
 * Wraps Rx network calls so that they fail at once with NoInternetException when offline, and so
 * that server-reported failures reach ApiErrorHandler. Connectivity is read when a method is
 * called, not when the returned stream is subscribed. A stream built while offline therefore fails
 * even if the network returns before subscription.
 */
package com.velvabex.base.data.network

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.network.errors.ApiErrorHandler
import io.reactivex.Completable
import io.reactivex.Single

class NetworkResponseHandler(private val networkStateProvider: NetworkStateProvider,
                             private val apiErrorProvider: ApiErrorHandler) {

    fun <T> toCompletable(single: Single<ApiResponse<T>>): Completable {
        return if (networkStateProvider.isConnected)
            // If handleAnswer returns true, the answer is a failure and its status and message
            // become an ApiErrorException. On success the body is discarded.
            single.flatMapCompletable { response -> if (apiErrorProvider.handleAnswer(response)) Completable.error(ApiErrorException(response.status, response.message)) else Completable.complete() }
        else Completable.error(NoInternetException(-2))
    }

    fun <R> handleSingleErrors(single: Single<R>, silent: Boolean = false): Single<R> {
        return if (networkStateProvider.isConnected) {
            // doOnError only observes, so the error still reaches the subscriber; silent just
            // skips the handler call.
            single.doOnError { error -> if (!silent) apiErrorProvider.handleError(error) }
        } else Single.error(NoInternetException(-2))
    }

    fun handleCompletableErrors(completable: Completable, silent: Boolean = false): Completable {
        return if (networkStateProvider.isConnected) {
            completable.doOnError { error -> if (!silent) apiErrorProvider.handleError(error) }
        } else Completable.error(NoInternetException(-2))
    }

    fun <T> toSingle(single: Single<ApiResponse<T>>): Single<T> {
        return if (networkStateProvider.isConnected) {
            single.flatMap { t -> if (apiErrorProvider.handleAnswer(t)) Single.error(ApiErrorException(t.status, t.message)) else Single.just(t.body) }
        } else Single.error(NoInternetException(-2))
    }

}
