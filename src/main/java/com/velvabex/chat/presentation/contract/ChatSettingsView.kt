/*
 * Presenter contract bound to ChatSettingsItemView that adds no methods beyond MvpPresenter.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatSettingsView : MvpPresenter<ChatSettingsItemView> {
}
