package com.velvabex.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvabex.R;
import com.velvabex.base.AuthProviderService;
import com.velvabex.base.NimApp;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.controlcenter.view.widget.BottomNavigationItemView;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** The start's jobs, each run from the launcher through the route the program has. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static void click(View view) {
        AppStart.idle();
        assertTrue(view.performClick());
        AppStart.idle();
    }

    private String imageFile() throws IOException {
        File file = new File(app.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void nimAppStartsTheProcessAndTheLauncherAsksAFreshInstallToSignIn() {
        MainActivity activity = AppStart.launch().get();
        assertTrue(app instanceof NimApp);
        assertNotNull(WorkManager.getInstance(app));
        TextView google = activity.findViewById(R.id.googleSignInButton);
        assertEquals(View.VISIBLE, google.getVisibility());
        assertNotNull(activity.findViewById(R.id.switchToPhoneSignInButton));
    }

    /** Opens the ad the wallet would open for this bid, and claims its reward once the image has loaded. */
    private TextView claim(MainActivity activity, String token) throws IOException {
        activity.getNavigator().goToAdScreen(token, imageFile(), "Headline", "Text", "Open", "https://example.org/ad",
                7, 1, 0, "TEMPLE");
        AppStart.idle();
        TextView action = activity.findViewById(R.id.ad_view_action_btn);
        assertEquals("Headline", ((TextView) activity.findViewById(R.id.ad_view_product_title)).getText().toString());
        AppStart.waitFor(action::isEnabled);
        click(action);
        return action;
    }

    @Test
    public void adViewClaimsItsRewardOnce() throws IOException {
        MainActivity activity = AppStart.signIn("adviewer").get();
        TextView action = claim(activity, "bid-1");
        AppStart.waitFor(action::isSelected);
        assertEquals("Open", action.getText().toString());
        activity.getNavigator().handleBack(true);
        AppStart.idle();
        TextView again = claim(activity, "bid-1");
        AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.ads_get_nims_error), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isSelected());
    }

    @Test
    public void adsEventOpensItsLinkAndCloses() {
        MainActivity activity = AppStart.launch().get();
        activity.getNavigator().goToAdsEventScreen("https://example.org/event", "Visit", null, "Concert", "Tonight", false);
        AppStart.idle();
        assertEquals("Concert", ((TextView) activity.findViewById(R.id.adsEventTvProductTitle)).getText().toString());
        click(activity.findViewById(R.id.adsEventTvActionBtn));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/event"), opened.getData());
        assertNull(activity.findViewById(R.id.adsEventClContainer));
    }

    @Test
    public void appodealBannerWaitsForTheVideoAndClosesBack() {
        MainActivity activity = AppStart.launch().get();
        activity.getNavigator().goToAdScreen("bid-2", null, "Headline", null, null, null, 5, 0, 0, "COSMOS");
        AppStart.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appodealProgressNpb).getVisibility());
        click(activity.findViewById(R.id.appodealCloseIv));
        assertNull(activity.findViewById(R.id.appodealCloseIv));
        assertNotNull(activity.findViewById(R.id.googleSignInButton));
    }

    /** Play Store's referrer service as the device has it: it answers the referrer it was installed from. */
    private void installPlayStore(String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle a(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    @Test
    public void firstLaunchBroadcastReportsTheInstallReferrerOnce() {
        AppStart.launch();
        installPlayStore("utm_source=friends");
        AppPreferences preferences = new AppPreferences(app, new Gson());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FIRST_LAUNCH));
        AppStart.idle();
        assertTrue(preferences.isInstallReferrerShown());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FIRST_LAUNCH));
        AppStart.idle();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    /** What another app reads through the binder: call 1 under the interface's token. */
    private static String credentialOf(IBinder binder) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("com.velvabex.credentials_provider.IPCCredProvider");
        assertTrue(binder.transact(1, request, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply.readString();
    }

    /** The server's copy of the user's self profile, read with a session as the app sends it. */
    private static JsonObject serverSelf(String session) {
        return AppStart.callApi(session, "GET", "api/v3.0/users/self", null);
    }

    @Test
    public void authProviderServiceHandsOutTheSignedInSession() throws RemoteException {
        AppStart.signIn("provider");
        AuthProviderService service = Robolectric.buildService(AuthProviderService.class).create().get();
        String session = credentialOf(service.onBind(new Intent(app, AuthProviderService.class)));
        String selfId = new AppPreferences(app, new Gson()).getSelfProfileId();
        assertEquals(selfId, serverSelf(session).getAsJsonObject("profile").get("id").getAsString());
    }

    @Test
    public void changeLocaleBroadcastSendsTheNewLanguageToTheProfile() {
        AppStart.signIn("traveller");
        String session = new AppPreferences(app, new Gson()).getVelvabexAuthToken();
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            AppStart.waitFor(() -> "de".equals(serverSelf(session).getAsJsonObject("extra").get("language").getAsString()));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A tab's icon cleared (resource 0) is cleared on screen, not left showing the one before. */
    @Test
    public void aNavigationTabsClearedIconIsClearedOnScreen() {
        BottomNavigationItemView tab = new BottomNavigationItemView(RuntimeEnvironment.getApplication());
        ImageView icon = tab.findViewById(R.id.bottomNavigationItemImageView);
        tab.setIconDrawable(android.R.drawable.ic_delete);
        assertNotNull(icon.getDrawable());
        tab.setIconDrawable(0);
        assertNull(icon.getDrawable());
    }

    @Test
    public void controlCenterSwitchesTabsByTapAndByTheNavigator() {
        MainActivity activity = AppStart.launch().get();
        ScreenRouter navigator = activity.getNavigator();
        navigator.goToControlCenterScreen(0);
        AppStart.idle();
        View temple = activity.findViewById(R.id.controlCenterTempleContainer);
        View cosmos = activity.findViewById(R.id.controlCenterCosmosContainer);
        assertTrue(temple.isShown());
        assertFalse(cosmos.isShown());
        click(activity.findViewById(R.id.navTabCosmos));
        assertTrue(cosmos.isShown());
        assertFalse(temple.isShown());
        assertNotNull(activity.findViewById(R.id.cosmosLocationAllowAppCompatButton));
        navigator.goToControlCenterScreen(0);
        AppStart.idle();
        assertTrue(temple.isShown());
        assertFalse(cosmos.isShown());
    }

    @Test
    public void aSignedInStartLandsOnTheControlCenterWhoseFeedOpensSearchAndChat() {
        MainActivity activity = AppStart.signIn("lander").get();
        AppStart.waitFor(() -> activity.findViewById(R.id.nomsSearchButton) != null
                && activity.findViewById(R.id.nomsSearchButton).isShown());
        click(activity.findViewById(R.id.nomsSearchButton));
        AppStart.waitFor(() -> activity.findViewById(R.id.searchFieldView) != null);
        activity.onBackPressed();
        AppStart.idle();
        assertNull(activity.findViewById(R.id.searchFieldView));
        click(activity.findViewById(R.id.nomsChatButton));
        AppStart.waitFor(() -> activity.findViewById(R.id.chatRoomsRecyclerView) != null);
        activity.onBackPressed();
        AppStart.idle();
        assertNull(activity.findViewById(R.id.chatRoomsRecyclerView));
        assertTrue(activity.findViewById(R.id.nomsSearchButton).isShown());
    }

    @Test
    public void mainActivityRoutesTheLinksItIsHanded() {
        ActivityController<MainActivity> controller = AppStart.launch();
        MainActivity activity = controller.get();
        Intent branchLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://get.velvabex.com/abc"));
        controller.newIntent(branchLink);
        AppStart.idle();
        assertEquals("get.velvabex.com", branchLink.getData().getHost());
        Intent noContainer = new Intent(Intent.ACTION_VIEW, Uri.parse("velvabex://pathtempletab"));
        controller.newIntent(noContainer);
        AppStart.idle();
        assertNotNull(noContainer.getData());
        assertNull(activity.findViewById(R.id.controlCenterNavigationView));
        Intent templeTab = new Intent(Intent.ACTION_VIEW, Uri.parse("velvabex://pathtempletab?container_id=c1"));
        controller.newIntent(templeTab);
        AppStart.idle();
        assertNull(templeTab.getData());
        assertTrue(activity.findViewById(R.id.controlCenterTempleContainer).isShown());
        // A lottery link whose edition and type aren't numbers opens the lottery with no edition.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("velvabex://openlottery?offerId=o1&edition=next&notification_type=push")));
        AppStart.waitFor(() -> activity.findViewById(R.id.participationButtonView) != null);
    }

    /** The start's version check stores the critical version the server names: a build below it must update. */
    @Test
    public void theStartStoresTheServersCriticalVersion() {
        AppStart.launch();
        AppPreferences preferences = new AppPreferences(app, new Gson());
        AppStart.waitFor(() -> preferences.getCriticalVersion() == 494);
    }

    /** A shared profile link (…/profile/<nickname>) opened in the app opens the profile of the user the server finds by it. */
    @Test
    public void aSharedProfileLinkOpensTheProfileOfItsNickname() {
        ActivityController<MainActivity> controller = AppStart.signIn("linkreader");
        AppStart.api().signUp("12025550401", "Sharer");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://velvabex.com/profile/sharer")));
        MainActivity activity = controller.get();
        AppStart.waitFor(() -> activity.findViewById(R.id.profileToolbarUserNameTextView) != null
                && "Sharer".contentEquals(((TextView) activity.findViewById(R.id.profileToolbarUserNameTextView)).getText()));
    }
}
