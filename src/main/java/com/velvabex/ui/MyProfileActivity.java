/*
 * Runs the user's own profile screen: a photo pager with a dot indicator sits above a timeline
 * view that scrolls under a collapsing app bar, and the profile statistic view is filled from the
 * server. Each balance emission and each onStart reload the profile. The returned user is saved to
 * preferences, and the response may schedule a one-time dialog asking for missing names, which are
 * sent back as a profile update. Profile responses and errors can reset the gallery and page it in
 * blocks of 100. needsRefresh decides whether a response rebuilds the photos, and photosRequest
 * makes the code drop answers from older gallery requests.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.TimelineProfileView;
import com.velvabex.ui.view.UserProfileStatistic;
import com.velvabex.ui.widget.EnterNamesDialog;
import com.velvabex.ui.widget.HackyViewPager;
import com.velvabex.ui.widget.NimPhotoView;
import com.velvabex.ui.widget.TaxesDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MyProfileActivity extends BaseActivity {
    @Inject
    PreferenceUtils preferences;
    @Inject
    NimApi api;
    @Inject
    AccountManager accountManager;
    @Inject
    AnalyticUtils analytics;
    @BindView(R.id.profile_main)
    CoordinatorLayout mainView;
    @BindView(R.id.pager_profile_photos)
    HackyViewPager photoPager;
    @BindView(R.id.tabs)
    TabLayout photoTab;
    @BindView(R.id.profile_statistic)
    UserProfileStatistic profileStatistic;

    /**
     * Posts the delayed names dialog; onStop clears every pending callback on it.
     */
    private Handler handler = new Handler();
    private TimelineProfileView timelineView;
    private User user;
    private SamplePhotoAdapter photoAdapter;
    /**
     * Offset of the next gallery page: grows by 100 after each accepted page and returns to 0 on
     * reset.
     */
    private int photoOffset = 0;
    /**
     * Cleared just before a balance-triggered profile load so that load's response skips
     * rebuilding the photo list; each profile response sets it back to true.
     */
    private boolean needsRefresh = true;
    private List<PhotoItem> photos = new ArrayList<>();
    /**
     * Keeps loadPhotos from starting a second request while one is pending.
     */
    private boolean photosLoading;
    /**
     * Generation counter bumped by resetPhotos. A gallery answer whose captured value no longer
     * matches is ignored, e.g. a request started at 3 whose reply arrives after a reset to 4 adds
     * nothing.
     */
    private int photosRequest;
    private boolean appBarExpanded;
    private boolean namesDialogShown;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyProfileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Injection must come before setupTimeline and the other steps read preferences or call
        // the api.
        getComponent().inject(this);

        // Created before the app bar listener is registered, because that listener calls
        // timelineView.scrollToTop.
        setupTimeline();

        user = preferences.getUser();

        photoAdapter = new SamplePhotoAdapter();
        photoPager.setAdapter(photoAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(photoPager);
        // The true argument makes the tabs repopulate whenever the adapter reports a data change.
        photoTab.setupWithViewPager(photoPager, true);

        // Each balance the account manager emits triggers a profile load through onBalanceUpdated.
        loadBalance();

        AppBarLayout appBarLayout = ButterKnife.findById(this, R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> onAppBarOffsetChanged(appBarLayout1, verticalOffset));

        // The taxes dialog reappears on every creation until acceptTaxes stores the agreement.
        if (!preferences.isTaxDescription()) {
            showTaxesDialog();
        }
    }

    /**
     * The flag is true only when the offset reaches the full scroll range. While it is false, both
     * this listener and the timeline scroll listener keep the timeline pinned at its top.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout1, int verticalOffset) {
        // With a scroll range of 300, an offset of -300 sets the flag, while -120 or 0 clears it.
        appBarExpanded = -verticalOffset == appBarLayout1.getTotalScrollRange();
        if (!appBarExpanded) {
            timelineView.scrollToTop();
        }
    }

    private void showTaxesDialog() {
        TaxesDialog taxesDialog = new TaxesDialog(this);
        taxesDialog.setOnAgreeListener(() -> acceptTaxes());
        taxesDialog.show();
    }

    /**
     * The stored flag stops the taxes dialog in onCreate and is required before the names dialog
     * can be scheduled.
     */
    final void acceptTaxes() {
        preferences.setTaxDescription(true);
    }

    /**
     * Errors are only printed; each balance value goes to onBalanceUpdated on the main thread.
     */
    private void loadBalance() {
        subscriptions.add(accountManager.subscribeBalance()
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(balance -> onBalanceUpdated(balance),
                        throwable -> printError(throwable)));
    }

    /**
     * Clearing the flag first means the profile response to this load keeps the current photos.
     */
    private void onBalanceUpdated(Integer integer) {
        needsRefresh = false;
        loadProfile();
    }

    static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Rereads the user that handleProfileResponse may just have saved. It bumps the generation and
     * clears the loading flag so a pending request can neither block nor feed the new load, then
     * empties the list and fetches the first page from offset 0.
     */
    private void resetPhotos() {
        user = preferences.getUser();
        photosRequest++;
        photosLoading = false;
        photos.clear();
        photoAdapter.notifyDataSetChanged();
        photoOffset = 0;
        loadPhotos();
    }

    @OnClick(R.id.settings)
    void settings() {
        analytics.logFirebaseEvent("tappedSetting", null);
        analytics.sendGoogleEvent("tappedSetting", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "tappedSetting", null);
        SettingsActivity.start(this);
    }

    private void setupTimeline() {
        timelineView = new TimelineProfileView(this);
        // Reads the timestamp saved by the previous onStart; onStart then overwrites it with the
        // current time.
        timelineView.setTimelineTime(preferences.getEventsTimestamp());
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior lets the CoordinatorLayout place the timeline below the app bar
        // and link their scrolling.
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        timelineView.setLayoutParams(layoutParams);
        timelineView.addScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!appBarExpanded) {
                    // Holds the list at its top whenever the flag is false, matching the app bar
                    // listener.
                    recyclerView.scrollTo(0, 0);
                }
            }
        });
        mainView.addView(timelineView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadProfile();
        // Saved after the timeline already got the older value, so the next creation marks events
        // since this visit.
        preferences.setEventsTimestamp(System.currentTimeMillis());
    }

    private void loadProfile() {
        subscriptions.add(api.getProfile(ScaleFactor.scale6())
                .compose(activityTransformer())
                .subscribe(
                        apiAnswer -> handleProfileResponse(apiAnswer),
                        throwable -> handleProfileError(throwable)));
    }

    private void handleProfileResponse(ApiAnswer<UserResponse> apiAnswer) {
        // The body is read only when handleErrorCode accepts the code.
        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), this)) {
            preferences.setUser(apiAnswer.getBody().user);
            profileStatistic.bindUser(apiAnswer.getBody().user);

            // The names dialog needs accepted taxes, a verified user, and an empty first or last
            // name.
            if (preferences.isTaxDescription() && apiAnswer.getBody().user.isVerified()
                    && (TextUtils.isEmpty(apiAnswer.getBody().user.getLastName()) || TextUtils.isEmpty(apiAnswer.getBody().user.getFirstName()))) {
                EnterNamesDialog enterNamesDialog = new EnterNamesDialog(this);
                enterNamesDialog.setOnClickBtnListener((firstName, lastName) -> updateName(firstName, lastName));
                // Several responses can arrive within 1500 ms and each may post;
                // showNamesDialogOnce checks the flag again so only the first post shows the
                // dialog.
                if (!namesDialogShown) {
                    handler.postDelayed(() -> showNamesDialog(enterNamesDialog), 1500);
                }
            }
        }

        // A balance-triggered response leaves the photos alone; any other response rebuilds them.
        if (needsRefresh) {
            resetPhotos();
        }
        needsRefresh = true;
    }

    /**
     * Edits the user read from preferences and sends it; preferences get the server's version only
     * when the update succeeds.
     */
    private void updateName(String firstName, String lastName) {
        User user = preferences.getUser();
        user.setFirstName(firstName);
        user.setLastName(lastName);

        updateUser(user);
    }

    private void showNamesDialog(EnterNamesDialog enterNamesDialog) {
        runOnUiThread(() -> showNamesDialogOnce(enterNamesDialog));
    }

    private void showNamesDialogOnce(EnterNamesDialog enterNamesDialog) {
        if (!namesDialogShown) {
            enterNamesDialog.show();
        }
        // Set even when the dialog was skipped, so no later response schedules it again during
        // this activity.
        namesDialogShown = true;
    }

    private void handleProfileError(Throwable throwable) {
        throwable.printStackTrace();
        // The gallery is still rebuilt from the stored user when the profile request fails.
        resetPhotos();
    }

    @Override
    protected void onStop() {
        // Drops a pending names dialog; namesDialogShown stays false, so a later profile response
        // can schedule it again.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    private void updateUser(User user) {
        subscriptions.add(api.updateProfile(ScaleFactor.scale6(), user)
                .compose(activityTransformer())
                .subscribe(
                        apiAnswer -> handleUserUpdateResponse(apiAnswer),
                        throwable -> handleUserUpdateError(throwable)));
    }

    private void handleUserUpdateResponse(ApiAnswer<UserResponse> apiAnswer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, this)) {
            User user = apiAnswer.getBody().user;
            preferences.setUser(user);
        }
    }

    private void handleUserUpdateError(Throwable throwable) {
        handleError(throwable);
    }

    @OnClick(R.id.block_back_button)
    public void onBackButtonClick() {
        // Avoids calling onBackPressed on an activity that is already finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            onBackPressed();
        }
    }

    @OnClick(R.id.edit_profile)
    void openEditProfile() {
        analytics.logFirebaseEvent("tappedEditProfile", null);
        analytics.sendGoogleEvent("tappedEditProfile", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "tappedEditProfile", null);
        ProfileEditActivity.start(this);
    }

    @OnClick(R.id.add_photo)
    void addPhoto() {
        analytics.logFirebaseEvent("tappedAddPhoto", null);
        analytics.sendGoogleEvent("tappedAddPhoto", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "tappedAddPhoto", null);
        UserGalleryActivity.start(this);
    }

    /**
     * Uses the size of the page just received. Fewer than 2 hides the indicator, 3 shows it at
     * wrap-content width, and 8 fixes its width to the dot-size dimension.
     */
    private void updatePhotoTabVisibility(int photosCount) {
        if (photosCount < 2) {
            photoTab.setVisibility(View.GONE);
        } else {
            photoTab.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = photoTab.getLayoutParams();
            layoutParams.width = photosCount > 5 ?
                    getResources().getDimensionPixelSize(R.dimen.profile_photo_indicator_dot_size)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            photoTab.setLayoutParams(layoutParams);
        }
    }

    private void loadPhotos() {
        if (!photosLoading) {
            // Without a stored user nothing is requested, and photosLoading stays false.
            if (user != null) {
                photosLoading = true;
                final int request = photosRequest;
                api.getGallery(ScaleFactor.scale46(user.getUid()),
                        100, photoOffset)
                        .compose(activityTransformer())
                        .subscribe(
                                apiAnswer -> {
                                    // The request value captured above is compared with the
                                    // current generation, so stale pages are dropped.
                                    if (request == photosRequest) {
                                        handlePhotosResponse(apiAnswer);
                                    }
                                },
                                throwable -> {
                                    if (request == photosRequest) {
                                        // For an older generation the flag was already cleared by
                                        // resetPhotos and now belongs to the newer request, so it
                                        // is left alone.
                                        photosLoading = false;
                                    }
                                    logPhotoError(throwable);
                                });
            }
        }
    }

    private void handlePhotosResponse(ApiAnswer<GalleryResponse> apiAnswer) {
        photosLoading = false;
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, MyProfileActivity.this)) {
            // When the answer is rejected, the offset and list stay unchanged and the same page is
            // fetched on the next call.
            updatePhotoTabVisibility(apiAnswer.getBody().photos.size());
            photos.addAll(apiAnswer.getBody().photos);
            photoOffset += 100;
            photoAdapter.notifyDataSetChanged();
        }
    }

    private static void logPhotoError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Pages are built from the outer photos list, so the adapter holds no data of its own.
     */
    class SamplePhotoAdapter extends ViewPagerAdapter {

        private SamplePhotoAdapter() {}

        @Override
        public View createPage(int position, ViewPager parent) {
            View view;
            if (photos.size() < position) {
                view = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleLarge);
            } else {
                NimPhotoView photoView = new NimPhotoView(parent.getContext());
                UiUtils.loadImageIntoView(Glide.with(parent.getContext()),
                        photos.get(position).getImageUrl(), photoView);
                // Disabling interaction lets a tap reach the click listener, which opens the full
                // photo pager.
                photoView.setUserInteractionEnabled(false);
                view = photoView;
            }
            view.setOnClickListener(this::onPhotoClick);
            return view;
        }

        private void onPhotoClick(View view) {
            // Opens the user's photo pager at the page currently shown.
            if (user != null && photos != null && !photos.isEmpty()) {
                PhotoPagerActivity.openPhotoAtPosition(MyProfileActivity.this, user.getUid(),
                        photoPager.getCurrentItem());
            }
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a reset
            // or a new page redraws existing positions.
            return POSITION_NONE;
        }
    }
}
