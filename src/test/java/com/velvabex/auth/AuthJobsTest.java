package com.velvabex.auth;

import static com.velvabex.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.android.material.textfield.TextInputLayout;
import com.velvabex.R;
import com.velvabex.auth.presentation.onboarding.CodeVerificationController;
import com.velvabex.auth.presentation.onboarding.InviteCodeController;
import com.velvabex.auth.presentation.onboarding.NewProfileController;
import com.velvabex.auth.presentation.onboarding.PendingDeletionController;
import com.velvabex.auth.presentation.onboarding.SignInController;
import com.velvabex.country.membersinjection.CountrySelectionController;
import com.velvabex.gdpr.di.injector.GdprWebFragment;
import com.velvabex.gdpr.di.injector.SingleGdprFragment;
import com.velvabex.google.auth.presentation.view2.GoogleAuthFragment;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.phone.auth.presentation.injection.PhoneSignInController;
import com.velvabex.presentation.blockchain.BlockchainController;
import com.velvabex.phoneinputview.view.PhoneInputView;
import com.velvabex.start.AppStart;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Sign-in and onboarding, each screen reached from the start the way the user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private static final String PHONE = "2015550123";

    private static ActivityController<MainActivity> launched;

    /** Attempts of newProfileTakesTheNicknameBirthdayAndGender in this JVM (the build reruns a failed test). */
    private static int newProfileAttempts;

    @Test
    public void startShowsGoogleSignInWhichHandsOverToGoogleAndBack() {
        MainActivity activity = start();
        assertTrue(AppStart.top(activity) instanceof GoogleAuthFragment);
        activity.findViewById(R.id.googleSignInButton).performClick();
        ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, google.requestCode);

        // Google answers without an account: the error shows and no one is signed in.
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        AppStart.idle();
        assertEquals(activity.getString(R.string.sign_in_with_google_error), ShadowToast.getTextOfLatestToast());
        assertTrue(AppStart.top(activity) instanceof GoogleAuthFragment);
    }

    @Test
    public void googleAccountSignsANewUserIn() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.googleSignInButton).performClick();
        ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
        // What Google's sign-in screen hands back for the account the user picked.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g1\",\"tokenId\":\"google-token-1\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[\"openid\"]}");
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor(() -> AppStart.top(activity) instanceof NewProfileController);
    }

    @Test
    public void phoneSignInPicksTheCountryFromTheList() {
        MainActivity activity = phoneSignIn();
        PhoneInputView input = activity.findViewById(R.id.etSignInPhoneInput);
        assertEquals("+1", ((TextView) activity.findViewById(R.id.tvPhoneCode)).getText().toString());
        activity.findViewById(R.id.llPhoneCode).performClick();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof CountrySelectionController);
        ((EditText) activity.findViewById(R.id.etCountrySelectionSearch)).setText("Germ");
        AppStart.idle();
        View germany = find(activity.findViewById(R.id.rvCountrySelectionList), "Germany (+49)");
        assertNotNull(germany);
        ((View) germany.getParent()).performClick();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof SignInController);
        assertEquals("de", input.getCountry().getIso());
        assertEquals("+49", ((TextView) activity.findViewById(R.id.tvPhoneCode)).getText().toString());
    }

    @Test
    public void phoneSignInChecksTheNumberAndAsksToConfirmIt() {
        MainActivity activity = phoneSignIn();
        PhoneInputView input = activity.findViewById(R.id.etSignInPhoneInput);
        View submit = activity.findViewById(R.id.btnSignInSubmit);
        submit.performClick();
        assertEquals(activity.getString(R.string.err_empty_phone_number), error(activity));
        input.setPhone("20155");
        submit.performClick();
        assertEquals(activity.getString(R.string.err_incorrect_phone_number), error(activity));
        assertNull(ShadowDialog.getLatestDialog());

        input.setPhone("2015550142");
        submit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.sign_in_checkout_msg, "+1 201-555-0142"),
                ((TextView) dialog.findViewById(R.id.tvCheckoutMessage)).getText().toString());
        dialog.findViewById(R.id.btnCheckoutCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(AppStart.api().codeSentTo("12015550142"));
    }

    @Test
    public void phoneSignInChecksTheSmsCodeAndOpensTheNewProfile() {
        MainActivity activity = sendCode();
        EditText code = activity.findViewById(R.id.ecvVerifyCodeInput);
        code.setText("12");
        activity.findViewById(R.id.btnVerifyCode).performClick();
        TextView codeError = activity.findViewById(R.id.tvCodeError);
        assertEquals(activity.getString(R.string.err_code_not_filled), codeError.getText().toString());
        String sent = AppStart.api().codeSentTo("1" + PHONE);
        code.setText(sent.equals("0000") ? "1111" : "0000");
        waitFor(() -> activity.getString(R.string.err_code_not_valid).equals(codeError.getText().toString()));
        assertTrue(AppStart.top(activity) instanceof CodeVerificationController);

        code.setText(sent);
        waitFor(() -> AppStart.top(activity) instanceof NewProfileController);
    }

    @Test
    public void newProfileTakesTheNicknameBirthdayAndGender() {
        // Each attempt signs up a number and takes a nickname of its own: the stand-in lasts the JVM, and an earlier
        // attempt's nickname is taken.
        int attempt = ++newProfileAttempts;
        MainActivity activity = signUp("20155501" + (50 + attempt));
        ViewPager pages = activity.findViewById(R.id.vpCreateProfileContainer);
        EditText nickname = activity.findViewById(R.id.etEnterUsernameInput);
        TextInputLayout nicknameState = activity.findViewById(R.id.tilEnterUsernameInput);
        // The new profile has no birthday, gender or avatar yet: the pages resume at the age page, not the avatar page.
        waitFor(() -> pages.getCurrentItem() == 1);
        // The nickname page, where a profile without a nickname starts: its submit leads on to the age page once the
        // name is taken and the profile synced (waiting on the page alone, a late submit moved the later pages back).
        pages.setCurrentItem(0);
        nickname.setText("al");
        waitFor(() -> activity.getString(R.string.err_username_too_short).equals(String.valueOf(nicknameState.getError())));
        nickname.setText("ab..cd");
        waitFor(() -> activity.getString(R.string.err_username_not_valid).equals(String.valueOf(nicknameState.getError())));
        nickname.setText("newbie" + attempt);
        waitFor(() -> activity.getString(R.string.enter_username_is_valid).equals(String.valueOf(nicknameState.getError())));
        activity.findViewById(R.id.btnEnterUsernameSubmit).performClick();
        waitFor(() -> pages.getCurrentItem() == 1);

        activity.findViewById(R.id.tvEnterAgeValue).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dialog_datepicker_piker)).updateDate(2000, 0, 15);
        picker.findViewById(R.id.dialog_datepicker_button).performClick();
        View ageNext = activity.findViewById(R.id.btnEnterAgeNext);
        waitFor(ageNext::isEnabled);
        ageNext.performClick();
        waitFor(() -> pages.getCurrentItem() == 2);

        activity.findViewById(R.id.tvGenderFemaleName).performClick();
        View genderNext = activity.findViewById(R.id.btnEnterGenderNext);
        waitFor(genderNext::isEnabled);
        genderNext.performClick();
        waitFor(() -> pages.getCurrentItem() == 3);
        activity.findViewById(R.id.btnEnterAvatarInviteCode).performClick();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof InviteCodeController);
    }

    @Test
    public void avatarPageUploadsThePickedPictureAndFinishesTheProfile() throws IOException {
        // A number of its own: the stand-in keeps the picture for the number's user.
        MainActivity activity = signUp("2015550144");
        ViewPager pages = activity.findViewById(R.id.vpCreateProfileContainer);
        pages.setCurrentItem(3);
        AppStart.idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device's gallery app.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        activity.findViewById(R.id.ivEnterAvatarImage).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        // The gallery hands back a picture, then uCrop its square crop, and the app comes back to the front.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode & 0xffff);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        launched.pause().stop().restart().start().resume();
        View finish = activity.findViewById(R.id.btnEnterAvatarFinish);
        waitFor(finish::isEnabled);

        finish.performClick();
        waitFor(() -> AppStart.top(activity) instanceof BlockchainController);
        String avatar = AppStart.callApi(AppStart.apiSession("12015550144").get("sessionId").getAsString(), "GET", "api/v3.0/users/self", null)
                .getAsJsonObject("profile").get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.startsWith(AppStart.api().baseUrl() + "uploads/image-"));
    }

    @Test
    public void linkingAPhoneAsksForTheNumberAndConfirmsIt() {
        MainActivity activity = start();
        activity.getNavigator().goToPhoneSignInScreen();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof PhoneSignInController);
        PhoneInputView input = activity.findViewById(R.id.signInPhoneInputView);
        waitFor(() -> input.getSuggestedCountry() != null);
        View send = activity.findViewById(R.id.signInPhoneSendButton);
        send.performClick();
        assertEquals(activity.getString(R.string.err_empty_phone_number),
                ((TextInputLayout) input.findViewById(R.id.tilPhoneInput)).getError().toString());
        input.setPhone(PHONE);
        send.performClick();
        AppStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(),
                activity.getString(R.string.sign_in_checkout_msg, "+1 201-555-0123")));
    }

    @Test
    public void linkingAPhoneChecksItsSmsCode() {
        MainActivity activity = signUp();
        activity.getNavigator().goToPhoneSignInScreen();
        AppStart.idle();
        PhoneInputView input = activity.findViewById(R.id.signInPhoneInputView);
        waitFor(() -> input.getSuggestedCountry() != null);
        input.setPhone("2015550199");
        activity.findViewById(R.id.signInPhoneSendButton).performClick();
        AppStart.idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.sign_in_checkout_send)).performClick();
        waitFor(() -> activity.findViewById(R.id.codeInputEditView) != null);
        // The request has ended, so its progress is gone.
        assertFalse(activity.findViewById(R.id.signInProgressBar).isShown());
        ((EditText) activity.findViewById(R.id.codeInputEditView)).setText(AppStart.api().codeSentTo("12015550199"));
        waitFor(() -> AppStart.top(activity) instanceof NewProfileController);
    }

    @Test
    public void inviteCodeNamesTheUserWhoInvited() {
        otherUser("442071838750", "inviter");
        MainActivity activity = signUp();
        Controller newProfile = AppStart.top(activity);
        activity.getNavigator().goToInviteCodeScreen();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof InviteCodeController);
        EditText code = activity.findViewById(R.id.etInviteCodeInput);
        code.setText("inviter");
        activity.findViewById(R.id.npmInviteCodeSubmit).performClick();
        waitFor(() -> AppStart.top(activity) instanceof NewProfileController && AppStart.top(activity) != newProfile);
    }

    @Test
    public void gdprPageLoadsTheRulesAndSendsTheUsersChoice() {
        MainActivity activity = signUp();
        Controller newProfile = AppStart.top(activity);
        activity.getNavigator().goToGdprWebScreen();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof GdprWebFragment);
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.wvGdpr));
        waitFor(() -> page.getLastLoadedUrl() != null);
        assertTrue(page.getLastLoadedUrl().startsWith("https://web.service.example/api/gdpr/"));
        assertTrue(page.getLastAdditionalHttpHeaders().containsKey("X-Velvabex-Token"));

        ((GdprWebFragment.JsBridge) page.getJavascriptInterface("Android")).postMessage("gdpr",
                "{\"show_gdpr_scrn\":true,\"states\":[{\"rule_id\":7,\"required\":false,\"accepted\":true}]}");
        waitFor(() -> AppStart.top(activity) == newProfile);
    }

    @Test
    public void singleGdprRuleIsAcceptedOnItsOwn() {
        MainActivity activity = signUp();
        Controller newProfile = AppStart.top(activity);
        activity.getNavigator().goToSingleGdprScreen(701);
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof SingleGdprFragment);
        assertEquals(activity.getString(R.string.single_gdpr_contact_title),
                ((TextView) activity.findViewById(R.id.tvSingleGdprTitle)).getText().toString());
        activity.findViewById(R.id.tvSingleGdprAllow).performClick();
        waitFor(() -> AppStart.top(activity) == newProfile);
    }

    @Test
    public void accountPendingDeletionCanBeKept() {
        AppStart.callApi(otherUser("12015550177", "leaving"), "DELETE", "api/v2.0/users/self", null);
        MainActivity activity = sendCode("2015550177");
        ((EditText) activity.findViewById(R.id.ecvVerifyCodeInput)).setText(AppStart.api().codeSentTo("12015550177"));
        waitFor(() -> AppStart.top(activity) instanceof PendingDeletionController);
        activity.findViewById(R.id.btnPendingDeletionCancelDeletion).performClick();
        waitFor(() -> AppStart.top(activity) instanceof BlockchainController);
    }

    /** Another user, signed up with a nickname straight through the API (a user's invite code is the nickname); its session. */
    private static String otherUser(String phone, String nickname) {
        String session = AppStart.apiSession(phone).get("sessionId").getAsString();
        JsonObject name = new JsonObject();
        name.addProperty("nickname", nickname);
        AppStart.callApi(session, "POST", "api/v3.0/users/self", name.toString());
        return session;
    }

    /** Phone sign-in of a new user, up to the new profile's first page. */
    private static MainActivity signUp() {
        return signUp(PHONE);
    }

    private static MainActivity signUp(String phone) {
        MainActivity activity = sendCode(phone);
        ((EditText) activity.findViewById(R.id.ecvVerifyCodeInput)).setText(AppStart.api().codeSentTo("1" + phone));
        waitFor(() -> AppStart.top(activity) instanceof NewProfileController);
        return activity;
    }

    /** Phone sign-in up to the code check: the number confirmed and its code sent. */
    private static MainActivity sendCode() {
        return sendCode(PHONE);
    }

    private static MainActivity sendCode(String phone) {
        MainActivity activity = phoneSignIn();
        ((PhoneInputView) activity.findViewById(R.id.etSignInPhoneInput)).setPhone(phone);
        activity.findViewById(R.id.btnSignInSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheckoutSend).performClick();
        waitFor(() -> AppStart.top(activity) instanceof CodeVerificationController);
        return activity;
    }

    /** The start, with the phone's network in the US, and its switch from Google to phone sign-in. */
    private static MainActivity phoneSignIn() {
        MainActivity activity = start();
        activity.findViewById(R.id.switchToPhoneSignInButton).performClick();
        AppStart.idle();
        assertTrue(AppStart.top(activity) instanceof SignInController);
        PhoneInputView input = activity.findViewById(R.id.etSignInPhoneInput);
        waitFor(() -> input.getSuggestedCountry() != null);
        return activity;
    }

    private static MainActivity start() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("us");
        launched = AppStart.launch();
        return launched.get();
    }

    private static String error(Activity activity) {
        CharSequence error = ((TextInputLayout) activity.findViewById(R.id.tilPhoneInput)).getError();
        return error == null ? null : error.toString();
    }

    /** The shown text view under root whose text is the given one, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
