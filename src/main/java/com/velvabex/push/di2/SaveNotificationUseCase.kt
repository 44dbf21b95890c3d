/*
 * Asks the repository for its purchase-limit notification from a title and description. It runs
 * through the UseCase base class with the supplied executor and post-execution thread.
 */
package com.velvabex.push.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class SaveNotificationUseCase(
        private val pushRepository: PushRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SaveNotificationUseCase.SaveNotificationUseCaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: SaveNotificationUseCaseParams): Completable {
        // Only the title and description are passed. Unlike the daily-limit and subscription-limit
        // use cases, no numeric id reaches the repository.
        return pushRepository.showPurchaseLimitNotification(params.title, params.description)
    }

    /**
     * create is the only entry point and takes non-null strings.
     */
    class SaveNotificationUseCaseParams private constructor(val title: String, val description: String) {

        companion object {
            fun create(title: String, description: String): SaveNotificationUseCaseParams {
                return SaveNotificationUseCaseParams(title, description)
            }
        }
    }
}
