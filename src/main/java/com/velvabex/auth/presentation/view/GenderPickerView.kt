/*
 * View contract that marks a selected Gender and turns gender input on or off.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.ViewContract

interface GenderPickerView: ViewContract {

    fun showGenderSelected(gender: Gender)

    fun setGenderEnabled(enabled: Boolean)

}
