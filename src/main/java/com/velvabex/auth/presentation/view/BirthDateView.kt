/*
 * View contract that shows a Calendar birth date, toggles date input and shows date errors.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import java.util.Calendar

interface BirthDateView: ViewContract {

    fun showBirthDate(birthDate: Calendar)

    fun setDateEnabled(enabled: Boolean)

    fun showDateError(error: String)

}
