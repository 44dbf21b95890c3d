/*
 * Hands an Intent to the repository as its default intent, through the UseCase base class with the
 * given executor and post-execution thread.
 */
package com.velvabex.push.di2

import android.content.Intent
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class HandleIntentUseCase(private val pushRepository: PushRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread) : UseCase<HandleIntentUseCase.HandleIntentUseCaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: HandleIntentUseCaseParams): Completable {
        return pushRepository.setDefaultIntent(params.intent)
    }

    /**
     * A plain holder with a public constructor; unlike most params in this package, it has no
     * create factory.
     */
    class HandleIntentUseCaseParams(val intent: Intent)
}
