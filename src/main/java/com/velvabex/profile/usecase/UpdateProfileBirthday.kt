/*
 * Sends a birthday string to the repository's setBirthday as a Completable use case. Callers must
 * build the parameter through Params.of, since the constructor is private.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileBirthday constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<UpdateProfileBirthday.Params>(threadExecutor, postExecutionThread) {

    /**
     * The birthday string goes to setBirthday unparsed; its format is never checked in this
     * class.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.setBirthday(params.birthday)
    }

    /**
     * The constructor is private, so code outside this class must call of to get Params.
     */
    class Params private constructor(val birthday: String) {


        companion object ParamsFactory {
            /**
             * Wraps the value as given, empty strings included.
             */
            fun of(birthday: String): Params {
                return Params(birthday)
            }
        }

    }
}
