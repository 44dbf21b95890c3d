/*
 * Keeps a static table, filled once when the class loads, that maps popup menu item ids to string
 * resource ids. localizeMenuTitles relabels a PopupMenu's items from this table, so their titles
 * come from string resources.
 */
package com.velvabex.utils;

import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvabex.R;

public class LokaliseUtils {

    // Maps menu item ids to the string resources used as their titles
    private static SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        putIdMapping(R.id.menu_app_sex_m, 2131296311);
        putIdMapping(R.id.menu_app_sex_f, 2131296315);
        putIdMapping(R.id.menu_vote_up, 2131296313);
        putIdMapping(R.id.menu_vote_down, 2131296314);
        putIdMapping(R.id.menu_vote_angry, 2131296312);
        putIdMapping(R.id.menu_vote_hate, 2131296316);
        putIdMapping(R.id.menu_vote_idk, 2131296310);
        putIdMapping(R.id.menu_transaction_complain, 2131296506);
        putIdMapping(R.id.menu_report, 2131296785);
    }

    private static void putIdMapping(int id, int stringId) {
        idMap.put(id, stringId);
    }

    public static void localizeMenuTitles(PopupMenu popupMenu) {
        Menu menu = popupMenu.getMenu();
        // Only top-level items are visited; items inside submenus keep their titles.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            int itemId = item.getItemId();
            // -1 marks an id that is missing from the table; such items keep their current title.
            int stringId = idMap.get(itemId, -1);
            if (stringId != -1) {
                item.setTitle(stringId);
            }
        }
    }
}
