/*
 * Lists the user's contacts so they can ask friends for verification or invite them. On attach the
 * view requests the contacts permission and then has the presenter load contacts. List data
 * arrives through showFriends, which either fills RequestVerificationController's adapter or shows
 * an empty-state layout. Row actions come back through the controller callbacks and contract
 * methods, which open confirm, info or invite flows through DialogProvider and Router and log
 * analytics events. The permission subscription is held from attach until detach.
 */
package com.velvabex.settings.presentation.view.screens;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import javax.inject.Inject;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.core.error.ErrorHandler;
import com.velvabex.base.util.resources.ResourceProvider;
import com.velvabex.base.util.ui.DialogProvider;
import com.velvabex.base.presentation.view.mvp.BaseMvpView;
import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.base.presentation.view.widget.NimToolbar;
import com.velvabex.navigation.Router;
import com.velvabex.settings.presentation.view.adapter.FriendsUiModel;
import com.velvabex.settings.presentation.view.adapter.RequestVerificationController;
import com.velvabex.contacts.domain.model.Contact;
import com.velvabex.preferences.presentation.contract.RequestVerificationContract;
import com.velvabex.preferences.presentation.contract.RequestVerificationPresenter;
import com.velvabex.settings.presentation.di.RequestVerificationComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class RequestVerificationView extends BaseMvpView<RequestVerificationContract, RequestVerificationPresenter, RequestVerificationComponent> implements RequestVerificationContract, RequestVerificationController.ControllerCallbacks {

    @BindView(2131430282)
    NimToolbar toolbar;
    @BindView(2131428093)
    RecyclerView mFriendsList;
    @BindView(2131428433)
    LinearLayout mNoFriendsFound;
    @BindString(2131952714)
    String dialogTitleInfo;
    @Inject
    Router router;
    @Inject
    RxPermissions permissions;
    @Inject
    RequestVerificationController controller;
    @Inject
    AnalyticsKit analytics;
    @Inject
    ResourceProvider resources;
    @Inject
    DialogProvider dialogs;
    private Disposable permissionSubscription;

    public RequestVerificationView() {
        setToolbarId(2131430282);
    }

    private void setupList() {
        // Callbacks are set before the adapter is attached, so the controller has them before any
        // row is shown.
        controller.setCallbacks(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        mFriendsList.setLayoutManager(layoutManager);
        mFriendsList.setAdapter(controller.getAdapter());
    }

    private void requestContactsPermission() {
        // Each emission of the permission request triggers loadContacts. The granted flag is not
        // read, and errors go to ErrorHandler.handle.
        permissionSubscription = permissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    presenter.loadContacts();
                }, ErrorHandler::handle);
    }

    private void showNoFriends() {
        mFriendsList.setVisibility(View.GONE);
        mNoFriendsFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInviteDialog(String name) {
        // The message formats the contact's name into a string resource. The dialog's callback
        // does nothing.
        dialogs.showInfoDialog(getViewContext(),
                dialogTitleInfo,
                resources.getString(2131953333, new Object[]{name}),
                () -> {
                });
        analytics.logEvent("tapped_request");
    }

    @Override
    public void showInvitePopup() {
        router.openInviteFriends("popup");
        analytics.logEvent("inviteFriendVerif");
    }

    @Override
    public void showRetryDialog(Contact item, NimProgressButton view) {
        // Progress starts before the user answers, so the row shows as busy while the dialog is
        // open.
        view.startProgress();
        dialogs.showConfirmDialog(getViewContext(), (dialog, which) -> {
                    // Confirming leaves the button spinning. The cancel branch below is the only
                    // place in this view that resets it.
                    presenter.requestVerification(getViewContext(), item);
                },
                (dialog, which) -> {
                    // Stops and resets the button only if it is still spinning.
                    if (view.isInProgress()) {
                        view.stopProgress();
                        view.reset();
                    }
                });
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        requestContactsPermission();
    }

    @Override
    protected void onViewDetached(View view) {
        // Relies on onViewAttached having run first, because the subscription is assigned only
        // there.
        permissionSubscription.dispose();
        super.onViewDetached(view);
    }

    @Override
    public void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupList();
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setToolbarStyle(22);
        setToolbarTitle(2131951769);
        setNavigationClickListener(v -> back());
    }

    private void back() {
        router.goBack();
        // Toolbar back presses are logged under their own event name.
        analytics.logEvent("back_rqst_verif");
    }

    @OnClick(2131427698)
    void inviteFriends() {
        // Uses the same route and event as showInvitePopup, so this button and the contract path
        // look the same in analytics.
        router.openInviteFriends("popup");
        analytics.logEvent("inviteFriendVerif");
    }

    @Override
    public void setupComponent() {
        component = RequestVerificationComponent.Companion.create(getParentComponent());
    }

    @Override
    public void showFriends(FriendsUiModel dataList) {
        // The empty layout is used only for an EmptyState model with no items. Any other model,
        // even an empty one of another type, goes to the controller.
        if (dataList instanceof FriendsUiModel.EmptyState && dataList.getItems().isEmpty()) {
            showNoFriends();
        } else {
            controller.setData(dataList);
        }
    }

    @Override
    public void inviteFriend(Contact phoneContact) {
        String phoneNumber = phoneContact.getPhoneNumber();
        // Contacts without a phone number are skipped silently, since the SMS invite needs one.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        router.openSmsInvite(phoneNumber, phoneContact.getName());
    }

    @Override
    public void inject(RequestVerificationComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return 2131624559;
    }

}
