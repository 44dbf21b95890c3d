/*
 * Turns a list of shows into profile cards for Epoxy. A show becomes a media card when its post
 * content has a thumbnail or URL, and a text card otherwise. Both card types use the show id as
 * the model id and report clicks with that id through onShowItemClicked.
 */
package com.velvabex.profile.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileShowViewModel
import com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileTextCardViewModel
import com.velvabex.show.presentation.model.ShowViewModel

class ProfileShowController : TypedEpoxyController<List<ShowViewModel>>() {

    /**
     * Read only when a card is clicked, so it can be set or replaced after the models are built.
     */
    var onShowItemClicked: ((String) -> Unit)? = null

    private fun buildMediaView(show: ShowViewModel, contentUrl: String) {
        ProfileShowViewModel().apply {
            id(show.id)
            contentUrl(contentUrl)
            episodeCount(show.episodesTotal)
            clickAction { onShowItemClicked?.invoke(show.id) }
        }.addTo(this)
    }

    private fun ShowViewModel.buildModelByContentType() {
        buildShowView(this)
    }


    private fun buildShowView(show: ShowViewModel) {
        with(show.postContent) {
            // The thumbnail is preferred and an empty one falls back to url. An empty thumbnail
            // with a non-empty url gives a media card for the url, and two empty values give a
            // text card.
            val thumbnailOrUrl = thumbnail.takeIf { it.isNotEmpty() } ?: url

            when {
                thumbnailOrUrl.isEmpty() -> buildTextView(show, text)
                else -> buildMediaView(show, thumbnailOrUrl)
            }
        }
    }

    private fun buildTextView(show: ShowViewModel, text: String) {
        ProfileTextCardViewModel().apply {
            id(show.id)
            cardText(text)
            clickAction { onShowItemClicked?.invoke(show.id) }
        }.addTo(this)
    }

    override fun buildModels(data: List<ShowViewModel>) {
        // Models are added in list order, one per show.
        data.forEach { it.buildModelByContentType() }
    }
}
