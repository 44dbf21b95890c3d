/*
 * Renders suggested profiles as a flat list, one row per item in input order, with no cap and no
 * headers. Models are built and diffed on Epoxy's shared async background handler rather than the
 * main thread, so buildModels must not touch views. A tap on a row's action button or body passes
 * that row's profile to the matching listener property, which is read at click time, so it may be
 * assigned after data is set.
 */
package com.velvabex.search.presentation.view.adapter

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.search.presentation.view.adapter.models.SuggestProfileEpoxyModel
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

class SearchSuggestionListEpoxyController : TypedEpoxyController<List<SearchProfileViewModel>>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {

    var onActionButtonClickListener: ((SearchProfileViewModel) -> Unit)? = null
    var onProfileClickListener: ((SearchProfileViewModel) -> Unit)? = null

    private fun addProfileModel(profile: SearchProfileViewModel) {
        // The bare profile id becomes the model id, so each profile may appear only once per list.
        SuggestProfileEpoxyModel()
                .id(profile.id)
                .master(profile.isMaster)
                .profileType(profile.role)
                .avatarUrl(profile.avatarUrl)
                .nickName(profile.nickName)
                .displayName(profile.displayName)
                .needToShowActionButton(profile.showActionButton)
                .followers(profile.followers.toInt())
                .profileRole(profile.profileType)
                .followed(profile.followed)
                .needToShowLoading(profile.isLoading)
                .onActionClick { onActionButtonClickListener?.invoke(profile) }
                .onItemClick { onProfileClickListener?.invoke(profile) }
                .addTo(this)
    }

    override fun buildModels(suggestions: List<SearchProfileViewModel>) {
        suggestions.forEach { item -> addProfileModel(item) }
    }
}
