/*
 * Replaces the titles of popup menu items with string resources looked up by item id, from a table
 * filled once when the object is first used. Items whose id has no entry keep their current title.
 */
package com.velvabex.chat.presentation.view.menu

import android.util.SparseIntArray
import android.widget.PopupMenu
import com.velvabex.chat.presentation.R

object ChatPopupMenuHelper {

    // Menu item id -> title string resource
    private val menuTitles = SparseIntArray()

    init {
        putTitle(R.id.action_block_user, R.string.action_block_user)
        putTitle(R.id.action_report_user, R.string.action_report_user)
    }

    private fun putTitle(id: Int, titleRes: Int) {
        menuTitles.put(id, titleRes)
    }

    fun localizeMenu(popupMenu: PopupMenu) {
        val menu = popupMenu.menu
        val menuItemsCount = menu.size()
        for (i in 0 until menuItemsCount) {
            val menuItem = menu.getItem(i)
            val menuItemId = menuItem.itemId
            // -1 marks an id with no entry; such items are skipped and keep their title.
            val titleRes = menuTitles.get(menuItemId, -1)
            if (titleRes != -1) {
                menuItem.setTitle(titleRes)
            }
        }
    }
}
