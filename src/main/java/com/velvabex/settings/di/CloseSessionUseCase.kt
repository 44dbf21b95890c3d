/*
 * Use case that passes the request id from CloseSessionParams to the repository's loadSetting.
 * SettingsRepositoryImpl forwards that call to the remote closeSession. The executors are handed
 * to the UseCase base unchanged.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Completable

class CloseSessionUseCase(
    private val settingsRepository: SettingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<CloseSessionUseCase.CloseSessionParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: CloseSessionParams): Completable {
        return settingsRepository.loadSetting(params.requestId)
    }

    class CloseSessionParams(val requestId: String)
}
