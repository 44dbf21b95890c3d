/*
 * Exposes the provider's network-state stream as a use case, optionally narrowed to one state
 * type. The executor and the post-execution thread are passed to ObservableUseCase.
 */
package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.data.network.NetworkState
import com.velvabex.base.data.network.NetworkStateProvider
import io.reactivex.Observable

class NetworkStateUseCase(
    private val networkStateProvider: NetworkStateProvider,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<NetworkState, NetworkStateUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Params can only be made through of, and the default null state means no filter. For example,
     * of(1) lets through only states whose type equals 1.
     */
    class Params private constructor(val state: Int?) {
        companion object {
            fun of(state: Int? = null) = Params(state)
        }
    }

    override fun buildUseCaseObservable(params: Params): Observable<NetworkState> {
        // A null state, or no params, lets every emission through; otherwise only emissions whose type equals
        // params.state pass.
        return networkStateProvider.networkState
                .filter { params?.state?.equals(it.type) ?: true }
    }
}
