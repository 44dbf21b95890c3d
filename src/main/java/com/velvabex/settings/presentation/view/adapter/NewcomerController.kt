/*
 * Turns a NewcomerViewState into Epoxy models: every description topic first, then one media tile
 * for each post that has an image address, in list order. Taps go out through two optional
 * callbacks that the host assigns. They are read when the tap happens, so setting them after a
 * build still takes effect.
 */
package com.velvabex.settings.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileShowViewModel
import com.velvabex.settings.presentation.model.NimInfoTopic
import com.velvabex.settings.presentation.model.PostViewModel
import com.velvabex.settings.presentation.state.NewcomerViewState
import com.velvabex.settings.presentation.view.adapter.editprofile.NewcomerDescriptionItemEpoxyModel_

class NewcomerController : TypedEpoxyController<NewcomerViewState>() {

    /**
     * Receives the tapped topic's id. While this is null, taps do nothing.
     */
    var onDescriptionItemClicked: ((Int) -> Unit)? = null

    var onShowItemClicked: ((String) -> Unit)? = null

    /**
     * The topic id also serves as the payload and the description id.
     */
    private fun buildItem(item: NimInfoTopic) {
        NewcomerDescriptionItemEpoxyModel_().apply {
            setPayloads(item.id)
            setDescriptionId(item.id)
            setOnClickValue { onDescriptionItemClicked?.invoke(item.id) }
        }.addTo(this)
    }

    private fun buildShowView(post: PostViewModel) {
        val postContent = post.postContent
        // Prefers the thumbnail. An empty thumbnail falls back to the full url.
        val contentUrl = if (postContent.thumbnail.isEmpty()) {
            postContent.url
        } else {
            postContent.thumbnail
        }
        // Posts whose thumbnail and url are both empty get no model at all.
        if (contentUrl.isNotEmpty()) buildMediaView(post, contentUrl)
    }

    private fun buildMediaView(post: PostViewModel, contentUrl: String) {
        // The post id becomes the Epoxy model id, so it has to be unique among the shown posts.
        ProfileShowViewModel()
                .id(post.id)
                .contentUrl(contentUrl)
                .episodeCount(post.index)
                .clickAction { onShowItemClicked?.invoke(post.id) }
                .addTo(this)
    }

    override fun buildModels(data: NewcomerViewState) {
        data.descriptionItems.forEach { buildItem(it) }
        data.newcomerShows.forEach { buildShowView(it) }
    }
}
