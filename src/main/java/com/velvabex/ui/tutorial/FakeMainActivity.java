/*
 * Runs a tutorial screen built as a horizontal pager with a vertical pager nested in its middle
 * page. In onCreate it injects dependencies, starts push registration when the Play Services check
 * passes, and then builds both pagers. The vertical pager holds the main tutorial view at the top
 * and a second view below it. Page-change listeners on each pager lock swiping and hide the
 * keyboard. onStart refreshes the main view, updates the location dialog and logs the tutorial
 * step to three analytics services.
 */
package com.velvabex.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.R;
import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.ui.CustomViewPager;
import com.velvabex.ui.VerticalViewPager;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.ui.MainActivity;
import com.velvabex.utils.LocationPermissionUtils;
import com.velvabex.utils.PreferenceUtils;

public class FakeMainActivity extends BaseActivity {

    @BindView(R.id.main_container)
    RelativeLayout mainContainer;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    /**
     * Built in code rather than bound from the layout, because it only exists as page 1 of
     * viewPager's adapter.
     */
    VerticalViewPager verticalPager;

    /**
     * Assigned only when the vertical adapter creates page 0, so it stays null until then.
     */
    private FakeMainView mainView;

    PreferenceUtils preferenceUtils;
    AnalyticUtils analyticUtils;
    /**
     * Created in onCreate rather than injected; onStart and onRequestPermissionsResult both depend
     * on that having happened first.
     */
    LocationPermissionUtils locationPermissionUtils;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FakeMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fake);
        // Must run before onStart, which calls analyticUtils, a field filled by this injection.
        getComponent().inject(this);
        if (MainActivity.checkPlayServices(this)) {
            startService(new Intent(this, RegistrationIntentService.class));
        }

        // Built with the activity itself, which is also the receiver of permission results
        // forwarded below.
        locationPermissionUtils= new LocationPermissionUtils(this);

        // VERTICAL
        verticalPager = new VerticalViewPager(this);
        verticalPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        verticalPager.setSwipeable(false);


        // GORIZONTAL
        viewPager.setSwipeable(false);
        // Three pages, with blank views at 0 and 2 around the vertical pager at 1; positions
        // outside 0 to 2 yield null.
        viewPager.setAdapter(new ViewPagerAdapter() {
            @Override
            public View createPage(int position, ViewPager container) {
                View v = null;
                if (position == 0) {
                    v = new View(FakeMainActivity.this);
                } else if (position == 1) {
                    v = verticalPager;
                } else if (position == 2) {
                    v = new View(FakeMainActivity.this);
                }
                return v;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        // Two pages: the main tutorial view at 0 and the second view at 1, where mainView is
        // captured for onStart.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter() {
            @Override
            public View createPage(int position, ViewPager container) {
                View view = null;
                if (position == 0) {
                    mainView = new FakeMainView(FakeMainActivity.this);
                    view = mainView;
                } else if (position == 1) {
                    //trotuar
                    view = new FakeTrotuarView(FakeMainActivity.this);
                }
                return view;
            }

            @Override
            public int getCount() {
                return 2;
            }

        };

        verticalPager.setAdapter(viewPagerAdapter);
        verticalPager.setCurrentItem(0);
        // This listener is added after setCurrentItem(0), so that first selection does not run it.
        verticalPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                // Both pagers stay swipeable only while the vertical pager is on its top page;
                // moving to page 1 locks both.
                viewPager.setSwipeable(position == 0);
                verticalPager.setSwipeable(position == 0);
                if (position == 0) {
                    hideKeyboard();
                }
            }
        });
        // Horizontal page 1 is the vertical pager, so the keyboard is hidden whenever the user
        // returns to it.
        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    hideKeyboard();
                }
            }
        });
        // Opens on the middle page so the nested vertical pager is what appears first.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers the case where the vertical adapter has not yet created page 0.
        if (mainView != null) {
            mainView.refresh();
        }

        locationPermissionUtils.updateLocationDialog();

        //analytics
        analyticUtils.logFirebaseEvent("tutorial2_location", null);
        // Each analytics service gets the same event name each time the activity starts, so one
        // visit can log several times.
        analyticUtils.sendGoogleEvent("tutorial2_location", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(),"tutorial2_location",null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
      // Delegates to the helper created in onCreate, which owns the request codes used for
      // location.
      locationPermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
