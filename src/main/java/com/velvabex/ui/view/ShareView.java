/*
 * Builds a full-screen overlay inside MainActivity that shows another user's profile card, the
 * signed-in user's avatar and balance, and a send button for a fixed amount of 10. A caller first
 * fills the card with showUserWithFamilyState or showUserWithDistance, passing the avatar position
 * to align with, then calls show to fade it in; animateOut or a tap on the avatar fades it back to
 * GONE. Two Rebound springs drive the scale of the "+10" badge and of the profile avatar, and the
 * balance label follows an AccountManager stream that lives between attach and detach. Sending
 * calls AccountManager and, on its callback, plays a one-loop GIF with the badge pop.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.models.User.OnlineStatus;
import com.velvabex.models.newapi.response.SendNimResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ShareView extends RelativeLayout {

    /**
     * Injected fields stay package-visible because the injector assigns them directly.
     */
    Vibrator vibrator;
    PreferenceUtils preferenceUtils;
    AnalyticUtils analyticUtils;
    AccountManager accountManager;
    @BindView(R.id.share_small_notification)
    NimTextView notificationView;
    @BindView(R.id.share_profile_status)
    NimTextView profileStatusView;
    @BindView(R.id.share_profile_status_online)
    NimTextView profileStatusOnlineView;
    @BindView(R.id.share_nim_action)
    NimTextView mainNimAction;
    @BindView(R.id.share_profile_avatar)
    ImageView profileAvatar;
    @BindView(R.id.share_balance)
    NimTextView balanceView;
    @BindView(R.id.share_notification)
    GifImageView shareNotification;
    /**
     * GIF drawable taken from shareNotification after inflation; it is stopped at start and reset
     * for each send.
     */
    GifDrawable notificationDrawable;
    @BindView(R.id.share_avatar)
    GifImageView avatarView;
    @BindView(R.id.share_name)
    NimTextView nameView;
    @BindView(R.id.share_distance)
    NimTextView distnaceView;
    @BindView(R.id.share_profile_view)
    ViewGroup profileView;
    @BindView(R.id.share_profile_age)
    NimTextView profileAgeView;
    private Spring notificationSpring;
    private Spring avatarSpring;
    /**
     * Amount passed to nimUser; starts at 10 and is set back to 10 after every send.
     */
    private int nimAmount = 10;
    private User user;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept in one final field so playSendAnimation can remove and re-add the same instance,
     * leaving at most one copy registered.
     */
    private final AnimationListener hideNotificationListener = loopNumber -> hideShareNotification(loopNumber);
    /**
     * Half of share_scroll_height minus action_bar_height, used to shift the profile card so the
     * avatar lands in place; e.g. 200 and 56 px give 72.
     */
    private int avatarOffset;
    /**
     * Stays 0 if the theme does not resolve actionBarSize.
     */
    private int actionBarSize;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Rejects any other context before doing any work, so the view only inflates inside
        // MainActivity.
        if (!(context instanceof MainActivity)) {
            throw new IllegalStateException("ShareView should be part of MainActivity");
        }
        NimApp.getAppComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.base_share, this, true);
        ButterKnife.bind(this);

        final TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // The cast expects the layout to give shareNotification a GifDrawable; stopping it keeps
        // the GIF still until a send.
        notificationDrawable = (GifDrawable) shareNotification.getDrawable();
        notificationDrawable.stop();
        setupSprings();

        // Starts transparent and GONE so show can fade it in from alpha 0.
        setAlpha(0.0f);
        setVisibility(GONE);
        avatarOffset = getResources().getDimensionPixelSize(R.dimen.share_scroll_height) -
                getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        avatarOffset = avatarOffset / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribed on every attach; onDetachedFromWindow clears it, so one subscription is live at a time.
        updateAvatar();
        subscribeBalance();
    }

    @Override
    protected void onDetachedFromWindow() {
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    public void updateAvatar() {
        // Skips loading while the field has not been injected.
        if (preferenceUtils != null) {
            UiUtils.loadCircleImageFromContext(getContext(), preferenceUtils.getUser().getAvatarUrl(), profileAvatar);
        }
    }

    private void setupSprings() {
        notificationSpring = SpringSystem.create().createSpring();
        notificationSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Scale is 1 minus getCurrentValue(). A value of 1 gives 0 (hidden), 0 gives full size, and -0.4
                // gives 1.4.
                final float scale = 1 - (float) spring.getCurrentValue();
                notificationView.setScaleX(scale);
                notificationView.setScaleY(scale);
            }
        });
        // Setting the end value to 1 drives the badge toward scale 0, hiding it until
        // playSendAnimation sets 0.
        notificationSpring.setEndValue(1d);

        avatarSpring = SpringSystem.create().createSpring();
        avatarSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Same mapping as the badge: end value 0 gives scale 1, -0.4 gives 1.4 and 0.29
                // gives 0.71.
                final float scale = 1 - (float) spring.getCurrentValue();
                avatarView.setScaleX(scale);
                avatarView.setScaleY(scale);
            }
        });
    }

    public void showUserWithFamilyState(User user, final float avatarX, final float avatarY) {
        // Each fill hides the badge again and resets its text, in case a previous send left it
        // showing.
        notificationSpring.setEndValue(1d);
        notificationView.setText("+10");
        mainNimAction.setText("Send \u0392 10");
        this.user = user;
        updateVerification();

        UiUtils.loadCircleImageFromContext(getContext(), user.getAvatarUrl(), avatarView);
        nameView.setText(this.user.getName());

        StringBuilder familyCountBuilder = new StringBuilder();
        // Builds the middle line from family counts: the in count with its glyphs goes before the
        // centre glyph and the out count after it, and a zero count is left out, so in=0 and out=0
        // shows only the centre glyph.
        if (user.getFamilyState().realmGet$in() > 0) {
            familyCountBuilder.append("\uE000").append(user.getFamilyState().realmGet$in()).append("\u2799");
        }
        familyCountBuilder.append("\uE802");
        if (user.getFamilyState().realmGet$out() > 0) {
            familyCountBuilder.append("\u2799").append("\uE000").append(user.getFamilyState().realmGet$out());
        }
        distnaceView.setText(familyCountBuilder.toString());


        profileAgeView.setText(getResources().getQuantityString(R.plurals.age, this.user.getAge(), this.user.getAge()));
        final OnlineStatus onlineStatus = user.getOnlineStatus();
        // Green only for ONLINE; every other status gets light grey.
        profileStatusOnlineView.setTextColor(onlineStatus == OnlineStatus.ONLINE ? ContextCompat.getColor(getContext(), R.color.nim_green) : ContextCompat.getColor(getContext(), R.color.light_grey));

        // A status outside these three cases leaves the text from the previous fill unchanged.
        switch (onlineStatus) {
            case ONLINE:
                profileStatusOnlineView.setText(R.string.online);
                break;
            case OFFLINE:
                profileStatusOnlineView.setText(R.string.offline);
                break;
            case RECENTLY_ONLINE:
                profileStatusOnlineView.setText(R.string.recently_online);
                break;
        }

        //we have to wait until aligning
        avatarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Shifts the card so that avatarView ends near avatarX, avatarY: e.g. avatarX 300,
                // avatarView x 40 and offset 72 give card x 188; the action bar height is added on
                // Y.
                profileView.setX(avatarX - avatarView.getX() - avatarOffset);
                profileView.setY(avatarY + actionBarSize - avatarView.getY() - avatarOffset);
                // Removing the listener after its first pass keeps later layouts from moving the
                // card again.
                avatarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Same steps as showUserWithFamilyState, but the middle line shows the distance formatted by
     * Utils.formatDistance and the button label uses a different character.
     */
    public void showUserWithDistance(User user, final float avatarX, final float avatarY) {
        notificationSpring.setEndValue(1d);
        notificationView.setText("+10");
        mainNimAction.setText("Send \u0391 10");
        this.user = user;
        updateVerification();

        UiUtils.loadCircleImageFromContext(getContext(), user.getAvatarUrl(), avatarView);
        nameView.setText(user.getName());
        String distanceText = Utils.formatDistance(user.getDistance(), 1f);
        distnaceView.setText(distanceText);

        profileAgeView.setText(getResources().getQuantityString(R.plurals.age, this.user.getAge(), this.user.getAge()));
        final OnlineStatus onlineStatus = user.getOnlineStatus();
        profileStatusOnlineView.setTextColor(onlineStatus == OnlineStatus.ONLINE ? ContextCompat.getColor(getContext(), R.color.nim_green) : ContextCompat.getColor(getContext(), R.color.light_grey));

        switch (onlineStatus) {
            case ONLINE:
                profileStatusOnlineView.setText(R.string.online);
                break;
            case OFFLINE:
                profileStatusOnlineView.setText(R.string.offline);
                break;
            case RECENTLY_ONLINE:
                profileStatusOnlineView.setText(R.string.recently_online);
                break;
        }

        //we have to wait until aligning
        avatarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                profileView.setX(avatarX - avatarView.getX() - avatarOffset);
                profileView.setY(avatarY + actionBarSize - avatarView.getY() - avatarOffset);
                avatarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateVerification() {
        // Text, colour and left icon all come from one flag, so the three always match.
        final boolean isVerified = user.isVerified();
        final int statusStringRes = isVerified ? R.string.verified : R.string.not_verified;
        final int statusTextColor = ContextCompat.getColor(getContext(), isVerified ? R.color.verified : R.color.not_verified);
        profileStatusView.setText(statusStringRes);
        profileStatusView.setTextColor(statusTextColor);
        profileStatusView.setCompoundDrawablesWithIntrinsicBounds(isVerified ? R.drawable.ic_verified : R.drawable.ic_not_verified, 0, 0, 0);
    }

    public void animateOut() {
        // End value 0.29 shrinks the avatar to scale 0.71 while the view fades.
        avatarSpring.setEndValue(0.29d);
        // After a 50 ms delay the view fades to alpha 0 over 300 ms, and only then does hideView
        // make it GONE.
        animate().alpha(0f).setStartDelay(50).setDuration(300).withEndAction(() -> hideView()).start();

        // The button is collapsed at once so show can grow it from 0 again.
        mainNimAction.setScaleX(0f);
        mainNimAction.setScaleY(0f);

    }

    void hideView() {
        setVisibility(View.GONE);
    }

    public void show() {
        // Timeline: the view fades in over 300 ms, the button grows from scale 0 after 400 ms, and
        // the avatar jumps to 0.73, then the spring pushes it to 1.4 at 50 ms and back to 1 at 170
        // ms.
        mainNimAction.setScaleX(0f);
        mainNimAction.setScaleY(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1f).setDuration(300).start();
        mainNimAction.animate().setStartDelay(400).setDuration(300).scaleX(1f).scaleY(1f).start();
        // Reads the current balance directly rather than waiting for the next stream value.
        final String balanceText = Utils.formatBalance(accountManager.getVisibleBalance());
        balanceView.setText(balanceText);
        avatarView.setScaleY(0.73f);
        avatarView.setScaleX(0.73f);
        new Handler().postDelayed(() -> bounceAvatar(), 50);
        new Handler().postDelayed(() -> resetAvatar(), 170);
    }

    void bounceAvatar() {
        avatarSpring.setEndValue(-0.4d);
    }

    void resetAvatar() {
        avatarSpring.setEndValue(0d);
    }

    private void subscribeBalance() {
        // Called on every attach; values arrive on the main thread through ioToMainTransformer,
        // and errors are only printed.
        final Subscription subscription = accountManager.subscribeBalance()
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(balance -> updateBalance(balance), throwable -> logError(throwable));
        subscriptions.add(subscription);
    }

    private void updateBalance(Integer balance) {
        // The emitted value is not used; the label always shows getVisibleBalance.
        final String balanceText = Utils.formatBalance(accountManager.getVisibleBalance());
        balanceView.setText(balanceText);
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @OnClick(R.id.share_nim_action)
    public void onShareClicked() {
        // Vibrates for 80 ms as tap feedback before sending.
        vibrator.vibrate(80);
        // The result arrives through the callback, which then plays the animation; the balance
        // label is not changed until then.
        accountManager.nimUser(user.getUid(), nimAmount,
                response -> onNimSent(response));
        nimAmount = 10;
    }

    private void onNimSent(SendNimResponse response) {
        playSendAnimation();
    }

    private void playSendAnimation() {
        final String balanceText = Utils.formatBalance(accountManager.getVisibleBalance());
        balanceView.setText(balanceText);
        shareNotification.setVisibility(View.VISIBLE);
        // reset rewinds the GIF so each send plays from the first frame, and a loop count of 1
        // lets the listener hide it after one pass.
        notificationDrawable.reset();
        notificationDrawable.setLoopCount(1);
        notificationDrawable.start();
        notificationDrawable.removeAnimationListener(hideNotificationListener);
        notificationDrawable.addAnimationListener(hideNotificationListener);
        // The badge grows to full size now, and resetNotification hides it again 800 ms later.
        notificationSpring.setEndValue(0d);
        new Handler().postDelayed(() -> resetNotification(), 800);
    }

    /**
     * Called by the GIF when its loop finishes; the loop number is ignored.
     */
    private void hideShareNotification(int loopNumber) {
        shareNotification.setVisibility(View.GONE);
    }

    void resetNotification() {
        notificationSpring.setEndValue(1.0d);
        notificationView.setText("+10");
    }

    @OnClick(R.id.share_avatar)
    public void onOpenProfileClicked() {
        // Starts the fade-out before launching ProfileActivity with the user currently shown.
        animateOut();
        ProfileActivity.launch(getContext(), user);
    }
}
