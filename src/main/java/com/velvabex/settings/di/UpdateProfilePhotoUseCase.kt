/*
 * Use case that loads the current profile, replaces a changed avatar with the URL returned by the
 * media repository, and then saves the edited profile. The profile from the params is sent whether
 * or not the avatar changed, and only its avatar field may be rewritten.
 */
package com.velvabex.settings.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.ProfileEditModel
import io.reactivex.Completable
import io.reactivex.Single

class UpdateProfilePhotoUseCase(
    private val mediaRepository: MediaRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<UpdateProfilePhotoUseCase.UpdateProfilePhotoParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: UpdateProfilePhotoParams): Completable {
        return profileRepository.getOwnProfile()
            .flatMap { oldProfile ->
                val profile = params.profile
                val photoUri = profile.avatarUrl
                // compressFile runs only for a non-null avatar that differs from the stored one.
                // For example, old "a.jpg" and new "b.jpg" passes b.jpg to compressFile and sends
                // the URL it returns. A null or unchanged avatar is sent as given.
                if (photoUri != null && oldProfile.avatarUrl != photoUri) {
                    mediaRepository.compressFile(photoUri).map { url -> profile.copy(avatarUrl = url) }

                } else {
                    Single.just(profile)
                }
            }.flatMapCompletable { profileWithUpdatedPhoto ->
                profileRepository.editSelfProfile(profileWithUpdatedPhoto)
            }
    }

    class UpdateProfilePhotoParams(val profile: ProfileEditModel)
}
