/*
 * Shows the market as a two-page CustomViewPager: page 0 is a MarketView given the NearbyRequest
 * passed through start, and page 1 is a NatureOfVelvabexView. onCreate injects dependencies, reads
 * the request from the Intent and saves it through PreferenceUtils before setting up the pager.
 * onStart refreshes the MarketView and onStop stops its balance timer, each only once that page
 * exists. Back on page 1 returns to page 0, and moving to page 1 hides the keyboard and updates
 * the balance.
 */
package com.velvabex.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.CustomViewPager;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NatureOfVelvabexView;
import com.velvabex.utils.PreferenceUtils;

import javax.inject.Inject;

public class MarketActivity extends BaseActivity {

    /**
     * Intent extra key under which start stores the NearbyRequest and onCreate reads it back.
     */
    private static final String LOCATION_KEY = "MarketActivity_LOCATION_KEY";

    @Inject
    PreferenceUtils preferenceUtils;

    @BindView(R.id.main_container)
    RelativeLayout mainContainer;

    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    private NearbyRequest nearbyRequest;
    private NatureOfVelvabexView natureOfVelvabexView;
    private MarketView marketView;

    public static void start(Context context, NearbyRequest request) {
        Intent intent = new Intent(context, MarketActivity.class);
        intent.putExtra(LOCATION_KEY, request);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);

        // Injection has to come before preferenceUtils is used two lines below, otherwise that
        // field would still be null.
        NimApp.getAppComponent().inject(this);

        // getParcelableExtra returns null if the activity was started without the extra, and that
        // null is then passed to setLocation and to the MarketView.
        nearbyRequest = getIntent().getParcelableExtra(LOCATION_KEY);
        preferenceUtils.setLocation(nearbyRequest);

        viewPager.setAdapter(new ViewPagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public View createPage(int position, ViewPager container) {
                BaseView view = null;
                if (position == 0) {
                    // The request is handed over right after construction, before createPage
                    // returns the page to the pager.
                    view = marketView = new MarketView(MarketActivity.this);
                    marketView.setNearbyRequest(nearbyRequest);
                } else if (position == 1) {
                    view = natureOfVelvabexView = new NatureOfVelvabexView(MarketActivity.this);
                }
                return view;
            }
        });
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first onStart the pager may not have created page 0 yet, so marketView can be
        // null; later starts, such as returning from another activity, refresh it.
        if (marketView != null) {
            marketView.refresh();
        }
    }

    @Override
    protected void onStop() {
        // The balance timer is stopped each time the activity stops, and onStart calls refresh
        // when it comes back.
        if (marketView != null) {
            marketView.stopBalanceTimer();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    private OnPageChangeListenerImpl mOnPageChangeListener = new OnPageChangeListenerImpl() {
        @Override
        public void onPageSelected(int position) {
            if (position == 1) {
                hideKeyboard();
            }
            if (position == 1) {
                if (natureOfVelvabexView != null) {
                    natureOfVelvabexView.updateBalance();
                }
            }
        }
    };

    public void showNatureOfVelvabex() {
        viewPager.setCurrentItem(1);
    }
}
