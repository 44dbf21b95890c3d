/*
 * Drives the settings screen as an MVP view. It binds its layout widgets and string resources,
 * then turns each tap into an analytics event followed by router navigation, opening a URL in the
 * host activity, or a call on the presenter. The presenter answers through the contract methods,
 * which toggle row visibility, set the two switches, show dialogs and hide the progress dialog.
 * These paths share the bound views, the injected collaborators and one ProgressDialog, which
 * removeSessions shows and dismissProgress hides. Injection must run before any handler that uses
 * navigator or analytics. Binding must run before the progress dialog is built.
 */
package com.velvabex.settings.presentation.view.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.session.UserSession;
import com.velvabex.base.presentation.extentions.ContextExtensionsKt;
import com.velvabex.base.presentation.extentions.FragmentExtensions;
import com.velvabex.base.presentation.view.controller.BaseMvpView;
import com.velvabex.base.presentation.view.dialog.ConfirmationDialog;
import com.velvabex.base.presentation.view.screens.ThemeHost;
import com.velvabex.music.core.player.MusicPlayer;
import com.velvabex.music.data.manager.MusicManager;
import com.velvabex.settingsfeature.presentation.contract.SettingsPresenter;
import com.velvabex.settingsfeature.presentation.contract.SettingsViewContract;
import com.velvabex.settingsfeature.presentation.di.component.ScreenComponent;

import java.util.Locale;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Also acts as the listener for both switches, so one onCheckedChanged serves the music-network
 * toggle and the dark-theme toggle.
 */
public class SettingsView extends BaseMvpView<SettingsViewContract, SettingsPresenter, ScreenComponent> implements SettingsViewContract, CompoundButton.OnCheckedChangeListener {

    /**
     * Handles every in-app navigation from this screen, including the toolbar back action.
     */
    @Inject
    com.velvabex.navigation.Router navigator;
    @Inject
    AnalyticsKit analytics;
    /**
     * Shows the two-button confirmations used before deleting the account and before logging out.
     */
    @Inject
    com.velvabex.base.helper.ui.AlertHelper alertDialogs;
    @Inject
    Lazy<MusicPlayer> musicPlayerProvider;
    @Inject
    MusicManager musicManager;

    @Inject
    com.velvabex.base.helper.ui.DialogProvider dialogs;
    /**
     * Stores the dark-theme choice made with darkThemeSwitch.
     */
    @Inject
    UserSession themeManager;

    /**
     * The widget fields are filled by SettingsView_ViewBinding during onViewBound. They are null
     * before binding and null again after unbind.
     */
    @BindView(R.id.view_settings_edit_profile)
    AppCompatTextView editProfileItem;
    @BindView(R.id.view_settings_rules_policy)
    AppCompatTextView rulesPolicyItem;
    @BindView(R.id.view_settings_container)
    LinearLayout layout;
    @BindView(R.id.view_settings_rate_go_play)
    AppCompatTextView rateAppView;
    @BindView(R.id.view_settings_app_version)
    AppCompatTextView appVersionView;
    @BindView(R.id.view_settings_music_switch_network)
    Switch musicNetworkSwitch;
    @BindView(R.id.view_settings_theme_switch)
    Switch darkThemeSwitch;

    /**
     * The strings are read once at bind time. appVersion is a format pattern, and the URL fields
     * feed the external-link handlers.
     */
    @BindString(2131951776)
    String appVersion;
    @BindString(2131951657)
    String velvabexZendeskUrl;
    @BindString(2131953089)
    String siteTermsUrl;
    @BindString(2131953088)
    String sitePrivacyUrl;
    @BindString(2131953601)
    String supportUrl;
    @BindString(2131951955)
    String communityUrl;
    @BindString(2131953540)
    String blockchainUrl;
    @BindString(2131951656)
    String aboutVelvabex;
    @BindString(2131953666)
    String terms;
    @BindString(2131953213)
    String privacyPolicy;
    @BindString(2131953464)
    String blockchainTitle;
    @BindString(2131951683)
    String loading;

    /**
     * Created in onViewBound and reused for every removeSessions request. It is null until then,
     * which is why showProgress and dismissProgress check it first.
     */
    private ProgressDialog progressDialog;

    /**
     * Registers the toolbar resource with the base view before any view exists.
     */
    public SettingsView() {
        super();
        setToolbarId(2131430298);
    }

    /**
     * Opens the URL only when it parses as a valid URL and the view still has an activity.
     * URLUtil.isValidUrl returns false for null or empty input, so an unset resource does nothing
     * and raises no error.
     */
    private void openExternalUrl(String url) {
        Activity activity = getActivity();
        if (URLUtil.isValidUrl(url) && activity != null)
            ContextExtensionsKt.openUrl(activity, url, true);
    }

    /**
     * Hides the rate row only when the store link is empty. With the constant link here, the check
     * yields VISIBLE.
     */
    private void updateRateAppVisibility() {
        final String link = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        rateAppView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
    }

    /**
     * Package-visible hook that forwards a settings action to the presenter without touching the
     * view.
     */
    final void triggerSettingsAction() {
        presenter.onSettingsActionTriggered();
    }

    @Override
    public int getLayoutRes() {
        return 2131624576;
    }

    /**
     * Must run after ButterKnife has filled loading, because the message is read from that field
     * when the dialog is created.
     */
    private void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity(), 2132017161);
        progressDialog.setMessage(loading);
    }

    /**
     * A toolbar click closes the screen through the router.
     */
    private void setupNavigation() {
        setToolbarTitle(2131953468);
        setToolbarClickListener(view -> navigator.navigateBack());
    }

    /**
     * getQuantityString uses the first count to pick the plural form and the second count as the
     * format argument. In English, a count of 1 selects the singular text and a count of 3 selects
     * the plural text showing 3. The callback receives this view so it can reach the screen when
     * the dialog is answered.
     */
    @Override
    public void showConfirmDialog(int count) {
        ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(getActivity());
        builder.setTitle(getResources().getQuantityString(2131820548, count, count));
        builder.setMessage(2131951961);
        builder.setPositiveText(2131952085);
        builder.setCallback(new CountConfirmationCallback(this));
        builder.show();
    }

    @Override
    public void showToast() {
        FragmentExtensions.showToast(this, 2131953711, Toast.LENGTH_LONG);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the row takes no space in the list when the user is not
     * identified.
     */
    @Override
    public void setEditProfileVisible(boolean isUserIdentified) {
        if (isUserIdentified)
            editProfileItem.setVisibility(View.VISIBLE);
        else
            editProfileItem.setVisibility(View.GONE);
    }

    /**
     * Shared handler for the legal and info rows. The rules row navigates inside the app, and the
     * others open external pages through openExternalUrl. Each path logs its analytics event
     * before acting.
     */
    @OnClick({R.id.view_settings_rules_policy, R.id.view_settings_terms, R.id.view_settings_privacy_policy, R.id.view_settings_about_velvabex, R.id.view_settings_blockchain})
    public void about(View view) {
        switch (view.getId()) {
            case R.id.view_settings_rules_policy:
                analytics.trackEvent("velvabexRules");
                navigator.openRules();
                break;
            case R.id.view_settings_about_velvabex:
                analytics.trackEvent("aboutVelvabex");
                openExternalUrl(velvabexZendeskUrl);
                break;
            case R.id.view_settings_terms:
                analytics.trackEvent("termsOfService");
                openExternalUrl(siteTermsUrl);
                break;
            case R.id.view_settings_blockchain:
                analytics.trackEvent("bc_setting_tapped");
                openExternalUrl(blockchainUrl);
                break;
            case R.id.view_settings_privacy_policy:
                analytics.trackEvent("privacyPolicy");
                openExternalUrl(sitePrivacyUrl);
                break;
            default:
                break;
        }
    }

    /**
     * The edit-profile tap goes to the presenter. The block list opens as a separate activity, and
     * the account screen opens through the router with false.
     */
    @OnClick({R.id.view_settings_edit_profile, R.id.view_settings_blacklisted, R.id.view_settings_account})
    public void account(View view) {
        switch (view.getId()) {
            case R.id.view_settings_edit_profile:
                presenter.editProfile();
                break;
            case R.id.view_settings_blacklisted:
                analytics.trackEvent("blacklistedUsers");
                startActivity(new Intent(getActivity(), BlockListActivity.class));
                break;
            case R.id.view_settings_account:
                navigator.openAccount(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEditProfileClicked() {
        analytics.trackEvent("editProfile");
        navigator.openEditProfile();
    }

    /**
     * Uses the same title and button resources as logout; only the second argument and the
     * listener differ. The listener receives this view.
     */
    @OnClick(R.id.view_settings_delete_self)
    void deleteSelf() {
        alertDialogs.showConfirmation(2131952108, 2131952115,
                2131952105,
                2131952107, new DeleteSelfConfirmListener(this));

    }

    protected void showProgress() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * Builds the toolbar, rate row and version text before attaching the switch listeners, so
     * nothing set up in this method reaches onCheckedChanged. With a pattern such as "%1$s
     * (%2$d)", the version reads "5.1.1 (387)", with digits formatted for the default locale.
     */
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        setupNavigation();
        updateRateAppVisibility();
        final String version = String.format(Locale.getDefault(), appVersion,
                "5.1.1", 387);
        appVersionView.setText(version);
        musicNetworkSwitch.setOnCheckedChangeListener(this);
        darkThemeSwitch.setOnCheckedChangeListener(this);
        analytics.trackProperty("tappedSetting", "tappedSetting", 1);
    }

    @Override
    public void showSessionDialog() {
        dialogs.showAlert(getActivity(), 2131952716, 2131952715, () -> {
        });
    }

    /**
     * ButterKnife.bind finds SettingsView_ViewBinding for this class and runs its constructor,
     * which assigns the widgets, click listeners and strings. The progress dialog is built only
     * afterwards because it reads loading.
     */
    @Override
    public void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        createProgressDialog();
    }

    /**
     * Invite friends and like go through the router. The rate row opens the store page with an
     * ACTION_VIEW intent, so whichever app handles that link is launched.
     */
    @OnClick({R.id.view_settings_invite_friends, R.id.view_settings_rate_go_play, R.id.view_settings_like_velvabex})
    public void likeVelvabex(View view) {
        switch (view.getId()) {
            case R.id.view_settings_invite_friends:
                analytics.trackEvent("settings_invitefriends_tapped");
                navigator.openInviteFriends("settings");
                break;
            case R.id.view_settings_rate_go_play:
                analytics.trackEvent("rateInMarket");
                final Intent timelineIntent = new Intent(Intent.ACTION_VIEW);
                timelineIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                startActivity(timelineIntent);
                break;
            case R.id.view_settings_like_velvabex:
                navigator.openLikeVelvabex();
                break;
            default:
        }
    }

    /**
     * Same confirmation layout as deleteSelf, with its own message resource and a
     * LogoutConfirmListener holding this view.
     */
    @OnClick(R.id.view_settings_logout)
    void logout() {
        alertDialogs.showConfirmation(2131952108, 2131952106,
                2131952105,
                2131952107, new LogoutConfirmListener(this));
    }

    /**
     * Once onViewCreated has made this view the listener, a setChecked call that changes the state
     * reaches onCheckedChanged and goes back to the presenter.
     */
    @Override
    public void setMusicNetworkChecked(boolean enabled) {
        musicNetworkSwitch.setChecked(enabled);
    }

    /**
     * The theme case saves the choice, flags the host through ThemeHost, then recreates the
     * activity, in that order. The host activity must implement ThemeHost, or the cast throws
     * ClassCastException. The theme case then falls into the empty default.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean enabled) {
        switch (view.getId()) {
            case R.id.view_settings_music_switch_network:
                presenter.setMusicNetworkEnabled(enabled);
                break;
            case R.id.view_settings_theme_switch:
                themeManager.setDarkThemeEnabled(enabled);
                analytics.trackEvent(enabled ? "switch_dark_mode" : "switch_light_mode");
                ((ThemeHost) getActivity()).setThemeChanged(true);
                ContextExtensionsKt.recreateActivity(getActivity());
            default:
                //no-op
        }
    }

    /**
     * Passes communityUrl straight to openUrl, without the validity check that openExternalUrl
     * applies. The event is logged even when no activity is attached.
     */
    @OnClick(R.id.view_settings_community)
    void onCommunityClicked() {
        final Activity activity = getActivity();
        analytics.trackEvent("openCommunity");
        if (activity != null) {
            ContextExtensionsKt.openUrl(activity, communityUrl, true);
        }
    }

    @OnClick(R.id.view_settings_data_download)
    void onDataDownloadClicked() {
        navigator.openDataDownload();
    }

    /**
     * Follows the same pattern for supportUrl: the event is always logged, and the URL opens only
     * with an attached activity.
     */
    @OnClick(R.id.view_settings_help_center)
    void onHelpCenterClicked() {
        final Activity activity = getActivity();
        analytics.trackEvent("contactSupport");
        if (activity != null) {
            ContextExtensionsKt.openUrl(activity, supportUrl, true);
        }
    }

    @OnClick(R.id.view_settings_music_memory_usage)
    void onMusicMemoryClicked() {
        navigator.openMusicMemory();
    }

    @OnClick(R.id.view_settings_music_quality)
    void onMusicQualityClicked() {
        navigator.openMusicQuality();
    }

    /**
     * Shows the progress dialog before calling the presenter, so it is visible while the sessions
     * are removed. The contract method dismissProgress closes it.
     */
    @OnClick(R.id.view_settings_remove_sessions)
    void removeSessions() {
        showProgress();
        presenter.removeSessions();
    }

    /**
     * Like setMusicNetworkChecked, a state change here reaches onCheckedChanged. For this switch,
     * that saves the theme and recreates the activity.
     */
    @Override
    public void setDarkThemeChecked(boolean enabled) {
        darkThemeSwitch.setChecked(enabled);
    }

    /**
     * The privacy case is last, so its missing break changes nothing.
     */
    @OnClick({R.id.view_settings_filters, R.id.view_settings_notifications, R.id.view_settings_privacy})
    public void settings(View view) {
        switch (view.getId()) {
            case R.id.view_settings_filters:
                analytics.trackEvent("filter");
                navigator.openFilters();
                break;
            case R.id.view_settings_notifications:
                analytics.trackEvent("notifications");
                navigator.openNotifications();
                break;
            case R.id.view_settings_privacy:
                analytics.trackEvent("privacy");
                navigator.openPrivacy();
        }
    }

    @OnClick(R.id.view_settings_support)
    void support() {
        navigator.openSupport();
    }

    @Override
    public void sendEditProfileEvent() {
        navigator.openEditProfileFlow("edit_profile");
    }

    /**
     * Builds component from the base view's component arguments; attachToComponent then injects
     * it.
     */
    @Override
    public void initComponent() {
        component = ScreenComponent.Companion.create(getComponentArgs());
    }

    @OnClick(R.id.view_settings_share_profile)
    public void shareProfile() {
        presenter.shareProfile();
    }

    /**
     * dismiss() keeps the dialog instance, so showProgress can show it again on a later request.
     */
    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Both flags are unboxed by ||, so neither may be null. Accepting either the rules or the
     * policy hides the row, and no branch shows it again.
     */
    @Override
    public void updateRulesPolicyVisibility(Boolean isRulesAccepted, Boolean isPolicyAccepted) {
        if (isPolicyAccepted || isRulesAccepted)
            rulesPolicyItem.setVisibility(View.GONE);
    }

    /**
     * Returns early when detached, so the share and the analytics event happen only with an
     * activity. Only uri is passed to the share helper; message is not used.
     */
    @Override
    public void shareProfileLink(String message, String uri) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        com.velvabex.base.helper.ui.ShareHelper.Companion.shareLink(activity, uri);
        analytics.trackEvent("share_profile");
    }

    @Override
    public void attachToComponent(ScreenComponent component) {
        component.inject(this);
    }
}
