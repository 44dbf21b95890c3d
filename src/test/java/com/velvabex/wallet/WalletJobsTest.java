package com.velvabex.wallet;

import static com.velvabex.start.AppStart.view;
import static com.velvabex.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvabex.base.presentation.view.widget.pager.SwipeLockViewPager;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet tab of the control center: its balance page, as a regular account sees it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * The wallet tab shows the self profile's balance; a pull to refresh syncs the profile (dominims the operators
     * granted since appear), and scrolling the list fades the page indicator and locks the pager's swipe.
     */
    @Test
    public void walletTabShowsTheBalanceRefreshesItAndLocksThePagerWhileTheListScrolls() {
        MainActivity activity = AppStart.signIn("wallet").get();
        String userId = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        // With the location granted the control center doesn't ask for it first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.getNavigator().goToControlCenterScreen(3);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> "0".equals(count(root, "walletBalanceDominimCountView")));

        AppStart.api().money().grantDominims(userId, 2);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(root, "walletSwipeToRefresh");
        refresh.setRefreshing(true);
        onRefresh(refresh);
        waitFor(() -> "2".equals(count(root, "walletBalanceDominimCountView")) && !refresh.isRefreshing());

        View indicator = view(root, "walletPageIndicator");
        SwipeLockViewPager pager = (SwipeLockViewPager) view(root, "walletViewPager");
        assertEquals(1f, indicator.getAlpha(), 0f);
        assertFalse(pager.getSwipeLocked());
        ((RecyclerView) view(root, "walletContentView")).scrollBy(0, 30);
        AppStart.idle();
        assertTrue(indicator.getAlpha() < 1f);
        assertTrue(pager.getSwipeLocked());
    }

    /** The number a row of the list shows, or "" while it isn't there. */
    private static String count(View root, String idName) {
        View count = view(root, idName);
        return count == null ? "" : ((TextView) count).getText().toString().replaceAll("\\D", "");
    }

    /** What the layout does when the user pulls the list down past its trigger. */
    private static void onRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
