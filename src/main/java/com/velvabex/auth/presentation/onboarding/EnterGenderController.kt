/*
 * Onboarding step where the user picks a gender. A choice made on the gender widget is logged as
 * an analytics event and handed to the presenter. showGenderSelected and setGenderEnabled are the
 * view callbacks that redraw the widget and toggle the Next button. Next calls the navigation
 * presenter's onBack. The injected fields are filled in onComponentSet, so they must not be
 * touched before it runs.
 */
package com.velvabex.auth.presentation.onboarding

import android.os.Bundle
import android.view.View
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.view.GenderPickerView
import com.velvabex.auth.presentation.view.GenderView2
import com.velvabex.auth.presentation.component.EnterGenderComponent
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.presentation.view.widget.GenderView
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_enter_gender.*

class EnterGenderController(arguments: Bundle = Bundle()) :
    BaseController<GenderPickerView, GenderView2, EnterGenderComponent>(arguments),
    GenderPickerView {

    companion object Factory {
        fun newInstance(): EnterGenderController {
            return EnterGenderController()
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject lateinit var newProfileProvider: NavigationPresenter

    override fun getLayoutId(): Int = R.layout.view_enter_gender

    override fun inject() {
        mComponent = EnterGenderComponent.create(appContext)
    }

    override fun showGenderSelected(gender: Gender) {
        gvEnterGender.setGender(gender)
    }

    override fun setGenderEnabled(isEnabled: Boolean) {
        btnEnterGenderNext.isEnabled = isEnabled
    }

    override fun onViewAttached(view: View) {
        // The listener logs the event before forwarding the choice, so an event is recorded for
        // every selection the widget reports.
        gvEnterGender.setListener(object : GenderView.GenderSelectionListener {
            override fun onGenderSelected(gender: Gender) {
                analyticsControllerHelper.logEvent("r_sex_added")
                presenter.showGender(gender)
            }
        })
        btnEnterGenderNext.onClick { newProfileProvider.onBack() }
    }

    override fun onComponentSet(component: EnterGenderComponent) {
        // Injection must come first, because addListener reads the lateinit logger, which throws
        // UninitializedPropertyAccessException if read before inject.
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }
}
