package com.velvabex.ui;

import android.content.Context;

import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.base.NimApp;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.StatsResponse;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;

import javax.inject.Inject;

/**
 * Stats page of the user's daily activity: nims in and out, and the people they came from and went to.
 */
public class DailyActivityTabView extends BaseView {

    @Inject NimApi api;
    @Inject PreferenceUtils preferenceUtils;

    public DailyActivityTabView(Context context) {
        super(context, null, 0);
    }

    public void init() {
        inflateLayout(R.layout.view_daily_activity_tab);
        NimApp.getAppComponent().inject(this);
        subscriptions.add(api.getStats(ScaleFactor.scale14())
                .compose(viewTransformer())
                .subscribe(answer -> showStats(answer.getBody()), Throwable::printStackTrace));
    }

    private void showStats(StatsResponse stats) {
        if (stats == null) {
            return;
        }
        ((NimTextView) findViewById(R.id.nim_in)).setText(NimsCountFormat.formatGrouped(stats.getNimIn()));
        ((NimTextView) findViewById(R.id.nim_out)).setText(NimsCountFormat.formatGrouped(stats.getNimOut()));
        ((NimTextView) findViewById(R.id.users_in)).setText(NimsCountFormat.formatGrouped(stats.getUsersIn()));
        ((NimTextView) findViewById(R.id.users_out)).setText(NimsCountFormat.formatGrouped(stats.getUsersOut()));
    }
}
