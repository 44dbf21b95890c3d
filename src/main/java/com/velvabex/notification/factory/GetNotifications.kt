package com.velvabex.notification.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.notification.core.entity.Unread
import com.velvabex.notification.repository.NotificationRepository
import io.reactivex.Single

/**
 * Reads the unread target messages once.
 */
class GetNotifications(
    private val repository: NotificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Unread>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Unread> = repository.getUnread()
}
