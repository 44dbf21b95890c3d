/*
 * Hosts a ViewPager of role pages with a page indicator and a close button, inside an MVP
 * controller. inject creates the component and onComponentSet injects the router, the logger and
 * the adapter into it. The arguments carry the role to show and whether the limit was reached.
 * When the view attaches, the close button and the pager are wired up. Through the RolesView
 * contract, showUserInfo fills every page with user data, and showRole updates one page and
 * selects it. Selecting a page and closing the screen each log an analytics event.
 */
package com.velvabex.roles.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.analytics.EventLogger
import com.velvabex.base.presentation.view.anim.SimplePageChangeListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.navigator.ScreenRouter
import com.velvabex.roles.R
import com.velvabex.roles.view.contract.RolesPresenter
import com.velvabex.roles.view.contract.RolesView
import com.velvabex.roles.di.RolesComponent
import com.velvabex.roles.status.pager.RolesPagerAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_roles.*

class RolesScreen(bundle: Bundle) : BaseWindowInsetsController<RolesView, RolesPresenter, RolesComponent>(bundle), RolesView {

    companion object {
        /**
         * Arguments are stored under plain string keys, so whatever reads them must use the same
         * literals.
         */
        fun newInstance(role: Int, isLimitReached: Boolean): RolesScreen {
            return RolesScreen(
                bundleOf(
                    "show_role" to role,
                    "limit_reached_key" to isLimitReached
                )
            )
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var viewsAdapter: RolesPagerAdapter

    private val layoutId: Int = R.layout.view_roles

    // Logs a list-view event on every page selection, whether the user swiped or showRole set the
    // page in code.
    private val pageListener: SimplePageChangeListener = object : SimplePageChangeListener() {

        override fun onPageSelected(position: Int) {
            sendListViewAnalytics()
        }
    }

    private fun sendBackAnalytics() {
        analyticsControllerHelper.run { logEvent("get_status_user_back") }
    }

    private fun sendListViewAnalytics() {
        analyticsControllerHelper.run { logEvent("status_list_views") }
    }

    private fun bindCloseButton() {
        rolesCloseButton.setOnClickListener {
            sendBackAnalytics()
            navigator.handleBack()
        }
    }

    private fun setupPager() {
        rolesPagerView.run {
            // The margin is a negative half of the screen width, for example 1080 px gives -540,
            // so neighbouring pages overlap the centre one.
            val width = ScreenUtils.getScreenWidth(appContext) / -2
            pageMargin = width
            // Keeping all pages alive lets getViewAt find every page among the pager's children.
            offscreenPageLimit = viewsAdapter.count
            adapter = viewsAdapter
            // Each page gets its offset from the centre through onPageTransform, which drives the
            // fade and scale effect.
            setPageTransformer(false, PageTransformWrapper(::onPageTransform))
            addOnPageChangeListener(pageListener)
        }
        // The indicator is attached after the adapter is set, so it can read the page count.
        rolesIndicator.setViewPager(rolesPagerView)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindCloseButton()
        // Runs after super, so the layout's synthetic views exist before they are wired.
        setupPager()
    }

    override fun getLayoutId(): Int = layoutId

    override fun inject() {
        mComponent = RolesComponent.create(appContext)
    }

    override fun onComponentSet(component: RolesComponent) {
        component.inject(this)
    }

    // The cast relies on the adapter creating only RoleStatusView pages.
    private fun onPageTransform(page: View, position: Float) {
        (page as RoleStatusView).applyScrollFade(position)
    }

    override fun showRole(position: Int, currentNominations: String, hasTwitter: Boolean, limitReached: Boolean) {
        // The call is ignored when the pager is gone, for example after the view is detached.
        rolesPagerView?.let { pager ->
            viewsAdapter.getViewAt(position, pager).run {
                updateStatus(currentNominations, hasTwitter, limitReached)
                applyRoleTitle()
            }
            // Selection is posted so that it runs after the current pass, once the pages have been
            // laid out.
            pager.post { pager.currentItem = position }
        }
    }

    override fun showUserInfo(avatarUrl: String, nominations: String, hasTwitter: Boolean) {
        rolesPagerView?.let { pager ->
            for (i in 0 until viewsAdapter.count) {
                viewsAdapter.getViewAt(i, pager).bindRoleData(avatarUrl, nominations, hasTwitter)
            }
        }
    }
}
