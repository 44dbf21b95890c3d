/*
 * Forwards a subscription-limit notification request to the repository through the UseCase base
 * class. Params come only from create, which stores the title, id and description without checks.
 */
package com.velvabex.push.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class RepeatingNotificationUseCase constructor(
    private val pushRepository: PushRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<RepeatingNotificationUseCase.RepeatingNotificationUseCaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: RepeatingNotificationUseCaseParams): Completable {
        // params.id fills the repository's limit parameter unchanged, and the title and
        // description pass straight through.
        return pushRepository.showSubscriptionLimitNotification(params.title, params.id, params.description)
    }

    /**
     * The private constructor leaves create as the only way to build these params.
     */
    class RepeatingNotificationUseCaseParams private constructor(val title: String, val id: Int, val description: String) {

        companion object {
            fun create(title: String, id: Int, description: String): RepeatingNotificationUseCaseParams {
                return RepeatingNotificationUseCaseParams(title, id, description)
            }
        }
    }
}
