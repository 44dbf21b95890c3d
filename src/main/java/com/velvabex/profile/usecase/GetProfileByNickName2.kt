package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single

/**
 * [UseCase2] implementation for retrieving a [Profile] instance.
 */
class GetProfileByNickName2 constructor(private val profileRepository: ProfileRepository,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread) :
    UseCase2<Profile, GetProfileByNickName2.Params>(threadExecutor, postExecutionThread) {

    /**
     * Creates the signed-in user under the nickname (the repository's createUser stores the nickname
     * locally and then creates the user); no blank check is made, so any failure arrives as this
     * Single's error.
     */
    override fun buildUseCaseSingle(params: Params): Single<Profile> {
        return profileRepository.createUser(params.nickName)
    }

    class Params(val nickName: String)


}
