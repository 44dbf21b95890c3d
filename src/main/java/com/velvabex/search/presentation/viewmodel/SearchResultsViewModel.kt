/*
 * Holds the four sections of search profile rows (nearby, recent, suggest and communities) and
 * updates them in place after follow actions or for a given profile. The follow updates search a
 * section by id and replace only its first matching row with a copy of the profile that was passed
 * in. None of the update methods touch recent, and empty() returns one shared instance on every
 * call.
 */
package com.velvabex.search.presentation.viewmodel

import com.velvabex.profile.domain.model.Profile

class SearchResultsViewModel(
        val nearby: MutableList<SearchProfileViewModel> = mutableListOf(),
        val recent: MutableList<SearchProfileViewModel> = mutableListOf(),
        val suggest: MutableList<SearchProfileViewModel> = mutableListOf(),
        val communities: MutableList<SearchProfileViewModel> = mutableListOf()
) {

    /**
     * True as soon as any one of the four sections holds at least one row; if all four are empty
     * it returns false.
     */
    fun hasResults() : Boolean {
        return nearby.isNotEmpty() || recent.isNotEmpty() || suggest.isNotEmpty() || communities.isNotEmpty()
    }

    fun updateFollowed(profile: SearchProfileViewModel, followed: Boolean) {
        // The new row is copied from the passed profile, not from the stored row, so the stored
        // row's other fields are overwritten. For example, the matching row becomes
        // profile.copy(followed = true, isLoading = false) after a call with followed = true.
        val replaceFollowedProfile = { profileViewModels: MutableList<SearchProfileViewModel> ->
            val index = profileViewModels.indexOfFirst { it.id == profile.id }
            if (index != -1) profileViewModels[index] = profile.copy(followed = followed, isLoading = false)
        }

        replaceFollowedProfile(nearby)
        replaceFollowedProfile(suggest)
        replaceFollowedProfile(communities)
    }

    /**
     * followed keeps the profile's own value here; only the loading flag follows the argument.
     */
    fun updateFollowing(profile: SearchProfileViewModel, loading: Boolean) {
        val replaceFollowingProfile = { profileViewModels: MutableList<SearchProfileViewModel> ->
            val index = profileViewModels.indexOfFirst { it.id == profile.id }
            if (index != -1) profileViewModels[index] = profile.copy(isLoading = loading)
        }

        replaceFollowingProfile(nearby)
        replaceFollowingProfile(suggest)
        replaceFollowingProfile(communities)
    }

    /**
     * This mutates the matching rows instead of replacing them, so any caller holding those row
     * objects sees the change.
     */
    fun hideActionButton(profile: Profile) {
        nearby.hideActionButtonFor(profile)
        suggest.hideActionButtonFor(profile)
        communities.hideActionButtonFor(profile)
    }

    companion object FACTORY {

        /**
         * Created once with the companion object; because empty() returns this same object, its
         * mutable lists are shared by all callers.
         */
        private val EMPTY = SearchResultsViewModel()

        @JvmStatic
        fun empty() = EMPTY
    }
}
