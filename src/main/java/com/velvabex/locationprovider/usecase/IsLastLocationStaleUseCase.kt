/*
 * Waits a fixed 5 seconds, then checks whether the saved permission-check time is more than one
 * day old. If it is, the current time is saved first and the result is true; otherwise the result
 * is false. Errors from reading or saving reach the returned Single.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.locationprovider.repository2.LastLocationRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class IsLastLocationStaleUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    private val repository: LastLocationRepository = lastLocationRepository

    override fun buildUseCaseSingle(): Single<Boolean> {

        return Single.timer(5000, TimeUnit.MILLISECONDS)
            .flatMap { repository.getPermissionCheckTime() }
            .flatMap { timestamp ->
                val timeNow = System.currentTimeMillis()
                // Stale: store the new timestamp before reporting true
                if (timeNow - timestamp > STALE_AFTER_MILLIS)
                    // For example, a saved time of 1,000 and a current time of 86,401,001 give
                    // 86,400,001, which exceeds 86,400,000, so the time is saved and true is
                    // returned. A gap of exactly one day returns false.
                    repository.savePermissionCheckTime(timeNow).andThen(Single.just(true))
                else Single.just(false)
            }

    }

    companion object {
        /**
         * One day, as 86,400,000 milliseconds.
         */
        private val STALE_AFTER_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
