/*
 * Sends an Int through the repository's setGenderCode as a Completable use case. Params can only
 * be made through its companion's of.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileLevel constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<UpdateProfileLevel.Params>(threadExecutor, postExecutionThread) {

    /**
     * The level goes to setGenderCode unchecked; zero or negative values are not rejected
     * here.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        // The level field becomes the setGenderCode argument without conversion.
        return profileRepository.setGenderCode(params.level)
    }

    /**
     * With the constructor private, outside code must call of; for example, of(3) yields Params
     * whose level is 3.
     */
    class Params private constructor(val level: Int) {


        companion object ParamsFactory {
            fun of(level: Int): Params {
                return Params(level)
            }
        }

    }
}
