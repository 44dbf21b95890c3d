/*
 * On attach, reads the system user id from the bundle, loads that profile, and gives its avatar
 * URL, about text and nickname to the view.
 */
package com.velvabex.chat.presentation.chat

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.presentation.contract.ChatSettingsItemView
import com.velvabex.chat.presentation.contract.ChatSettingsView
import com.velvabex.profile.usecase.GetProfile

class SystemChatPresenter(private val getProfileByIdUseCase: GetProfile) : BasePresenter<ChatSettingsItemView>(),
    ChatSettingsView {

    private fun loadSystemProfile(systemUser: String) {
        subscriptions += getProfileByIdUseCase.execute(GetProfile.Params(systemUser), {
            view?.showSettingsItem(it.avatarUrl, it.about, it.nickName)
        })
    }

    override fun attachView(view: ChatSettingsItemView) {
        super.attachView(view)
        // A missing bundle or key falls back to an empty string, which is still sent as the
        // profile request id.
        loadSystemProfile(bundle?.getString("system_user_key") ?: "")
    }
}
