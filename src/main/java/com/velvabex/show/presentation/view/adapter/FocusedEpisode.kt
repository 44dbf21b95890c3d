/*
 * Records which show and episode hold focus; isAfter holds only within the same show, e.g. focus
 * on episode 3 is after episode 1.
 */
package com.velvabex.show.presentation.view.adapter

data class FocusedEpisode(
        val showId: String = "",
        val showIndex: Int = 0,
        val episodeId: String = "",
        val episodeIndex: Int = 0) {

    fun matches(showIndex: Int, episodeIndex: Int): Boolean {
        return this.showIndex == showIndex  && this.episodeIndex == episodeIndex
    }

    fun isAfter(showIndex: Int, episodeIndex: Int) : Boolean {
        return this.showIndex == showIndex && this.episodeIndex > episodeIndex
    }

}
