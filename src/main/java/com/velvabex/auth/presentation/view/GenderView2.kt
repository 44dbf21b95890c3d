/*
 * Presenter contract over a GenderPickerView with one call to show a Gender.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GenderView2 : MvpPresenter<GenderPickerView> {

    fun showGender(gender: Gender)

}
