package com.velvabex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.google.gson.JsonObject;
import com.velvabex.R;
import com.velvabex.base.util3.NumberFormatter;
import com.velvabex.community.presentation.account.NewCommunityAvatarController;
import com.velvabex.location.service.LocationService;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.settings.presentation.view.screens.BlockListActivity;
import com.velvabex.settings.presentation.view.screens.NewcomerDescriptionFragment;
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment;
import com.velvabex.settings.presentation.view.screens.SettingsFragment;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Settings, community accounts, search and the phone book (issue 12), each screen opened by the navigator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private MainActivity main;

    @Test
    public void settingsShowTheVersionAndOpenTheirScreens() {
        open(ScreenRouter::goToInviteScreen);
        assertTrue(top() instanceof SettingsFragment);
        assertEquals("Version 5.5.53 (494)", text(R.id.settingsVersion));
        main.findViewById(R.id.settingsNotification).performClick();
        AppStart.idle();
        assertTrue(top() instanceof NotificationSettingsFragment);
    }

    @Test
    public void blockedUsersOpenFromSettings() {
        open(ScreenRouter::goToInviteScreen);
        main.findViewById(R.id.settingBlockedUser).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity blocked = Robolectric.buildActivity(BlockListActivity.class, started).setup().get();
        AppStart.idle();
        assertEquals("Blocked users", ((TextView) blocked.findViewById(R.id.nim_toolbar_title)).getText().toString());
    }

    @Test
    public void notificationSettingsShowTheServersAndSaveAChange() {
        String[] self = new String[1];
        openSignedIn(ScreenRouter::goToFaqScreen, self);
        android.widget.CompoundButton chat = main.findViewById(R.id.notificationSettingsNewMessageSwitch);
        waitFor(chat::isChecked);
        chat.setChecked(false);
        main.findViewById(R.id.nim_toolbar_action).performClick();
        waitFor(() -> !AppStart.api().settings().notificationsOf(self[0]).get("notificationsChat").getAsBoolean());
        assertTrue(AppStart.api().settings().notificationsOf(self[0]).get("notificationsNim").getAsBoolean());
    }

    @Test
    public void otherSessionsAreCountedAndClosed() {
        String[] self = {null, "2015551234"};
        main = launchSignedIn(self);
        signUp("2015551234");
        main.navigator.goToInviteScreen();
        AppStart.idle();
        main.findViewById(R.id.settingsRemoveOtherSessions).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> AppStart.api().settings().sessionsOf(self[0]) == 1);
    }

    @Test
    public void stealthModeHidesTheProfile() {
        String[] self = new String[1];
        openSignedIn(ScreenRouter::goToPasswordScreen, self);
        android.widget.CompoundButton stealth = main.findViewById(R.id.scStealthModeSettings);
        waitFor(() -> stealth.isEnabled());
        stealth.performClick();
        waitFor(() -> AppStart.api().settings().hidden(self[0]));
    }

    @Test
    public void supportFilesATicketWithTheMessageAndRefusesABadAddress() {
        openSignedIn(ScreenRouter::goToSupportScreen, new String[1]);
        ((TextView) main.findViewById(R.id.view_contact_support_enter_email)).setText("not-an-address");
        ((TextView) main.findViewById(R.id.view_contact_support_enter_message)).setText("My nims are gone");
        main.findViewById(R.id.nim_toolbar_action).performClick();
        AppStart.idle();
        assertEquals(main.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.view_contact_support_enter_email)).setText("me@example.org");
        main.findViewById(R.id.nim_toolbar_action).performClick();
        java.util.List<com.zendesk.sdk.model.request.CreateRequest> tickets =
                com.zendesk.sdk.network.impl.ZendeskConfig.INSTANCE.provider().requestProvider().getRequests();
        waitFor(() -> !tickets.isEmpty());
        assertEquals("My nims are gone", tickets.get(tickets.size() - 1).getDescription());
    }

    @Test
    public void downloadMyDataSendsTheLinkToTheGivenAddress() {
        String[] self = new String[1];
        openSignedIn(ScreenRouter::goToCompleteScreen, self);
        ((TextView) main.findViewById(R.id.downloadDataEmail)).setText("me@example.org");
        main.findViewById(R.id.downloadDataButton).performClick();
        waitFor(() -> AppStart.api().settings().dataLinksSentTo(self[0]).contains("me@example.org"));
    }

    @Test
    public void linkedAccountsShowThePhoneTheUserSignedInWith() {
        openSignedIn(ScreenRouter::goToTutorialScreen, new String[1]);
        assertEquals("LinkAccountFragment", top().getClass().getSimpleName());
        assertTrue(!((android.widget.CompoundButton) main.findViewById(R.id.linkAccountGoogle)).isChecked());
    }

    @Test
    public void newcomerPagesListTheTopics() {
        open(ScreenRouter::goToHistoryScreen);
        assertEquals("What is NIM", text(R.id.newcomerDescriptionTitle));
    }

    @Test
    public void suggestionsListTheOtherUsers() {
        signUp("2015550001");
        openSignedIn(n -> n.goToSearchSuggestionListScreen(0, false), new String[1]);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rvSearchSuggest);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchAsksTheServerForTheTypedName() {
        openSignedIn(ScreenRouter::goToAboutScreen, new String[1]);
        ((TextView) main.findViewById(R.id.searchFieldView)).setText("nobody");
        androidx.recyclerview.widget.RecyclerView results = main.findViewById(R.id.rvResults);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
    }

    @Test
    public void topUpShowsTheBalanceAvailable() {
        openSignedIn(ScreenRouter::goToMainScreen, new String[1]);
        waitFor(() -> text(R.id.communityTopUpAvailableAmount).contains("0"));
    }

    @Test
    public void topUpSuccessShowsTheAmountSent() {
        openSignedIn(n -> n.goToPostScreen(1500L, false), new String[1]);
        assertEquals(NumberFormatter.Companion.formatSpaced(1500L), text(R.id.communityTopUpSuccessAmount));
    }

    @Test
    public void editingTheCommunityAccountOpensOnItsNames() {
        openSignedIn(ScreenRouter::goToPrivacyScreen, new String[1]);
        assertEquals("EditAccountController", top().getClass().getSimpleName());
        assertEquals("", text(R.id.editCommunityAccountNickName));
    }

    @Test
    public void findingFriendsFirstAsksForThePhoneBookRule() {
        openSignedIn(ScreenRouter::goToRatingScreen, new String[1]);
        waitFor(() -> top().getClass().getSimpleName().equals("SingleGdprFragment"));
        main.navigator.goToStartScreen();
        AppStart.idle();
        assertTrue(main.findViewById(R.id.inviteFriendsList) != null);
    }

    @Test
    public void requestVerificationListsFriendsFromThePhoneBook() {
        openSignedIn(ScreenRouter::goToCalendarScreen, new String[1]);
        waitFor(() -> main.findViewById(R.id.ll_no_friends_found).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void inviteFriendsBankOpensFromSettings() {
        openSignedIn(ScreenRouter::goToInviteScreen, new String[1]);
        main.findViewById(R.id.settingsInvite).performClick();
        AppStart.idle();
        assertEquals("InviteFriendsBankFragment", top().getClass().getSimpleName());
    }

    @Test
    public void profileEditPicksAGender() {
        openSignedIn(ScreenRouter::goToFeedScreen, new String[1]);
        assertEquals("ProfileEditScreen", top().getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(R.id.rvProfileEditInfo);
        waitFor(() -> {
            rv.scrollBy(0, 100);
            return main.findViewById(R.id.ivEditProfileRequiredDataBirthdayValue) != null;
        });
        main.findViewById(R.id.ivEditProfileRequiredDataBirthdayValue).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.velvabex.settings.presentation.dialog.GenderDialog);
        dialog.findViewById(R.id.dialog_gender_female).performClick();
        AppStart.idle();
        assertTrue(!dialog.isShowing());
        assertEquals(main.getString(R.string.activity_user_info_second_female), text(R.id.ivEditProfileRequiredDataGenderValue));
    }

    @Test
    public void supportAttachesFromTheGalleryPicker() {
        openSignedIn(ScreenRouter::goToSupportScreen, new String[1]);
        main.findViewById(R.id.addAttachmentButton).performClick();
        AppStart.idle();
        assertEquals("GalleryPickerFragment", top().getChildRouters().get(0).getBackstack().get(0).controller().getClass().getSimpleName());
    }

    @Test
    public void newcomerStepTellsHowToEarn() {
        open(n -> n.goToStep(1));
        assertTrue(top() instanceof NewcomerDescriptionFragment);
        assertEquals("How to earn NIMs", text(R.id.newcomerDescriptionDetailTitle));
    }

    @Test
    public void aCommunityAccountStartsWithItsNameThenItsAvatar() {
        open(ScreenRouter::goToAccountScreen);
        ((TextView) main.findViewById(R.id.newCommunityUsernameInput)).setText("club");
        main.findViewById(R.id.newCommunityUsernameButton).performClick();
        AppStart.idle();
        Router child = top().getChildRouters().get(0);
        assertTrue(child.getBackstack().get(child.getBackstackSize() - 1).controller() instanceof NewCommunityAvatarController);
    }

    /**
     * A user who signed up by phone through the API, whose session the app keeps as a signed-in app does
     * (until AppStart.signIn() lands); returns the user's id.
     */
    public static String signIn() {
        return signIn(String.valueOf(2015550000L + new java.util.Random().nextInt(9999)));
    }

    static String signIn(String phone) {
        JsonObject session = signUp(phone);
        RuntimeEnvironment.getApplication().getSharedPreferences("VELVABEX_PREF", 0).edit()
                .putString("nim_pref_key_token_digits", session.get("sessionId").getAsString())
                .putString("self_profile_id", session.get("userId").getAsString()).commit();
        return session.get("userId").getAsString();
    }

    /** Signs the phone's user in through the API (a new session; the user is created on first sign-in). */
    static JsonObject signUp(String phone) {
        try {
            JsonObject sent = call("POST", "api/v3.0/auth/phones/" + phone + "/codes", null);
            JsonObject verify = new JsonObject();
            verify.add("requestId", sent.get("requestId"));
            verify.addProperty("code", AppStart.api().codeSentTo(phone));
            return call("PUT", "api/v3.0/auth/phones/" + phone + "/codes", verify.toString());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's start for a signed-in user; as on a device, the location service the start binds answers with
     * its binder (Robolectric hands bound connections none unless told).
     */
    public static MainActivity launchSignedIn(String... userId) {
        String self = signIn(userId.length > 1 ? userId[1] : String.valueOf(2015550000L + new java.util.Random().nextInt(9999)));
        if (userId.length > 0) userId[0] = self;
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, LocationService.class);
        LocationService service = Robolectric.buildService(LocationService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new android.content.ComponentName(app, LocationService.class), service.onBind(bind));
        MainActivity main = AppStart.launch().get();
        // The signed-in start opens its first screen once the profile arrives; routes are taken after it.
        Router router = Conductor.attachRouter(main, (ViewGroup) main.findViewById(R.id.flMainContainer), null);
        int[] stable = {0, -1};
        waitFor(() -> {
            stable[0] = router.getBackstackSize() == stable[1] ? stable[0] + 1 : 0;
            stable[1] = router.getBackstackSize();
            return stable[0] > 20;
        });
        return main;
    }

    private static JsonObject call(String method, String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(AppStart.api().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = http.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void openSignedIn(Consumer<ScreenRouter> route, String[] self) {
        main = launchSignedIn(self);
        route.accept(main.navigator);
        AppStart.idle();
    }

    private void open(Consumer<ScreenRouter> route) {
        main = AppStart.launch().get();
        route.accept(main.navigator);
        AppStart.idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Controller top() {
        Router router = Conductor.attachRouter(main, (ViewGroup) main.findViewById(R.id.flMainContainer), null);
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** Lets the app's background work finish: idles the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppStart.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AppStart.idle();
        assertTrue("waited 10 s", condition.getAsBoolean());
    }
}
