/*
 * Shows a three-tab statistics screen over a looping video. onCreate injects dependencies, builds
 * the pager adapter with three titled page views and links the tab strip to the pager. It then
 * selects the tab requested through start's intent extra and starts a stats request. Turning pages
 * switches the video between the full loop on the first tab and the short loop on the others. The
 * response body is kept in statsResponse, and getStats returns it, or an empty StatsResponse
 * before any response arrives.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.StatsResponse;
import com.velvabex.ui.adapters.ProfileStatsViewPagerAdapter;
import com.velvabex.ui.base.VideoActivity;
import com.velvabex.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NatureOfVelvabexActivity extends VideoActivity {

    /**
     * These indices match the title order in onCreate and the positions used in addTabs; start
     * expects one of them as selectedTab.
     */
    public static int SYSTEM_INFO_TAB = 0;
    public static int DAILY_ACTIVITY_TAB = 1;
    public static int FAMILY_ACTIVITY_TAB = 2;

    public static void start(Context context, int selectedTab) {
        Intent intent = new Intent(context, NatureOfVelvabexActivity.class);
        // This key must match the one read in onCreate.
        intent.putExtra("velvabex_SELECTED_TAB_KEY", selectedTab);
        context.startActivity(intent);
    }

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.layout_tab_top)
    TabLayout tabs;

    NimApi api;
    PreferenceUtils preferenceUtils;

    private DailyActivityTabView dailyActivityTabView;
    private FamilyActivityTabView familyActivityTabView;

    /**
     * Starts true to match the loop getLoopName reports, so selecting the first tab first does not
     * replay the loop.
     */
    private boolean isFullLoop = true;

    private ProfileStatsViewPagerAdapter statsPagerAdapter = null;

    @Override
    protected String getLoopName() {
        return "nim_loop_full";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        // Injection must come before loadStats, because api is set here.
        getComponent().inject(this);

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.system_information));
        tabTitles.add(getResources().getString(R.string.daily_activity));
        tabTitles.add(getResources().getString(R.string.family_activity));
        statsPagerAdapter = new ProfileStatsViewPagerAdapter(tabTitles);
        viewPager.setAdapter(statsPagerAdapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                // For example, moving from tab 0 to tab 1 calls updateLoopMode(false) and plays
                // "nim_loop"; moving on from tab 1 to tab 2 passes false again and changes
                // nothing.
                updateLoopMode(position == 0);
            }
        });
        // The tabs must exist before getTabAt is called below.
        tabs.setupWithViewPager(viewPager);
        addTabs();

        int selectedTab = getIntent().getIntExtra("velvabex_SELECTED_TAB_KEY", SYSTEM_INFO_TAB);
        // Tab 0 is shown by default, so only other indices need an explicit select; getTabAt
        // returns null for an index out of range such as 5, and that request is ignored.
        if (selectedTab != SYSTEM_INFO_TAB) {
            TabLayout.Tab tab = tabs.getTabAt(selectedTab);
            if (tab != null) {
                tab.select();
            }
        }

        loadStats();
    }

    private void updateLoopMode(boolean isFullLoop) {
        // An unchanged mode returns early, so the loop is not restarted.
        if (this.isFullLoop == isFullLoop) {
            return;
        }
        this.isFullLoop = isFullLoop;
        playLoop(this.isFullLoop ? "nim_loop_full" : "nim_loop");
    }

    @Override
    protected <T> void onEventReceived(T event) {
    }

    private void addTabs() {
        SystemInfoTabView systemInfoTabView = new SystemInfoTabView(this);
        systemInfoTabView.init();
        statsPagerAdapter.addPageView(systemInfoTabView, SYSTEM_INFO_TAB);

        dailyActivityTabView = new DailyActivityTabView(this);
        dailyActivityTabView.init();
        statsPagerAdapter.addPageView(dailyActivityTabView, DAILY_ACTIVITY_TAB);

        familyActivityTabView = new FamilyActivityTabView(this);
        familyActivityTabView.init();
        statsPagerAdapter.addPageView(familyActivityTabView, FAMILY_ACTIVITY_TAB);
    }

    @OnClick(R.id.btn_action_close)
    public void onCloseClicked() {
        finish();
    }

    public void loadStats() {
        // The subscription goes into the base class's subscriptions; emitted answers reach
        // handleStats and failures reach handleError.
        subscriptions.add(api.getStats(ScaleFactor.scale14())
                .compose(applySchedulers())
                .subscribe(this::handleStats, this::handleError));
    }

    private StatsResponse statsResponse;

    void handleStats(ApiAnswer apiResponse) {
        // The body is assumed to be a StatsResponse; any other body type throws
        // ClassCastException.
        statsResponse = (StatsResponse) apiResponse.getBody();
    }

    @Override
    protected void handleError(Throwable throwable) {
        super.handleError(throwable);
    }

    public long getLastUpdate() {
        return -1;
    }

    public StatsResponse getStats() {
        // Never returns null, so callers can read statistics before the request completes.
        return statsResponse == null ? new StatsResponse() : statsResponse;
    }
}
