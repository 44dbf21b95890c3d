/*
 * Lists newcomer items in a two-column grid whose content comes from an injected
 * NewcomerController. The presenter pushes each NewcomerViewState through showPrivacyOptions into
 * the controller. Clicks on list items and scrolling near the end are forwarded back to presenter
 * methods. showPrivacyStatus opens a show screen and showPrivacyLevel opens a description screen,
 * both through the router.
 */
package com.velvabex.settings.presentation.view.screens

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.EmailSettingsView
import com.velvabex.settings.presentation.contract.PrivacySettingsView
import com.velvabex.settings.presentation.di.NewcomerComponent
import com.velvabex.settings.presentation.state.NewcomerViewState
import com.velvabex.settings.presentation.view.adapter.NewcomerController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_newcomers.*

class NewcomerPageFragment : BaseWindowInsetsController<PrivacySettingsView, EmailSettingsView, NewcomerComponent>(), PrivacySettingsView {

    override fun onComponentSet(component: NewcomerComponent) {
        component.inject(this)
    }

    @Inject lateinit var controller: NewcomerController
    @Inject lateinit var navigator: ScreenRouter

    companion object {
        fun newInstance(): NewcomerPageFragment {
            return NewcomerPageFragment()
        }
    }

    // Kept as a field, so the same listener object is reused each time the view is attached.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.showEmailVerification()
        }
    }

    override fun getLayoutId() = R.layout.view_newcomers

    // Clears the adapter before the base teardown. The controller is a fragment field and outlives
    // the view, so the list must drop its link to it.
    override fun onDestroyView(view: View) {
        with(newcomerPageList) {
            adapter = null
        }
        super.onDestroyView(view)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        with(newcomerPageList) {
            // The 2 sets two columns.
            layoutManager = GridLayoutManager(context, 2)
            // Attaches the controller, which provides the adapter that onDestroyView clears.
            setController(controller)
            addOnScrollListener(scrollListener)
        }
        // The lambdas are reassigned on every attach, and each passes the clicked item (it)
        // straight to the presenter.
        controller.onDescriptionItemClicked = {
            presenter.showResendTimer(it)
        }
        controller.onShowItemClicked = {
            presenter.showEmailAddress(it)
        }

        newcomerBack.onClick { navigator.handleBack() }
    }

    override fun inject() {
        setComponent(NewcomerComponent.FACTORY.create(appContext))
    }

    override fun showPrivacyStatus(showId: String, profileId: String) {
        // Opens the show with its author; the index is fixed for this screen.
        navigator.forwardToShowScreen(showId = showId, showType = 3, profileId = profileId)
    }

    override fun showPrivacyLevel(level: Int) {
        // The int is forwarded unchanged to the router as the description screen's argument.
        navigator.goToNewcomerDescriptionScreen(level)
    }

    override fun showPrivacyOptions(newcomerPageViewState: NewcomerViewState) {
        // Hands the whole state to the controller; the fragment keeps no copy of it.
        controller.setData(newcomerPageViewState)
    }

}
