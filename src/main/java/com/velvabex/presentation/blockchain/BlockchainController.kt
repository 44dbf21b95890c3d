/*
 * Shows a progress screen while the presenter checks the blockchain account, and turns the
 * AccountView callbacks into UI reactions: toasts for the offline and key errors, an analytics
 * event for the default error, and a new splash initialization after the self-sync callback. The
 * alreadyRegistered flag goes from newInstance into the argument bundle, is read back at
 * construction, and picks the progress hint text. When the view is attached, the content views
 * start invisible and the check runs. showLoading then cross-fades the progress indicator and hint
 * against the content views.
 */
package com.velvabex.presentation.blockchain

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.analytics.EventLogger
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.navigator.ScreenRouter
import com.velvabex.presentation.R
import com.velvabex.presentation.account.view.AccountContract
import com.velvabex.presentation.account.view.AccountView
import com.velvabex.presentation.blockchain.di.BlockchainComponent
import com.velvabex.splash.SplashPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_blockchain.*

class BlockchainController(arguments: Bundle) : BaseWindowInsetsController<AccountView, AccountContract, BlockchainComponent>(arguments), AccountView {

    companion object {

        /**
         * The key "already_registered" must match the one read into alreadyRegistered. A different
         * key would make that read fall back to false.
         */
        fun newInstance(alreadyRegistered: Boolean): BlockchainController {
            return BlockchainController(bundleOf(
                    "already_registered" to alreadyRegistered
            ))
        }
    }

    @Inject
    lateinit var router: ScreenRouter

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var splashInitializer: SplashPresenter

    // Falls back to false when the bundle lacks the key, which selects the regular progress hint.
    private val alreadyRegistered: Boolean = args.getBoolean("already_registered", false)

    private val layoutId = R.layout.controller_blockchain

    override fun getLayoutId(): Int = layoutId

    override fun inject() {
        setComponent(BlockchainComponent.getComponent(appContext))
    }

    override fun onComponentSet(screenComponent: BlockchainComponent) {
        // Fills the @Inject fields. They are lateinit, so reading router,
        // analyticsControllerHelper or splashInitializer before this throws.
        screenComponent.inject(this)
    }

    // Views that are hidden while the progress indicator is shown
    private val blockchainViews: List<View>
        // Looked up on each use, so a view inflated again (back on the screen) is the one hidden
        // and faded.
        get() = listOf<View>(
                blockchainLogo,
                blockchainTitle,
                blockchainDescription,
                blockchainRetry
        )

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        blockchainProgressHint
                .setText(if (alreadyRegistered) R.string.blockchain_pregress_hint_registered else R.string.blockchain_progress_hint)
        blockchainRetry.setOnClickListener {
            blockchainRetry.animate()
            presenter.checkBlockchainAccount()
        }
        // The content views, including the retry button, start invisible, so the first showLoading
        // call fades them from a hidden state.
        blockchainViews.forEach {
            it.invisible()
        }
        // The check runs here on every attach, and again each time the retry button is tapped.
        presenter.checkBlockchainAccount()
    }

    override fun showDefaultError() {
        analyticsControllerHelper.logEvent("r_problem_create_wallet")
    }

    override fun showOfflineError() {
        toast(R.string.no_connect)
    }

    override fun showAccountExistsError() {
        // EMPTY
    }

    override fun showKeyError() {
        toast(R.string.blockchain_error_title)
    }

    // After the self-sync, splash initialization runs again and moves the user on.
    override fun showSyncSelfError() {
        splashInitializer.handleInitializeState()
    }

    override fun showLoading(show: Boolean) {
        // A true value hides the content behind the progress indicator and hint. A false value
        // reverses the fade and brings the retry button back.
        if (show) {
            blockchainProgress.fadeIn()
            blockchainProgressHint.fadeIn()
            blockchainViews.forEach {
                it.fadeOut()
            }
        } else {
            blockchainProgress.fadeOut()
            blockchainProgressHint.fadeOut()
            blockchainViews.forEach {
                it.fadeIn()
            }
            blockchainRetry.stopAnimation()
        }
    }

    private fun View.fadeOut() {
        // Each fade lasts 250 ms. The start action forces alpha to 1 and shows the view, so the
        // fade runs from fully opaque even if an earlier fade stopped halfway. The view ends
        // hidden through invisible().
        animate()
                .setDuration(250)
                .alpha(0f)
                .withStartAction {
                    alpha = 1f
                    show()
                }
                .withEndAction { invisible() }
                .start()
    }

    // Mirrors fadeOut: alpha is forced to 0 and the view shown at the start, then it animates to 1
    // and calls show() again when it ends.
    private fun View.fadeIn() {
        animate()
                .setDuration(250)
                .alpha(1f)
                .withStartAction {
                    alpha = 0f
                    show()
                }
                .withEndAction { show() }
                .start()
    }
}
