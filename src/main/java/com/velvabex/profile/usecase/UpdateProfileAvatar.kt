package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.profile.domain.model.CreateCommunityAccount
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

class UpdateProfileAvatar(private val profileRepository: ProfileRepository,
                          private val mediaRepository: MediaRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : UseCase2<Profile, UpdateProfileAvatar.AvatarUpdateParams>(threadExecutor, postExecutionThread) {


    /**
     * The avatar is uploaded first. The profile call runs only with the fileId that the upload
     * returns, so a failed upload makes no profile request. The uploaded file is not removed here
     * if createCommunityAccount fails.
     */
    override fun buildUseCaseSingle(params: AvatarUpdateParams): Single<Profile> {
        return mediaRepository.compressFile(params.avatarUrl)
                .flatMap { fileId ->
                    profileRepository.createCommunityAccount(
                            CreateCommunityAccount(params.displayName, fileId)
                    )
                }
    }

    /**
     * avatarUrl is what is handed to compressFile (the upload), and displayName goes into
     * CreateCommunityAccount.
     */
    class AvatarUpdateParams(val displayName: String, val avatarUrl: String)
}
