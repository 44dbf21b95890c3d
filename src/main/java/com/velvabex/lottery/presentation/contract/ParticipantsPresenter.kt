/*
 * Declares the participants presenter's start and stop hooks, search query input and retry action.
 */
package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ParticipantsPresenter : MvpPresenter<ParticipantsView> {
    fun onStart()
    fun onStop()
    fun onParticipantSearch(query: String)
    fun onRetry()
}
