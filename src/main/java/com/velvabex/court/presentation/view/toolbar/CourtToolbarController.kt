/*
 * Base Conductor controller for the court screens. inject builds a CourtComponentImpl on top of
 * the hosting CourtActivity's component. pushController adds controllers with horizontal slide
 * transitions for both push and pop. setupToolbar configures the layout's toolbar, whose back icon
 * pops the stack or, on the last controller, finishes the activity.
 */
package com.velvabex.court.presentation.view.toolbar

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.base.presentation.view.widget.toolbar.NimToolbar
import com.velvabex.court.R
import com.velvabex.court.component2.CourtComponentImpl
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.presentation.view.CourtActivity

abstract class CourtToolbarController<V : ViewContract, P : MvpPresenter<V>>(bundle: Bundle? = null) :
    BaseController<V, P, CourtViewInjector>(bundle) {

    fun <C : Controller> pushController(controller: C) {
        val transaction = RouterTransaction.with(controller)
            .pushChangeHandler(HorizontalChangeHandler()).popChangeHandler(HorizontalChangeHandler())

        router.pushController(transaction)
    }

    private fun isRouterEmpty(): Boolean {
        // Pops the top controller from the router; the back-icon handler discards the Boolean the
        // router returns.
        return router.popCurrentController()
    }

    override fun inject() {
        // Casts activity to CourtActivity, so these controllers work only when hosted there; a
        // null or different activity throws.
        val component = CourtComponentImpl
            .newBuilder()
            .component((activity as CourtActivity).component)
            .build()

        setComponent(component)
    }

    private lateinit var toolbar: NimToolbar

    fun setupToolbar(view: View, @StringRes titleRes: Int) {
        // The passed view must contain view_court_toolbar, since the lateinit toolbar is assigned
        // from it and configured at once.
        toolbar = view.findViewById(R.id.view_court_toolbar)
        toolbar.let {
            it.setTitle(titleRes)
            it.setToolbarStyle(22)
            it.setMenuIcon(R.drawable.ic_arrow_back) {
                // The last controller in the stack closes the whole activity
                if (router.backstackSize == 1) {
                    activity?.finish()
                } else isRouterEmpty()
            }
        }
    }
}
