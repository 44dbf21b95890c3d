/*
 * Builds the profile feed as a Triple of recent transfer recipients, nearby profiles and
 * nominators, all taken from the last known location and the self id. The location is resolved
 * first, then three repository calls run through Single.zip and their results are filtered and
 * trimmed together.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.profile.domain.model.NominatorProfile
import com.velvabex.profile.domain.model.ProfileDetails
import com.velvabex.profile.domain.model.UserSummary
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single
import io.reactivex.functions.Function3

class GetProfileFeed(private val profileRepository: ProfileRepository,
                     private val lastLocationRepository: LastLocationRepository,
                     threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<Triple<List<UserSummary>,
        List<ProfileDetails>,
        List<NominatorProfile>>>(threadExecutor, postExecutionThread) {

    companion object {
        /**
         * Caps the nearby fetch and the nominator list at 3 entries each. The recipient list has
         * no cap.
         */
        const val MAX_LIST_LENGTH = 3
    }

    override fun buildUseCaseSingle(): Single<Triple<List<UserSummary>, List<ProfileDetails>, List<NominatorProfile>>> {
        // If the stored location errors, it falls back to the first value from
        // observeLastLocation. firstOrError fails when that stream completes without a value.
        return lastLocationRepository.getLastLocation()
                .onErrorResumeNext { lastLocationRepository
                        .observeLastLocation()
                        .take(1)
                        .firstOrError()
                }
                .flatMap { latLng -> getRecipientListSingle(latLng) }
    }

    private fun getRecipientListSingle(latLng: LatLng): Single<Triple<List<UserSummary>, List<ProfileDetails>, List<NominatorProfile>>> {
        // Any of the three sources erroring fails the whole Single. Offline entries are dropped
        // after fetching, so the nearby list may hold fewer than 3 items. For example, if 3 are
        // fetched and 1 is offline, 2 remain.
        return Single.zip(
        profileRepository.getTransferRecipients(),
                profileRepository.fetchNearbyProfiles(
                        latLng.latitude,
                        latLng.longitude,
                        "",
                        MAX_LIST_LENGTH
                ).map {
                    it.models
                },
                profileRepository.getUserId().flatMap {
                    // The self id is resolved first so that nominators are fetched for that id.
                    // The result's data is trimmed to MAX_LIST_LENGTH again in the zipper.
                    profileRepository.fetchNominators(it, 1, MAX_LIST_LENGTH, "")
                },
                Function3 { recentPeople, nearbyProfiles, nominatorsProfile ->
                    Triple(
                            recentPeople.filterNot { it.isOffline },
                            nearbyProfiles.filterNot { it.isOffline() },
                            nominatorsProfile.data.take(MAX_LIST_LENGTH)
                    )
                })
    }
}
