package com.velvabex.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.base.NimApp;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.StatsResponse;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import javax.inject.Inject;

/**
 * Stats page of the family's activity: the user, the nims that came in and went out through the family, and how
 * many people the user added to the family and how many added the user.
 */
public class FamilyActivityTabView extends BaseView {

    @Inject NimApi api;
    @Inject PreferenceUtils preferenceUtils;

    CircularImageView avatar;
    NimTextView nimIn;
    NimTextView nimOut;
    NimTextView youAddedToFamily;
    NimTextView peopleAddedYouToFamily;
    NimTextView name;

    public FamilyActivityTabView(Context context) {
        super(context, null, 0);
    }

    public void init() {
        inflateLayout(R.layout.view_family_activity_tab);
        NimApp.getAppComponent().inject(this);
        User user = preferenceUtils.getUser();
        if (user != null) {
            name.setText(user.getName());
            UiUtils.loadCircleImageDefault(Glide.with(getContext()), user.getAvatarUrl(), avatar);
        }
        subscriptions.add(api.getStats(ScaleFactor.scale14())
                .compose(viewTransformer())
                .subscribe(answer -> showStats(answer.getBody()), Throwable::printStackTrace));
    }

    private void showStats(StatsResponse stats) {
        if (stats == null) {
            return;
        }
        nimIn.setText(NimsCountFormat.formatGrouped(stats.getFamilyIn()));
        nimOut.setText(NimsCountFormat.formatGrouped(stats.getFamilyOut()));
        youAddedToFamily.setText(NimsCountFormat.formatGrouped(stats.getFamilyUserOut()));
        peopleAddedYouToFamily.setText(NimsCountFormat.formatGrouped(stats.getFamilyUsersIn()));
    }
}
