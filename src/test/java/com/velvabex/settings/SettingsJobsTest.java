package com.velvabex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static com.velvabex.start.AppStart.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.google.gson.JsonObject;
import com.velvabex.R;
import com.velvabex.auth.presentation.onboarding.PendingDeletionController;
import com.velvabex.base.util3.NumberFormatter;
import com.velvabex.community.presentation.account.NewCommunityAvatarController;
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

import java.util.function.Consumer;

/** Settings, community accounts, search and the phone book, each screen opened by the navigator. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private MainActivity main;

    @Test
    public void settingsShowTheVersionAndOpenTheirScreens() {
        open(ScreenRouter::goToMainSettingsScreen);
        assertTrue(top() instanceof SettingsFragment);
        assertEquals("Version 5.5.53 (494)", text(R.id.settingsVersion));
        main.findViewById(R.id.settingsNotification).performClick();
        AppStart.idle();
        assertTrue(top() instanceof NotificationSettingsFragment);
    }

    @Test
    public void blockedUsersOpenFromSettings() {
        open(ScreenRouter::goToMainSettingsScreen);
        main.findViewById(R.id.settingBlockedUser).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity blocked = Robolectric.buildActivity(BlockListActivity.class, started).setup().get();
        AppStart.idle();
        assertEquals("Blocked users", ((TextView) blocked.findViewById(R.id.nim_toolbar_title)).getText().toString());
    }

    @Test
    public void termsOpenTheirPageFromTheSettingsOfTheProfileMenu() {
        settingsFromTheProfileMenu();
        main.findViewById(R.id.settingsTerms).performClick();
        assertEquals("http://localhost/terms", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void deletingTheAccountMarksItOnTheServerSignsOutAndTheNextSignInShowsThePendingDeletion() {
        String self = settingsFromTheProfileMenu();
        AppStart.click(main.findViewById(R.id.settingsDeleteSelf));
        assertEquals(java.util.Arrays.asList("Please confirm", "Delete your account? Your profile and posts will be removed.", "Cancel", "OK"),
                confirm(R.string.dialog_delete_account_confirmation_msg));
        waitFor(() -> AppStart.api().store().deletionRequested(self));
        MainActivity signIn = signedOut();
        AppStart.signInWithPhone(signIn.getWindow().getDecorView(), AppStart.signedInPhone());
        waitFor(() -> AppStart.top(signIn) instanceof PendingDeletionController);
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndShowsTheSignIn() {
        settingsFromTheProfileMenu();
        String session = main.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", "");
        AppStart.click(main.findViewById(R.id.settingsLogout));
        assertEquals("Log out of Nim?", confirm(R.string.dialog_confirmation_logout_description).get(1));
        signedOut();
        assertThrows(java.io.UncheckedIOException.class, () -> AppStart.callApi(session, "GET", "api/v3.0/users/self", null));
    }

    /** A signed-in user's way to the settings: the profile tab, its menu, "Settings"; the user's id. */
    private String settingsFromTheProfileMenu() {
        String[] self = new String[1];
        main = launchSignedIn(self);
        AppStart.click(main.findViewById(R.id.navTabProfile));
        waitFor(() -> main.findViewById(R.id.profileToolbarSettingImage) != null);
        AppStart.click(main.findViewById(R.id.profileToolbarSettingImage));
        AppStart.clickMenuItem(main.getString(R.string.settings));
        waitFor(() -> main.findViewById(R.id.settingsTerms) != null);
        return self[0];
    }

    /** Taps OK in the confirmation that shows the message; returns the texts it shows: title, message, the two buttons. */
    private static java.util.List<String> confirm(int message) {
        String expected = RuntimeEnvironment.getApplication().getString(message);
        android.app.Dialog[] dialog = new android.app.Dialog[1];
        waitFor(() -> (dialog[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && withText(dialog[0].getWindow().getDecorView(), expected) != null);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.tv_question_text, R.id.tv_question_message_text, R.id.tv_negative, R.id.tv_positive})
            shown.add(((TextView) dialog[0].findViewById(id)).getText().toString());
        AppStart.click(dialog[0].findViewById(R.id.tv_positive));
        return shown;
    }

    /** The screen the app opens once signed out (MainActivity.startWithAuth), started as Android does: the sign-in. */
    private static MainActivity signedOut() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].hasExtra("MainActivity.AUTH_KEY"), "the start after the sign-out");
        MainActivity next = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        waitFor(() -> AppStart.view(next.getWindow().getDecorView(), "switchToPhoneSignInButton") != null, "the sign-in screen");
        return next;
    }

    @Test
    public void notificationSettingsShowTheServersAndSaveAChange() {
        String[] self = new String[1];
        openSignedIn(ScreenRouter::goToNotificationSettingsScreen, self);
        android.widget.CompoundButton chat = main.findViewById(R.id.notificationSettingsNewMessageSwitch);
        waitFor(chat::isChecked);
        // Nothing is changed yet, so nothing is offered to save.
        assertFalse(main.findViewById(R.id.nim_toolbar_action).isShown());
        chat.setChecked(false);
        main.findViewById(R.id.nim_toolbar_action).performClick();
        waitFor(() -> !AppStart.api().settings().notificationsOf(self[0]).get("notificationsChat").getAsBoolean());
        assertTrue(AppStart.api().settings().notificationsOf(self[0]).get("notificationsNim").getAsBoolean());
    }

    @Test
    public void otherSessionsAreCountedAndClosed() {
        String self = AppStart.api().signUp("12015559876", "member");
        signInByApi("12015559876");
        main = settled(AppStart.launch().get());
        AppStart.apiSession("12015559876");
        main.navigator.goToMainSettingsScreen();
        AppStart.idle();
        main.findViewById(R.id.settingsRemoveOtherSessions).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> AppStart.api().store().sessionsOf(self) == 1);
    }

    @Test
    public void stealthModeHidesTheProfile() {
        String[] self = new String[1];
        openSignedIn(ScreenRouter::goToStealthModeSettingsScreen, self);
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
        openSignedIn(ScreenRouter::goToDownloadDataScreen, self);
        ((TextView) main.findViewById(R.id.downloadDataEmail)).setText("me@example.org");
        main.findViewById(R.id.downloadDataButton).performClick();
        waitFor(() -> AppStart.api().settings().dataLinksSentTo(self[0]).contains("me@example.org"));
    }

    @Test
    public void linkedAccountsLinkGoogleThenUnlinkThePhoneButNeverTheLastMethod() throws Exception {
        openSignedIn(ScreenRouter::goToLinkAccountScreen, new String[1]);
        assertEquals("LinkAccountFragment", top().getClass().getSimpleName());
        android.widget.CompoundButton phone = main.findViewById(R.id.linkAccountPhone);
        android.widget.CompoundButton google = main.findViewById(R.id.linkAccountGoogle);
        waitFor(phone::isChecked);
        assertTrue(!google.isChecked());
        main.findViewById(R.id.linkPhoneViewWrapper).performClick();
        AppStart.idle();
        android.app.Dialog only = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(withText(only.getWindow().getDecorView(), main.getString(R.string.unlink_account_unavailable_dialog_message)) != null);
        only.dismiss();

        main.findViewById(R.id.linkGoogleViewWrapper).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                "{\"id\":\"g7\",\"tokenId\":\"google-token-7\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g7\",\"grantedScopes\":[\"openid\"]}");
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        waitFor(google::isChecked);
        assertTrue(linkedOnServer(1));

        // The presenter ignores the click until the link's own answer ends its loading: click until the confirmation
        // shows (the Google sign-out after the link may show Play services' error dialog here, which has no such button).
        android.app.Dialog[] confirm = new android.app.Dialog[1];
        waitFor(() -> {
            main.findViewById(R.id.linkPhoneViewWrapper).performClick();
            AppStart.idle();
            confirm[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return confirm[0] != only && confirm[0].isShowing()
                    && withText(confirm[0].getWindow().getDecorView(), main.getString(R.string.unlink_account_button)) != null;
        });
        withText(confirm[0].getWindow().getDecorView(), main.getString(R.string.unlink_account_button)).performClick();
        waitFor(() -> !phone.isChecked());
        assertTrue(!linkedOnServer(0));
        assertTrue(linkedOnServer(1));
    }

    /** Whether the server lists the sign-in method (0 phone, 1 Google) as linked to the signed-in user. */
    private static boolean linkedOnServer(int method) {
        for (com.google.gson.JsonElement available : call("GET", "api/v3.0/users/self", null).getAsJsonObject("extra")
                .getAsJsonObject("authentication").getAsJsonArray("availability")) {
            if (available.getAsJsonObject().get("method").getAsInt() == method) return available.getAsJsonObject().get("isLinked").getAsBoolean();
        }
        return false;
    }

    @Test
    public void newcomerPagesListTheTopics() {
        open(ScreenRouter::goToNewcomerPageScreen);
        assertEquals("What is NIM", text(R.id.newcomerDescriptionTitle));
        assertTrue(withText(main.getWindow().getDecorView(), "How to spend NIMs") != null);
    }

    @Test
    public void suggestionsListTheOtherUsers() {
        AppStart.api().signUp("12015550001", "neighbour");
        openSignedIn(n -> n.goToSearchSuggestionListScreen(0, false), new String[1]);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rvSearchSuggest);
        waitFor(() -> list.getChildCount() > 0);
        // A user not yet nominated is offered the nomination.
        TextView nominate = list.getChildAt(0).findViewById(R.id.suggestedProfileActionButton);
        assertTrue(nominate.isShown());
        assertEquals(main.getString(R.string.nominate), nominate.getText().toString());
    }

    @Test
    public void searchAsksTheServerForTheTypedName() {
        openSignedIn(ScreenRouter::goToSearchResultsScreen, new String[1]);
        ((TextView) main.findViewById(R.id.searchFieldView)).setText("nobody");
        androidx.recyclerview.widget.RecyclerView results = main.findViewById(R.id.rvResults);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
    }

    @Test
    public void topUpSendsTheFounderNimsToTheCommunityAccountButNoMoreThanTheBalance() throws Exception {
        // A founder whose community account exists and who holds 500 nims on the chain, signed in at the start.
        AppStart.api().signUp("13125550111", "founder");
        String founder = signInByApi("13125550111");
        JsonObject made = new JsonObject();
        made.addProperty("displayName", "Club");
        made.addProperty("avatarUrl", "");
        String club = call("POST", "api/v3.0/users/media", made.toString()).getAsJsonObject("profile").get("id").getAsString();
        apistub.BlockchainArea chain = apistub.BlockchainArea.serving();
        chain.issue(founder, 0, 500);
        main = settled(AppStart.launch().get());
        main.navigator.goToTopUpScreen();
        AppStart.idle();
        waitFor(() -> text(R.id.communityTopUpAvailableAmount).contains("500"));
        View topUp = main.findViewById(R.id.communityTopUpButton);
        ((TextView) main.findViewById(R.id.communityTopUpAmount)).setText("600");
        assertTrue(!topUp.isEnabled());
        ((TextView) main.findViewById(R.id.communityTopUpAmount)).setText("200");
        assertTrue(topUp.isEnabled());
        topUp.performClick();
        AppStart.idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        waitFor(() -> main.findViewById(R.id.communityTopUpSuccessAmount) != null);
        assertEquals(NumberFormatter.Companion.formatSpaced(200L), text(R.id.communityTopUpSuccessAmount));
        assertEquals(300, chain.balance(founder, 0));
        assertEquals(200, chain.balance(club, 0));
    }

    @Test
    public void topUpSuccessOfAUserWithNoCommunityAccountShowsTheAmount() throws Exception {
        // An error thrown from a success callback ends up here (on a device it ends the app).
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            openSignedIn(router -> router.goToTopUpSuccessScreen(200L, false), new String[1]);
            waitFor(() -> main.findViewById(R.id.communityTopUpSuccessAmount) != null);
            // The screen asks for the user's community accounts: the empty answer is let in.
            for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(50)) {
                AppStart.idle();
            }
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(NumberFormatter.Companion.formatSpaced(200L), text(R.id.communityTopUpSuccessAmount));
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    @Test
    public void editingTheCommunityAccountRefusesABadNicknameAndSavesTheNewNames() throws Exception {
        openSignedIn(ScreenRouter::goToEditCommunityAccountScreen, new String[1]);
        assertEquals("EditAccountController", top().getClass().getSimpleName());
        waitFor(() -> text(R.id.editCommunityAccountNickName).equals("member"));
        ((TextView) main.findViewById(R.id.editCommunityAccountNickName)).setText("ab");
        main.findViewById(R.id.editCommunityAccountDone).performClick();
        AppStart.idle();
        assertEquals(main.getString(R.string.too_chort), ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.editCommunityAccountNickName)).setText("the_club");
        ((TextView) main.findViewById(R.id.editCommunityAccountDisplayName)).setText("The Club");
        main.findViewById(R.id.editCommunityAccountDone).performClick();
        waitFor(() -> !"EditAccountController".equals(top().getClass().getSimpleName()));
        JsonObject profile = call("GET", "api/v3.0/users/self", null).getAsJsonObject("profile");
        assertEquals("the_club", profile.get("nickName").getAsString());
        assertEquals("The Club", profile.get("displayName").getAsString());
    }

    @Test
    public void findFriendsListsTheContactsWhoUseTheAppAndInviteListsTheOthers() {
        // Numbers apart from AppStart.signIn's (1201556nnnn): the stand-in keeps its users for the whole run.
        AppStart.api().signUp("13125550102", "neighbour");
        phoneBook(new String[][]{{"1", "Neighbour", "+1 312 555 0102"}, {"2", "Grandma", "+1 312 555 0103"}});
        AppStart.api().signUp("13125550101", "member");
        signInByApi("13125550101");
        acceptRules(7, 9);
        main = settled(AppStart.launch().get());
        main.navigator.goToFindFriendsScreen();
        AppStart.idle();
        assertEquals("FindFriendsFragment", top().getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView found = main.findViewById(R.id.findFriendsList);
        waitFor(() -> withText(found, "neighbour") != null);
        assertTrue(withText(found, "Grandma") == null);
        main.navigator.goToInviteFriendsScreen();
        AppStart.idle();
        androidx.recyclerview.widget.RecyclerView invite = main.findViewById(R.id.inviteFriendsList);
        waitFor(() -> withText(invite, "Grandma") != null);
        assertTrue(withText(invite, "Neighbour") == null);
    }

    /** The signed-in user's earlier consent (the GDPR screen's answer) to the given rules, kept by the server. */
    static void acceptRules(int... ruleIds) {
        com.google.gson.JsonArray states = new com.google.gson.JsonArray();
        for (int ruleId : ruleIds) {
            JsonObject state = new JsonObject();
            state.addProperty("rule_id", ruleId);
            state.addProperty("accepted", true);
            states.add(state);
        }
        JsonObject body = new JsonObject();
        body.add("states", states);
        call("POST", "api/v2.0/gdpr/user_state", body.toString());
    }

    /** The device's media store holds the pictures, and the app may read them. */
    public static void mediaStore(java.io.File... pictures) {
        DeviceProvider.rows = new String[pictures.length][];
        for (int i = 0; i < pictures.length; i++) DeviceProvider.rows[i] = new String[]{String.valueOf(i + 1), pictures[i].getPath()};
        Robolectric.setupContentProvider(DeviceProvider.class, android.provider.MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The device's phone book (one row per number: contact id, name, number), readable by the app. */
    static void phoneBook(String[][] rows) {
        DeviceProvider.rows = rows;
        Robolectric.setupContentProvider(DeviceProvider.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
    }

    /**
     * The device's contacts (phone rows: contact id, name, number) or media store (image rows: id, file), as the
     * device's providers serve them to the app.
     */
    public static class DeviceProvider extends android.content.ContentProvider {
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            boolean contacts = android.provider.ContactsContract.AUTHORITY.equals(uri.getAuthority());
            for (String[] row : rows) {
                android.database.MatrixCursor.RowBuilder values = cursor.newRow();
                if (contacts) {
                    values.add(android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID, row[0])
                            .add(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, row[1])
                            .add(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER, row[2]);
                } else {
                    values.add(android.provider.MediaStore.Files.FileColumns._ID, row[0])
                            .add(android.provider.MediaStore.Files.FileColumns.DATA, row[1])
                            .add(android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE, android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                            .add(android.provider.MediaStore.Files.FileColumns.SIZE, new java.io.File(row[1]).length())
                            .add(android.provider.MediaStore.Video.Media.DURATION, 0);
                }
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The view under root that shows the text, or null. */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void requestVerificationListsFriendsFromThePhoneBook() {
        openSignedIn(ScreenRouter::goToRequestVerificationScreen, new String[1]);
        waitFor(() -> main.findViewById(R.id.ll_no_friends_found).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void inviteFriendsBankFromSettingsShowsTheInviteCodeAndTheBank() {
        openSignedIn(ScreenRouter::goToMainSettingsScreen, new String[1]);
        main.findViewById(R.id.settingsInvite).performClick();
        AppStart.idle();
        assertEquals("InviteFriendsBankFragment", top().getClass().getSimpleName());
        waitFor(() -> text(R.id.tvInviteFriendsCode).equals("member"));
        assertTrue(text(R.id.tvInviteFriendsBankAmount).contains("0"));
    }

    @Test
    public void aStartWithoutNetworkAsksTheReferralRequestIdWhenTheNetworkComesBack() {
        // A user signed in earlier starts the app offline and opens the invite friends bank; the store's fetches wait
        // for the network, and its return sends them again with the ask for the referral request id.
        String self = AppStart.api().signUp("13125550177", "member");
        signInByApi("13125550177");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            main = settled(AppStart.launch().get());
            main.navigator.goToMainSettingsScreen();
            AppStart.idle();
            AppStart.click(main.findViewById(R.id.settingsInvite));
            assertEquals("", text(R.id.tvInviteFriendsCode));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network));
        waitFor(() -> text(R.id.tvInviteFriendsCode).equals("member"), "the invite code");
        waitFor(() -> AppStart.api().settings().referralRequestIdOf(self) != null, "the referral request id");
    }

    @Test
    public void profileEditSavesTheNewNameAboutGenderAndAvatarUploadedFirst() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> launched = AppStart.signIn("editor");
        main = settled(launched.get());
        main.navigator.goToProfileEditScreen();
        AppStart.idle();
        assertEquals("ProfileEditScreen", top().getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(R.id.rvProfileEditInfo);
        waitFor(() -> {
            rv.scrollBy(0, 1);
            return main.findViewById(R.id.ivEditProfileRequiredDataAvatar) != null;
        });
        AppStart.pickPicture(launched, main.findViewById(R.id.ivEditProfileRequiredDataAvatar));
        main.findViewById(R.id.ivEditProfileRequiredDataGenderValue).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.velvabex.settings.presentation.dialog.GenderDialog);
        dialog.findViewById(R.id.dialog_gender_female).performClick();
        AppStart.idle();
        assertTrue(!dialog.isShowing());
        assertEquals(main.getString(R.string.activity_user_info_second_female), text(R.id.ivEditProfileRequiredDataGenderValue));
        for (String[] field : new String[][]{{main.getString(R.string.profile_edit_title_publickname), "Ann Editor"},
                {main.getString(R.string.profile_edit_title_bio), "I edit things"}}) {
            View[] row = new View[1];
            waitFor(() -> {
                for (int i = 0; i < rv.getChildCount(); i++) {
                    TextView title = rv.getChildAt(i).findViewById(R.id.tvEditProfileTitle);
                    if (title != null && field[0].contentEquals(title.getText())) row[0] = rv.getChildAt(i);
                }
                rv.scrollBy(0, 100);
                return row[0] != null;
            });
            TextView input = row[0].findViewById(R.id.etEditProfileText);
            input.requestFocus();
            input.setText(field[1]);
        }

        main.findViewById(R.id.btnProfileEditSave).performClick();
        waitFor(() -> "I edit things".equals(call("GET", "api/v3.0/users/self", null).getAsJsonObject("extra").get("about").getAsString()));
        JsonObject self = call("GET", "api/v3.0/users/self", null);
        assertEquals("Ann Editor", self.getAsJsonObject("profile").get("displayName").getAsString());
        assertEquals(2, self.getAsJsonObject("extra").get("gender").getAsInt());
        assertTrue(self.getAsJsonObject("profile").get("avatarUrl").getAsString().startsWith(AppStart.api().baseUrl() + "uploads/image-"));
    }

    @Test
    public void supportAttachesAPictureFromTheGalleryPicker() throws Exception {
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/beach.jpg");
        picture.getParentFile().mkdirs();
        java.nio.file.Files.write(picture.toPath(), new byte[512]);
        mediaStore(picture);
        openSignedIn(ScreenRouter::goToSupportScreen, new String[1]);
        main.findViewById(R.id.addAttachmentButton).performClick();
        AppStart.idle();
        Controller picker = top().getChildRouters().get(0).getBackstack().get(0).controller();
        assertEquals("GalleryPickerFragment", picker.getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView grid = picker.getView().findViewById(R.id.galleryRecyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.idle();
        ((TextView) main.findViewById(R.id.view_contact_support_enter_email)).setText("me@example.org");
        ((TextView) main.findViewById(R.id.view_contact_support_enter_message)).setText("See the picture");
        main.findViewById(R.id.nim_toolbar_action).performClick();
        java.util.List<com.zendesk.sdk.model.request.CreateRequest> tickets =
                com.zendesk.sdk.network.impl.ZendeskConfig.INSTANCE.provider().requestProvider().getRequests();
        waitFor(() -> !tickets.isEmpty());
        assertEquals(1, tickets.get(tickets.size() - 1).getAttachments().size());
    }

    @Test
    public void newcomerStepTellsHowToEarn() {
        open(n -> n.goToNewcomerDescriptionScreen(1));
        assertTrue(top() instanceof NewcomerDescriptionFragment);
        assertEquals("How to earn NIMs", text(R.id.newcomerDescriptionDetailTitle));
    }

    @Test
    public void aCommunityAccountStartsWithItsNameThenItsAvatarAndTheAppSwitchesToIt() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> launched = AppStart.signIn("founder");
        main = settled(launched.get());
        String founder = main.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", "");
        main.navigator.goToNewCommunityAccountScreen();
        AppStart.idle();
        ((TextView) main.findViewById(R.id.newCommunityUsernameInput)).setText("club");
        main.findViewById(R.id.newCommunityUsernameButton).performClick();
        AppStart.idle();
        Router child = top().getChildRouters().get(0);
        assertTrue(child.getBackstack().get(child.getBackstackSize() - 1).controller() instanceof NewCommunityAvatarController);

        // The avatar: the device's gallery app hands back a picture, then uCrop its square crop.
        AppStart.pickPicture(launched, main.findViewById(R.id.newCommunityAvatarImage));

        // Create: the picture is uploaded, the account made on the server, and the app signs in as it.
        main.findViewById(R.id.newCommunityAvatarButton).performClick();
        waitFor(() -> !founder.equals(main.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", founder)));
        JsonObject self = call("GET", "api/v3.0/users/self", null).getAsJsonObject("profile");
        assertEquals("club", self.get("displayName").getAsString());
        assertEquals(4, self.get("profileType").getAsInt());
        assertTrue(self.get("avatarUrl").getAsString().startsWith(AppStart.api().baseUrl() + "uploads/image-"));
    }

    /** A session of the phone's user opened through the API, kept by the app as a signed-in app keeps it. */
    public static String signInByApi(String phone) {
        JsonObject session = AppStart.apiSession(phone);
        RuntimeEnvironment.getApplication().getSharedPreferences("VELVABEX_PREF", 0).edit()
                .putString("nim_pref_key_token_digits", session.get("sessionId").getAsString())
                .putString("self_profile_id", session.get("userId").getAsString()).commit();
        return session.get("userId").getAsString();
    }

    /** The app signed in as a registered user (AppStart.signIn), once its first screen has settled; userId[0] gets the id. */
    public static MainActivity launchSignedIn(String... userId) {
        MainActivity main = AppStart.signIn("member").get();
        if (userId.length > 0) {
            userId[0] = main.getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", "");
        }
        return settled(main);
    }

    /** Waits until the main router's stack stops changing (the signed-in start opens its first screens). */
    private static MainActivity settled(MainActivity main) {
        Router router = Conductor.attachRouter(main, (ViewGroup) main.findViewById(R.id.flMainContainer), null);
        int[] stable = {0, -1};
        waitFor(() -> {
            stable[0] = router.getBackstackSize() == stable[1] ? stable[0] + 1 : 0;
            stable[1] = router.getBackstackSize();
            return stable[0] > 20;
        });
        return main;
    }

    /** A call to the API with the app's own session. */
    private static JsonObject call(String method, String path, String body) {
        return AppStart.callApi(RuntimeEnvironment.getApplication().getSharedPreferences("VELVABEX_PREF", 0)
                .getString("nim_pref_key_token_digits", ""), method, path, body);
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
        return AppStart.top(main);
    }
}
