/*
 * Wires SettingsView to its inflated layout. The constructor looks up each required widget by id,
 * casts it into the matching SettingsView field, installs one click listener per tappable row, and
 * copies string resources into the screen's string fields. Each view that got a listener is also
 * kept in a private field, so unbind can detach every listener and then drop both the screen's
 * widget references and its own. The object can be used once: after unbind it holds no target, and
 * a second unbind throws.
 */
package com.velvabex.settings.presentation.view.screens;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is the teardown step for
 * everything the constructor set.
 */
public class SettingsView_ViewBinding implements Unbinder {
  /**
   * The screen being wired. unbind sets it to null to mark the bindings as cleared.
   */
  private SettingsView target;

  /**
   * These fields exist only so unbind can remove each listener; the screen has no field for most
   * of these rows.
   */
  private View viewRulesPolicy;

  private View viewEditProfile;

  private View viewRateApp;

  private View viewInviteFriends;

  private View viewLikeVelvabex;

  private View viewShareProfile;

  private View viewFilters;

  private View viewNotifications;

  private View viewPrivacy;

  private View viewBlacklisted;

  private View viewAccount;

  private View viewAboutVelvabex;

  private View viewTerms;

  private View viewPrivacyPolicy;

  private View viewBlockchain;

  private View viewHelpCenter;

  private View viewCommunity;

  private View viewSupport;

  private View viewMusicQuality;

  private View viewMusicMemory;

  private View viewDataDownload;

  private View viewDeleteSelf;

  private View viewRemoveSessions;

  private View viewLogout;

  /**
   * Utils.findRequiredView throws when an id is missing, naming the field or method from its
   * description string. Every row referenced here must therefore exist in the layout passed as
   * source.
   */
  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    // Reassigned for each row before its listener is installed.
    View view;
    target.appVersionView = Utils.findRequiredViewAsType(source, R.id.view_settings_app_version, "field 'appVersionView'", AppCompatTextView.class);
    target.musicNetworkSwitch = Utils.findRequiredViewAsType(source, R.id.view_settings_music_switch_network, "field 'musicNetworkSwitch'", Switch.class);
    // A row that is both a field and a click target is looked up once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.view_settings_rules_policy, "field 'rulesPolicyItem' and method 'about'");
    target.rulesPolicyItem = Utils.castView(view, R.id.view_settings_rules_policy, "field 'rulesPolicyItem'", AppCompatTextView.class);
    viewRulesPolicy = view;
    // Each listener receives this binding and the screen. The description string names about as
    // the screen method tied to this row.
    view.setOnClickListener(new RulesPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_edit_profile, "field 'editProfileItem' and method 'account'");
    target.editProfileItem = Utils.castView(view, R.id.view_settings_edit_profile, "field 'editProfileItem'", AppCompatTextView.class);
    viewEditProfile = view;
    view.setOnClickListener(new EditProfileClickListener(this, target));
    target.layout = Utils.findRequiredViewAsType(source, R.id.view_settings_container, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_settings_rate_go_play, "field 'rateAppView' and method 'likeVelvabex'");
    target.rateAppView = Utils.castView(view, R.id.view_settings_rate_go_play, "field 'rateAppView'", AppCompatTextView.class);
    viewRateApp = view;
    view.setOnClickListener(new RateAppClickListener(this, target));
    target.darkThemeSwitch = Utils.findRequiredViewAsType(source, R.id.view_settings_theme_switch, "field 'darkThemeSwitch'", Switch.class);
    // From here on, the rows have no screen field, only a handler named in the description.
    view = Utils.findRequiredView(source, R.id.view_settings_invite_friends, "method 'likeVelvabex'");
    viewInviteFriends = view;
    view.setOnClickListener(new InviteFriendsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_like_velvabex, "method 'likeVelvabex'");
    viewLikeVelvabex = view;
    view.setOnClickListener(new LikeVelvabexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_share_profile, "method 'shareProfile'");
    viewShareProfile = view;
    view.setOnClickListener(new ShareProfileClickListener(this, target));
    // Filters, notifications and privacy all name settings in their descriptions, matching the
    // @OnClick group on that method.
    view = Utils.findRequiredView(source, R.id.view_settings_filters, "method 'settings'");
    viewFilters = view;
    view.setOnClickListener(new FiltersClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_notifications, "method 'settings'");
    viewNotifications = view;
    view.setOnClickListener(new NotificationsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_privacy, "method 'settings'");
    viewPrivacy = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    // Blacklisted and account join edit profile under account, so all three taps reach one switch
    // on the view id.
    view = Utils.findRequiredView(source, R.id.view_settings_blacklisted, "method 'account'");
    viewBlacklisted = view;
    view.setOnClickListener(new BlacklistedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_account, "method 'account'");
    viewAccount = view;
    view.setOnClickListener(new AccountClickListener(this, target));
    // About, terms, privacy policy and blockchain join the rules row under about.
    view = Utils.findRequiredView(source, R.id.view_settings_about_velvabex, "method 'about'");
    viewAboutVelvabex = view;
    view.setOnClickListener(new AboutVelvabexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_terms, "method 'about'");
    viewTerms = view;
    view.setOnClickListener(new TermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_privacy_policy, "method 'about'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_blockchain, "method 'about'");
    viewBlockchain = view;
    view.setOnClickListener(new BlockchainClickListener(this, target));
    // The remaining rows each name their own single handler.
    view = Utils.findRequiredView(source, R.id.view_settings_help_center, "method 'onHelpCenterClicked'");
    viewHelpCenter = view;
    view.setOnClickListener(new HelpCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_community, "method 'onCommunityClicked'");
    viewCommunity = view;
    view.setOnClickListener(new CommunityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_support, "method 'support'");
    viewSupport = view;
    view.setOnClickListener(new SupportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_music_quality, "method 'onMusicQualityClicked'");
    viewMusicQuality = view;
    view.setOnClickListener(new MusicQualityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_music_memory_usage, "method 'onMusicMemoryClicked'");
    viewMusicMemory = view;
    view.setOnClickListener(new MusicMemoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_data_download, "method 'onDataDownloadClicked'");
    viewDataDownload = view;
    view.setOnClickListener(new DataDownloadClickListener(this, target));
    // The delete and logout rows name deleteSelf and logout, which only open confirmations on the
    // screen.
    view = Utils.findRequiredView(source, R.id.view_settings_delete_self, "method 'deleteSelf'");
    viewDeleteSelf = view;
    view.setOnClickListener(new DeleteSelfClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_remove_sessions, "method 'removeSessions'");
    viewRemoveSessions = view;
    view.setOnClickListener(new RemoveSessionsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_settings_logout, "method 'logout'");
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(this, target));

    // Strings come from the source view's context and use the same resource ids as the @BindString
    // fields. appVersion is stored as a raw pattern and formatted later by the screen.
    Resources res = source.getContext().getResources();
    target.appVersion = res.getString(2131951776);
    target.velvabexZendeskUrl = res.getString(2131951657);
    target.siteTermsUrl = res.getString(2131953089);
    target.sitePrivacyUrl = res.getString(2131953088);
    target.supportUrl = res.getString(2131953601);
    target.communityUrl = res.getString(2131951955);
    target.blockchainUrl = res.getString(2131953540);
    target.aboutVelvabex = res.getString(2131951656);
    target.terms = res.getString(2131953666);
    target.privacyPolicy = res.getString(2131953213);
    target.blockchainTitle = res.getString(2131953464);
    target.loading = res.getString(2131951683);
  }

  /**
   * Clears the bindings in a fixed order: first the screen's widget fields, then each stored row's
   * listener and reference.
   */
  @Override
  public void unbind() {
    SettingsView target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The widget fields become null, so the screen cannot touch views after teardown; the string
    // fields keep their values.
    target.appVersionView = null;
    target.musicNetworkSwitch = null;
    target.rulesPolicyItem = null;
    target.editProfileItem = null;
    target.layout = null;
    target.rateAppView = null;
    target.darkThemeSwitch = null;

    // Removing the listener before dropping the reference means a row view that outlives the
    // binding no longer calls into the screen.
    viewRulesPolicy.setOnClickListener(null);
    viewRulesPolicy = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewRateApp.setOnClickListener(null);
    viewRateApp = null;
    viewInviteFriends.setOnClickListener(null);
    viewInviteFriends = null;
    viewLikeVelvabex.setOnClickListener(null);
    viewLikeVelvabex = null;
    viewShareProfile.setOnClickListener(null);
    viewShareProfile = null;
    viewFilters.setOnClickListener(null);
    viewFilters = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewBlacklisted.setOnClickListener(null);
    viewBlacklisted = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewAboutVelvabex.setOnClickListener(null);
    viewAboutVelvabex = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewBlockchain.setOnClickListener(null);
    viewBlockchain = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewCommunity.setOnClickListener(null);
    viewCommunity = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewMusicQuality.setOnClickListener(null);
    viewMusicQuality = null;
    viewMusicMemory.setOnClickListener(null);
    viewMusicMemory = null;
    viewDataDownload.setOnClickListener(null);
    viewDataDownload = null;
    viewDeleteSelf.setOnClickListener(null);
    viewDeleteSelf = null;
    viewRemoveSessions.setOnClickListener(null);
    viewRemoveSessions = null;
    // Logout is the last row wired, and clearing it completes the teardown.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
