/*
 * View contract that shows follower and following counts or hides them.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface ProfileCountView : ViewContract {

    /**
     * Counts are raw Ints here.
     */
    fun showCounts(followers: Int, following: Int)

    fun hideCounts()
}
