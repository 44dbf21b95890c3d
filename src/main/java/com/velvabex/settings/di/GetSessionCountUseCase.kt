/*
 * Parameterless use case returning the Int from the repository's getSettingsVersion.
 * SettingsRepositoryImpl fills that Int from the sessions field of the remote session-count reply.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.settings.data.repository.SettingsRepository
import io.reactivex.Single

class GetSessionCountUseCase(
    private val settingsRepository: SettingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Int>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Int> {
        return settingsRepository.getSettingsVersion()
    }
}
