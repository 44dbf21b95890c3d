/*
 * Runs a screen with two choices: cancel deletion goes to presenter.showRetry, and log out goes to
 * presenter.showConfirmation. The log out label is drawn underlined. The presenter drives the
 * outcome through the view callbacks. showTimer and showCodeInput start and stop a progress state
 * on the cancel button. hideProgress and showResendButton navigate to other screens. showProgress
 * notifies the injected listener and closes the activity.
 */
package com.velvabex.auth.presentation.onboarding

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.PendingDeletionComponent
import com.velvabex.auth.presentation.view.AuthView
import com.velvabex.auth.presentation.view.CodeView
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.Listener
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_pending_deletion.*

class PendingDeletionController :
    BaseWindowInsetsController<CodeView, AuthView, PendingDeletionComponent>(), CodeView {

    companion object {
        fun newInstance(): PendingDeletionController {
            return PendingDeletionController()
        }
    }

    override fun getLayoutId(): Int = R.layout.controller_pending_deletion

    override fun inject() {
        mComponent = PendingDeletionComponent.create(appContext)
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var logoutUtils: Listener

    override fun onComponentSet(component: PendingDeletionComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        // The base class runs its own view setup first.
        super.onViewAttached(view)
        btnPendingDeletionCancelDeletion.setOnClickListener {
            presenter.showRetry()
        }
        btnPendingDeletionLogOut.setOnClickListener {
            presenter.showConfirmation()
        }
        btnPendingDeletionLogOut.apply {
            val content = SpannableString(appContext.getString(R.string.log_out))
            // The span covers the whole label, from 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = content
        }
    }

    override fun showProgress() {
        // The listener is notified before the activity is finished.
        logoutUtils.onCancel()
        // If the controller has no activity, nothing is finished.
        activity?.finish()
    }

    override fun showCodeInput() {
        // The safe call skips the reset when the view lookup returns null.
        btnPendingDeletionCancelDeletion?.apply {
            // Progress is only stopped and reset if it is running, so an idle button is left
            // unchanged.
            if (isInProgress) {
                stopProgress()
                reset()
            }
        }
    }

    override fun showTimer() {
        btnPendingDeletionCancelDeletion.startProgress()
    }

    override fun hideProgress() {
        navigator.goToControlCenterScreen()
    }

    override fun showResendButton() {
        // The navigator receives true for this screen.
        navigator.goToBlockchainScreen(true)
    }
}
