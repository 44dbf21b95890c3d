/*
 * Drives the settings screen. The navigation rows each log one event name to AnalyticUtils (twice)
 * and to AppsFlyer, then open another screen, the store page or a web page picked by language.
 * Account actions call NimApi through applySchedulers and add the result to subscriptions. Listing
 * sessions leads to a confirmation and then a removal call. Account deletion and logout both go
 * through requestLogout, which reaches goToPromo whether the server call succeeds or fails.
 * goToPromo wipes the stored session and the Realm data, then restarts the app at the promo screen
 * in a fresh task.
 */
package com.velvabex.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.BuildConfig;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.SessionsResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.base.WebViewActivity;
import com.velvabex.settings.presentation.view.screens.BlockListActivity;
import com.velvabex.ui.support.CreateArticleActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Inject;

@SuppressLint("SetTextI18n")
public class SettingsActivity extends BaseActivity {

    /**
     * Launches this screen with no extras, so callers need only a Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }


    /**
     * Left empty on purpose: results from other screens are ignored here.
     */
    @Override
    protected <T> void onResult(T data) {

    }

    @Inject
    PreferenceUtils preferenceUtils;
    @Inject
    NimApi nimApi;
    @Inject
    AnalyticUtils analyticUtils;

    @BindView(R.id.app_version) NimTextView appVersionView;

    /**
     * The order matters. Injection must happen before any click handler uses the injected fields,
     * and setContentView must come before ButterKnife.bind so that views such as appVersionView
     * can be found in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getComponent().inject(this);
        ButterKnife.bind(this);
        String versionName = BuildConfig.VERSION_NAME;
        // For example, a version name of 1.2.0 and a version code of 45 give "App version
        // 1.2.0(45)". The default locale controls how the %d digits are written.
        appVersionView.setText(String.format(Locale.getDefault(), "App version %s(%d)", versionName, BuildConfig.VERSION_CODE));
    }

    /**
     * Both rows share one handler and branch on the clicked view id. Each branch logs its event
     * before it navigates, so the event is recorded even if the navigation fails.
     */
    @OnClick({ R.id.liking, R.id.inviting })
    public void likeVelvabex(View v) {

        switch (v.getId()) {
            case R.id.inviting:
                analyticUtils.logFirebaseEvent("inviteFriend", null);
                analyticUtils.sendGoogleEvent("inviteFriend", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "inviteFriend", null);
                InviteActivity.start(this);
                break;

            case R.id.liking:
                analyticUtils.logFirebaseEvent("rateInMarket", null);
                analyticUtils.sendGoogleEvent("rateInMarket", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "rateInMarket", null);

                // ACTION_VIEW with the store URL lets the system pick a handler, such as a store
                // app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.velvabex"));
                startActivity(intent);
                break;

        }
    }

    /**
     * This handler is bound to the filter and notification rows only. Each opens its own settings
     * screen after logging an event named after it.
     */
    @OnClick({ R.id.settings_filter, R.id.settings_notifications })
    public void settings(View v) {
        switch (v.getId()) {
            case R.id.settings_filter:
                analyticUtils.logFirebaseEvent("filter", null);
                analyticUtils.sendGoogleEvent("filter", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "filter", null);
                startActivity(new Intent(this, SettingFilterActivity.class));
                break;
            case R.id.settings_notifications:
                analyticUtils.logFirebaseEvent("notifications", null);
                analyticUtils.sendGoogleEvent("notifications", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "notifications", null);
                startActivity(new Intent(this, SettingNotificationActivity.class));
                break;
        }
    }

    /**
     * Editing goes through ProfileEditActivity.start, while the block list is opened with an
     * explicit Intent.
     */
    @OnClick({ R.id.settings_edit_account, R.id.settings_blacklist })
    public void account(View v) {
        switch (v.getId()) {
            case R.id.settings_edit_account:
                analyticUtils.logFirebaseEvent("editProfile", null);
                analyticUtils.sendGoogleEvent("editProfile", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "editProfile", null);
                ProfileEditActivity.start(this);
                break;
            case R.id.settings_blacklist:
                analyticUtils.logFirebaseEvent("blacklistedUsers", null);
                analyticUtils.sendGoogleEvent("blacklistedUsers", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "blacklistedUsers", null);
                Intent intent = new Intent(this, BlockListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The click binding lists exactly the three ids in the switch, so uri is always set before it
     * is parsed. Each case picks its URL from the device language through the helpers below.
     */
    @OnClick({ R.id.about_nim, R.id.terms, R.id.privacy })
    public void about(View v) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String uri = null;
        switch (v.getId()) {
            case R.id.about_nim:
                analyticUtils.logFirebaseEvent("aboutVelvabex", null);
                analyticUtils.sendGoogleEvent("aboutVelvabex", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "aboutVelvabex", null);
                uri = aboutUrl();

                break;
            case R.id.terms:
                analyticUtils.logFirebaseEvent("termsOfService", null);
                analyticUtils.sendGoogleEvent("termsOfService", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "termsOfService", null);
                uri = termsUrl();
                break;

            case R.id.privacy:
                analyticUtils.logFirebaseEvent("privacyPolicy", null);
                analyticUtils.sendGoogleEvent("privacyPolicy", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "privacyPolicy", null);
                uri = privacyUrl();
                break;




        }

        intent.setData(Uri.parse(uri));

        startActivity(intent);
    }

    /**
     * The page opens only when isNetworkAvailable reports a connected or connecting network.
     * Otherwise a short toast is shown. The event is logged in both cases.
     */
    @OnClick(R.id.help_center)
    public void onHelpCenterClicked() {
        analyticUtils.logFirebaseEvent("contactSupport", null);
        analyticUtils.sendGoogleEvent("contactSupport", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "contactSupport", null);

        if (isNetworkAvailable(this)) {
            if (URLUtil.isValidUrl("https://help.example")) {
                WebViewActivity.start(this, "https://help.example");
            }
        }
        else {
            Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The language code comes from the current configuration locale. For example, a Ukrainian
     * locale gives "uk" and maps to the ua path, a Russian locale gives "ru", and any other code,
     * such as "en", falls back to the default page. privacyUrl and termsUrl follow the same
     * pattern.
     */
    private String aboutUrl() {
        String defUrl = "https://app.example/about";
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(lang, "ru")) {
            return "https://app.example/ru/about";
        }
        else if (TextUtils.equals(lang, "uk")) {
            return "https://app.example/ua/about";
        }
        else {
            return defUrl;
        }
    }

    private String privacyUrl() {
        String defUrl = "https://app.example/privacy";
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(lang, "ru")) {
            return "https://app.example/ru/privacy";
        }
        else if (TextUtils.equals(lang, "uk")) {
            return "https://app.example/ua/privacy";
        }
        else {
            return defUrl;
        }
    }

    private String termsUrl() {
        String defUrl = "https://app.example/terms";
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(lang, "ru")) {
            return "https://app.example/ru/terms";
        }
        else if (TextUtils.equals(lang, "uk")) {
            return "https://app.example/ua/terms";
        }
        else {
            return defUrl;
        }
    }
    @OnClick(R.id.settings_support)
    void support() {
        startActivity(new Intent(this, CreateArticleActivity.class));
    }

    /**
     * Nothing is sent until the user presses the positive button. Only when ErrorMsgUtils accepts
     * the answer does the flag get stored and the logout start. On a thrown error the stack trace
     * is printed and the user stays on this screen.
     */
    @OnClick(R.id.settings_delete_account)
    void deleteSelf() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.permanent_delete_account)
                .setMessage(R.string.permanent_delete_account_desc)
                .setPositiveButton(R.string.delete, (dialog, which) -> subscriptions.add(nimApi.deleteAccount(ScaleFactor.scale6())
                        .compose(applySchedulers())
                        .subscribe(answer -> {
                            if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
                                preferenceUtils.setRequestForDelete(true);
                                requestLogout();
                            }
                        }, Throwable::printStackTrace)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The progress indicator is shown before the request. Both onSessionsLoaded and handleError
     * hide it, so it is cleared on success and on failure.
     */
    @OnClick(R.id.settings_sessions)
    void removeSessions() {
        showProgress();

        subscriptions.add(nimApi.getSessions(ScaleFactor.scale80())
                .compose(applySchedulers())
                .subscribe(this::onSessionsLoaded, this::handleError));
    }

    /**
     * The count is read from the body only after handleErrorCode passes. A count of zero shows an
     * info dialog instead of a removal prompt.
     */
    private void onSessionsLoaded(ApiAnswer<SessionsResponse> answer) {
        hideProgress();

        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            if (answer.getBody().sessions == 0) {
                showNoSessionsDialog();
            } else {
                // The count is passed both as the plural quantity and as the format argument. For
                // example, 3 selects the plural form for 3 and also fills 3 into the text.
                ConfirmationDialog dialog = new ConfirmationDialog(this, getResources().getQuantityString(R.plurals.remove_sessions, answer.getBody().sessions, answer.getBody().sessions),
                        getString(R.string.btn_remove), getString(R.string.dialog_cancel_button), new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        removeAllSessions();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * This is the error path for the session list. It hides the progress indicator so the screen
     * is not left blocked.
     */
    protected void handleError(Throwable throwable) {
        hideProgress();
        throwable.printStackTrace();
    }

    /**
     * requestLogout runs only through the confirm callback, so cancelling the dialog leaves the
     * session untouched.
     */
    @OnClick(R.id.settings_logout)
    void logout() {
        UiUtils.showConfirmDialog(this, this::onLogoutConfirmed);
    }

    final void onLogoutConfirmed() {
        requestLogout();
    }

    /**
     * The empty callback means dismissing the dialog does nothing further.
     */
    private void showNoSessionsDialog() {
        UiUtils.showInfoDialog(
                SettingsActivity.this,
                getString(R.string.no_active_sessions),
                getString(R.string.all_sessions_closes),
                () -> {
                }
        );
    }

    /**
     * A success answer goes to showSessionsRemovedToast. A thrown error is only printed, so the
     * user sees nothing in that case.
     */
    private void removeAllSessions() {
        subscriptions.add(nimApi.removeSessions(ScaleFactor.scale79())
                .compose(applySchedulers())
                .subscribe(this::showSessionsRemovedToast, SettingsActivity::logError));
    }

    /**
     * The toast appears only when handleErrorCode accepts the answer's code.
     */
    private void showSessionsRemovedToast(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            Toast.makeText(SettingsActivity.this, getString(R.string.session_removed), Toast.LENGTH_LONG).show();
        }
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Both the success and the error callback lead to goToPromo, so the local session is always
     * cleared, even when the server call fails.
     */
    private void requestLogout() {
        subscriptions.add(nimApi.logout(ScaleFactor.scale11())
                .compose(applySchedulers())
                .subscribe(this::onLogoutSuccess, this::onLogoutError));
    }

    private void onLogoutSuccess(ApiAnswer answer) {
        goToPromo();
    }

    /**
     * Navigation happens before the error is printed, so the logout still completes on the device
     * when the network call throws.
     */
    private void onLogoutError(Throwable error) {
        goToPromo();
        error.printStackTrace();
    }

    /**
     * This is the shared end point of logout and account deletion. It clears the stored session,
     * then deletes every Realm object inside one transaction. The Realm instance is closed in
     * finally, even if the delete throws.
     */
    private void goToPromo() {
        preferenceUtils.clearSession();
        Intent intent = new Intent(SettingsActivity.this, PromoActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back from the
        // promo screen cannot return to screens that were logged in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.deleteAll());
        } finally {
            realm.close();
        }
        // The activity is started only after the Realm data is gone, and finish() closes this
        // screen as well.
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
    /**
     * Only the active network is checked. If there is none it returns false, and a network that is
     * still connecting counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
