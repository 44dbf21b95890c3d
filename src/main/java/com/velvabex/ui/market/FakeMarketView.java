/*
 * A pager page that inflates view_fake_market and loads its background image with Glide. It
 * forwards coin and back clicks to the hosting FakeMarketActivity, and the music button opens a
 * BigInfoDialog.
 */
package com.velvabex.ui.market;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.widget.BigInfoDialog;

public class FakeMarketView extends BaseView {

    @BindView(R.id.bgView)
    ImageView bgView;

    @BindView(R.id.market_list_scroll_view)
    ScrollView scrollView;

    FakeMarketActivity activity;

    public FakeMarketView(Context context) {
        this(context, null);
    }

    public FakeMarketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeMarketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(R.layout.view_fake_market);

        // The cast requires the context to be a FakeMarketActivity, which holds when
        // FakeMarketActivity's adapter builds this view; any other context throws
        // ClassCastException.
        activity = (FakeMarketActivity) context;

        Glide.with(context).load(R.drawable.fake_market_bg).into(bgView);
    }

    @OnClick(R.id.turnMusicButton)
    public void onTurnMusicClicked() {
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        dialog.showInfo(11, 0);
        dialog.show();
    }

    @OnClick(R.id.coinView)
    void showCoinView() {
        activity.showNatureOfVelvabex();
    }

    @OnClick(R.id.back)
    void onBackPressed() {
        // On page 0 this ends in the activity's default back handling; on page 1 it only returns
        // the pager to page 0.
        activity.onBackPressed();
    }
}
