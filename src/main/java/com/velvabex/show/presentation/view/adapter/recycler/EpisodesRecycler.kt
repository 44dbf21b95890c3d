/*
 * Shows the episodes of one group in a carousel the user cannot drag, reports the visible episode
 * to a ShowTracker, and asks for more pages through a delta callback when the view nears either
 * end. The tracker and callback are set by the Epoxy bind listener and cleared on unbind, so they
 * are live only while the model is bound. Scroll state can be read and reapplied through getState
 * and restoreState, which NonFocusableLayoutManager uses for each group.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.velvabex.show.presentation.view.adapter.ShowTracker

class EpisodesRecycler(context: Context) : BaseEpisodeRecycler(context) {

    private var pageListener: ((delta: Int) -> Unit)? = null

    /**
     * User drags cannot scroll this list; position changes come only through the step and
     * scrollToItem calls.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NonScrollableLayoutManager(context)
    }

    /**
     * The view holder may be null if the item is not laid out; it is passed to the tracker as
     * found.
     */
    fun trackEpisode(position: Int = currentLayoutPosition) {
        val viewHolder = findViewHolderForAdapterPosition(position) as? EpoxyViewHolder
        showTracker?.apply {
            setEpisodeIndex(position)
            attachTracker(viewHolder)
        }
    }

    fun getState(): Parcelable? {
        return linearLayoutManager?.onSaveInstanceState()
    }

    /**
     * With 10 items, moving from 5 to 7 gives delta 2 and 10 - 7 = 3, so the callback gets 1.
     * Moving from 4 to 3 gives delta -1 at position 3, so it gets -1. While preScrollItemPosition
     * is still -1 the delta is never negative, and near the end both -1 and 1 are sent.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val position = currentLayoutPosition
        linearLayoutManager?.let {
            val itemCount = it.itemCount
            val itemsDelta = position - preScrollItemPosition
            if (itemsDelta < 0 && position <= 3) {
                pageListener?.invoke(-1)
            } else if (itemsDelta >= 0 && itemCount - position <= 3) {
                if (preScrollItemPosition == -1) {
                    pageListener?.invoke(-1)
                }
                pageListener?.invoke(1)
            }
            if (position != -1) {
                trackEpisode()
            }
        }
    }

    fun restoreState(state: Parcelable?) {
        if (state != null) {
            linearLayoutManager?.onRestoreInstanceState(state)
        }
    }

    companion object {

        fun create(
            episodeViewModels: List<EpoxyModel<*>>, tracker: ShowTracker?, listener: ((delta: Int) -> Unit)?
        ): EpoxyModel<EpisodesRecycler> = EpisodesRecyclerModel()
            .apply {
                setPadding(Carousel.Padding(0, 0))
                setHasFixedSize(true)
                setModels(episodeViewModels)
                onBind(EpisodesBinder(tracker, listener))
                onUnbind(EpisodesUnbinder)
            }

        private class EpisodesBinder(
            private val tracker: ShowTracker?, private val listener: ((delta: Int) -> Unit)?
        ) : OnModelBoundListener<EpisodesRecyclerModel, EpisodesRecycler> {
            override fun onModelBound(model: EpisodesRecyclerModel?, view: EpisodesRecycler, position: Int) {
                view.apply {
                    showTracker = tracker
                    pageListener = listener
                }
            }
        }

        private object EpisodesUnbinder : OnModelUnboundListener<EpisodesRecyclerModel, EpisodesRecycler> {
            override fun onModelUnbound(model: EpisodesRecyclerModel, view: EpisodesRecycler) {
                view.apply {
                    showTracker = null
                    pageListener = null
                }
            }
        }
    }
}
