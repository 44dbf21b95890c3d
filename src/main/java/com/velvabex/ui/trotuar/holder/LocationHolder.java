/*
 * Drives one map-location card in a RecyclerView list. The constructor binds the views, starts the
 * endless rotation of the radius overlay, sets the HTML message and builds an analytics helper.
 * setLocationData only stores the cost, user count and image URL, and bind later reads those
 * fields to fill the text and the map image, so the data must be set before bind for the card to
 * show current values. Attaching and detaching the view restart and cancel the rotation. Tapping
 * the add-post button logs the event to three analytics channels, then opens the photo editor when
 * online or shows an error toast when offline.
 */
package com.velvabex.ui.trotuar.holder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.ui.PhotoEdActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import im.ene.toro.ToroAdapter;

public class LocationHolder extends ToroAdapter.ViewHolder {
    @BindView(R.id.location_map)
    ImageView map;
    @BindView(R.id.location_radius)
    ImageView radiusView;
    @BindView(R.id.location_text)
    NimTextView centerText;
    @BindView(R.id.add_post_btn_center)
    ImageView addPostBtnCenter;
    @BindView(R.id.location_number_user)
    TextView numberUsers;
    /**
     * userCount and postCost are written only by setLocationData; before that they are 0 and
     * imageUrl is null.
     */
    private int userCount;
    private int postCost;
    /**
     * A single PostLocationInfo per holder, reused on every tap; only its post cost is filled in
     * here before it is handed to the editor.
     */
    private PostLocationInfo postLocationInfo = new PostLocationInfo();
    private String imageUrl;
    private AnalyticUtils analyticUtils;
    private ObjectAnimator anim;

    public LocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The radius overlay turns a full 360 degrees every 100 seconds (100000 ms), linearly and
        // while attached. It is started here and restarted on reattach, so it keeps spinning across rebinds.
        anim = ObjectAnimator.ofFloat(radiusView, "rotation", 0.0f, 360.0f);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(100000);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        final String msg = centerText.getResources()
                .getString(R.string.text_location_msg);
        // Html.fromHtml turns the markup in the string resource into styled spans, and the
        // SPANNABLE buffer type stores the text as a Spannable.
        centerText.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);
        // Built from the application context, with preferences read through a new Gson instance.
        analyticUtils = new AnalyticUtils(map.getContext().getApplicationContext(), new PreferenceUtils(map.getContext(), new Gson()));
    }

    public void setLocationData(int postCost, int userCount, String imageUrl) {
        this.imageUrl = imageUrl;
        this.userCount = userCount;
        this.postCost = postCost;
    }


    @Override
    public void onAttachedToWindow() {
        // onDetachedFromWindow cancels the animator, so isStarted is false on reattach and the
        // rotation starts again; if it is still running, the second start is skipped.
        if (!anim.isStarted())
            anim.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the infinitely repeating animation while the card is off screen.
        anim.cancel();
    }

    @OnClick(R.id.add_post_btn_center)
    public void onAddPostClicked() {
        // The cost is copied at tap time, so it reflects the latest setLocationData call.
        postLocationInfo.setPostCost(postCost);
        analyticUtils.logFirebaseEvent("addPostOnTheMap", null);
        analyticUtils.sendGoogleEvent("addPostOnTheMap", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(map.getContext(), "addPostOnTheMap", null);
        // All three analytics events are sent before this check, so the tap is logged even when
        // offline.
        if (PlatformUtils.isNetworkAvailable(itemView.getContext()))
            PhotoEdActivity.start(itemView.getContext(), postLocationInfo);
        else
            Toast.makeText(itemView.getContext(), R.string.error_internet, Toast.LENGTH_LONG).show();
    }

    @Override
    public void bind(RecyclerView.Adapter adapter, Object o) {
        // The format string takes the user count, then the post cost, for example 12 users and a
        // cost of 5.
        numberUsers.setText(map.getContext().getString(R.string.text_location_number_users, userCount, postCost));
        UiUtils.loadImageRetryOriginalFromContext(map.getContext(), imageUrl, map);

    }
}
