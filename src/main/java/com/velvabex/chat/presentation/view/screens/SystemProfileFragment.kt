/*
 * Shows a read-only profile screen. The presenter sends the avatar URL, about text and nickname
 * through showSettingsItem, which fills the two text views and loads the avatar. inject builds the
 * component and onComponentSet uses it to fill the @Inject fields, so the navigator is only ready
 * after that step. Once the view is attached, the back image routes to the navigator. create
 * stores the given id in the args bundle under a private key.
 */
package com.velvabex.chat.presentation.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.velvabex.base.image.loadImageDefault
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.onClick
import com.velvabex.chat.presentation.R
import com.velvabex.chat.presentation.contract.ChatSettingsItemView
import com.velvabex.chat.presentation.contract.ChatSettingsView
import com.velvabex.chat.presentation.di.SystemProfileComponent
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_system_profile.*

class SystemProfileFragment(args: Bundle) : BaseController<ChatSettingsItemView, ChatSettingsView, SystemProfileComponent>(args),
        ChatSettingsItemView {

    @Inject lateinit var navigator: ScreenRouter

    override fun getLayoutId() = R.layout.view_system_profile

    override fun inject() {
        setComponent(SystemProfileComponent.createComponent(appContext))
    }

    override fun onComponentSet(component: SystemProfileComponent) {
        component.inject(this)
    }

    override fun showSettingsItem(avatarUrl: String, about: String, nickName: String) {
        tvSystemProfileAbout.text = about
        // Glide is bound to the application context, so the load follows the app's lifecycle and
        // not this screen's.
        val requestManager = Glide.with(appContext)
        loadImageDefault(requestManager, avatarUrl, ivSystemProfileAvatar)
        tvSystemProfileTitle.text = nickName
    }

    override fun onViewAttached(view: View) {
        ivSystemProfileBack.onClick { navigator.handleBack() }
    }

    companion object {

        private const val KEY = "system_user_key"

        fun create(systemProfileId: String): SystemProfileFragment {
            val args = bundleOf(KEY to systemProfileId)
            return SystemProfileFragment(args)
        }

    }

}
