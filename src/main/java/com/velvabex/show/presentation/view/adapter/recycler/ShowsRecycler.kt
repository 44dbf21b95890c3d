/*
 * Pages through show groups horizontally with snapping, and combines that with each group's inner
 * episode carousel and thumbnail strip. Step calls first try to move the current group's episodes.
 * Only when that fails is the episode state saved and the outer list scrolled, with scrollPending
 * blocking touch interception until the scroll settles. Scroll events feed the ShowTracker: any
 * non-idle state starts tracking, and settling to idle reports the current group, show index and
 * episode. attach wires the tracker, visibility tracker and snap helper, and detach undoes each of
 * them.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.velvabex.show.presentation.view.adapter.ShowTracker
import com.velvabex.show.presentation.view.adapter.group.ShowGroupView

class ShowsRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseShowRecycler(context, attrs, defStyle) {

    private val snapHelper = PagerSnapHelper()

    private val visibilityTracker = EpoxyVisibilityTracker()

    private val currentEpisodeRecycler
        get() = linearLayoutManager?.getCurrentGroup()?.episodesRecycler

    private val currentGroup
        get() = linearLayoutManager?.getCurrentGroup()

    private val currentThumbnailsRecycler
        get() = linearLayoutManager?.getCurrentGroup()?.thumbnailsView

    /**
     * True from a started group scroll until reportCurrentGroup runs at idle.
     */
    private var scrollPending = false

    /**
     * Start X minus the current X of the last move, so a leftward finger gives a positive value.
     * It is used as the direction for canScrollHorizontally.
     */
    private var lastScrollDeltaX = 0
    private var touchStartX = 0f

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NonFocusableLayoutManager(context)
    }

    private fun reportCurrentGroup() {
        scrollPending = false
        showTracker?.apply {
            attachGroupView(currentGroup)
            setShowIndex(currentLayoutPosition)
            currentEpisodeRecycler?.trackEpisode()
        }
    }

    fun attach(tracker: ShowTracker?) {
        showTracker = tracker
        showTracker?.attachRecycler(this)
        visibilityTracker.attach(this)
        snapHelper.attachToRecyclerView(this)
    }

    fun selectEpisode(position: Int) {
        currentEpisodeRecycler?.apply {
            scrollToItem(position)
            trackEpisode(position)
        }
        currentThumbnailsRecycler?.apply {
            smoothScrollToSafe(position)
        }
    }

    fun detach() {
        showTracker?.attachRecycler(null)
        showTracker = null
        visibilityTracker.detach(this)
        snapHelper.attachToRecyclerView(null)
    }

    fun scrollNextStep(): Boolean {
        val episodesRecycler = currentEpisodeRecycler
        // if episodes album successfully scrolled to next part stay on the current group
        if (episodesRecycler != null && episodesRecycler.scrollNext()) {
            // The thumbnail strip follows with the same index, clamped at 0.
            episodesRecycler.trackEpisode(episodesRecycler.nextPosition)
            currentThumbnailsRecycler?.smoothScrollToSafe(episodesRecycler.nextPosition)
            return true
        }
        // Saved before leaving, so that coming back to this group restores its episode position.
        linearLayoutManager?.saveEpisodesState()
        scrollPending = super.scrollNext(true)
        return scrollPending
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun scrollToNextGroup() {
        scrollPending = super.scrollNext(true)
    }

    fun scrollPreviousStep(): Boolean {
        val episodesRecycler = currentEpisodeRecycler
        // if episodes album successfully scrolled to previous part stay on the current group
        if (episodesRecycler != null && episodesRecycler.scrollPrevious()) {
            episodesRecycler.trackEpisode(episodesRecycler.previousPosition)
            currentThumbnailsRecycler?.smoothScrollToSafe(episodesRecycler.previousPosition)
            return true
        }
        linearLayoutManager?.saveEpisodesState()
        scrollPending = super.scrollPrevious(true)
        return scrollPending
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e != null) {
            val groupView = currentGroup
            // Touches on the thumbnail strip while it is dragging, or on the bottom controls, stay
            // with the child views.
            val disallowIntercept =
                groupView != null && (groupView.thumbnailsIsDragging || groupView.isTouchOnBottomControls(e.x, e.y))
            when (e.action) {
                MotionEvent.ACTION_DOWN -> touchStartX = e.x
                MotionEvent.ACTION_MOVE -> lastScrollDeltaX = (touchStartX - e.x).toInt()
            }
            // While a group scroll is pending, no touch is intercepted, so a new gesture cannot
            // start a competing drag.
            return !disallowIntercept && !scrollPending && super.onInterceptTouchEvent(e)
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Only offset changes at idle are reported here; during drags and flings, reporting waits
        // for onScrollStateChanged.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            reportCurrentGroup()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // If recycler is dragging horizontally but cant scroll in that direction
        // just skip this event
        if (state == SCROLL_STATE_DRAGGING && !canScrollHorizontally(lastScrollDeltaX)) {
            return
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportCurrentGroup()
        } else {
            showTracker?.startTracking()
        }
    }

}
