/*
 * Hosts a two-page CustomViewPager in which page 0 is a FakeMarketView and page 1 is a
 * NatureOfVelvabexView, each created by the adapter's createPage and kept in a field. Moving to
 * page 1, by swiping or through showNatureOfVelvabex, hides the keyboard and asks the
 * NatureOfVelvabexView to update its balance. Back on page 1 returns to page 0, so only back on
 * page 0 reaches the default back handling.
 */
package com.velvabex.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvabex.R;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.CustomViewPager;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NatureOfVelvabexView;

/**
 * Two-page pager: page 0 is FakeMarketView and page 1 is NatureOfVelvabexView. Pressing back on page
 * 1 returns to page 0 before the activity can finish.
 */
public class FakeMarketActivity extends BaseActivity {

    @BindView(R.id.main_container)
    RelativeLayout mainContainer;

    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    private NatureOfVelvabexView natureOfVelvabexView;
    private FakeMarketView fakeMarketView;

    public static void start(Context context, NearbyRequest request) {
        Intent intent = new Intent(context, FakeMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_market);

        // createPage stores each page in its field as well as returning it, which is how the page
        // listener later reaches natureOfVelvabexView; getCount keeps positions to 0 and 1, so the
        // null fallback for other positions is not returned.
        viewPager.setAdapter(new ViewPagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public View createPage(int position, ViewPager container) {
                BaseView view = null;
                if (position == 0) {
                    view = fakeMarketView = new FakeMarketView(FakeMarketActivity.this);
                } else if (position == 1) {
                    view = natureOfVelvabexView = new NatureOfVelvabexView(FakeMarketActivity.this);
                }
                return view;
            }
        });
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        // ViewPager raises any limit below 1 to its default of 1, so with only two pages the
        // neighbour of the shown page stays created.
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void onBackPressed() {
        // Any page other than 0, which here can only be page 1, is stepped back to page 0 instead
        // of leaving the activity.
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
                // The field stays null until the adapter has created page 1, hence the check
                // before updateBalance.
                if (natureOfVelvabexView != null) {
                    natureOfVelvabexView.updateBalance();
                }
            }
        }
    };

    /**
     * FakeMarketView's coin click lands here; changing to page 1 fires onPageSelected, which runs
     * the keyboard hiding and balance update.
     */
    public void showNatureOfVelvabex() {
        viewPager.setCurrentItem(1);
    }
}
