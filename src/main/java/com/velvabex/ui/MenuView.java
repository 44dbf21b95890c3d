/*
 * A deprecated menu layout whose click handler, chosen by the clicked view's id, opens an about
 * page, builds a ContactUtils, or resets the app to the promo screen. It relies on preferenceUtils
 * and mainActivity being set before any click arrives. MenuView_ViewBinding routes all four menu
 * item ids to menuClickListener.
 */
package com.velvabex.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.utils.ContactUtils;
import com.velvabex.utils.PreferenceUtils;

import io.realm.Realm;

@Deprecated
public class MenuView extends RelativeLayout {
    PreferenceUtils preferenceUtils;
    private ContactUtils contactUtils;
    MainActivity mainActivity;

    /**
     * Bound for four ids through MenuView_ViewBinding; the switch dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.menu_item_about,
            R.id.menu_item_promo,
            R.id.menu_item_three,
            R.id.menu_item_contacts})
    void menuClickListener(View view) {
        switch (view.getId()) {
            case R.id.menu_item_about: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://company.example/about"));
                getContext().startActivity(intent);
                break;
            }
            case R.id.menu_item_contacts:
                contactUtils = new ContactUtils(mainActivity, null, preferenceUtils);
                break;
            case R.id.menu_item_promo: {
                // Clear the session and restart at the promo screen
                preferenceUtils.clearSession();

                Intent intent = new Intent(mainActivity, PromoActivity.class);
                // NEW_TASK together with CLEAR_TASK makes PromoActivity the only activity in a
                // fresh task, so Back does not return to the main screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Deletes everything in the default Realm inside one transaction and closes the
                // instance before leaving, so the promo screen starts with no stored records.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
                realm.close();
                getContext().startActivity(intent);
                mainActivity.finish();
                break;
            }
        }
    }

    protected MenuView() {
        super(null);
    }
}
