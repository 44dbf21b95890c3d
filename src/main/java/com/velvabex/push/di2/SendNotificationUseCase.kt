/*
 * Sends a notification through the repository from a title, a description and an optional extra
 * string. It uses the UseCase base class with the supplied executor and post-execution thread.
 */
package com.velvabex.push.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class SendNotificationUseCase constructor(
    private val pushRepository: PushRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SendNotificationUseCase.SendNotificationUseCaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: SendNotificationUseCaseParams): Completable {
        // extra fills the repository's nullable imageUrl parameter, so a null extra passes through
        // as null.
        return pushRepository.sendNotification(params.title, params.description, params.extra)
    }

    /**
     * The private constructor makes create the only builder, and extra is the one nullable field.
     */
    class SendNotificationUseCaseParams private constructor(val title: String, val description: String, val extra: String?) {

        companion object {
            fun create(title: String, description: String, extra: String?): SendNotificationUseCaseParams {
                return SendNotificationUseCaseParams(title, description, extra)
            }
        }
    }
}
