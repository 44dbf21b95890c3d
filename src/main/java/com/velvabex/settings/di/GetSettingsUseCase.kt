/*
 * Parameterless use case exposing the repository's settings stream. With SettingsRepositoryImpl,
 * subscribers get the locally stored settings first, then the remote copy after it has been
 * cached.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Observable

class GetSettingsUseCase(
    private val settingsRepository: SettingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : NoParamObservableUseCase<NotificationSettings>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<NotificationSettings> {
        return settingsRepository.observeSettings()
    }
}
