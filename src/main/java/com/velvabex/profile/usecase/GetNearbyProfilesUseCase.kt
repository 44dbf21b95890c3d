/*
 * Loads nearby profiles one page at a time. It reads the last known location, asks the repository
 * for the page around those coordinates, and keeps the returned cursor so the next call continues
 * from there.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.base.domain.model.Cursor
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.ProfileDetails
import io.reactivex.Single

/**
 * Use Case to obtain page of nearby People around the last known location
 *
 * Takes: page size
 *        refresh flag (restarts from the first page)
 *
 * Returns: sequence of nearby People Models
 */
class GetNearbyProfilesUseCase(
        private val profileRepository: ProfileRepository,
        private val lastLocationRepository: LastLocationRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : UseCase2<List<ProfileDetails>, GetNearbyProfilesUseCase.NearbyParams>(threadExecutor, postExecutionThread) {

    /**
     * Shared between calls and replaced by each page that arrives, so calls must run one after
     * another for the pages to follow in order.
     */
    private var cursor = Cursor()

    fun hasMore() = cursor.hasNext()

    override fun buildUseCaseSingle(params: NearbyParams): Single<List<ProfileDetails>> {
        // A refresh resets the cursor before the location is read, so the request starts over from
        // the beginning.
        if (params.refresh) {
            cursor = Cursor()
        }

        return lastLocationRepository.getLastLocation()
                .flatMap {
                    // If the cursor has no next value, an empty string is sent.
                    profileRepository.fetchNearbyProfiles(
                            it.latitude,
                            it.longitude,
                            cursor.next ?: "",
                            params.pageSize)
                }
                .map {
                    // The cursor is updated only when a page arrives; a failed location read or
                    // fetch leaves it unchanged.
                    cursor = it.cursor
                    it.models
                }
    }

    class NearbyParams(val pageSize: Int, val refresh: Boolean)
}
