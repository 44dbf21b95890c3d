/*
 * Parameterless Completable use case that only calls the repository's clearCache.
 * SettingsRepositoryImpl forwards that call to the remote syncSettings, which calls the API's
 * deleteOtherSessions.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Completable

class SyncSettingsUseCase(
    private val settingsRepository: SettingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        return settingsRepository.clearCache()
    }
}
