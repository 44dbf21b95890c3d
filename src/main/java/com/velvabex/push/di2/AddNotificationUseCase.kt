/*
 * Wraps the repository's daily-limit notification in a UseCase, passing the ThreadExecutor and
 * PostExecutionThread to the base class. Callers build params through create, and the use case
 * forwards title, id and description without changing them.
 */
package com.velvabex.push.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class AddNotificationUseCase constructor(
    private val pushRepository: PushRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<AddNotificationUseCase.AddNotificationUseCaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: AddNotificationUseCaseParams): Completable {
        // params.id fills the repository's dailyLimit parameter, and no conversion is applied
        // here.
        return pushRepository.showDailyLimitNotification(params.title, params.id, params.description)
    }

    /**
     * create is the only way to build these params, and it takes non-null strings.
     */
    class AddNotificationUseCaseParams private constructor(val title: String, val id: Int, val description: String) {

        companion object {
            fun create(title: String, id: Int, description: String): AddNotificationUseCaseParams {
                return AddNotificationUseCaseParams(title, id, description)
            }
        }
    }
}
