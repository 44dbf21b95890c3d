/*
 * Presenter contract for UserNameView, declaring no members beyond MvpPresenter.
 */
package com.velvabex.blockeduser.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface UserNamePresenter : MvpPresenter<UserNameView>
