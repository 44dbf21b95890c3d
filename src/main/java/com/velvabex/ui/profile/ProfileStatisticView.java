/*
 * Shows a profile user's balance, incoming and outgoing totals, about text and verification state,
 * and lets the viewer choose an amount and send it to that user. setUser fills the labels and
 * picks the verified styling, and onAttachedToWindow reads the account manager's balance, which is
 * the limit every amount check uses. The amount lives in shareCount and tracks the share_count
 * field in three ways: plus and minus taps change it by 10, a held button repeats through
 * RptUpdater with a growing step, and a text watcher corrects typed text. The share button
 * confirms, rejects or sends the amount; sendNim calls the account manager, and onNimSent updates
 * the totals and resets the amount.
 */
package com.velvabex.ui.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.SendNimResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ProfileStatisticView extends LinearLayout {

    @BindView(R.id.balance)
    NimTextView balance;

    @BindView(R.id.balance_in)
    NimTextView balanceIn;

    @BindView(R.id.balance_out)
    NimTextView balanceOut;

    @BindView(R.id.share_name)
    NimTextView shareName;

    @BindView(R.id.about)
    NimTextView about;

    @BindView(R.id.about_separator)
    View aboutSeparator;

    @BindView(R.id.share_count)
    EditText shareCountView;

    @BindView(R.id.plus)
    ImageView plus;

    @BindView(R.id.verification_text)
    NimTextView verificationText;

    @BindView(R.id.number_container)
    LinearLayout numberContainer;

    @BindView(R.id.verification_container)
    FrameLayout verificationContainer;

    @Inject
    PreferenceUtils preferenceUtils;
    @Inject
    NimApi nimApi;
    @Inject
    Vibrator vibrator;
    @Inject
    AnalyticUtils analyticUtils;
    @Inject
    AccountManager accountManager;

    /**
     * Amount to send; it starts at 10 and resetAmount sets it back to 10 after each send.
     */
    public int shareCount = 10;
    /**
     * Limit used by every amount check. It is read from the account manager on attach and after
     * each send, and is separate from the profile user's balance shown on screen.
     */
    private long accountBalance;
    private String userId;
    /**
     * Profile user's balance minus 43830 for each of their nim cells, floored at 0; addToBalance
     * raises it after each send.
     */
    private long availableBalance;
    private int incomingNim;
    private boolean verified;
    private int genderNumber;
    ProfileActivity activity;
    private InputMethodManager inputMethodManager;

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Created on the thread that builds the view, so RptUpdater runs on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Held-button state. The incrementing and decrementing flags mark which button RptUpdater
     * repeats, stepCount counts repeated changes and step is the size of each change; a release
     * resets stepCount to 0 and step to 10.
     */
    private boolean incrementing = false;
    private boolean decrementing = false;
    private int stepCount = 0;
    private int step = 10;

    public ProfileStatisticView(Context context) {
        this(context, null);
    }

    public ProfileStatisticView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileStatisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be a ProfileActivity or this cast fails; activity is later used for the
        // verification screen and the send animation.
        activity = (ProfileActivity) context;
        NimApp.getAppComponent().inject(this);
        // Inflating and binding must come before the watcher below, because the watcher needs
        // shareCountView to be bound.
        inflateLayout(R.layout.view_profile_statistic);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.nim_blue);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the view's own background hides the keyboard and takes focus away from the
        // amount field.
        setOnClickListener(this::onSelfClick);
        shareCountView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Normalizes the typed amount. Each setText here runs this method again on the new
            // text, so a correction gets a second pass; for example "05" becomes "5", and the next
            // pass turns that into "10".
            @Override public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                int count;
                // Text that is not a number, including an empty field, is replaced by "10" and
                // treated as 10.
                try {
                    count = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    String fallback = String.valueOf(10);
                    shareCountView.setText(String.valueOf(fallback));
                    shareCountView.setSelection(fallback.length());
                    count = 10;
                }
                // Only the first "0" is removed; the pass started by setText handles any further
                // one.
                if (value.startsWith("0")) {
                    shareCountView.setText(value.replaceFirst("0", ""));
                } else if (count <= 9) {
                    shareCountView.setText(String.valueOf(10));
                    shareCountView.setSelection(shareCountView.length());
                } else if (count > accountBalance && accountBalance > 10) {
                    shareCountView.setText(String.valueOf(accountBalance));
                    shareCount = (int) accountBalance;
                    shareCountView.setSelection(shareCountView.length());
                } else {
                    shareCount = count;
                }
                // Widens the field to one em per character shown.
                shareCountView.setEms(shareCountView.length());
            }
        });
    }

    private void onSelfClick(View view) {
        hideKeyboard();
    }

    private void inflateLayout(int layoutId) {
        // Attaches the layout's children directly to this view, then binds the annotated fields
        // and listeners to them.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Until this runs, accountBalance is 0, so plus, minus and held buttons do nothing because
        // each needs a limit of at least 10.
        if (!isInEditMode()) {
            accountBalance = accountManager.getBalance();
        }
    }

    public void setUser(User user) {
        userId = user.getUid();
        // Example: a balance of 100000 with 2 cells gives 100000 - 87660 = 12340; a negative
        // result is clamped to 0 below.
        availableBalance = user.getBalance() - (user.getNimCells() * 43830);
        incomingNim = user.getNimIn();
        genderNumber = user.getGenderNumber();
        if (availableBalance < 0) availableBalance = 0;
        balance.setText(NimsCountFormat.formatGrouped(availableBalance));
        String about = user.getAbout();
        // The about text and its separator are hidden together when the text is null or empty.
        if (TextUtils.isEmpty(about)) {
            aboutSeparator.setVisibility(GONE);
            this.about.setVisibility(GONE);
        } else {
            this.about.setVisibility(VISIBLE);
            aboutSeparator.setVisibility(VISIBLE);
            this.about.setText(about);
        }
        balanceIn.setText("+ " + NimsCountFormat.formatGrouped(incomingNim));
        balanceOut.setText(NimsCountFormat.formatGrouped(user.getNimOut()) + " -");
        shareName.setText(getResources().getString(R.string.share_nim_for_user, user.getName()));
        // Loads the medium font from assets on every call and applies it to the amount field.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                String.format(Locale.getDefault(), "fonts/%s", "graphik_medium.ttf"));
        shareCountView.setTypeface(typeface);
        applyVerifiedState(user.isVerified());
    }

    /**
     * Stores the verified flag for the info dialog. It then switches colors, icons and
     * backgrounds: black text with dark icons when verified, white text otherwise.
     */
    private void applyVerifiedState(boolean verified) {
        this.verified = verified;
        balanceIn.setTextColor(verified ? Color.BLACK : Color.WHITE);
        balanceOut.setTextColor(verified ? Color.BLACK : Color.WHITE);
        balance.setTextColor(verified ? Color.BLACK : Color.WHITE);
        verificationText.setText(verified ? R.string.verification_text_verified : R.string.verification_text_unverified);
        verificationText.setCompoundDrawablesWithIntrinsicBounds(verified ? R.drawable.ic_verification_dark : R.drawable.ic_verification_with_shadow, 0, 0, 0);
        balance.setCompoundDrawablesWithIntrinsicBounds(verified ? R.drawable.ic_coin_dark : R.drawable.ic_coin_light, 0, 0, 0);
        numberContainer.setBackgroundResource(verified ? R.color.nim_blue : R.color.bg_number_unverified_user);
        verificationContainer.setBackgroundResource(verified ? R.drawable.bg_verification_button_dark : R.color.bg_number_unverified_user);
        // Child index 1 of this layout is a slot that every call replaces. It holds a verification
        // ad when the profile is unverified but the stored preferences user is verified, and a 1
        // dp separator otherwise, so repeated setUser calls swap the slot rather than add views.
        if (!verified && preferenceUtils.getUser().isVerified()) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_profile_ad_verification, this, false);
            ButterKnife.findById(linearLayout, R.id.ad_link).setOnClickListener(this::onVerifyLinkClick);
            removeViewAt(1);
            addView(linearLayout, 1);
        } else {
            View view = new View(getContext());
            view.setBackgroundResource(R.color.separator_color);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(getContext(), 1.0F));
            view.setLayoutParams(layoutParams);
            removeViewAt(1);
            addView(view, 1);
            // The separator is visible only for unverified profiles.
            view.setVisibility(verified ? GONE : VISIBLE);
        }
    }

    private void onVerifyLinkClick(View view) {
        activity.showVerifiedUser();
    }

    @OnLongClick({R.id.plus, R.id.minus})
    boolean starChangeValue(View view) {
        if (accountBalance >= 10) {
            switch (view.getId()) {
                case R.id.plus:
                    incrementing = true;
                    break;
                case R.id.minus:
                    decrementing = true;
                    break;
            }
            handler.post(new RptUpdater());
        }
        return false;
    }

    @OnTouch({R.id.plus, R.id.minus})
    boolean stopChangeValue(View view, MotionEvent event) {
        if (accountBalance >= 10) {
            switch (view.getId()) {
                case R.id.plus:
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        if (incrementing) {
                            incrementing = false;
                            stepCount = 0;
                            step = 10;
                        }
                    }
                    break;
                case R.id.minus:
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        if (decrementing) {
                            decrementing = false;
                            stepCount = 0;
                            step = 10;
                        }
                    }
                    break;
            }
        }
        return false;
    }

    @OnClick(R.id.share)
    public void onShareAction() {
        // Amounts above 10 and within the balance need confirmation. Exactly 10 is sent at once,
        // unless the balance is below 10.
        if (shareCount > 10 && shareCount <= accountBalance) {
            UiUtils.showConfirmDialog(getContext(), this::onShareConfirmed);
        } else {
            // Reached for amounts of 10 or less, or above the limit. A limit under 10 or an amount
            // over the limit shows a notice; any other amount is sent without a dialog.
            if (accountBalance < 10 || shareCount > accountBalance) {
                UiUtils.showNoticeDialog(getContext());
            } else {
                sendNim();
            }
        }
    }

    final void onShareConfirmed() {
        sendNim();
    }

    @OnClick(R.id.verification_container)
    void showVerificationDialog() {
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        dialog.setClickListener(this::onVerificationInfoClick);
        dialog.showInfo(getTypeVerificationInfoDialog(), genderNumber);
        dialog.show();
    }

    final void onVerificationInfoClick() {
        activity.showVerifiedUser();
    }

    private int getTypeVerificationInfoDialog() {
        // Maps the stored preferences user's verification and the profile's to a dialog type: both
        // verified gives 7, profile only gives 6, neither gives 5, and preferences user only gives
        // 8.
        boolean authorVerification = preferenceUtils.getUser().isVerified();
        if (authorVerification && verified) {
            return 7;
        } else if (!authorVerification && verified) {
            return 6;
        } else if (!authorVerification && !verified) {
            return 5;
        } else {
            return 8;
        }
    }

    private void sendNim() {
        // Vibrates for 80 ms, then asks the account manager to send shareCount to userId;
        // onNimSent runs with the response.
        vibrator.vibrate(80);
        accountManager.nimUser(userId, shareCount, (Action1<SendNimResponse>) this::onNimSent);
    }

    private void onNimSent(SendNimResponse responseAction) {
        // Must run before resetAmount, which sets shareCount back to 10; in the other order the
        // totals would grow by 10 instead of by the amount sent.
        addToBalance(shareCount);
        resetAmount();
        activity.playNotifierAnimation();
        hideKeyboard();
    }

    private void resetAmount() {
        shareCount = 10;
        stepCount = 0;
        step = 10;
        shareCountView.setText(String.valueOf(shareCount));
    }

    public void addToBalance(int nim) {
        // Rereads the limit from the account manager, then adds nim to the shown incoming total
        // and to the available balance.
        accountBalance = accountManager.getBalance();
        incomingNim += nim;
        availableBalance += nim;
        balanceIn.setText("+ " + NimsCountFormat.formatGrouped(incomingNim));
        balance.setText(NimsCountFormat.formatGrouped(availableBalance));
    }

    @OnClick(R.id.minus)
    void decrementClick() {
        if (accountBalance >= 10) {
            if (shareCount == 10 || shareCount < 10) {
                shareCount = 10;
            } else {
                shareCount -= 10;
            }
            shareCountView.setText(String.valueOf(shareCount));
            hideKeyboard();
        }
    }

    @OnClick(R.id.plus)
    void incrementClick() {
        if (accountBalance >= 10) {
            if (shareCount == accountBalance || shareCount > accountBalance){
                shareCount = (int) accountBalance;
            } else {
                shareCount += 10;
            }
            shareCountView.setText(String.valueOf(shareCount));
            hideKeyboard();
        }
    }

    private void decrementByStep() {
        // Drops to 10 when one more step would leave no more than one step; for example, 150 with
        // step 100 gives 50, so the amount becomes 10. Reaching this floor does not advance the
        // step.
        if (shareCount - step == step || shareCount - step < step) {
            shareCount = 10;
            shareCountView.setText(String.valueOf(shareCount));
        } else {
            shareCount -= step;
            shareCountView.setText(String.valueOf(shareCount));
            advanceStep();
        }
    }

    private void incrementByStep() {
        // Caps at the limit when the step would reach or pass it: limit 95, amount 90 and step 10
        // give 95. Only a step that lands below the limit counts toward growing the step.
        if (shareCount + step == accountBalance || shareCount + step > accountBalance){
            shareCount = (int) accountBalance;
            shareCountView.setText(String.valueOf(shareCount));
        } else {
            shareCount += step;
            shareCountView.setText(String.valueOf(shareCount));
            advanceStep();
        }
    }

    // Every tenth repeated change multiplies the step by ten.
    private void advanceStep() {
        stepCount++;
        // Changes 1 to 10 move by 10, changes 11 to 20 move by 100, and later ones by 1000;
        // stopChangeValue and resetAmount put step back to 10.
        if (stepCount % 10 == 0) {
            step *= 10;
        }
    }

    private void hideKeyboard() {
        // Hides the soft keyboard only while an input method is accepting text, and clears focus
        // from the amount field in either case.
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(shareCountView.getWindowToken(), 0);
        }
        shareCountView.clearFocus();
    }

    // Repeats the step change every 200 ms while plus or minus is held.
    class RptUpdater implements Runnable {
        @Override
        public void run() {
            // Each run makes one change and schedules a new runner; once both flags are false
            // nothing is posted and the chain ends.
            if (incrementing) {
                incrementByStep();
                handler.postDelayed(new RptUpdater(), 200);
            } else if (decrementing) {
                decrementByStep();
                handler.postDelayed(new RptUpdater(), 200);
            }
        }
    }
}
