package com.velvabex.utils;

import android.content.Context;
import android.content.Intent;

import com.velvabex.base.NimApp;
import com.velvabex.ui.PromoActivity;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * Ends a session that the server no longer accepts (answer code 1), as a logout does: the stored
 * session and the local data go, and the promo screen starts in a fresh task.
 */
public class UtilsWithModules {

    @Inject
    PreferenceUtils preferenceUtils;

    private final Context context;

    public UtilsWithModules(Context context) {
        this.context = context;
    }

    public void init() {
        NimApp.getAppComponent().inject(this);
        preferenceUtils.clearSession();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // Without a screen to start from, the next start finds no session and asks again.
        if (context != null) {
            Intent intent = new Intent(context, PromoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
