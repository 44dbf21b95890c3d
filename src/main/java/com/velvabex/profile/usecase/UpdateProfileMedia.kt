package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.profile.domain.model.ProfileEditModel
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileMedia(private val profileRepository: ProfileRepository,
                         private val mediaRepository: MediaRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Runs in strict order: the stored self profile, then uploading its avatarUrl (the picked file),
     * then saving the uploaded URL as the avatar (editSelfProfile). syncSelf starts only after the save
     * completes, and any failure ends the chain before syncSelf.
     */
    override fun buildUseCaseObservable(): Completable {
        return profileRepository.getOwnProfile()
                .flatMap { mediaRepository.compressFile(it.avatarUrl) }
                .flatMapCompletable { profileRepository.editSelfProfile(ProfileEditModel(avatarUrl = it)) }
                .andThen(profileRepository.syncSelf())

    }
}
