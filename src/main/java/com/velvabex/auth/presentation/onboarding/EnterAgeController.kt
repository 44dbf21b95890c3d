/*
 * Runs the onboarding screen where the user picks a birth date. Tapping the date value opens a
 * date picker dialog, and a chosen date is logged and sent to the presenter as year, month and
 * day. The presenter then calls back showBirthDate, which stores the calendar and shows the
 * formatted date, so the next picker opens on that date. The presenter also sets the title text
 * and whether the next button is enabled. The next button hands control to the navigation
 * presenter's skip step. The click handlers and the picker use injected fields, which are set in
 * onComponentSet.
 */
package com.velvabex.auth.presentation.onboarding

import android.os.Bundle
import android.view.View
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.EnterAgeComponent
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.presentation.view.BirthDateView
import com.velvabex.auth.presentation.view.DatePickerView
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.dialog.DatePickerDialog
import com.velvabex.navigator.ScreenRouter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_enter_age.*

class EnterAgeController(arguments: Bundle = Bundle()) :
    BaseController<BirthDateView, DatePickerView, EnterAgeComponent>(arguments), BirthDateView {

    override fun getLayoutId(): Int = R.layout.view_enter_age

    companion object {
        fun newInstance(): EnterAgeController {
            return EnterAgeController()
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var newProfileProvider: NavigationPresenter

    // Null until the presenter first calls showBirthDate. After that, it holds the last shown date
    // so the picker reopens on it.
    private var birthday: Calendar? = null

    override fun onViewAttached(view: View) {

        tvEnterAgeValue.onClick {
            // With no stored date, the picker starts on the current date.
            birthday?.let { showBirthdayPicker(it) } ?: showBirthdayPicker(Calendar.getInstance())
        }
        btnEnterAgeNext.onClick {
            newProfileProvider.onSkip()
        }
    }

    override fun inject() {
        mComponent = EnterAgeComponent.getComponent(appContext)
    }

    override fun onComponentSet(component: EnterAgeComponent) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun showBirthDate(birthday: Calendar) {
        this.birthday = birthday
        // birthday.time.time is the date as epoch milliseconds, which is the value the formatter
        // receives.
        tvEnterAgeValue.text = DateFormatter.formatLongDate(birthday.time.time)
    }

    override fun showDateError(name: String) {
        // The title is rebuilt from a format string, with the given name filled in.
        tvEnterAgeTitle.text = appContext.getString(R.string.enter_age_title, name)
    }

    override fun setDateEnabled(enabled: Boolean) {
        btnEnterAgeNext.isEnabled = enabled
    }

    private fun showBirthdayPicker(calendar: Calendar) {
        // Calendar.MONTH is zero-based (January is 0), so the dialog receives a zero-based month.
        DatePickerDialog(
            appContext,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    analyticsControllerHelper.logEvent("r_birthdate_added")
                    // The date shown on screen is not set here. It arrives later, when the
                    // presenter calls showBirthDate.
                    presenter.setBirthDate(year, month, day)
                }
            }).show()
    }
}
