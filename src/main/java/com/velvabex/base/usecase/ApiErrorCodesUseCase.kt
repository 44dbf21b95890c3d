package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.source.IdSource
import io.reactivex.Observable

class ApiErrorCodesUseCase(
    private val apiErrorRepository: IdSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<Int, ApiErrorCodesUseCase.ApiErrorCodesParams>(threadExecutor, postExecutionThread) {

    /**
     * The private constructor means instances come only from create().
     */
    class ApiErrorCodesParams private constructor(
        val timeoutMillis: Long,
        val errorCodes: List<Int>
    ) {
        companion object {
            /**
             * timeoutMillis (5000 ms by default) ends nothing: the codes come until the subscriber disposes the stream
             * (ApiErrorHandler's, from the screen's onResume to its onPause).
             */
            fun create(timeoutMillis: Long = 5000, errorCode: List<Int>): ApiErrorCodesParams =
                ApiErrorCodesParams(timeoutMillis, errorCode)
        }
    }

    override fun buildUseCaseObservable(params: ApiErrorCodesParams): Observable<Int> =
        apiErrorRepository.fetchIds(*params!!.errorCodes.toIntArray())

}
