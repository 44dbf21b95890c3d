/*
 * Asks the repository to schedule a notification from a title, message and delay. The request goes
 * through the UseCase base class with the given executor and post-execution thread.
 */
package com.velvabex.push.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class ScheduleNotificationUseCase constructor(
    private val pushRepository: PushRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<ScheduleNotificationUseCase.ScheduleNotificationUseCaseParams>(threadExecutor, postExecutionThread) {

    /**
     * delay is passed as the repository's delay argument. No unit conversion is applied here.
     */
    override fun buildUseCaseObservable(params: ScheduleNotificationUseCaseParams): Completable {
        return pushRepository.scheduleNotification(params.title, params.message, params.delay)
    }

    /**
     * The public constructor has no checks, so a zero or negative delay reaches the repository as
     * it was given.
     */
    class ScheduleNotificationUseCaseParams(val title: String, val message: String, val delay: Long)
}
