/*
 * Shows the blocked-account screen, where the support name in the description is a tappable link
 * and an options button opens the blocked-user options, and shows the avatar when the presenter
 * calls showUserName. Dependencies come from the component built in inject and are filled in
 * onComponentSet. navigator and analyticsKit can only be used after that step. Both tap handlers
 * log an analytics event before they navigate.
 */
package com.velvabex.blockeduser.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton
import com.velvabex.base.view.onClick
import com.velvabex.blockeduser.R
import com.velvabex.blockeduser.contract.UserNamePresenter
import com.velvabex.blockeduser.contract.UserNameView
import com.velvabex.blockeduser.di.BlockedUserComponent
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class BlockedUserView : BaseController<UserNameView, UserNamePresenter, BlockedUserComponent>(), UserNameView {

    override fun inject() {
        mComponent = BlockedUserComponent.createComponent(appContext)
    }

    override fun onComponentSet(component: BlockedUserComponent) {
        // Fills the @Inject fields below. Until this runs, reading navigator or analyticsKit
        // throws UninitializedPropertyAccessException, because they are lateinit.
        component.injectUserInfoScreen(this)
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId() = R.layout.view_blocked_user

    override fun showUserName(avatarUrl: String) {
        // Both lookups are null-safe, so nothing happens if the controller has no view yet or the
        // layout lacks blockedUserAvatar.
        view?.findViewById<ImageView>(R.id.blockedUserAvatar)?.let {
            it.loadAvatar(avatarUrl, -16, R.drawable.ic_profile_avatar_empty)
        }
    }

    override fun onViewAttached(view: View) {
        // The support name is loaded on its own so its position inside the formatted sentence can
        // be found and made clickable.
        val simpleSupport = resources?.getString(R.string.velvabex_support) ?: ""
        val fullText = resources?.getString(R.string.your_account_is_blocked, simpleSupport)
        val spannableString = SpannableString(fullText)
        // The support name inside the description opens the support screen
        val supportSpanPosition = spannableString.indexOf(simpleSupport)
        // indexOf gives -1 when the name does not appear in the sentence, and then the text is
        // shown with no link. Example: in "Contact Support now" with name "Support", the index is
        // 8 and the span covers 8 to 15.
        if (supportSpanPosition != -1) {
            // Only the first occurrence is linked. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of the span.
            spannableString.setSpan(
                StyledClickableSpan(FontLoader.loadFont(appContext, "graphik_medium"), Color.BLACK, true, { openSupport() }),
                supportSpanPosition,
                supportSpanPosition + simpleSupport.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.findViewById<AppCompatTextView>(R.id.blockedDescription).text = spannableString
        // Without LinkMovementMethod the ClickableSpan is only styled and never gets taps.
        view.findViewById<AppCompatTextView>(R.id.blockedDescription).movementMethod = LinkMovementMethod.getInstance()

        view.findViewById<ImageCenteredButton>(R.id.blockedOptionsButton).onClick {
            getListeners()
        }
    }

    /**
     * Logs the options event and then navigates.
     */
    private fun getListeners() {
        analyticsKit.logEvent("general_block_options")
        navigator.goToBlockedUserOptionsScreen()
    }

    private fun openSupport() {
        analyticsKit.logEvent("general_block_main_contact_support")
        navigator.goToSupportScreen()
    }

    companion object
}
