/*
 * Judgment view contract: show a ClaimState, hide it, or show a judgment error.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.court.presentation.view.state.ClaimState

interface JudgmentView : ViewContract {

    fun showJudgment(state: ClaimState)

    fun hideJudgment()

    fun showJudgmentError()
}
