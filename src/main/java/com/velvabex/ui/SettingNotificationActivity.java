package com.velvabex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.velvabex.ui.base.BaseActivity;

/**
 * Notification settings: the system's notification settings for this app, then back to the settings screen.
 */
public class SettingNotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
        finish();
    }
}
