/*
 * Builds the Epoxy group model for a show screen. The setters each store one value and return the
 * builder, so calls can be chained. Nothing is read until build, which creates fresh episode and
 * thumbnail recycler models from the stored lists. It then wraps them in a ShowGroupViewModel with
 * the given id.
 */
package com.velvabex.show.presentation.view.adapter.group

import com.airbnb.epoxy.EpoxyModel
import com.velvabex.show.presentation.view.adapter.ShowTracker
import com.velvabex.show.presentation.view.adapter.recycler.EpisodesRecycler
import com.velvabex.show.presentation.view.adapter.recycler.ThumbnailsRecycler

class ShowGroupModelBuilder(
    private var selectedIndex: Int = 0,
    @Suppress("UNUSED_PARAMETER") spanSize: Int = 0,
    private var episodes: List<EpoxyModel<*>> = listOf(),
    private var episodeThumbnails: List<EpoxyModel<*>> = listOf(),
    private var showTracker: ShowTracker? = null,
    private var onPositionSelected: ((Int) -> Unit)? = null
) {

    private fun createEpisodesModel() = EpisodesRecycler.create(
        episodes,
        showTracker,
        onPositionSelected
    )

    private fun createThumbnailsModel() = ThumbnailsRecycler.create(
        episodeThumbnails
    )

    /**
     * Order matters: episodes sit at index 0 and thumbnails at index 1. ShowGroupViewModel
     * forwards visibility events only to viewHolders[0], so only the episodes recycler receives
     * them.
     */
    private fun createModels(): List<EpoxyModel<*>> {
        return mutableListOf(
            createEpisodesModel(),
            createThumbnailsModel()
        )
    }

    /**
     * Each setter only replaces its field, so a setter called after build leaves the already built
     * model unchanged.
     */
    fun setShowTracker(showTracker: ShowTracker): ShowGroupModelBuilder {
        this.showTracker = showTracker
        return this
    }

    fun setEpisodes(episodes: List<EpoxyModel<*>>): ShowGroupModelBuilder {
        this.episodes = episodes
        return this
    }

    fun setEpisodeThumbnails(episodeThumbnails: List<EpoxyModel<*>>): ShowGroupModelBuilder {
        this.episodeThumbnails = episodeThumbnails
        return this
    }

    fun setSelectedIndex(selectedIndex: Int): ShowGroupModelBuilder {
        this.selectedIndex = selectedIndex
        return this
    }

    fun setOnPositionSelected(onPositionSelected: ((Int) -> Unit)?): ShowGroupModelBuilder {
        this.onPositionSelected = onPositionSelected
        return this
    }

    fun setSpanSize(@Suppress("UNUSED_PARAMETER") spanSize: Int): ShowGroupModelBuilder = this

    /**
     * selectedIndex fills the group model's second constructor slot, which that class names
     * bottomMargin.
     */
    fun build(id: String): EpoxyModel<*> {
        return ShowGroupViewModel(createModels(), selectedIndex, showTracker).id(id)
    }
}
