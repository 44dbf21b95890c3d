package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileMedia(private val profileRepository: ProfileRepository,
                         private val mediaRepository: MediaRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Runs in strict order: the self profile, then compressing its avatarUrl, then blockUser with
     * the result. syncSelf starts only after blockUser completes, and any failure ends the chain
     * before syncSelf.
     */
    override fun buildUseCaseObservable(): Completable {
        return profileRepository.getUserProfile()
                .flatMap { mediaRepository.compressFile(it.avatarUrl) }
                .flatMapCompletable { profileRepository.blockUser(it) }
                .andThen(profileRepository.syncSelf())

    }
}
