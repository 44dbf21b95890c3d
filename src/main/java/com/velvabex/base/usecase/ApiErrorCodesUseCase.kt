package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.source.IdSource
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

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
             * The default timeout is 5000 ms, which is 5 seconds.
             */
            fun create(timeoutMillis: Long = 5000, errorCode: List<Int>): ApiErrorCodesParams =
                ApiErrorCodesParams(timeoutMillis, errorCode)
        }
    }

    override fun buildUseCaseObservable(params: ApiErrorCodesParams): Observable<Int> =
        apiErrorRepository.fetchIds(*params!!.errorCodes.toIntArray())
            .timeout(params.timeoutMillis, TimeUnit.MILLISECONDS)

}
