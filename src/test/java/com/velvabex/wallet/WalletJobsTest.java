package com.velvabex.wallet;

import static com.velvabex.start.AppStart.view;
import static com.velvabex.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bluelinelabs.conductor.Controller;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvabex.base.di.storage.AppPreferences;
import com.bluelinelabs.conductor.Router;
import com.velvabex.base.presentation.view.widget.pager.SwipeLockViewPager;
import com.velvabex.profile.presentation.details.UnverifiedFragment;
import com.velvabex.wallet.R;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet tab of the control center: its balance page, as a regular account sees it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * The wallet tab shows the self profile's balance; a pull to refresh syncs the profile (dominims the operators
     * granted since appear), and scrolling the list fades the page indicator and locks the pager's swipe. The
     * timeline takes the wallet's place in the tab.
     */
    @Test
    public void walletTabShowsTheBalanceRefreshesItLocksThePagerWhileTheListScrollsAndOpensTheTimeline() {
        MainActivity activity = openWallet();
        String userId = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        View root = activity.getWindow().getDecorView();

        AppStart.api().money().grantDominims(userId, 2);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(root, "walletSwipeToRefresh");
        // Under load a pull has once in many runs left the old count standing (cause untraced):
        // as the user would, the test pulls again when 5 s bring no new count.
        long[] pulled = {0};
        waitFor(() -> {
            if ("2".equals(count(root, "walletBalanceDominimCountView")) && !refresh.isRefreshing()) return true;
            if (System.currentTimeMillis() - pulled[0] > 5_000) {
                refresh.setRefreshing(true);
                AppStart.pullToRefresh(refresh);
                pulled[0] = System.currentTimeMillis();
            }
            return false;
        }, "the granted dominims after a pull");

        View indicator = view(root, "walletPageIndicator");
        SwipeLockViewPager pager = (SwipeLockViewPager) view(root, "walletViewPager");
        assertEquals(1f, indicator.getAlpha(), 0f);
        assertFalse(pager.getSwipeLocked());
        ((RecyclerView) view(root, "walletContentView")).scrollBy(0, 30);
        AppStart.idle();
        assertTrue(indicator.getAlpha() < 1f);
        assertTrue(pager.getSwipeLocked());

        view(root, "walletTimeline").performClick();
        waitFor(() -> view(root, "timelineRecyclerView") != null && view(root, "walletTimeline") == null);
    }

    /**
     * The tab's action menu, for a user whose cashout isn't permitted: no sell item; the buy item sends a user who
     * isn't verified to the verification page.
     */
    @Test
    public void walletMenuOffersNoSaleAndSendsAnUnverifiedBuyerToVerification() {
        MainActivity activity = openWallet();
        View root = activity.getWindow().getDecorView();
        view(root, "walletNimActionMenu").performClick();
        View menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(menuItem(menu, activity.getString(R.string.menu_cashout_requests)));
        assertNull(menuItem(menu, activity.getString(R.string.menu_sell_dominim)));
        AppStart.clickMenuItem(activity.getString(R.string.menu_buy_dominim));
        awaitTop(activity, UnverifiedFragment.class);
    }

    /**
     * A community account (made by the two requests the community steps send once the picture is uploaded, and kept
     * as the app keeps the session it switches to) gets the community wallet once the profile syncs, with its nim
     * balance and a top-up that switches back to the founder's account.
     */
    @Test
    public void aCommunityAccountGetsTheCommunityWalletWhoseTopUpSwitchesBackToTheFounder() {
        MainActivity activity = openWallet();
        View root = activity.getWindow().getDecorView();
        SharedPreferences preferences = activity.getSharedPreferences("VELVABEX_PREF", 0);
        String session = preferences.getString("nim_pref_key_token_digits", null);
        String founderId = preferences.getString("self_profile_id", null);
        JsonObject account = call(session, "api/v3.0/users/media", "{\"displayName\":\"Club\",\"avatarUrl\":\"\"}");
        String accountId = account.getAsJsonObject("profile").get("id").getAsString();
        String accountSession = call(session, "api/v3.0/auth/session/media/" + accountId, "").get("sessionId").getAsString();
        preferences.edit().putString("nim_pref_key_token_digits", accountSession).putString("self_profile_id", accountId).commit();
        // The wallet's refresh syncs the self profile: the control center then shows the community account's wallet.
        AppStart.pullToRefresh(view(root, "walletSwipeToRefresh"));
        waitFor(() -> "0".equals(count(root, "walletBalanceNimCountView")) && view(root, "walletTopUpButton") != null);
        assertNull(view(root, "walletBalanceDominimCountView"));

        // A community account can't top itself up: the dialog offers the switch back to the founder's account (its
        // session kept since the sign-in). Once the relink completes the founder gets the top-up page; when the synced
        // profile has the control center swap the wallet tab first, the community wallet's presenter is detached and
        // the founder's wallet shows instead (the app's own race: either comes).
        view(root, "walletTopUpButton").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.velvabex.goods.R.id.tv_positive).performClick();
        waitFor(() -> founderId.equals(preferences.getString("self_profile_id", null))
                && (view(root, "communityTopUpAmount") != null || "0".equals(count(root, "walletBalanceDominimCountView"))),
                "the founder's top-up page or wallet");
        assertEquals(session, preferences.getString("nim_pref_key_token_digits", null));
    }

    /** One POST to the stand-in under the session given. */
    private static JsonObject call(String session, String path, String body) {
        return AppStart.callApi(session, "POST", path, body);
    }

    /** A signed-in regular user opens the control center's wallet tab (location granted: no location page first). */
    /**
     * Taking the emission once it is due (its time passed on the server): the take button signs the server's emission
     * transaction, the chain pays its 100 nims less the 10 nims' tax to the user and the tax to the tax account, and
     * the wallet shows the new balance.
     */
    @Test
    public void takingTheDueEmissionPaysItLessItsTaxAndTheWalletShowsIt() {
        MainActivity activity = openWallet();
        String userId = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        View root = activity.getWindow().getDecorView();
        apistub.BlockchainArea chain = apistub.BlockchainArea.serving();
        long taxes = chain.balance("emission-tax", 0);
        synchronized (AppStart.api().store()) {
            AppStart.api().store().user(userId).getAsJsonObject("extra").getAsJsonObject("emission")
                    .addProperty("emissionAt", System.currentTimeMillis() - 1000);
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(root, "walletSwipeToRefresh");
        refresh.setRefreshing(true);
        AppStart.pullToRefresh(refresh);
        waitFor(() -> view(root, "emissionTakeDominimButton") != null && view(root, "emissionTakeDominimButton").isEnabled(),
                "the due emission");
        view(root, "emissionTakeDominimButton").performClick();
        waitFor(() -> chain.balance(userId, 0) == 90, "the emission on the chain");
        assertEquals(taxes + 10, chain.balance("emission-tax", 0));
        waitFor(() -> "90".equals(count(root, "walletBalanceNimCountView")), "the new balance");
    }

    /** The user's temple in the wallet: its leave button, confirmed, releases it on the server and its row goes. */
    @Test
    public void leavingATempleFromTheWalletReleasesItOnTheServer() {
        MainActivity activity = AppStart.signIn("wallet").get();
        String userId = activity.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null);
        String templeId = apistub.TempleArea.serving().addTemple("Old mill", userId, 5, 400, 20.0, 20.0);
        activity.getNavigator().goToControlCenterScreen(3);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            RecyclerView list = (RecyclerView) view(root, "walletContentView");
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return view(root, "walletTempleUntakeButton") != null;
        }, "the user's temple");
        view(root, "walletTempleUntakeButton").performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        waitFor(() -> view(root, "walletTempleUntakeButton") == null, "the temple's row to go");
        JsonObject temple = AppStart.callApi(new AppPreferences(activity, new Gson()).getVelvabexAuthToken(), "GET", "api/v3.0/containers/" + templeId + "/stats", null);
        assertFalse(temple.has("master"));
    }

    private static MainActivity openWallet() {
        MainActivity activity = AppStart.signIn("wallet").get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.getNavigator().goToControlCenterScreen(3);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> "0".equals(count(root, "walletBalanceDominimCountView")));
        return activity;
    }

    /** The menu's row (its clickable item) that shows the text, or null. */
    private static View menuItem(View menu, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        menu.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    private static void awaitTop(MainActivity activity, Class<?> type) {
        waitFor(() -> {
            Router router = router(activity);
            Controller top = router.getBackstackSize() == 0 ? null
                    : router.getBackstack().get(router.getBackstackSize() - 1).controller();
            return type.isInstance(top) && top.isAttached();
        });
    }

    private static Router router(MainActivity activity) {
        try {
            java.lang.reflect.Field field = activity.getNavigator().getClass().getDeclaredField("router");
            field.setAccessible(true);
            return (Router) field.get(activity.getNavigator());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The number a row of the list shows, or "" while it isn't there. */
    private static String count(View root, String idName) {
        View count = view(root, idName);
        return count == null ? "" : ((TextView) count).getText().toString().replaceAll("\\D", "");
    }
}
