/*
 * Presenter contract over a BirthDateView that takes a birth date as year, month and day.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DatePickerView : MvpPresenter<BirthDateView> {

    fun setBirthDate(year: Int, month: Int, dayOfMonth: Int)

}
