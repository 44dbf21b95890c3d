/*
 * Use case that saves the settings held in SaveNotificationSettingsParams through the repository
 * and emits the resulting settings.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.settings.model.NotificationSettings
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Single

class SaveNotificationSettingsUseCase(
    private val settingsRepository: SettingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<NotificationSettings, SaveNotificationSettingsUseCase.SaveNotificationSettingsParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: SaveNotificationSettingsParams): Single<NotificationSettings> {
        // With SettingsRepositoryImpl the emitted value is the server's reply after mapping and
        // local caching, so it can differ from the settings passed in.
        return settingsRepository.saveSettings(params.notificationSettings)
    }

    class SaveNotificationSettingsParams(val notificationSettings: NotificationSettings)
}
