/*
 * Shows how the signed-in user and another user relate, and lets the user add that person to
 * family with a chosen count, change the count, remove them, or refuse their incoming relation.
 * onCreate reads the User from the intent and draws the photos, toolbar and family views. onStart
 * then fetches the user again, and updateFamilyViews redraws from the family state's out and in
 * counts after each load or successful call. Each action opens a ConfirmationDialog whose confirm
 * sends an API request. On success the new counts are written to the family state in a Realm
 * transaction before the views refresh.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.base.data.serializer.AccountType;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.FamilyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.GlideCircleTransform;
import com.velvabex.utils.NimLinkUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.UserUtils;

import java.util.Locale;

import javax.inject.Inject;

import io.realm.Realm;

public class RelationsActivity extends BaseActivity {

    @Inject
    NimApi api;
    @Inject
    PreferenceUtils preferences;
    @Inject
    AnalyticUtils analytics;
    @BindView(R.id.title)
    NimTextView toolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle)
    NimTextView toolbarSubtitle;
    @BindView(R.id.tv_title)
    NimTextView mainTitle;
    @BindView(R.id.tv_title_remove)
    NimTextView removeFromFamilyTitle;
    @BindView(R.id.tv_title_add)
    NimTextView addFamilyTitle;
    @BindView(R.id.iv_photo_friend)
    NimImageView photoFriend;
    @BindView(R.id.iv_photo_user)
    NimImageView photoUser;
    @BindView(R.id.iv_relation)
    ImageView relationIndicator;
    @BindView(R.id.nim_count)
    NimTextView nimCount;
    @BindView(R.id.tv_nim_balance)
    NimTextView relationNims;
    @BindView(R.id.ll_control)
    LinearLayout editView;
    @BindView(R.id.tv_unrelate)
    NimTextView unrelateText;
    @BindView(R.id.tv_send)
    NimTextView addToFamilyButton;
    /**
     * Profile shown on this screen; it comes from the intent and is replaced by the fetched copy
     * only when that copy is a REGULAR account.
     */
    User user;
    /**
     * Count chosen with the stepper; the buttons keep it between 1 and 1440, and updateFamilyViews
     * resets it to the stored out count whenever out is positive.
     */
    int pendingNims = 1;
    /**
     * Set by any stepper step and cleared after a successful add, remove or refuse;
     * hasPendingChange reads it to decide whether leaving needs a confirmation.
     */
    boolean changed = false;
    /**
     * Main-thread handler that RptUpdater reposts itself on while a stepper button is held.
     */
    private Handler handler = new Handler();
    /**
     * Held flags are set by a long press and cleared by the touch handler on release or cancel;
     * RptUpdater keeps repeating only while one is true.
     */
    private boolean plusHeld = false;
    private boolean minusHeld = false;
    /**
     * True while the add button is shown instead of the stepper; hasPendingChange ignores edits
     * made in this mode.
     */
    private boolean addMode = false;

    /**
     * The extra key must match the one onCreate reads, or the activity finishes straight away.
     */
    public static void start(Context context, User user) {
        Intent starter = new Intent(context, RelationsActivity.class);
        starter.putExtra("RELATION_PROFILE_KEY", user);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968627);
        getComponent().inject(this);
        Intent i = getIntent();
        // Without a profile nothing can be drawn, so the activity finishes, and the return skips
        // the setup calls that would dereference a null user.
        if (i.hasExtra("RELATION_PROFILE_KEY")) {
            user = i.getParcelableExtra("RELATION_PROFILE_KEY");
        } else {
            finish();
            return;
        }
        setupPhotos();
        bindUserInfo();
        updateFamilyViews();
    }

    private void bindUserInfo() {
        toolbarTitle.setText(user.getNickName());
        // Locale.US keeps the digits ASCII whatever the device locale is; for example the subtitle
        // is "25" when city is empty, or "25, Berlin" when it is set.
        if (TextUtils.isEmpty(user.getCity()))
            toolbarSubtitle.setText(String.format(Locale.US, "%d", user.getAge()));
        else
            toolbarSubtitle.setText(String.format(Locale.US, "%d, %s", user.getAge(), user.getCity()));

    }

    private void setupPhotos() {
        // Each avatar is a square 1/3.5 of the screen width; for example a 1080 px wide screen
        // gives (int) 308.57 = 308 px per side.
        int newSize = (int) (UiUtils.getScreenWidth(this) / 3.5);
        photoFriend.setLayoutParams(new LinearLayout.LayoutParams(newSize, newSize));
        photoUser.setLayoutParams(new LinearLayout.LayoutParams(newSize, newSize));
        RequestManager glide = Glide.with(this);
        UiUtils.loadImageWithFallback(
                glide,
                user.getAvatarUrl(),
                photoFriend,
                2130837597,
                -1,
                -1,
                -8,
                new Transformation[]{new GlideCircleTransform(this)});

        // The second avatar is the signed-in user's, taken from preferences, with the same
        // fallback and circle crop as the friend's.
        UiUtils.loadImageWithFallback(
                glide,
                preferences.getUser().getAvatarUrl(),
                photoUser,
                2130837597,
                -1,
                -1,
                -8,
                new Transformation[]{new GlideCircleTransform(this)});
    }

    @OnClick(R.id.iv_increase)
    public void onPlusButtonClick() {
        // Caps the count at 1440; at the cap a tap changes nothing and does not mark the screen as
        // changed.
        if (pendingNims < 1440) {
            pendingNims++;
            // The plural label and the number are both refreshed so they agree with pendingNims.
            relationNims.setText(getResources().getQuantityString(2131427329, pendingNims));
            nimCount.setText(String.valueOf(pendingNims));
            changed = true;
        }
    }

    @OnClick(R.id.iv_decrease)
    public void onMinusButtonClick() {
        // Floor of 1: the count can never reach zero through the stepper.
        if (pendingNims > 1) {
            pendingNims--;
            relationNims.setText(getResources().getQuantityString(2131427329, pendingNims));
            nimCount.setText(String.valueOf(pendingNims));
            changed = true;
        }
    }

    @OnLongClick({R.id.iv_decrease, R.id.iv_increase})
    boolean starChangeValue(View v) {
        switch (v.getId()) {
            case R.id.iv_increase:
                if (pendingNims < 1440) plusHeld = true;
                break;
            case R.id.iv_decrease:
                if (pendingNims > 1) minusHeld = true;
                break;
        }
        handler.post(new RptUpdater());
        // Returning false leaves the long press unconsumed by this handler.
        return false;
    }

    @OnTouch({R.id.iv_decrease, R.id.iv_increase})
    boolean stopChangeValue(View v, MotionEvent e) {
        switch (v.getId()) {
            case R.id.iv_increase:
                // Only release or cancel stops the repeat; other touch actions pass through
                // untouched.
                if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (plusHeld) plusHeld = false;
                }
                break;
            case R.id.iv_decrease:
                if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (minusHeld) minusHeld = false;
                }
                break;
        }
        // Returning false lets the view go on handling the touch, so the click and long-click
        // listeners still fire.
        return false;
    }

    private boolean hasPendingChange() {
        // A change counts only if the count differs from the stored out value and the screen is in
        // edit mode; for example out 5 moved to 7 asks before leaving, but moved back to 5 does
        // not.
        return changed && user.getFamilyState().realmGet$out() != pendingNims && !addMode;
    }

    @OnClick(R.id.tv_send)
    void addToFamily() {
        Resources res = getResources();
        // The confirmation uses the user's name and the pending count; because the dialog cannot
        // be dismissed, the user must either confirm or cancel, and cancel closes the screen.
        ConfirmationDialog dialog = new ConfirmationDialog(this,
                getString(2131296402, user.getName()),
                res.getQuantityString(2131427365, pendingNims, user.getName(), pendingNims),
                getString(2131296401),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        // The request carries the profile uid and the count currently set on the
                        // stepper.
                        FamilyRequest familyRequest = new FamilyRequest(user.getUid(), pendingNims);
                        subscriptions.add(api
                                .addToFamily(ScaleFactor.scale21(), familyRequest)
                                .compose(getTransformer())
                                .subscribe(this::onAddResponse, RelationsActivity::logError));
                    }

                    void onAddResponse(ApiAnswer apiAnswer) {
                        // Local state changes only when handleErrorCode returns true; a failed
                        // answer leaves the stored counts and the changed flag as they were.
                        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), RelationsActivity.this)) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // Stores the new out count so that updateFamilyViews switches to edit
                            // mode with the same count.
                            user.getFamilyState().realmSet$out(pendingNims);
                            realm.commitTransaction();
                            realm.close();
                            updateFamilyViews();
                            changed = false;
                            analytics.logFirebaseEvent("following", null);
                            analytics.sendGoogleEvent("following", null, null, -1L, null, null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setAddMode(boolean add) {
        // The add button and the stepper panel are shown in turn, never both at once.
        addToFamilyButton.setVisibility(add ? View.VISIBLE : View.GONE);
        addMode = add;
        editView.setVisibility(add ? View.GONE : View.VISIBLE);
    }

    private void updateRemoveLink() {
        // The incoming count is used both to pick the plural form and as a format argument, next
        // to the user's name.
        String res = getResources().getQuantityString(2131427360,
                user.getFamilyState().realmGet$in(), user.getName(), user.getFamilyState().realmGet$in());
        // For gender ordinal 2 the word "him" in the text is replaced by "her".
        if (user.getGender().ordinal() == 2) {
            res = res.replace("him", "her");
        }
        // Makes the tagged part of the text a link that opens showRemoveConfirmation.
        NimLinkUtils.setTextWithActionLinksStyled(removeFromFamilyTitle, res, true, 2131755170, this::onRefuseFamily, "refuseFamily");
    }

    private void onRefuseFamily(Object o) {
        showRemoveConfirmation();
    }

    @OnClick(2131820975)
    public void onRemoveFromFamily() {
        Resources res = getResources();
        ConfirmationDialog dialog = new ConfirmationDialog(this,
                res.getString(2131296777, user.getName()),
                res.getQuantityString(2131427366, user.getGender().ordinal()),
                res.getString(2131296776),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        subscriptions.add(api
                                .removeFromFamily(ScaleFactor.scale20(user.getUid()))
                                .compose(getTransformer())
                                .subscribe(this::onRemoveResponse, RelationsActivity::logError));
                    }

                    void onRemoveResponse(ApiAnswer apiAnswer) {
                        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), RelationsActivity.this)) {
                            // After a removal the stepper starts again from 1; out is set to 0
                            // while the incoming count is kept.
                            pendingNims = 1;
                            nimCount.setText(String.valueOf(pendingNims));
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            user.getFamilyState().realmSet$out(0);
                            realm.commitTransaction();
                            realm.close();
                            // With out now 0, this redraw switches the screen to add mode.
                            updateFamilyViews();
                            changed = false;
                            analytics.logFirebaseEvent("deleteFollow", null);
                            analytics.sendGoogleEvent("deleteFollow", null, null, -1L, null, null);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches the profile again each time the screen starts, so the family counts reflect the
        // server.
        loadUser();
    }

    private void loadUser() {
        // Nothing is requested if no profile was set.
        if (user != null)
            subscriptions.add(api.getUser(ScaleFactor.scale33(user.getUid()))
                    .compose(getTransformer())
                    .subscribe(this::onUserLoaded, RelationsActivity::logError));
    }

    private void onUserLoaded(ApiAnswer response) {
        if (ErrorMsgUtils.handleErrorCode(response.code(), RelationsActivity.this)) {
            UserResponse userResponse = (UserResponse) response.getBody();
            User loaded = userResponse.user;
            // Other account types are ignored, so the profile from the intent stays in use.
            if (loaded.getProfileType() == AccountType.REGULAR) {
                user = loaded;
                // Saves the fetched user and redraws the family views from its counts.
                UserUtils.saveUser(user);
                updateFamilyViews();
            }
        }
    }

    /**
     * Shared error handler for all requests: the stack trace is printed and no state or view
     * changes.
     */
    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    final void updateFamilyViews() {
        // Reads out, in, gender and name once; everything below is drawn from these values.
        int out = user.getFamilyState().realmGet$out();
        int in = user.getFamilyState().realmGet$in();
        int gender = user.getGender().ordinal();
        String name = user.getName();
        if (user.getFamilyState() != null) {
            // A positive out count means the user already added this person, so the stepper is
            // shown and preset to that count.
            if (out > 0) {
                setAddMode(false);
                pendingNims = user.getFamilyState().realmGet$out();
                relationNims.setText(getResources().getQuantityString(2131427329, pendingNims));
                removeFromFamilyTitle.setVisibility(View.GONE);
                nimCount.setText(String.valueOf(pendingNims));
                unrelateText.setText(getResources().getQuantityString(2131427333, gender, name));
                addFamilyTitle.setText(getResources().getQuantityString(2131427328, gender, name));
            } else {
                setAddMode(true);
                // In add mode the remove text shows only when the other user has an incoming
                // relation, and the add title uses a different plural message in that case.
                removeFromFamilyTitle.setVisibility(in > 0 ? View.VISIBLE : View.GONE);
                addFamilyTitle.setText(in > 0 ? getResources().getQuantityString(2131427332, gender)
                        : getResources().getQuantityString(2131427358, gender, name));
            }
            // The remove link and the indicator are refreshed on both branches.
            updateRemoveLink();
            updateRelationIndicator(in, out);
        }
    }

    private void updateRelationIndicator(int in, int out) {
        relationIndicator.setVisibility(View.VISIBLE);
        // Four cases by the two counts: both positive, only in, only out (the same image as
        // only-in, rotated 180 degrees), or neither, which hides the image.
        if (in > 0 && out > 0) {
            relationIndicator.setImageResource(2130837816);
            relationIndicator.setRotation(0f);
            mainTitle.setText(getString(2131296988, user.getName()));
        } else if (in > 0 && out < 1) {
            relationIndicator.setImageResource(2130837815);
            relationIndicator.setRotation(0f);
            mainTitle.setText(getString(2131296771, user.getName()));
        } else if (in < 1 && out > 0) {
            relationIndicator.setImageResource(2130837815);
            relationIndicator.setRotation(180f);
            mainTitle.setText(getString(2131296987, user.getName()));
        } else {
            // INVISIBLE rather than GONE keeps the layout space the image takes.
            relationIndicator.setVisibility(View.INVISIBLE);
            mainTitle.setText(getString(2131296734, user.getName()));
        }
    }

    @Override
    @OnClick(R.id.toolbar_back)
    public void onBackPressed() {
        // Edits in edit mode that differ from the stored count need a confirmation first;
        // otherwise the screen closes at once.
        if (hasPendingChange()) {
            showChangeConfirmation();
        } else {
            super.onBackPressed();
        }
    }

    void showChangeConfirmation() {
        Resources res = getResources();
        // The dialog cannot be dismissed: confirm saves the new count and closes the screen, while
        // cancel closes it without saving.
        ConfirmationDialog dialog = new ConfirmationDialog(this,
                getString(2131296773),
                res.getQuantityString(2131427365, pendingNims, user.getName(), pendingNims),
                res.getString(2131296772),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        FamilyRequest familyRequest = new FamilyRequest(user.getUid(), pendingNims);
                        // Sends the stepper count as the new value for this uid.
                        subscriptions.add(api
                                .updateFamily(ScaleFactor.scale22(user.getUid()), familyRequest)
                                .compose(getTransformer())
                                .subscribe(this::onChangeResponse, RelationsActivity::logError));
                    }

                    void onChangeResponse(ApiAnswer answer) {
                        if (ErrorMsgUtils.handleErrorCode(answer.code(), RelationsActivity.this)) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // The screen closes only after a successful answer has been stored; a
                            // failed answer keeps it open.
                            user.getFamilyState().realmSet$out(pendingNims);
                            realm.commitTransaction();
                            realm.close();
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showRemoveConfirmation() {
        Resources res = getResources();
        ConfirmationDialog dialog = new ConfirmationDialog(this,
                res.getString(2131296775, user.getName()),
                res.getQuantityString(2131427331, user.getGender().ordinal()),
                res.getString(2131296774),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        // Opened from the link in the remove text, which shows only while the
                        // incoming count is positive.
                        subscriptions.add(api
                                .refuseFamily(ScaleFactor.scale19(user.getUid()))
                                .compose(getTransformer())
                                .subscribe(this::onRefuseResponse, RelationsActivity::logError));
                    }

                    void onRefuseResponse(ApiAnswer apiAnswer) {
                        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), RelationsActivity.this)) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // Refusing clears both directions, so the redraw shows add mode with
                            // the remove text hidden.
                            user.getFamilyState().realmSet$out(0);
                            user.getFamilyState().realmSet$in(0);
                            realm.commitTransaction();
                            realm.close();
                            updateFamilyViews();
                            analytics.logFirebaseEvent("deleteFollow", null);
                            analytics.sendGoogleEvent("deleteFollow", null, null, -1L, null, null);
                            changed = false;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    // Repeats the held button's step every 200 ms while it stays pressed.
    class RptUpdater implements Runnable {
        /**
         * Steps the held button and posts a fresh runner 200 ms later; once both flags are false
         * the chain ends because nothing is reposted.
         */
        public void run() {
            if (plusHeld) {
                onPlusButtonClick();
                handler.postDelayed(new RptUpdater(), 200);
            } else if (minusHeld) {
                onMinusButtonClick();
                handler.postDelayed(new RptUpdater(), 200);
            }
        }
    }
}
