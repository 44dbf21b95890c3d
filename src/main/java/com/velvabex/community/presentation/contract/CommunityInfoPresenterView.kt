/*
 * A presenter contract bound to CommunityInfoView that passes along hint, address, subtitle and
 * error strings and turns the info display on and off.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommunityInfoPresenterView : MvpPresenter<CommunityInfoView> {

    fun showHint(hint: String)

    fun showAddress(address: String)

    fun showSubtitle(subtitle: String)

    fun showInfo()

    fun hideInfo()

    fun showError(error: String)
}
