package com.velvabex.ui.tutorial;

import android.app.Activity;
import android.content.Context;

import com.velvabex.R;
import com.velvabex.base.NimApp;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.MainActivity;
import com.velvabex.utils.PreferenceUtils;

/**
 * The tutorial's last page, the posts page its third step points to (the pager can't be swiped away from
 * it): its button records the tutorial as seen and opens the main screen.
 */
public class FakeTrotuarView extends BaseView {

    PreferenceUtils preferenceUtils;

    public FakeTrotuarView(Context context) {
        super(context, null, 0);
        inflateLayout(R.layout.view_fake_trotuar);
        NimApp.getAppComponent().inject(this);
        findViewById(R.id.tutorial_finish_button).setOnClickListener(v -> finishTutorial());
    }

    private void finishTutorial() {
        preferenceUtils.setSeenTutorial(true);
        MainActivity.start(getContext());
        ((Activity) getContext()).finish();
    }
}
