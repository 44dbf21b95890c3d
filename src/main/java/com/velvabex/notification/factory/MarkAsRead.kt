package com.velvabex.notification.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.notification.repository.NotificationRepository
import io.reactivex.Completable

class MarkAsRead(
    private val repository: NotificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<MarkAsRead.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
        repository.markAsRead(params!!.notificationId)

    class Params private constructor(val notificationId: String) {
        companion object factory {
            fun create(notificationId: String): Params = Params(notificationId)
        }
    }
}
