/*
 * Shows the user's referral code and shares an invite link. On create it injects dependencies,
 * requests the code through NimApi bound to the activity lifecycle, and loads the avatar; a
 * successful response fills the code text and asks Branch for a short link, stored only when no
 * error comes back. Copy puts the code on the clipboard, share sends link and code and logs invite
 * events, and contacts opens CheckContactsActivity. referralCode and branchLink stay null until
 * their async results arrive, so early taps pass null.
 */
package com.velvabex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ReferalCodeResponse;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.link_view)
    NimTextView linkView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.avatar_view)
    ImageView avatarView;
    @BindView(R.id.zhirok_view)
    ImageView zhirokView;

    /**
     * Set by the members injector inside onCreate; null before inject runs.
     */
    NimApi nimApi;
    PreferenceUtils preferences;
    AnalyticUtils analytics;

    private String referralCode;
    private String branchLink;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Injection must come before the lines below, which read nimApi and preferences.
        getComponent().inject(this);

        // The request is tied to the activity lifecycle. On failure the spinner is hidden and a
        // message is shown.
        nimApi.getReferralCode(ScaleFactor.scale5())
                .compose(bindToLifecycle())
                .subscribe(this::onReferralResult, this::onReferralError);

        // A null user from preferences would throw here, so the screen expects a stored user.
        UiUtils.loadCircleImageFromContext(this, preferences.getUser().getAvatarUrl(), avatarView);

        // Builds a white oval at alpha 230 of 255, about 90% opaque, as zhirokView's image.
        GradientDrawable dr = new GradientDrawable();
        dr.setShape(GradientDrawable.OVAL);
        dr.setColor(Color.WHITE);
        dr.setAlpha(230);
        zhirokView.setImageDrawable(dr);
        // Before Lollipop the indeterminate spinner is tinted black through a SRC_IN filter, which
        // keeps the drawable's shape and replaces its color; newer versions are left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            progress.getIndeterminateDrawable().setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    private void onReferralResult(final ApiAnswer<ReferalCodeResponse> answer) {
        showReferralCode(answer);
    }

    private static void logError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * The spinner is hidden so it doesn't run forever; referralCode stays null, so copy and share
     * then pass null.
     */
    private void onReferralError(Throwable error) {
        logError(error);
        progress.setVisibility(View.GONE);
        Toast.makeText(this, "Could not load referral code", Toast.LENGTH_LONG).show();
    }


    private void showReferralCode(final ApiAnswer<ReferalCodeResponse> answer) {
        // All three checks must pass: a zero result code, a body, and a non-null code. Otherwise
        // nothing changes, so the spinner keeps running and no link is requested.
        if (answer.code() == 0 && answer.getBody() != null && answer.getBody().code != null) {
            referralCode = answer.getBody().code;
            progress.setVisibility(View.GONE);
            linkView.setText(referralCode);

            // The canonical identifier embeds the user id, so user 42 gives app-invite/42, and the
            // referral code travels as link metadata.
            final BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                    .setCanonicalIdentifier("app-invite/" + preferences.getUserId())
                    .setTitle("Sampleapp")
                    .setContentDescription("Get Sampleapp application and start saving your time now!")
                    .setContentImageUrl("https://cdn.example/assets/i/image.png")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .addContentMetadata("referral_code", referralCode);

            final LinkProperties linkProperties = new LinkProperties()
                    .setFeature("app-invite")
                    .setChannel("android");

            // Branch calls back asynchronously with either the URL or a BranchError.
            branchUniversalObject.generateShortUrl(this, linkProperties, (s, error) -> onLinkCreated(s, error));
        }
    }

    /**
     * On error the previous value, null on first load, is kept.
     */
    private void onLinkCreated(String url, BranchError error) {
        if (error == null)
            branchLink = url;
    }

    @OnClick(R.id.copy_btn)
    public void onCopyClicked() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("code", referralCode);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, R.string.copied_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * One handler serves both views and branches on the clicked view's id; any other id does
     * nothing.
     */
    @OnClick({R.id.share_view, R.id.contacts_view})
    public void onShareClicked(View v) {
        switch (v.getId()) {
            case R.id.share_view:
                Utils.shareInviteLink(this, branchLink, referralCode);
                // The same sendInvite event goes to Firebase and Google analytics, plus an Invite
                // event to AppsFlyer, right after the share is handed off.
                analytics.logFirebaseEvent("sendInvite", null);
                analytics.sendGoogleEvent("sendInvite", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Invite", null);
                break;
            case R.id.contacts_view:
                CheckContactsActivity.start(this);
                break;
        }
    }

    /**
     * Also bound to the back view so the on-screen control acts like the system back key.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
