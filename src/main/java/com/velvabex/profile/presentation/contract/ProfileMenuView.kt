/*
 * View contract that shows a BenefitSection menu, single items as an Int title with a count, or
 * hides it.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.benefits.BenefitSection

interface ProfileMenuView : ViewContract {
    fun showMenuItem(title: Int, count: Int)

    fun showMenu(category: BenefitSection)

    fun hideMenu()
}
