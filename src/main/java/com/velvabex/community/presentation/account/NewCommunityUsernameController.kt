/*
 * Shows the username step of account creation. It filters what can be typed into the name field,
 * flashes an error while invalid characters are entered, and sends the name to the presenter on
 * submit. The presenter answers through showHeader, which hands the name to the parent controller
 * when that parent implements CommunityRouter. The error display is timed by a Handler and the
 * checking flag, which stays true while an error is visible. Both are reset when the view is
 * destroyed.
 */
package com.velvabex.community.presentation.account

import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.velvabex.auth.presentation.view2.StrictTextWatcher
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.RegexTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.getColorFromAttr as resolveColorFromAttr
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.CommunityHeaderView
import com.velvabex.community.presentation.contract.CommunityUpdateView
import com.velvabex.community.presentation.di.CreateCommunityUserComponent
import com.velvabex.community.presentation.ui.CommunityRouter
import kotlinx.android.synthetic.main.view_new_community_username.*

class NewCommunityUsernameController : BaseWindowInsetsController<CommunityHeaderView, CommunityUpdateView, CreateCommunityUserComponent>(), CommunityHeaderView {

    companion object {
        fun create(): NewCommunityUsernameController = NewCommunityUsernameController()
    }

    // Carries the delayed error clear. All of its pending work is removed before each new post and
    // in onDestroyView.
    private val handler = Handler()

    // True from the first invalid input until the delayed clear runs, so the error is not painted
    // again while it is already shown.
    private var checking = false

    override fun getLayoutId(): Int = R.layout.view_new_community_username

    override fun inject() {
        setComponent(CreateCommunityUserComponent.factory.create(appContext))
    }

    override fun onComponentSet(component: CreateCommunityUserComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupSubmitButton()
    }

    // Pending callbacks are dropped first, so the 1.5 s clear cannot run clearError against the
    // views of a destroyed layout.
    override fun onDestroyView(view: View) {
        handler.removeCallbacksAndMessages(null)
        checking = false
        super.onDestroyView(view)
    }

    // Applies the first and second inset values as the top and bottom margins of the root view.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.setMargin(top = windowBounds.first, bottom = windowBounds.second)
    }

    override fun showHeader(username: String) {
        callbacks()?.showName(username)
    }

    // Null when the parent is not a CommunityRouter, in which case showHeader does nothing.
    private fun callbacks(): CommunityRouter? = parentController as? CommunityRouter

    // Attaches the regex watcher used on all devices but one. Its error callback starts the timed
    // error, and its clear and append callbacks let it rewrite the field's text.
    private fun notifyActivityInsets() {
        val input = newCommunityUsernameInput
        input.addTextChangedListener(
            RegexTextWatcher(
                regex = "[^[A-Za-z0-9._-]]",
                onErrorCallback = { showErrorTemporarily() },
                setValueCallback = {
                    input.text?.clear()
                },
                appendCallback = {
                    input.append(it)
                })
        )
    }

    // Removes the error text and restores the theme's icon tint on the field background, undoing
    // showInvalidCharsError.
    private fun clearError() {
        val color = appContext.resolveColorFromAttr(R.attr.colorIconTint)
        newCommunityUsernameInputContainer.error = null
        newCommunityUsernameInput.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Submitting hides the keyboard and passes the raw field text, which may be empty, to the
    // presenter.
    private fun setupSubmitButton() {
        newCommunityUsernameButton.setOnClickListener {
            hideKeyboard()
            presenter.showUpdate(newCommunityUsernameInput.text.toString())
        }
        setupInput()
    }

    // Watcher used only for the single manufacturer string matched in setupInput. Its error
    // callback triggers the same timed error as the regex watcher.
    private fun setupFallbackWatcher() {
        newCommunityUsernameInput.addTextChangedListener(
            StrictTextWatcher(
                onErrorCallback = {
                    showErrorTemporarily()
                },
                afterTextChangedCallback = {
                    if (!checking) return@StrictTextWatcher
                }
            )
        )
    }

    // Sets the error text and style on the container and tints the field background red.
    private fun showInvalidCharsError() {
        val color = ContextCompat.getColor(appContext, R.color.auth_color_red)
        val input = newCommunityUsernameInput
        val text = input.context.getString(R.string.err_username_incorrect_chars)
        newCommunityUsernameInputContainer.apply {
            error = text
            setErrorTextAppearance(R.style.AuthErrorTextAppearance)
        }
        input.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Each call restarts the 1.5 s timer but repaints only when no error is showing. For example,
    // invalid input at 0 s shows the error. Another at 1.0 s cancels the pending clear and posts a
    // new one, so the error disappears at 2.5 s.
    private fun showErrorTemporarily() {
        if (!checking) showInvalidCharsError()
        checking = true
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            checking = false
            clearError()
        }, 1500L)
    }

    // Exactly one watcher is attached: the fallback for the one listed manufacturer string, and
    // the regex watcher for every other value.
    private fun setupInput() {
        when (Build.MANUFACTURER) {
            "Meizu" -> {
                setupFallbackWatcher()
            }
            else -> notifyActivityInsets()
        }
    }
}
