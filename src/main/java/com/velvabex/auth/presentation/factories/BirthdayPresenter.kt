/*
 * Presenter for a birth-date step. After a view attaches, it observes the user's own profile and
 * fills the view with the nickname and, if one is present, the stored birthday. A date picked in
 * the view is formatted as an ISO date string and passed to the birthday update use case.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.presentation.view.BirthDateView
import com.velvabex.auth.presentation.view.DatePickerView
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.UpdateProfileBirthday
import java.util.Calendar

class BirthdayPresenter(
    private val subscribeSelfUseCase: ObserveProfile,
    private val editLocalSelfBirthdayUseCase: UpdateProfileBirthday
) : BasePresenter<BirthDateView>(), DatePickerView {

    /**
     * Converts the stored ISO date text into a Calendar through DateFormatter.
     */
    private fun parseBirthday(birthday: String): Calendar = DateFormatter.parseIsoToCalendar(birthday)

    /**
     * Each emitted profile passes its nickname to showDateError. The date is shown and enabled
     * only when the birthday string is non-empty. With an empty birthday, the date display and its
     * enabled state are left as they were.
     */
    private fun subscribeSelf() {
        subscriptions += subscribeSelfUseCase.executeLambdas(
            {
                view?.apply {
                    showDateError(it.nickName)
                    val birthday = it.birthday
                    if (birthday.isNotEmpty()) {
                        showBirthDate(parseBirthday(birthday))
                        setDateEnabled(true)
                    }
                }
            }
        )
    }

    /**
     * Year, month and day go unchanged to DateFormatter.formatIsoDate, so they must follow that
     * formatter's conventions; the resulting string is what gets saved.
     */
    override fun setBirthDate(year: Int, month: Int, day: Int) {
        val newBirthday = DateFormatter.formatIsoDate(year, month, day)
        subscriptions += editLocalSelfBirthdayUseCase.executeLambdas(UpdateProfileBirthday.Params.of(newBirthday))
    }

    /**
     * The view is attached before subscribing so the first emitted profile can reach it.
     */
    override fun attachView(view: BirthDateView) {
        super.attachView(view)
        subscribeSelf()
    }

}
