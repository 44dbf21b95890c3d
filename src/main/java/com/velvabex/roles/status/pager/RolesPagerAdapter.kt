/*
 * Supplies the five role pages, each a RoleStatusView bound to the role for its position.
 * getViewAt gets a page back by using its position as the pager's child index, so it assumes child
 * order matches page order.
 */
package com.velvabex.roles.status.pager

import androidx.viewpager.widget.ViewPager
import com.velvabex.base.presentation.view.adapter.BasePagerAdapter
import com.velvabex.roles.presentation.view.screen.RoleStatusView
import com.velvabex.roles.status.types.AngelRole
import com.velvabex.roles.status.types.HumanRole
import com.velvabex.roles.status.types.IconRole
import com.velvabex.roles.status.types.IndieRole
import com.velvabex.roles.status.types.PersonaRole
import com.velvabex.roles.status.types.RoleDefinition
import android.view.View

class RolesPagerAdapter : BasePagerAdapter() {

    // Page order: human, persona, indie, angel, icon
    private fun createRole(position: Int): RoleDefinition = when (position) {
        // Position 0, and any position outside 1 to 4, falls through to HumanRole.
        1 -> PersonaRole()
        2 -> IndieRole()
        3 -> AngelRole()
        4 -> IconRole()
        else -> HumanRole()
    }

    /**
     * The count must match the positions createRole handles, or extra pages repeat HumanRole.
     */
    override fun getCount(): Int = 5

    override fun createView(position: Int, pager: ViewPager): View {
        return RoleStatusView(pager.context).apply {
            roleStatusParams = createRole(position)
        }
    }

    /**
     * The cast throws if the child at that index is not a RoleStatusView.
     */
    fun getViewAt(position: Int, pager: ViewPager): RoleStatusView = pager.getChildAt(position) as RoleStatusView
}
