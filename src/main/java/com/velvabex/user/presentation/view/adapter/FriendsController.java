/*
 * Builds the Epoxy rows for a contacts list from two inputs: the contacts and a progress flag.
 * While loading with no contacts it shows a full-screen progress item. Otherwise it picks a top
 * header from the first contact, then adds one row per contact and inserts an unknown-contacts
 * header where contacts with a user id give way to contacts without one. Registered contacts
 * become FriendModel rows and the rest become UnknownContactModel rows, and every click goes to
 * the FriendActionCallback set through setFriendControllerCallback. Data enters through setData or
 * showProgress, and each of these triggers buildModels.
 */
package com.velvabex.user.presentation.view.adapter;

import android.text.TextUtils;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.velvabex.base.presentation.view.adapter.ProgressFullModel;
import com.velvabex.base.presentation.view.adapter.ProgressModel;
import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.base.utils.common.CountFormatter;
import com.velvabex.contacts.presentation.model.Contact;
import com.velvabex.user.presentation.view.adapter.model.FriendModel;
import com.velvabex.user.presentation.view.adapter.model.FriendsHeaderItem;
import com.velvabex.user.presentation.view.adapter.model.FriendsHeaderModel;
import com.velvabex.user.presentation.view.adapter.model.UnknownContactModel;
import com.velvabex.user.presentation.view.adapter.model.UnknownHeaderItem;
import com.velvabex.user.presentation.view.adapter.model.UnknownHeaderModel;

import java.util.List;

public class FriendsController extends Typed2EpoxyController<List<Contact>, Boolean> {
    /**
     * Count formatter handed unchanged to every FriendModel row.
     */
    private final CountFormatter achievementUtils;
    /**
     * Read when a row is clicked rather than when rows are built, so it must be set before the
     * first click or the click lambdas throw a NullPointerException.
     */
    private FriendActionCallback friendControllerCallback;

    public FriendsController(CountFormatter countFormatter) {
        this.achievementUtils = countFormatter;
        // Models that share an id are removed except for the first. The unknown header always uses
        // the same id, so it shows at most once even when buildModels adds it both at the top and
        // at the boundary between contact kinds.
        setFilterDuplicates(true);
    }

    public void setFriendControllerCallback(FriendActionCallback friendControllerCallback) {
        this.friendControllerCallback = friendControllerCallback;
    }

    /**
     * Rebuilds in progress mode. Headers can still show, no contact rows are added, and the full
     * progress item appears only if the list is empty.
     */
    public void showProgress(List<Contact> contactList) {
        setData(contactList, true);
    }

    @Override
    protected void buildModels(List<Contact> list, Boolean progress) {
        // The full-screen progress item appears only while loading with nothing to show. If
        // progress is true and contacts are present, only the headers below are built.
        addProgressFullView(progress && list.isEmpty());

        // The first contact decides the top header: registered gives the friends header, otherwise
        // the unknown header. An empty list gets neither header, and a null list throws here.
        if (!list.isEmpty()) {
            addHeaderFriend(list.get(0).isRegistered());
            addHeaderUnknown(!list.get(0).isRegistered());
        }
        // Progress mode stops after the headers, so no contact rows are built until data arrives
        // with progress false.
        if (progress) {
            return;
        }
        addFriendModelWithHeaders(list);
    }

    /**
     * Example: contacts A (registered, user id "7") and B (not registered, empty user id) produce
     * the friends header, row A, the unknown header and row B. At i = 0 there is no previous
     * contact, so no header is added before A.
     */
    private void addFriendModelWithHeaders(List<Contact> list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            // Null for the first contact, which keeps the unknown header from being inserted
            // before it in this loop.
            Contact prevFriend = i - 1 >= 0 ? list.get(i - 1) : null;
            Contact currentFriend = list.get(i);
            // the unknown-contacts header goes where contacts with a user id end
            addHeaderUnknown(prevFriend != null
                    && !TextUtils.isEmpty(prevFriend.getUserId())
                    && TextUtils.isEmpty(currentFriend.getUserId()));
            // Each contact is offered to both row builders, and addIf on isRegistered lets exactly
            // one of them add a row.
            addFriendModel(currentFriend, i);
            addUnknownModel(currentFriend, i);
        }
    }

    private void addHeaderFriend(boolean show) {
        // Fixed id taken from the item class name, so this header can only appear once per build.
        new FriendsHeaderModel()
                .id(FriendsHeaderItem.class.getSimpleName())
                .addIf(show, this);
    }

    private void addHeaderUnknown(boolean show) {
        // Same fixed id on every call, so when this header is added both at the top and at a
        // boundary, duplicate filtering keeps only the first one.
        new UnknownHeaderModel()
                .id(UnknownHeaderItem.class.getSimpleName())
                .addIf(show, this);
    }

    /**
     * The action listener casts the clicked view to NimProgressButton before passing it to
     * onActionClicked, so the model's action view must be of that type or the click throws.
     */
    private void addFriendModel(final Contact friendPresentationModel, int position) {
        new FriendModel()
                .position(position)
                .name(friendPresentationModel.getName())
                .avatar(friendPresentationModel.getAvatar())
                .status(friendPresentationModel.getStatus())
                .userId(friendPresentationModel.getUserId())
                .nickname(friendPresentationModel.getNickname())
                .achievement(friendPresentationModel.getAchievement())
                .achievementLevel(friendPresentationModel.getAchievementLevel())
                .badge(friendPresentationModel.getBadge())
                .caption(friendPresentationModel.getCaption())
                .label(friendPresentationModel.getLabel())
                .achievementUtils(achievementUtils)
                .clickListener(view -> friendControllerCallback.onFriendClicked(friendPresentationModel.getUserId(), friendPresentationModel.getPosition()))
                .actionClickListener(view -> friendControllerCallback.onActionClicked(friendPresentationModel, (NimProgressButton) view))
                .addIf(friendPresentationModel.isRegistered(), this);
    }

    /**
     * Builds a row for a contact that is not registered. A click on it reports only the contact's
     * phone.
     */
    private void addUnknownModel(Contact friendPresentationModel, int position) {
        new UnknownContactModel()
                .position(position)
                .name(friendPresentationModel.getName())
                .avatar(friendPresentationModel.getAvatar())
                .status(friendPresentationModel.getStatus())
                .clickListener(view -> friendControllerCallback.onUnknownClicked(friendPresentationModel.getPhone()))
                .addIf(!friendPresentationModel.isRegistered(), this);
    }

    private void addProgressFullView(boolean show) {
        new ProgressModel()
                .id(ProgressFullModel.class.getSimpleName())
                .addIf(show, this);
    }


    /**
     * Receives every click from the rows this controller builds.
     */
    public interface FriendActionCallback {
        void onActionClicked(Contact friendPresentationModel, NimProgressButton progressButton);

        void onFriendClicked(String friendNimbusId, int position);

        void onUnknownClicked(String phone);
    }
}
