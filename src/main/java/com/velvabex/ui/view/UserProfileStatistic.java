/*
 * Shows a user's profile summary: an optional about text, incoming and outgoing totals, a net
 * balance, and a verification area whose content and colours depend on the user's verification and
 * claim state. The constructor inflates the layout into this view and binds its children, so
 * bindUser can only run once construction is done. bindUser stores the claim count and the
 * verified and fully-claimed flags in fields, then applyVerificationState rebuilds the
 * verification container. showDialog later reads the same fields, so it reflects the last bound
 * user. The balance button logs one event to three analytics calls before opening the invite
 * screen.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.InviteActivity;
import com.velvabex.ui.ProfileEditActivity;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

public class UserProfileStatistic extends LinearLayout {

    @BindView(R.id.view_profile_about)
    NimTextView aboutView;
    @BindView(R.id.number_balance)
    NimTextView balanceView;
    @BindView(R.id.balance_in)
    NimTextView balanceIn;
    @BindView(R.id.balance_out)
    NimTextView balanceOut;
    @BindView(R.id.linear_number_container)
    LinearLayout numberContainer;
    @BindView(R.id.linear_verification_container)
    LinearLayout verificationContainer;
    /**
     * Claim count and verified flag of the last bound user, read by showDialog when the
     * verification area is tapped; they stay 0 and false until bindUser runs.
     */
    private int userClaims;
    private boolean verified;
    private AnalyticUtils analyticUtils;


    /**
     * Picks between the claim button and the claim counter for unverified users; it is only
     * checked after verified, so a verified user gets the badge even when fully claimed.
     */
    private boolean fullyClaimed;

    public UserProfileStatistic(Context context) {
        this(context, null);
    }

    public UserProfileStatistic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserProfileStatistic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first, because the ButterKnife.bind call inside it is what fills
        // every bound field used below.
        inflateLayout(R.layout.view_user_profile_statistic);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.material_grey_50);
    }

    private void inflateLayout(final @LayoutRes int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        // Binding through this view resolves ids among the children just attached, so the layout
        // must contain every id used by @BindView and @OnClick here.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_balance)
    public void onBalanceClicked() {
        // A fresh AnalyticUtils is built on each tap and kept in the field; only this method uses
        // it.
        analyticUtils = new AnalyticUtils(getContext(), new PreferenceUtils(getContext(), new Gson()));
        // The same event name goes to Firebase, the Google event call and AppsFlyer before
        // InviteActivity starts.
        analyticUtils.logFirebaseEvent("tappedGetMoreNims", null);
        analyticUtils.sendGoogleEvent("tappedGetMoreNims", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(),
                "tappedGetMoreNims", null);
        InviteActivity.start(getContext());
    }

    public void bindUser(final User user) {
        userClaims = user.getUserClaims();
        verified = user.isVerified();
        fullyClaimed = user.isFullyClaimed();

        // Null and empty about text are treated alike by TextUtils.isEmpty and hide the view
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(user.getAbout())) {
            aboutView.setVisibility(GONE);
        } else {
            aboutView.setVisibility(VISIBLE);
            aboutView.setText(user.getAbout());
        }

        // Incoming gets a leading plus and outgoing a trailing minus around the grouped number.
        balanceIn.setText("+ " + NimsCountFormat.formatGrouped(user.getNimIn()));
        balanceOut.setText(NimsCountFormat.formatGrouped(user.getNimOut()) + " -");
        // The shown balance is the raw balance minus getNimCells() times 43830; for example a
        // balance of 100000 with 2 cells shows the grouped form of 12340.
        balanceView.setText(NimsCountFormat.formatGrouped(user.getBalance() - user.getNimCells() * 43830));

        // The verified flag is the one just stored, and the claim count is read again from the
        // user.
        applyVerificationState(verified, user.getUserClaims());
    }

    private void applyVerificationState(boolean isVerified, int claims) {
        // Verified users get black text and a black icon on light grey; unverified users get white
        // on black. Each text colour here must stay paired with the container backgrounds set
        // below.
        balanceIn.setTextColor(isVerified ? Color.BLACK : Color.WHITE);
        balanceOut.setTextColor(isVerified ? Color.BLACK : Color.WHITE);
        balanceView.setTextColor(isVerified ? Color.BLACK : Color.WHITE);
        balanceView.setCompoundDrawablesWithIntrinsicBounds(isVerified
                        ? R.drawable.ic_nim_black
                        : R.drawable.white_nim,
                0, 0, 0);
        numberContainer.setBackgroundResource(isVerified
                ? R.color.material_grey_50
                : R.color.black);
        verificationContainer.setBackgroundResource(isVerified
                ? R.drawable.layout_border
                : R.color.black);
        // Clearing first stops repeated bindUser calls from stacking badges, buttons or counters.
        verificationContainer.removeAllViews();
        if (isVerified) {
            // The badge branch sets vertical and the counter branch horizontal; the fully-claimed
            // branch keeps whatever orientation the container already had.
            verificationContainer.setOrientation(LinearLayout.VERTICAL);
            verificationContainer.addView(createVerifiedBadge());
        } else if (fullyClaimed) {
            verificationContainer.addView(createClaimButton());
        } else {
            verificationContainer.setOrientation(LinearLayout.HORIZONTAL);
            fillClaimCounter(verificationContainer, claims);
        }
    }


    @OnClick(R.id.linear_verification_container)
    void showDialog() {
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        // The dialog's click listener is the empty doNothing, so its button starts no further
        // action from this view.
        dialog.setClickListener(UserProfileStatistic::doNothing);
        dialog.showInfo(verified ? 9 : 10, userClaims);
        dialog.show();
    }

    /**
     * Empty target for a method reference where a listener is required but no action is wanted.
     */
    static void doNothing() {
    }

    /**
     * Adds six claim icons, active for indices below count, then a caption formatted with count
     * and 6. For count 4, icons 0 to 3 are active and 4 and 5 are not; a count above six lights
     * all six while the caption shows the raw count.
     */
    private void fillClaimCounter(final LinearLayout layout, final int count) {
        for (int i = 0; i < 6; i++) {
            layout.addView(createClaimIcon(i < count));
        }

        NimTextView timer = new NimTextView(getContext());
        timer.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.profile_verifications_counter_text_size));
        timer.setTextColor(Color.WHITE);
        timer.setAllCaps(true);
        timer.setPadding((int) getResources().getDimension(R.dimen.profile_verifications_counter_text_left_padding), 0, 0, 0);
        timer.setPadding((int) getResources().getDimension(R.dimen.profile_verifications_counter_text_left_padding), 0, 0, (int) getResources().getDimension(R.dimen.profile_verifications_counter_text_bottom_padding));
        timer.setText(getContext().getString(R.string.verification_counter, count, 6));
        timer.setFont(NimTextView.Font.GRAPHIC_MEDIUM);
        timer.setIncludeFontPadding(false);
        layout.addView(timer);
    }

    /**
     * Badge text with the verified icon on its left, black to match the light background used for
     * verified users.
     */
    private NimTextView createVerifiedBadge() {
        NimTextView text = new NimTextView(getContext());
        text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        text.setFont(NimTextView.Font.GRAPHIC_MEDIUM);
        text.setText(R.string.verified);
        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified, 0, 0, 0);
        text.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.profile_verifications_counter_text_left_padding));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.profile_verifications_counter_text_size));
        text.setAllCaps(true);
        text.setTextColor(Color.BLACK);
        text.setIncludeFontPadding(false);
        return text;
    }

    /**
     * Full-width yellow button whose margins and padding come from dimension resources; it fills
     * the container width inside those margins.
     */
    private NimTextView createClaimButton() {
        Resources resources = getResources();
        int containerMarginValue = resources.getDimensionPixelSize(R.dimen.verification_container_margin);
        int containerMarginBottom = resources.getDimensionPixelSize(R.dimen.verification_container_margin_bottom);
        int containerVerticalPaddingValue = resources.getDimensionPixelSize(R.dimen.verification_container_vertical_padding);

        NimTextView text = new NimTextView(getContext());
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerLayoutParams.setMargins(containerMarginValue, containerMarginValue, containerMarginValue, containerMarginBottom);
        text.setLayoutParams(containerLayoutParams);
        text.setPadding(0, containerVerticalPaddingValue, 0, containerVerticalPaddingValue);
        text.setBackgroundResource(R.drawable.btn_yellow);
        text.setText(R.string.get_verification);
        text.setFont(NimTextView.Font.GRAPHIC_MEDIUM);
        text.setGravity(Gravity.CENTER);
        text.setAllCaps(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.profile_verifications_details_button_text_size));
        text.setTextColor(Color.BLACK);
        text.setIncludeFontPadding(false);
        // A tap goes through onDialogButtonClick to showInfoDialog, whose dialog listener then
        // opens profile editing.
        text.setOnClickListener(this::onDialogButtonClick);
        return text;
    }

    private void onDialogButtonClick(final View view) {
        showInfoDialog();
    }

    private void showInfoDialog() {
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        dialog.setClickListener(this::openProfileEdit);
        // Passes -1 as the second argument where the other dialog passes the claim count.
        dialog.showInfo(13, -1);
        dialog.show();
    }

    final void openProfileEdit() {
        ProfileEditActivity.start(getContext());
    }

    /**
     * One claim icon using the active or inactive drawable, with 2dp of padding on each side to
     * space the row.
     */
    private ImageView createClaimIcon(final boolean isActive) {
        ImageView clams = new ImageView(getContext());
        clams.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        clams.setPadding(UiUtils.dpToPx(getContext(), 2f), 0, UiUtils.dpToPx(getContext(), 2f), 0);
        clams.setImageResource(isActive ? R.drawable.clam_active : R.drawable.clam_non_active);
        return clams;
    }
}
