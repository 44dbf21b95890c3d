/*
 * Runs a three-step tutorial over a mock main screen. The view fills a radial scroller with
 * eighteen sample users, draws the current user's avatar badge and animates scroll arrows. The
 * first circle change schedules step two, which shows pulsing avatar arrows and new text. The
 * first avatar tap hides them and, after four seconds, arms a one-shot click on the avatar
 * container that opens step three. The flags step1Shown and step2Shown let each transition run
 * once, and each step also reports an analytics event through three channels.
 */
package com.velvabex.ui.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.scroll.RadialScrollView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class FakeMainView extends BaseView {

    // Animation properties
    private static final int SCROLL_ANIMATION_DURATION = 5000;
    /**
     * One leg of the arrow pulse in milliseconds; with REVERSE repeat, an out-and-back cycle takes
     * 2000 ms.
     */
    private static final int ARROW_ANIMATION_DURATION = 1000;

    @Inject
    PreferenceUtils preferenceUtils;

    @Inject
    AccountManager accountManager;

    @Inject
    AnalyticUtils analyticUtils;

    @BindView(R.id.avatar)
    ImageView avatarView;

    @BindView(R.id.balance)
    NimTextView balanceView;

    @BindView(R.id.zhirok)
    ImageView zhirokView;

    @BindView(R.id.nearby_scroll_view)
    RadialScrollView nearbyScrollView;

    @BindView(R.id.container_avatar)
    RelativeLayout containerAvatar;

    @BindView(R.id.container_text)
    RelativeLayout containerText;

    @BindView(R.id.container_trotuar)
    RelativeLayout containerTrotuar;

    @BindView(R.id.scroll_down_first)
    View scrollDownFirst;

    @BindView(R.id.scroll_down_second)
    View scrollDownSecond;

    @BindView(R.id.scroll_up_first)
    View scrollUpFirst;

    @BindView(R.id.scroll_up_second)
    View scrollUpSecond;

    @BindView(R.id.arrow_trotuar_left)
    View arrowTrotuarLeft;

    @BindView(R.id.arrow_trotuar_right)
    View arrowTrotuarRight;

    @BindView(R.id.arrow_left)
    View arrowAvatarLeft;

    @BindView(R.id.arrow_right)
    View arrowAvatarRight;

    @BindView(R.id.stub_container)
    View stubContainer;

    @BindView(R.id.tutorial_title)
    NimTextView tutorialTitle;

    @BindView(R.id.tutorial_description)
    NimTextView tutorialDescription;

    /**
     * Started only on scrollDownFirst, but its applyTransformation moves both scroll-down views,
     * so one animation drives the pair; the scroll-up field below works the same way.
     */
    private ArrowAnimationLeft scrollDownAnimation = new ArrowAnimationLeft();
    private ArrowAnimationRight scrollUpAnimation = new ArrowAnimationRight();
    /**
     * Created in initAnimations and shared by the avatar arrows in step two and the trotuar arrows
     * in step three.
     */
    private TranslateAnimation leftArrowAnimation;
    private TranslateAnimation rightArrowAnimation;

    /**
     * False until the first avatar tap, then flipped on each tap to choose between growing and
     * shrinking the badge.
     */
    private boolean balanceShown;
    /**
     * Set when the step-two transition is first scheduled, so later circle changes only log
     * analytics.
     */
    private boolean step1Shown = false;
    /**
     * Set on the first avatar tap so startStepTwo runs once.
     */
    private boolean step2Shown = false;
    /**
     * Badge grow ratio, computed in updateAvatarBadge during construction and read on each avatar
     * tap.
     */
    private float scaleFactor;

    /**
     * Host activity taken from the constructor's context; used to run work on its UI thread and to
     * move its pagers.
     */
    FakeMainActivity activity;

    public FakeMainView(Context context) {
        this(context, null);
    }

    public FakeMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(R.layout.view_fake_main);
        // The context must be a FakeMainActivity, otherwise this cast throws ClassCastException.
        activity = (FakeMainActivity) context;
        // The calls below read preferenceUtils and accountManager, so injection must come before
        // them.
        NimApp.getAppComponent().inject(this);

        loadAvatar();
        populateNearbyUsers();
        // Each bringToFront lifts a view above the others in its parent, so later calls end
        // higher: the scroll arrows sit over the text container, which sits over the scroller.
        nearbyScrollView.bringToFront();
        containerText.bringToFront();
        scrollDownFirst.bringToFront();
        scrollDownSecond.bringToFront();
        scrollUpFirst.bringToFront();
        scrollUpSecond.bringToFront();

        // Also sets scaleFactor for avatar taps and subscribes the balance label to balance
        // updates.
        updateAvatarBadge();
        initAnimations();

        setupScrollListener();

        //Обновляем баланс
        accountManager.refreshBalance();
    }

    private void setupScrollListener() {
        // Every circle change calls trackStepOne with the new index, which it does not use.
        nearbyScrollView.setOnCircleChanged(this::trackStepOne);
    }

    /**
     * Analytics are sent on every circle change; only the first call schedules the step-two
     * transition.
     */
    private void trackStepOne(int circleIndex) {
        analyticUtils.logFirebaseEvent("tutorial2_step1", null);
        analyticUtils.sendGoogleEvent("tutorial2_step1", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "tutorial2_step1", null);

        if (!step1Shown) {
            // The flag is set right after posting, so any later change sees it and cannot schedule
            // a second transition.
            postDelayed(this::postStepTwoTransition, 2000);
            step1Shown = true;
        }
    }

    void postStepTwoTransition() {
        // Runs showStepTwoLayout through the activity's UI thread.
        activity.runOnUiThread(this::showStepTwoLayout);
    }

    void showStepTwoLayout() {
        // Only the First views carry animations; clearing them stops both pairs before all four
        // are hidden.
        hideScrollArrows();

        // Order matters: the stub container goes up first, then the text, leaving the avatar
        // container on top.
        stubContainer.bringToFront();
        containerText.bringToFront();
        containerAvatar.bringToFront();
        showStepTwoArrows();
    }

    private void hideScrollArrows() {
        scrollDownFirst.clearAnimation();
        scrollUpFirst.clearAnimation();
        scrollDownFirst.setVisibility(GONE);
        scrollDownSecond.setVisibility(GONE);
        scrollUpFirst.setVisibility(GONE);
        scrollUpSecond.setVisibility(GONE);
    }

    private void showStepTwoArrows() {
        arrowAvatarRight.setVisibility(VISIBLE);
        arrowAvatarLeft.setVisibility(VISIBLE);

        // Both avatar arrows pulse until startStepTwo clears them.
        arrowAvatarLeft.startAnimation(leftArrowAnimation);
        arrowAvatarRight.startAnimation(rightArrowAnimation);

        tutorialDescription.setText(R.string.header_description_tutorial_2_step_1);
        tutorialTitle.setText(R.string.header_title_tutorial_2_step_1);
    }

    private void initAnimations() {
        // Linear interpolation with RESTART slides the pair one height in 5000 ms and jumps back,
        // so the arrows read as an endless downward stream.
        scrollDownAnimation.setDuration(SCROLL_ANIMATION_DURATION);
        scrollDownAnimation.setInterpolator(new LinearInterpolator());
        scrollDownAnimation.setRepeatCount(Animation.INFINITE);
        scrollDownAnimation.setRepeatMode(Animation.RESTART);
        scrollDownFirst.startAnimation(scrollDownAnimation);

        scrollUpAnimation.setDuration(SCROLL_ANIMATION_DURATION);
        scrollUpAnimation.setInterpolator(new LinearInterpolator());
        scrollUpAnimation.setRepeatCount(Animation.INFINITE);
        scrollUpAnimation.setRepeatMode(Animation.RESTART);
        scrollUpFirst.startAnimation(scrollUpAnimation);

        // Moves its view from rest to one full width left (fromX 0, toX -1, relative to self),
        // with no vertical motion; REVERSE brings it back each cycle.
        leftArrowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        leftArrowAnimation.setDuration(ARROW_ANIMATION_DURATION);
        leftArrowAnimation.setRepeatMode(Animation.REVERSE);
        leftArrowAnimation.setRepeatCount(Animation.INFINITE);

        // Mirror of the left arrow: rest to one width right and back.
        rightArrowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        rightArrowAnimation.setDuration(ARROW_ANIMATION_DURATION);
        rightArrowAnimation.setRepeatMode(Animation.REVERSE);
        rightArrowAnimation.setRepeatCount(Animation.INFINITE);
    }

    private void populateNearbyUsers() {
        // Eighteen users are added below; 30 is only the initial capacity.
        List<User> users = new ArrayList<>(30);

        User user = new User();
        user.setAvatarUrl("android_asset/girls_dev/2.jpg");
        // nextInt(300_000) gives a balance from 0 to 299999; every user below repeats this with a
        // new Random.
        user.setBalance(new Random().nextInt(300_000));
        // calculateZhirok receives the user after its balance is set.
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/5.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/7.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/17.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/30.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/19.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/21.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/22.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/9.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/15.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/23.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/34.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/20.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/girls_dev/24.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/1.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/23.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/24.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);
        user = new User();
        user.setAvatarUrl("android_asset/boys_dev/27.jpg");
        user.setBalance(new Random().nextInt(300_000));
        user.setZhirok(DataUtils.calculateZhirok(user));
        users.add(user);

        // The whole list is handed to the scroller at once, after all eighteen users are built.
        nearbyScrollView.setData(users);
    }

    /** On each start of the screen the avatar and the balance are fetched again. */
    public void refresh() {
        loadAvatar();
        accountManager.refreshBalance();
    }

    public void loadAvatar() {
        // The avatar URL comes from the user stored in preferenceUtils.
        UiUtils.loadCircleImageFromContext(getContext(),
                preferenceUtils.getUser().getAvatarUrl(), avatarView);
    }

    @OnClick(R.id.avatar)
    void onMainNimClicked() {
        // The scroller's balance display and this view's badge and label flip together, tracked by
        // balanceShown.
        nearbyScrollView.toggleBalance();
        balanceShown = !balanceShown;

        if (balanceShown) {
            // First tap grows the badge to scaleFactor (for example 1.2) in 100 ms and fades the
            // balance in over 120 ms; the next tap returns scale to 1 and alpha to 0.
            zhirokView.animate().scaleX(scaleFactor)
                    .scaleY(scaleFactor).setDuration(100).start();
            balanceView.animate().alpha(1).setDuration(120).start();
        } else {
            zhirokView.animate().scaleX(1)
                    .scaleY(1).setDuration(100).start();
            balanceView.animate().alpha(0).setDuration(120).start();
        }

        // Only the first tap advances the tutorial; later taps just toggle the balance.
        if (!step2Shown) {
            startStepTwo();
        }
    }

    private void startStepTwo() {
        // Stops the shared pulse animations on the avatar arrows so they can be reused in step
        // three.
        arrowAvatarLeft.clearAnimation();
        arrowAvatarRight.clearAnimation();
        arrowAvatarRight.setVisibility(GONE);
        arrowAvatarLeft.setVisibility(GONE);
        containerText.setVisibility(GONE);
        nearbyScrollView.bringToFront();
        containerAvatar.bringToFront();

        step2Shown = true;
        // The avatar container gets its click listener only after 4000 ms, so step three cannot
        // start during the delay.
        postDelayed(this::scheduleStepThree, 4000);

        analyticUtils.logFirebaseEvent("tutorial2_step2", null);
        analyticUtils.sendGoogleEvent("tutorial2_step2", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "tutorial2_step2", null);
    }

    void scheduleStepThree() {
        activity.runOnUiThread(this::setAvatarClickListener);
    }

    void setAvatarClickListener() {
        containerAvatar.setOnClickListener(this::onAvatarClicked);
    }

    private void onAvatarClicked(View v) {
        showStepThree();
        // Removing the listener makes step three one-shot.
        containerAvatar.setOnClickListener(null);
    }

    private void showStepThree() {
        stubContainer.bringToFront();
        containerTrotuar.bringToFront();
        containerText.bringToFront();
        containerText.setVisibility(VISIBLE);
        arrowTrotuarRight.setVisibility(VISIBLE);
        arrowTrotuarLeft.setVisibility(VISIBLE);

        // Reuses the animation objects that ran on the avatar arrows, which startStepTwo cleared
        // from those views.
        arrowTrotuarLeft.startAnimation(leftArrowAnimation);
        arrowTrotuarRight.startAnimation(rightArrowAnimation);

        tutorialDescription.setText(R.string.header_description_tutorial_2_step_2);
        tutorialTitle.setText(R.string.header_title_tutorial_2_step_2);

        analyticUtils.logFirebaseEvent("tutorial2_step3", null);
        analyticUtils.sendGoogleEvent("tutorial2_step3", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "tutorial2_step3", null);
    }

    private void updateAvatarBadge() {
        User user = preferenceUtils.getUser();

        final GradientDrawable zhirokDrawable = new GradientDrawable();
        zhirokDrawable.setShape(GradientDrawable.OVAL);
        zhirokDrawable.setColor(Color.WHITE);
        zhirokDrawable.setAlpha(230);

        // Golden and blue users get a sweep gradient whose first and last colours match, so the
        // sweep closes without a seam; others keep plain white.
        if (user.isGolden()) {
            zhirokDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            zhirokDrawable.setColors(new int[]{Color.rgb(255, 69, 69), Color.rgb(226, 3, 111),
                    Color.rgb(250, 241, 193),
                    Color.rgb(255, 69, 69)});
        } else if (user.isBlue()) {
            zhirokDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            zhirokDrawable.setColors(
                    new int[]{Color.rgb(18, 255, 247), Color.rgb(171, 255, 194),
                            Color.rgb(18, 255, 247)});
        } else {
            zhirokDrawable.setColor(Color.WHITE);
        }
        // Both colour branches end with the same alpha of 230 out of 255.
        zhirokDrawable.setAlpha(230);

        int baseSize = getResources().getDimensionPixelSize(R.dimen.avatar_size);
        // Compound assignment narrows back to int: 100 px becomes 110, and 95 px becomes 104
        // because 104.5 is truncated.
        if (user.isGolden())
            baseSize *= 1.1;
        long visibleBalance = accountManager.getVisibleBalance();

        // Golden users count as holding at least 300000 for the level; a visible balance of 5000
        // is taken as 300000.
        int zhirok = DataUtils.calculateZhirokLevel(user.getNimNormal(),
                user.isGolden() ? Math.max(300000L, visibleBalance)
                        : visibleBalance);
        // Ratio of the grown badge to its base: the level in dp, converted to px, is added on both
        // sides. With baseSize 100 px and 10 px per side, scaleFactor is 120 / 100 = 1.2.
        scaleFactor = (baseSize + UiUtils.dpToPx(getContext(), zhirok) * 2f) / baseSize;
        // The drawable is 4 px smaller than the badge's base size.
        zhirokDrawable.setSize(baseSize - 4, baseSize - 4);
        zhirokView.setImageDrawable(zhirokDrawable);

        // Each balance emission passes through ioToMainTransformer and updates the label; the
        // subscription is added to subscriptions, and errors only print a stack trace.
        subscriptions.add(accountManager.subscribeBalance()
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(o -> updateBalanceText(o), FakeMainView::logError));
    }

    private void updateBalanceText(Integer balance) {
        // The emitted value is not used; the text is formatted from getVisibleBalance at the time
        // of the emission.
        String balanceText = Utils.formatBalance(accountManager.getVisibleBalance());
        balanceView.setText(balanceText);
    }

    private static void logError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * first_stub and second_stub switch viewPager pages 0 and 2. main_stub moves verticalPager to
     * its last page (it has two; 2 is clamped) and logs the last tutorial screen. Any other id does nothing.
     */
    @OnClick({R.id.first_stub, R.id.second_stub, R.id.main_stub})
    public void onViewChange(View view) {
        switch (view.getId()) {
            case R.id.first_stub:
                activity.viewPager.setCurrentItem(0, true);
                break;
            case R.id.main_stub:
                activity.verticalPager.setCurrentItem(2, true);
                analyticUtils.logFirebaseEvent("tutorial2_last_screen", null);
                analyticUtils.sendGoogleEvent("tutorial2_last_screen", null, null, -1L, null, null);
                AppsFlyerLib.getInstance().trackEvent(getContext(), "tutorial2_last_screen", null);
                break;
            case R.id.second_stub:
                activity.viewPager.setCurrentItem(2, true);
                break;
        }
    }

    /**
     * Ignores t and sets translationY on both scroll-down views. At time 0 the first sits one
     * height above its rest and the second is at rest; at time 1 the first is at rest and the
     * second is one height below.
     */
    private class ArrowAnimationLeft extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            scrollDownFirst.setTranslationY((interpolatedTime - 1) * scrollDownFirst.getHeight());
            scrollDownSecond.setTranslationY((interpolatedTime) * scrollDownSecond.getHeight());
        }
    }

    private class ArrowAnimationRight extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Mirror of the scroll-down pair: the first starts one height below and rises to rest,
            // while the second rises from rest to one height above.
            scrollUpFirst.setTranslationY((1 - interpolatedTime) * scrollUpFirst.getHeight());
            scrollUpSecond.setTranslationY((-interpolatedTime) * scrollUpSecond.getHeight());
        }
    }
}
