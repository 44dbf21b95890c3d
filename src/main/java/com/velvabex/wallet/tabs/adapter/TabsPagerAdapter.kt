/*
 * Supplies the two pages of a Conductor pager, balance at position 0 and achievements at 1, each
 * as the root of its own child router. The host sets balanceListener and achievementsListener, and
 * the controllers' callbacks reach them through lambdas that read these fields on each call. A
 * field can therefore be replaced or nulled without touching the controllers.
 */
package com.velvabex.wallet.tabs.adapter

import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.velvabex.achievements.presentation.injector.AchievementsFragment
import com.velvabex.wallet.R
import com.velvabex.wallet.di.members.WalletFragment2 as WalletBalanceFragment

class TabsPagerAdapter(host: Controller) : RouterPagerAdapter(host) {

    var balanceListener: ((Int) -> Unit)? = null
    var achievementsListener: ((Int) -> Unit)? = null

    override fun configureRouter(router: Router, position: Int) {
        // A router the pager reuses already holds its root, and building a new one would stack a
        // second root. Only the callbacks are attached again to the first backstack entry.
        if (router.hasRootController()) {
            rewireListeners(router.backstack.first().controller())
            return
        }
        // Positions other than 0 and 1 get no root, and getCount keeps the pager to those two.
        when (position) {
            0 -> attachRootController(router, createBalanceController())
            1 -> attachRootController(router, createAchievementsController())
        }
    }

    override fun getCount() = 2

    /**
     * Any position other than 1, out-of-range ones included, maps to the balance title.
     */
    @StringRes
    fun getTitleRes(pos: Int): Int =
        when (pos) {
            1 -> R.string.wallet_achievement_title
            else -> R.string.wallet_your_balance_title
        }

    private fun createBalanceController(): WalletBalanceFragment {
        val balanceController = WalletBalanceFragment.newInstance()
        balanceController.setOnMenuDismissedListener { balanceListener?.invoke(it) }
        balanceController.setScrollPositionListener { achievementsListener?.invoke(it) }
        return balanceController
    }

    private fun createAchievementsController(): AchievementsFragment {
        val achievementsController = AchievementsFragment.newInstance()
        achievementsController.setScrollPositionListener { achievementsListener?.invoke(it) }
        return achievementsController
    }

    private fun rewireListeners(controller: Controller) {
        when (controller) {
            is WalletBalanceFragment -> {
                controller.setOnMenuDismissedListener { balanceListener?.invoke(it) }
                controller.setScrollPositionListener { achievementsListener?.invoke(it) }
            }
            is AchievementsFragment -> controller.setScrollPositionListener { achievementsListener?.invoke(it) }
        }
    }

    private fun attachRootController(router: Router, controller: Controller) {
        // RETAIN_DETACH keeps each page's view when it is detached, so swiping back reuses it.
        controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        router.setRoot(RouterTransaction.with(controller))
    }
}
