package com.velvabex.ui;

import android.content.Context;

import com.velvabex.R;
import com.velvabex.base.NimApp;
import com.velvabex.models.newapi.response.StatsResponse;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;

import javax.inject.Inject;

/**
 * Stats page of the whole system: users, nims and the users around, as NatureOfVelvabexActivity holds them.
 */
public class SystemInfoTabView extends BaseView {

    @Inject PreferenceUtils preferenceUtils;

    public SystemInfoTabView(Context context) {
        super(context, null, 0);
    }

    public void init() {
        inflateLayout(R.layout.view_system_info_tab);
        NimApp.getAppComponent().inject(this);
        showStats(((NatureOfVelvabexActivity) getContext()).getStats());
    }

    /** Shown again each time the page comes into view, after the activity's stats request may have answered. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showStats(((NatureOfVelvabexActivity) getContext()).getStats());
    }

    private void showStats(StatsResponse stats) {
        ((NimTextView) findViewById(R.id.total_user_count)).setText(NimsCountFormat.formatGrouped(stats.getTotalUserCount()));
        ((NimTextView) findViewById(R.id.total_nim_count)).setText(NimsCountFormat.formatGrouped(stats.getTotalNimCount()));
        ((NimTextView) findViewById(R.id.users_around)).setText(NimsCountFormat.formatGrouped(stats.getUsersAround()));
    }
}
