/*
 * Shows a regular user's profile: the user comes from a parcelled extra, from an id looked up
 * through UserUtils, or both, and is always fetched again from nimApi. A loaded user of another
 * profile type is handed to SystemProfileActivity and this screen finishes. Each bound user resets
 * and reloads the paged gallery, which fills the shared photos list behind SamplePhotoAdapter, and
 * the header can swap the photo pager for the relations view. The toolbar menu offers block and
 * report, a verification overlay can be shown and dismissed, and chat updates received between
 * onStart and onStop open a conversation.
 */
package com.velvabex.ui.profile;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.base.data.serializer.AccountType;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.request.GenuineRequest;
import com.velvabex.models.newapi.request.ReportUserRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.RelationsActivity;
import com.velvabex.ui.SystemProfileActivity;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.market.MerchantActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.view.PeopleRelationsView;
import com.velvabex.ui.view.SquareFrameLayout;
import com.velvabex.ui.view.VerifiedUserView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.HackyViewPager;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.ui.widget.NimPhotoView;
import com.velvabex.ui.widget.ReportDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.UserUtils;
import com.velvabex.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the verification listener so the overlay's onYes and onNo callbacks come back to this
 * activity.
 */
public class ProfileActivity extends BaseActivity implements VerifiedUserView.onVerificationClickListener {

    @BindView(R.id.indicator)
    TabLayout tabLayout;

    @BindView(R.id.state_tab_icon)
    ImageView tabIcon;

    @BindView(R.id.add_family_icon)
    ImageView addFamilyImage;

    @BindView(R.id.user_background) SquareFrameLayout userBackgroundView;
    @BindView(R.id.appbar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.main) CoordinatorLayout mainView;
    @BindView(R.id.photo_pager) HackyViewPager photoPager;
    @BindView(R.id.statistic) ProfileStatisticView statisticView;
    @BindView(R.id.angel_indicator) View angelIndicatior;
    @BindView(R.id.distance_nim) NimTextView distanceToTheUser;
    @BindView(R.id.title) NimTextView toolbarTitle;
    @BindView(R.id.toolbar_menu) ImageView toolbarMenu;
    @BindView(R.id.toolbar) LinearLayout toolbar;
    @BindView(R.id.subtitle) NimTextView subtitleView;
    @BindView(R.id.nim_notifier) View nimNotifierView;


    /**
     * These collaborators are filled by getComponent().inject(this) in onCreate and must not be
     * used before that call.
     */
    NimApi nimApi;
    PreferenceUtils preferenceUtils;
    ChatManager chatManager;
    AnalyticUtils analyticUtils;

    private SamplePhotoAdapter photoAdapter;
    /**
     * Blocks overlapping gallery requests: it is set when a page request starts and cleared in
     * onGalleryLoaded once a handled answer has been applied.
     */
    private boolean loadingPhotos;

    private User user;

    /**
     * Used both as the page size sent to the gallery request and as the step photoOffset moves by
     * after each loaded page.
     */
    private final int pageSize = 100;
    private String userId;
    private List<PhotoItem> photos = new ArrayList<>();
    private LocationManager locationManager;
    /**
     * Offset of the next gallery page: 0 after refreshUser, 100 after the first page, 200 after
     * the second.
     */
    private int photoOffset = 0;
    /**
     * Tells which view sits at index 0 of userBackgroundView: true for photoPager, false for
     * relationsView.
     */
    private boolean showingPhotos = true;
    private PeopleRelationsView relationsView;
    private PopupMenu popupMenu;
    private VerifiedUserView verifiedUserView;
    /**
     * True while verifiedUserView is attached to mainView; showVerifiedUser checks it to avoid
     * adding the view twice, and back presses check it to close the overlay first.
     */
    private boolean verifiedShown = false;
    private ProfilePostsView postsView;
    private AnimatorSet notifierAnimator;
    /**
     * Kept apart from subscriptions so that onStop's clear does not end a gallery load; it is
     * ended only in onDestroy.
     */
    private Subscription gallerySubscription;


    /**
     * Routes by profile type: merchants go to MerchantActivity by uid, regular users to this
     * activity under "ProfileActivity.USER_KEY" (the key onCreate reads), and every other type to
     * SystemProfileActivity under "SYSTEM_PROFILE_KEY".
     */
    public static void launch(Context context, User user) {
        if (user.getProfileType() == AccountType.MERCHANT) {
            MerchantActivity.openWithMerchantId(context, user.getUid());
        } else {
            Intent intent = new Intent(context,
                    user.getProfileType() == AccountType.REGULAR ? ProfileActivity.class : SystemProfileActivity.class);
            intent.putExtra(user.getProfileType() == AccountType.REGULAR ? "ProfileActivity.USER_KEY" : "SYSTEM_PROFILE_KEY", user);
            context.startActivity(intent);
        }
    }

    /**
     * A null or empty id starts nothing.
     */
    public static void start(Context context, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            context.startActivity(createIntent(context, userId));
        }
    }

    /**
     * Carries only the id; onCreate resolves the user object from it.
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("ProfileActivity.user_id_key", userId);
        return intent;
    }


    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because everything below, the analytics calls included, relies on
        // the injected fields.
        getComponent().inject(this);
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        Intent intent = getIntent();
        if (intent.hasExtra("ProfileActivity.user_id_key")) {
            userId = intent.getStringExtra("ProfileActivity.user_id_key");
        }

        // When both extras are present, the parcelled user decides the final userId, because it is
        // reassigned from user.getUid() further down.
        if (intent.hasExtra("ProfileActivity.USER_KEY")) {
            user = intent.getParcelableExtra("ProfileActivity.USER_KEY");
        }

        // The layout has to be set before the pager, tabs and posts view are configured, since
        // they come from it.
        setContentView(R.layout.activity_profile);
        photoAdapter = new SamplePhotoAdapter();
        photoPager.setAdapter(photoAdapter);
        // The second argument lets the tabs follow the adapter, so each notifyDataSetChanged also
        // rebuilds the indicator dots.
        tabLayout.setupWithViewPager(photoPager, true);

        // The posts view must exist before the user block below, which calls postsView.setUserId.
        setupPostsView();
        relationsView = new PeopleRelationsView(this);
        setupMenu();

        // With only an id, the locally stored copy lets the screen render before the network
        // answer arrives.
        if ((user == null) && (userId != null)) {
            user = UserUtils.getUserById(userId);
        }

        if (user != null) {
            // Binds the known user at once and starts its first gallery page; onUserLoaded later
            // replaces it with the fetched copy.
            refreshUser();
            userId = user.getUid();
            postsView.setUserId(user.getUid());
        }

        // Runs even when a user is already known, so the shown data is refreshed from the server.
        loadUserById(userId);
        relationsView.loadRelations(userId);
        analyticUtils.logFirebaseEvent("viewedProfiles", null);
        analyticUtils.sendGoogleEvent("viewedProfiles", null, null, -1L, null, null);
        // The pulse animation is only built here; playNotifierAnimation starts it.
        notifierAnimator = UiUtils.animatePulse(nimNotifierView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added to subscriptions, which onStop clears, so chat updates only open a conversation
        // while the activity is started.
        subscriptions.add(chatManager.observeChatUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::openConversation, ProfileActivity::logSubscriptionError)
        );
    }

    /**
     * A null item means no chat came with the update, so one is obtained through getOrCreateChat
     * for the signed-in user and this profile's user; title and avatar are taken relative to the
     * signed-in user's id.
     */
    private void openConversation(ChatItem item) {
        if (item == null) {
            item = chatManager.getOrCreateChat(preferenceUtils.getUser(), user);
        }
        ConversationActivity.start(this, item.getId(),
                item.getTitle(preferenceUtils.getUserId()),
                item.getAvatarUrl(preferenceUtils.getUserId()),
                user.getUid(), false);
    }

    static void logSubscriptionError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the requests held in subscriptions (chat updates, user load, block, report,
        // genuine); the gallery request is held separately.
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        // Null when no gallery load ever started, for example when no user was resolved.
        if (gallerySubscription != null) {
            gallerySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    //endregion

    private void loadGallery() {
        // While a page is in flight, further calls do nothing. If onCreate starts page 0 for a
        // parcelled user and onUserLoaded then calls refreshUser, that call clears the list but
        // skips the request, and the first response fills the cleared list and moves the offset to
        // 100.
        if (!loadingPhotos) {
            loadingPhotos = true;

            // The bound user's uid takes precedence over the id from the intent.
            if (user != null) {
                userId = user.getUid();
            }

            gallerySubscription = nimApi.getGallery(ScaleFactor.scale46(userId), pageSize, photoOffset)
                    .compose(applySchedulers())
                    .subscribe(this::onGalleryLoaded, ProfileActivity::logGalleryError);
        }
    }

    /**
     * The body is applied only when the error handler accepts the answer: its photos are appended,
     * the tabs resized for the new total and the offset moved on by pageSize, for example from 0
     * to 100.
     */
    final void onGalleryLoaded(ApiAnswer answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, ProfileActivity.this)) {
            GalleryResponse galleryResponse = (GalleryResponse) answer.getBody();
            photos.addAll(galleryResponse.photos);
            updatePhotoTabs(photos.size());
            photoOffset += pageSize;
            photoAdapter.notifyDataSetChanged();
            loadingPhotos = false;
        }
    }

    static void logGalleryError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Fewer than 2 photos hide the dots. Counts 2 to 5 use wrap-content width, and more than 5 use
     * the fixed default width. The bottom margin equals the height of the view looked up by id,
     * which reads 0 if that view has not been laid out yet.
     */
    private void updatePhotoTabs(int photoCount) {
        if (photoCount < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabLayout.getLayoutParams();
            layoutParams.width = photoCount > 5
                    ? getResources().getDimensionPixelSize(R.dimen.tab_indicator_default_width)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;

            layoutParams.setMargins(0, 0, 0, ButterKnife.findById(this, 2131820922).getHeight());
            tabLayout.setLayoutParams(layoutParams);
        }
    }


    /**
     * Titles are localized after inflation so the localized text replaces the inflated titles;
     * tapping toolbarMenu opens this popup.
     */
    private void setupMenu() {
        popupMenu = new PopupMenu(this, toolbarMenu);
        popupMenu.inflate(R.menu.profile_menu);
        LokaliseUtils.localizeMenuTitles(popupMenu);
        popupMenu.setOnMenuItemClickListener(this::onMenuItemSelected);
        toolbarMenu.setOnClickListener(this::showMenu);
    }

    /**
     * Ignored until a user is bound, and it returns false for every item. Block asks for
     * confirmation first, and cancelling does nothing.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (user != null) {
            switch (item.getItemId()) {
                case R.id.block:
                    ConfirmationDialog blockDialog = new ConfirmationDialog(this,
                            getString(R.string.block_user, user.getName()),
                            getString(R.string.block), getString(R.string.cancel),new ConfirmationDialog.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            blockUser();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    blockDialog.show();
                    break;

                case R.id.report_profile:
                    // The report dialog hands its three flags and message to reportUser.
                    ReportDialog reportDialog = new ReportDialog(this, getString(R.string.report_user, user.getName()));
                    reportDialog.setOnActionListener(this::reportUser);
                    reportDialog.show();
                    break;
            }
        }
        return false;
    }

    private void reportUser(boolean spam, boolean rude, boolean advertising,String msg) {
        // The confirmation dialog is built up front but shown only after the server accepts the
        // report; network errors are dropped silently.
        InfoDialog infoDialog = new InfoDialog(this, getString(R.string.user_report_title, user.getName()),
                getString(R.string.user_report_message), ProfileActivity::onReportDismissed);
        subscriptions.add(nimApi.reportUser(ScaleFactor.scale58(), new ReportUserRequest(user.getUid(), spam, rude, advertising,msg))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(r -> showReportResult(infoDialog, r), ProfileActivity::ignoreReportError));
    }

    static void onReportDismissed() {
    }

    /**
     * Shows the thank-you dialog only when the error handler accepts the answer.
     */
    private void showReportResult(InfoDialog infoDialog, ApiAnswer result) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(result, this)) {
            infoDialog.show();
        }
    }

    static void ignoreReportError(Throwable e) {
    }

    private void showMenu(View view) {
        popupMenu.show();
    }

    /**
     * Restarts the pulse animator built in onCreate.
     */
    public void playNotifierAnimation() {
        notifierAnimator.start();
    }

    /**
     * Sends userId, which onCreate set to the bound user's uid. The answer only goes through the
     * error handler and the screen stays open.
     */
    private void blockUser() {
        subscriptions.add(nimApi.blockUser(ScaleFactor.scale40(userId))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::onBlockResponse, ProfileActivity::logBlockError));
    }

    final void onBlockResponse(ApiAnswer result) {
        ErrorMsgUtils.handleApiAnswerWithContext(result, ProfileActivity.this);
    }

    static void logBlockError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Inserted at index 1 of mainView, with ScrollingViewBehavior so it scrolls under the app bar
     * and fills the whole coordinator.
     */
    private void setupPostsView() {
        postsView = new ProfilePostsView(this);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        postsView.setLayoutParams(layoutParams);
        mainView.addView(postsView, 1);
    }

    /**
     * The overlay view is created once and reused. It is added last, so it draws above the other
     * children and sits at the bottom. verifiedShown keeps it from being added while it still has
     * a parent, which Android rejects.
     */
    public void showVerifiedUser() {
        if ((user != null) && !verifiedShown) {
            if (verifiedUserView == null) {
                verifiedUserView = new VerifiedUserView(this);
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                verifiedUserView.setLayoutParams(layoutParams);
                verifiedUserView.setListener(this);
            }
            verifiedShown = true;
            verifiedUserView.setVerifiedCount(user.getUserClaims());

            mainView.addView(verifiedUserView);
        }
    }

    //region LOAD USER

    private void loadUserById(String userId) {
        // The answer goes to onUserLoaded; stream errors are only printed.
        subscriptions.add(nimApi.getUser(ScaleFactor.scale33(userId))
                .compose(applySchedulers())
                .subscribe(this::onUserLoaded, ProfileActivity::logUserError));
    }

    /**
     * Failure is decided from answer.code() alone here, not from the whole answer as the other
     * handlers do.
     */
    private void onUserLoaded(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            User loadedUser = ((UserResponse) answer.getBody()).user;

            if (loadedUser.getProfileType() == AccountType.REGULAR) {
                // The posts view gets the id here only when onCreate had no user to set it from.
                if (user == null) {
                    postsView.setUserId(loadedUser.getUid());
                }
                // The fetched copy replaces the current user, is shown through refreshUser (which
                // restarts the gallery) and is stored through UserUtils for later lookups.
                user = loadedUser;
                refreshUser();
                UserUtils.saveUser(user);
            } else {
                // A non-regular profile is handed off to SystemProfileActivity and this screen is
                // closed.
                SystemProfileActivity.start(this, loadedUser);
                finish();
            }
        }
    }

    //endregion

    static void logUserError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Shows a load-failure dialog naming the current user; dismissing it finishes the activity
     * through closeProfile.
     */
    @Override
    protected <T> void onResult(T error) {
        InfoDialog infoDialog = new InfoDialog(this, getString(R.string.failed_user_load, user.getName()),
                getString(R.string.failed_user_load_message),this::closeProfile);
        infoDialog.show();
    }

    final void closeProfile() {
        finish();
    }

    @OnClick(R.id.chat_button)
    public void onChat() {
        // Only asks chatManager to create the chat; navigation happens when the chat update
        // reaches openConversation.
        if (user != null) {
            chatManager.createChat(new CreateChatRequest(user.getUid(), user.getNickName()));
        }
    }

    // region bind user

    private void bindUserInfo() {
        // Builds the subtitle as status, two spaces, age plural, then two spaces and the city when
        // it is not empty. Only the status text is coloured: green when online, white otherwise.
        // For a 6-character status the span covers characters 0 to 6; an unmatched status leaves
        // the text empty and the span zero-length.
        toolbarTitle.setText(user.getNickName());
        User.OnlineStatus onlineStatus = user.getOnlineStatus();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "";

        switch (onlineStatus) {
            case ONLINE:
                text = getString(R.string.profile_status_online);
                break;

            case OFFLINE:
                text = getString(R.string.profile_status_offline);
                break;

            case RECENTLY_ONLINE:
                text = getString(R.string.profile_status_recently_online);
                break;

            default:
                break;
        }

        builder.append(text);
        // The age selects the plural form and also fills the number into that form.
        String yearsOld = getResources().getQuantityString(R.plurals.years_plurals, user.getAge(), user.getAge());
        builder.append("  ").append(yearsOld);

        String city = user.getCity();
        if (!(TextUtils.isEmpty(city))) {
            builder.append("  ").append(city);
        }

        builder.setSpan(new ForegroundColorSpan(onlineStatus == User.OnlineStatus.ONLINE ?
                        ContextCompat.getColor(this, R.color.green) : ContextCompat.getColor(this, R.color.white)),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        subtitleView.setText(builder);
        // Tapping the toolbar opens the activity's options menu, not the popup built in setupMenu.
        toolbar.setOnClickListener(this::onTitleClicked);
    }

    private void onTitleClicked(View view) {
        openOptionsMenu();
    }

    //endregion

    //region Tab logic

    @OnClick(R.id.add_family_icon)
    void changeState() {
        if (user != null) {
            RelationsActivity.start(this, user);
        }
    }

    @OnClick(R.id.state_tab_icon)
    void changeTabSelected() {
        // Swaps the view at index 0 of userBackgroundView between the pager and the relations
        // view, removing the old one first so that slot holds one view. The distance shows only
        // with photos, and the dots show only with photos and more than one item, which matches
        // updatePhotoTabs.
        showingPhotos = !showingPhotos;
        tabIcon.setImageResource(showingPhotos ? R.drawable.ic_ava_state : R.drawable.ic_ava_profile);
        distanceToTheUser.setVisibility(showingPhotos ? View.VISIBLE : View.GONE);

        userBackgroundView.removeViewAt(0);
        userBackgroundView.addView(showingPhotos ? photoPager : relationsView, 0);

        if (showingPhotos && photos.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    //endregion

    class SamplePhotoAdapter extends ViewPagerAdapter {

        /**
         * Pages read the activity's photos list directly, so the count and content change whenever
         * that list is appended to or cleared.
         */
        private SamplePhotoAdapter() {
        }

        @Override
        public View createPage(int position, ViewPager parent) {
            View page;

            if (photos.size() < position) {
                page = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleLarge);
            } else {
                NimPhotoView nimPhotoView = new NimPhotoView(parent.getContext());
                // Interaction on the page view is turned off; a tap opens PhotoPagerActivity
                // through onPhotoClicked instead.
                UiUtils.loadImageIntoView(Glide.with(parent.getContext()), photos.get(position).getImageUrl(), nimPhotoView);
                nimPhotoView.setUserInteractionEnabled(false);
                page = nimPhotoView;
            }

            page.setOnClickListener(this::onPhotoClicked);
            return page;
        }

        private void onPhotoClicked(View view) {
            // Opens the full-screen pager for this user at the current pager index, and only when
            // photos exist and a user is bound.
            if (photos != null && !photos.isEmpty() && user != null) {
                PhotoPagerActivity.openPhotoAtPosition(ProfileActivity.this, user.getUid(), photoPager.getCurrentItem());
            }
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which the
         * clear-and-reload in refreshUser depends on.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Rebinds the header and resets paging: offset 0, an empty list and an adapter refresh before
     * the first page is requested again. Then distance, statistics and the golden indicator are
     * updated from the same user.
     */
    private void refreshUser() {
        if (user != null) {
            bindUserInfo();
            photoOffset = 0;
            photos.clear();
            photoAdapter.notifyDataSetChanged();
            loadGallery();
            updateDistance();
            statisticView.setUser(user);
            angelIndicatior.setVisibility(user.isGolden() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses the passive provider's last known location, and only with fine-location permission; a
     * user at latitude 0 and longitude 0 is skipped. The distance is computed on user inside a
     * write transaction on the default Realm instance, which is then closed.
     */
    private void updateDistance() {
        if (user != null) {
            if (locationManager != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)) {
                Location myLocation = locationManager
                        .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                if ((myLocation != null) && ((user.getLat() != 0) || (user.getLon() != 0))) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    user.calculateDiance(myLocation.getLatitude(), myLocation.getLongitude());
                    realm.commitTransaction();
                    realm.close();
                }
            }

            // A distance of Double.MAX_VALUE leaves the text as it was; any smaller value is
            // formatted with one decimal argument.
            if (user.getDistance() < Double.MAX_VALUE) {
                distanceToTheUser.setText(Utils.formatDistance(user.getDistance(), 1));
            }
        }
    }

    //region VERIFICATION

    @Override
    @OnClick(R.id.back)
    public void onBackPressed() {
        // Also bound to the back button. While the overlay is attached, the first back press only
        // removes the overlay.
        if (verifiedShown) {
            onNo();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Closes the overlay first, then sends the genuine confirmation only when an id is known.
     */
    @Override
    public void onYes() {
        onNo();
        if (!TextUtils.isEmpty(userId)) {
            subscriptions.add(nimApi.confirmGenuine(ScaleFactor.scale65(), new GenuineRequest(userId))
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(this::onGenuineSent, ProfileActivity::logGenuineError));
        }
    }

    /**
     * Replaces user with the returned one and updates statistics without calling refreshUser, so
     * the header and gallery keep their previous data.
     */
    private void onGenuineSent(ApiAnswer result) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(result, this)) {
            user = ((UserResponse) result.getBody()).user;
            statisticView.setUser(((UserResponse)result.getBody()).user);
            UiUtils.showInfoDialog(this, getString(R.string.share_trust_humanity),
                    getString(R.string.share_trust_message, user.getName()), ProfileActivity::onGenuineConfirmed);
        }
    }

    static void onGenuineConfirmed() {
    }

    static void logGenuineError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNo() {
        verifiedShown = false;
        mainView.removeView(verifiedUserView);
    }

    //endregion

}
