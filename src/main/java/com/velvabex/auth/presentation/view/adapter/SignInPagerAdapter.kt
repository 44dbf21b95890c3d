/*
 * Supplies the four pages of a Conductor pager, one onboarding step per page: username, age,
 * gender and avatar. The pager asks configureRouter for each page's router, and the adapter puts
 * that step's controller at its root.
 */
package com.velvabex.auth.presentation.view.adapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.velvabex.auth.presentation.onboarding.EnterAgeController
import com.velvabex.auth.presentation.onboarding.EnterAvatarController
import com.velvabex.auth.presentation.onboarding.EnterGenderController
import com.velvabex.auth.presentation.onboarding.EnterUsernameController

class SignInPagerAdapter(host: Controller) : RouterPagerAdapter(host) {

    companion object {

        private const val POSITION_USERNAME = 0
        private const val POSITION_AGE = 1
        private const val POSITION_GENDER = 2
        private const val POSITION_AVATAR = 3

    }

    /**
     * A router that already has a root, such as one restored from saved state, is left alone so
     * its controller and entered data survive; a position outside 0 to 3 matches no branch and
     * leaves the router empty.
     */
    override fun configureRouter(router: Router, position: Int) {
        if (!router.hasRootController()) {
            when (position) {
                // RETAIN_DETACH keeps each step's view when its page is detached, so paging back
                // does not rebuild it.
                POSITION_USERNAME -> router.setRoot(RouterTransaction.with(EnterUsernameController()
                        .apply { retainViewMode = Controller.RetainViewMode.RETAIN_DETACH }))
                POSITION_AGE -> router.setRoot(RouterTransaction.with(EnterAgeController.newInstance()
                        .apply { retainViewMode = Controller.RetainViewMode.RETAIN_DETACH }))
                POSITION_GENDER -> router.setRoot(RouterTransaction.with(EnterGenderController.newInstance()
                        .apply { retainViewMode = Controller.RetainViewMode.RETAIN_DETACH }))
                POSITION_AVATAR -> router.setRoot(RouterTransaction.with(EnterAvatarController.newInstance()
                        .apply { retainViewMode = Controller.RetainViewMode.RETAIN_DETACH }))
            }
        }
    }

    override fun getCount(): Int = 4

}
