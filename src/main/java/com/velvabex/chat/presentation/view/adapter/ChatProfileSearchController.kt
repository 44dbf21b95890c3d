/*
 * Builds one clickable search-result row per profile in the given list, in list order, and reports
 * taps through a nullable callback that the host sets.
 */
package com.velvabex.chat.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.chat.presentation.view.adapter.rows.UserSearchEpoxyModel
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

class ChatProfileSearchController: TypedEpoxyController<List<SearchProfileViewModel>>() {

    /**
     * Receives the tapped profile's id and profileType; while it is null, taps on rows do nothing.
     */
    var onUserClicked: ((userId: String, profileType: Int) -> Unit)? = null

    override fun buildModels(data: List<SearchProfileViewModel>) {
        data.forEach {
            addSearchProfileModel(it)
        }
    }

    private fun addSearchProfileModel(profile: SearchProfileViewModel) {
        UserSearchEpoxyModel().apply {
            // The profile id becomes the row's Epoxy id, which Epoxy uses to match rows between
            // successive builds.
            id(profile.id)
            name(profile.name)
            displayName(profile.displayName)
            nickName(profile.nickName)
            avatarUrl(profile.avatarUrl)

            onClick {
                onUserClicked?.invoke(profile.id, profile.profileType)
            }
        }.addTo(this)
    }
}
