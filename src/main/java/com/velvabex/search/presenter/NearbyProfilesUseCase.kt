/*
 * Loads nearby profiles page by page and keeps the cursor and every profile received so far
 * between calls. Each build reads the last location, asks ProfileRepository for the next page at
 * those coordinates, then stores the returned cursor and appends its models. Passing isReset drops
 * both before the request; without it, results keep accumulating across calls. hasMore returns the
 * stored cursor's hasNext().
 */
package com.velvabex.search.presenter

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.ProfileDetails
import io.reactivex.Single
import javax.inject.Inject

class NearbyProfilesUseCase @Inject constructor(
        private val profileRepository: ProfileRepository,
        private val lastLocationRepository: LastLocationRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase2<List<ProfileDetails>, NearbyProfilesUseCase.Params>(threadExecutor, postExecutionThread) {

    private var cursor = Cursor()

    private val items = arrayListOf<ProfileDetails>()

    override fun buildUseCaseSingle(params: NearbyProfilesUseCase.Params): Single<List<ProfileDetails>> {

        if (params.isReset) {
            cursor = Cursor()
            items.clear()
        }
        return lastLocationRepository.getLastLocation()
                .flatMap {
                    // When there is no next token, the request carries an empty string instead of
                    // null.
                    profileRepository.fetchNearbyProfiles(it.latitude, it.longitude, cursor.next
                            ?: "", params.page).map {
                        cursor = it.cursor
                        items.addAll(it.models)
                        // A copy is emitted so that later appends do not change a list the caller
                        // already holds.
                        items.toList()
                    }
                }

    }


    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    class Params(val page: Int,
                 val isReset: Boolean)
}
