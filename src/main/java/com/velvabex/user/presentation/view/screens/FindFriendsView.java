/*
 * Shows the user's phone contacts with follow, unfollow and invite actions, asking for contacts
 * permission first. createComponent builds the component and inject passes this view to it;
 * onViewCreated then binds views, registers this view with the PermissionManager and connects the
 * RecyclerView to the FriendsController, whose row callbacks come back here. The f override shows
 * the controller's progress state and runs the permission check, and a granted permission makes
 * the presenter load contacts, which return through showContacts. Taps go to the presenter, to an
 * unfollow confirmation dialog or to the Navigator.
 */
package com.velvabex.user.presentation.view.screens;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.core.PermissionManager;
import com.velvabex.base.core.utils.ConnectivityUtils;
import com.velvabex.base.helper.ContactSyncHelper;
import com.velvabex.base.presentation.extentions.FragmentExtensions;
import com.velvabex.base.presentation.view.controller.BaseMvpView;
import com.velvabex.base.presentation.view.dialog.DialogWithPreview;
import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.contacts.data.model.Contact;
import com.velvabex.gdpr.consent.GdprManager;
import com.velvabex.navigation.Navigator;
import com.velvabex.user.presentation.view.adapter.FriendsController;
import com.velvabex.users.presentation.di.component.FindFriendsComponent;
import com.velvabex.users.presentation.presenter.FindFriendsContract;
import com.velvabex.users.presentation.presenter.FindFriendsPresenter;

import java.util.List;

public class FindFriendsView extends BaseMvpView<FindFriendsContract,
        FindFriendsPresenter,
        FindFriendsComponent> implements FindFriendsContract,
        FriendsController.FriendActionCallback,
        PermissionManager.PermissionListener {

    /**
     * True until the first permission check: only that first call requests READ_CONTACTS directly,
     * and later calls go through the consent check in handlePermissionDenied.
     */
    private boolean firstRun = true;

    /**
     * None of these collaborators is assigned in this class, so they must be set before
     * onViewCreated or f runs, or those calls fail on null.
     */
    PermissionManager permissionManager;
    AnalyticsKit analytics;
    ContactSyncHelper contactSyncHelper;
    Navigator navigator;
    GdprManager gdprManager;
    FriendsController friendsController;

    /**
     * Assigned by FindFriendsView_ViewBinding when ButterKnife.bind runs in onViewCreated, so it
     * is null before that call.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * This string and the two below are read from resources by the binding class at bind time.
     */
    @BindString(R.string.find_my_friends_empty_text)
    String emptyText;

    @BindString(R.string.find_my_friends_link_description)
    String linkDescription;

    @BindString(io.presage.R.string.app_name)
    String appName;

    public FindFriendsView() {
        setViewId(2131429883);
    }

    /**
     * Stores the new component in the inherited component field, from where it is passed to
     * inject.
     */
    @Override
    public void createComponent() {
        component = FindFriendsComponent.Factory.create(getContext());
    }

    @Override
    public void inject(FindFriendsComponent component) {
        component.inject(this);
    }

    /**
     * The super call runs first; then the controller shows progress with the data the presenter
     * already holds, and the contacts permission is checked.
     */
    @Override
    protected void f(View view) {
        super.f(view);
        friendsController.showProgress(presenter.getData());
        checkContactsPermission();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Binding has to come before setupRecycler, because recyclerView is only set by this call.
        ButterKnife.bind(this, view);
        // Registering here is what routes onPermissionGranted back to this screen.
        permissionManager.addListener(this);
        setupToolbar();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_base_appbar_controller;
    }

    /**
     * Example: the first call sets firstRun to false and requests the permission; the second and
     * later calls ask again only if consent allows contact sync, and otherwise close the screen.
     */
    private void checkContactsPermission() {
        if (firstRun) {
            firstRun = false;
            requestContactsPermission();
        } else {
            handlePermissionDenied();
        }
    }

    private void requestContactsPermission() {
        // Request code 345 goes with the request, but onPermissionGranted here loads contacts
        // whatever permission or code it receives.
        permissionManager.requestPermission(Manifest.permission.READ_CONTACTS, 345);
    }

    private void setupRecycler() {
        // The callback is set on the controller so row actions reach this view's
        // FriendActionCallback methods.
        recyclerView.setAdapter(friendsController.getAdapter());
        friendsController.setFriendControllerCallback(this);
    }

    @Override
    public void showContacts(List<Contact> data) {
        // Hands the loaded contact list to the controller, which then shows it in place of the
        // progress state.
        friendsController.setData(data, false);
    }

    private void handlePermissionDenied() {
        // If consent does not allow contact sync, the screen goes back instead of asking again.
        if (gdprManager.isContactsSyncAllowed()) {
            requestContactsPermission();
        } else {
            back();
        }
    }

    private void setupToolbar() {
        setTitle(R.string.find_friends_title);
        // The toolbar back arrow uses the same back() as the permission exit.
        setOnBackClickListener(view -> back());
    }

    @Override
    public void onContactSelected(String publicUid) {
        presenter.selectContact(publicUid);
    }

    @Override
    public void onFollowInfoClick() {
        // Opens an info screen under the key "follow", with the follow description as its text and
        // the follow label on its button.
        navigator.showInfo("follow", R.string.dialog_follow_description, R.string.follow_btn);
    }

    @Override
    public void showError(int error) {
        // The error argument does not change the message: every call shows the same long toast.
        FragmentExtensions.showToast(this, R.string.snackbar_error_something_went_wrong, Toast.LENGTH_LONG);
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        presenter.loadContacts();
    }

    @Override
    public void onProfileClick(String userUid, int userType) {
        // A null or empty uid does nothing, so the navigator never gets a blank profile id.
        if (TextUtils.isEmpty(userUid)) {
            return;
        }
        navigator.openProfile(userUid, userType);
    }

    @Override
    public void onFollowClick(Contact contact, NimProgressButton button) {
        // Progress starts in both branches; in the unfollow branch the button is handed on to
        // FollowDialogListener.
        button.startProgress();
        if (contact.isFollowed()) {
            showUnfollowDialog(contact, R.string.dialog_unfollow_friendly_title, R.string.unfollow_btn, button);
            analytics.logEvent("tapped_unfollow", "screen","find_my_friends_screen");
        } else {
            presenter.follow(contact.getUid());
            analytics.logEvent("tapped_follow", "screen","find_my_friends_screen");
        }
    }

    @Override
    public void shareInviteLink(String name, String url) {
        // The message resource is used as a format string and filled with the name, then shared
        // with the url through ConnectivityUtils.
        String message = getContext().getString(R.string.share_invite_link_message);
        String s = String.format(message, name);
        ConnectivityUtils.share(getActivity(), url, s);
    }

    @Override
    public void onInviteClick(Contact item, NimProgressButton button) {
        // The button goes to the presenter together with the contact.
        presenter.invite(item, button);
    }

    /**
     * Builds a preview dialog with the contact's name and avatar and the given title and positive
     * label; its listener holds this view, the contact and the button.
     */
    private void showUnfollowDialog(Contact contact,
                                    int title,
                                    int positive,
                                    NimProgressButton button) {

        String name = contact.getName();
        Activity activity = getActivity();
        DialogWithPreview.Builder builder = new DialogWithPreview.Builder(activity);
        builder.setTitle(title);
        builder.setName(name);
        builder.setImageUrl(contact.getAvatarUrl());
        builder.setPositiveText(positive);
        builder.setListener(new FollowDialogListener(this, contact, button));
        builder.show();
    }

    /**
     * Package-private so that the toolbar listener and the permission exit share one way out
     * through the navigator.
     */
    void back() {
        navigator.goBack();
    }
}
