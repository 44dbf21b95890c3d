/*
 * Edits six notification switches, shows them from the session's stored settings, and saves only
 * when something has changed. On attach it shows the session copy, starts listening to the
 * switches, then asks the presenter to fetch. showSettings resets both the switches and a six-flag
 * baseline, and each switch change compares every switch to that baseline to enable or disable the
 * toolbar save action. Saving builds a NotificationSettings from the switches and sends it to the
 * presenter only if it differs from the current settings. onSaved then leaves the screen and hides
 * the progress dialog.
 */
package com.velvabex.settings.presentation.view.screens;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import javax.inject.Inject;

import com.velvabex.base.core.session.UserSession;
import com.velvabex.base.presentation.view.mvp.BaseMvpView;
import com.velvabex.base.settings.data.response.NotificationSettings;
import com.velvabex.navigation.Router;
import com.velvabex.preferences.presentation.contract.SettingsNotificationContract;
import com.velvabex.preferences.presentation.contract.SettingsNotificationPresenter;
import com.velvabex.preferences.presentation.di.component.ScreenComponent;

public class SettingsNotificationView extends BaseMvpView<SettingsNotificationContract, SettingsNotificationPresenter, ScreenComponent> implements SettingsNotificationContract, CompoundButton.OnCheckedChangeListener {

    @Inject
    Router router;
    @Inject
    UserSession session;

    /**
     * Last settings passed to showSettings. saveSettings compares against it, and the navigation
     * action restores it.
     */
    private NotificationSettings settings;

    @BindView(2131429048)
    Switch notificationNims;
    @BindView(2131429022)
    Switch notificationMessage;
    @BindView(2131429046)
    Switch notificationComment;
    @BindView(2131429047)
    Switch notificationSocial;
    @BindView(2131430291)
    Switch notificationFeedFriend;
    @BindView(2131430295)
    Switch notificationFeedReplies;

    @BindString(2131951683)
    String loading;

    private ProgressDialog progressDialog;

    /**
     * Baseline copies of the settings flags, refreshed by cacheSettings. onCheckedChanged compares
     * the switches against these.
     */
    private boolean notificationsNim;
    private boolean notificationsChat;
    private boolean notificationsFeed;
    private boolean notificationsSocial;
    private boolean notificationsFeedFriend;
    private boolean notificationsNewReplies;

    /**
     * True while any switch differs from the baseline. setEditable keeps it equal to the enabled
     * state of the toolbar action.
     */
    private boolean editable = false;

    public SettingsNotificationView() {
        setToolbarId(2131430297);
    }


    private void setEditable(boolean isEditable) {
        editable = isEditable;
        setToolbarActionEnabled(isEditable);
    }

    private void loadSettings() {
        // Starts from the session's copy, so the switches are filled before fetchSettings is
        // called.
        settings = session.getNotificationSettings();
        showSettings(settings);
        // Listeners are added after the first showSettings, so filling the switches there does not
        // run onCheckedChanged on the first pass.
        listenToSwitches();
        presenter.fetchSettings();
    }

    private void listenToSwitches() {
        notificationComment.setOnCheckedChangeListener(this);
        notificationNims.setOnCheckedChangeListener(this);
        notificationSocial.setOnCheckedChangeListener(this);
        notificationMessage.setOnCheckedChangeListener(this);
        notificationFeedFriend.setOnCheckedChangeListener(this);
        notificationFeedReplies.setOnCheckedChangeListener(this);
    }

    private void createProgressDialog() {
        // Created once per binding, with a fixed theme and the bound loading text. It is not shown
        // here.
        progressDialog = new ProgressDialog(getViewContext(), 2132017161);
        progressDialog.setMessage(loading);
    }

    private void setupToolbar() {
        setNavigationClickListener(view -> onToolbarAction());
        // The save action is enabled only through setEditable, once a switch differs from the
        // baseline.
        setToolbarAction(2131231235, view -> saveSettings(), false);
        setToolbarTitle(2131953130);
    }

    private void cacheSettings(NotificationSettings settings) {
        notificationsNim = settings.isNotificationsNim();
        notificationsSocial = settings.isNotificationsSocial();
        notificationsFeed = settings.isNotificationsFeed();
        notificationsChat = settings.isNotificationsChat();
        notificationsFeedFriend = settings.isNotificationsFeedFriend();
        notificationsNewReplies = settings.isNotificationsNewReplies();
    }

    void onToolbarAction() {
        // With no pending changes the navigation button leaves. With pending changes the first
        // press restores the last shown settings, which clears editable, and a second press
        // leaves.
        if (!editable) {
            onSaved();
        } else {
            showSettings(settings);
        }
    }

    void saveSettings() {
        showProgress();
        // Switches are read in this fixed order, which has to match the parameter order of
        // NotificationSettings.build.
        final NotificationSettings working = NotificationSettings.build(
                notificationNims.isChecked(),
                notificationComment.isChecked(),
                notificationSocial.isChecked(),
                notificationMessage.isChecked(),
                notificationFeedFriend.isChecked(),
                notificationFeedReplies.isChecked());

        // Unchanged settings skip the presenter and go straight to onSaved, which still hides the
        // progress shown above.
        if (!settings.equals(working)) {
            presenter.updateSettings(working);
        } else {
            onSaved();
        }
    }

    @Override
    public void onSaved() {
        // Navigates back before hiding progress. hideProgress checks isShowing, so this also works
        // when no dialog is showing.
        router.goBack();
        hideProgress();
    }

    /**
     * The dialog is null until the view is bound; it is dismissed only while showing.
     */
    protected void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showProgress() {
        // The dialog is null before binding, so an early call shows nothing.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        loadSettings();
    }

    @Override
    public void onViewBound(View view) {
        super.onViewBound(view);
        // The progress dialog is created right after binding, so it exists before any save can call
        // showProgress.
        ButterKnife.bind(this, view);
        createProgressDialog();
        setupToolbar();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Editable is true when any of the six switches differs from its baseline flag. For
        // example, turning the chat switch off and then on again sets it back to false.
        setEditable((notificationsNim != notificationNims.isChecked() || notificationsChat != notificationMessage.isChecked()
                || notificationsFeed != notificationComment.isChecked() || notificationsFeedFriend != notificationFeedFriend.isChecked()
                || notificationsSocial != notificationSocial.isChecked() || notificationsNewReplies != notificationFeedReplies.isChecked()));
    }

    @Override
    public void setupComponent() {
        component = ScreenComponent.Companion.create(getParentComponent());
    }

    /**
     * Uses the same switch-to-flag pairing as onCheckedChanged. The shown values become the new
     * change baseline and replace the settings field.
     */
    @Override
    public void showSettings(NotificationSettings settings) {
        notificationNims.setChecked(settings.isNotificationsNim());
        notificationComment.setChecked(settings.isNotificationsFeed());
        notificationSocial.setChecked(settings.isNotificationsSocial());
        notificationMessage.setChecked(settings.isNotificationsChat());
        notificationFeedFriend.setChecked(settings.isNotificationsFeedFriend());
        notificationFeedReplies.setChecked(settings.isNotificationsNewReplies());

        // The baseline is updated only after the switches are set. Listener calls fired by
        // setChecked above compare against the old flags, and the final setEditable(false)
        // overrides whatever they set.
        this.settings = settings;
        cacheSettings(settings);
        setEditable(false);
    }

    @Override
    public void inject(ScreenComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return 2131624578;
    }

}
