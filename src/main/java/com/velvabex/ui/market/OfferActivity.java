/*
 * Shows one marketplace offer and lets the user buy it, comment on it, report it and open related
 * screens. The activity starts from either a parcelled Offer, which is bound at once, or a bare
 * id. In both cases it then fetches a fresh copy of the offer, the first page of purchasers and
 * the latest comments over the injected API, and adds each subscription to the inherited
 * subscriptions collection. The field offer is the shared state most handlers read, and many of
 * them return early while it is null. When the offer has a supply limit, a countdown on uiHandler
 * keeps the buy button disabled and rewrites the proposition text until the wait ends; onStop and
 * onStart tear down and rebuild both that countdown and the extra comment views.
 */
package com.velvabex.ui.market;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Offer;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.request.CommentRequest;
import com.velvabex.models.newapi.request.PurchasesRequest;
import com.velvabex.models.newapi.request.ReportMerchantRequest;
import com.velvabex.models.newapi.request.ReportOfferRequest;
import com.velvabex.models.newapi.response.OfferComment;
import com.velvabex.models.newapi.response.Purchaser;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.PurchasersListActivity;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.comments.CommentsActivity;
import com.velvabex.ui.view.NimListProfileView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.HackyViewPager;
import com.velvabex.ui.widget.MarketReportDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DateFormat;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.ShowMoreTextUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class OfferActivity extends BaseActivity {

    /**
     * Extras read by onCreate. OFFER_KEY takes precedence when both are present, and an intent
     * carrying neither closes the activity immediately.
     */
    private static final String OFFER_KEY = "OfferActivity_OFFER_KEY";
    private static final String OFFER_ID_KEY = "OfferActivity_OFFER_ID_KEY";

    @BindView(R.id.title) NimTextView title;
    @BindView(R.id.barMenu) ImageView toolbarMenu;
    @BindView(R.id.vp_photo) HackyViewPager photoPager;
    @BindView(R.id.tabPhotoIndicator) TabLayout photoIndicator;
    @BindView(R.id.btnBuyOffer) NimTextView btnBuy;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.tvProposition) NimTextView proposition;
    @BindView(R.id.purchasers_separator) View purchasersSeparator;
    @BindView(R.id.purchasers_list) NimListProfileView purchasersList;
    @BindView(R.id.merchantName) NimTextView merchantName;
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.distance) NimTextView distance;
    @BindView(R.id.time_left) NimTextView timeLeft;
    @BindView(R.id.offer_name) NimTextView offerName;
    @BindView(R.id.description) NimTextView description;
    @BindView(R.id.container_comments) LinearLayout containerComments;
    @BindView(R.id.comments_count) NimTextView commentsCount;
    @BindView(R.id.et_comment_message) EditText messageEv;
    @BindView(R.id.offer_views) NimTextView views;
    @BindView(R.id.mercantile_address) NimTextView addressView;

    /**
     * Starts the screen with an offer that is already loaded. It is bound before the network
     * refresh returns, so the page fills without waiting.
     */
    public static void openOffer(Context context, Offer offer) {
        Intent intent = new Intent(context, OfferActivity.class);
        intent.putExtra(OFFER_KEY, offer);
        context.startActivity(intent);
    }

    /**
     * Starts the screen from an id alone. No offer data is bound until loadOffer succeeds, and a
     * failed load closes the screen with a toast.
     */
    public static void openOfferById(Context context, String offerId) {
        Intent intent = new Intent(context, OfferActivity.class);
        intent.putExtra(OFFER_ID_KEY, offerId);
        context.startActivity(intent);
    }

    private OfferPhotoAdapter photoAdapter;
    /**
     * Guard that makes repeated startSupplyTimer calls return early and makes stopSupplyTimer a
     * no-op when no timer runs.
     */
    private boolean supplyTimerRunning;
    /**
     * Set just before the purchase request and cleared on its response or error, so a buy tap
     * during the request is ignored.
     */
    private boolean purchaseInProgress = false;
    private Offer offer;
    /**
     * Set when a purchase response carries code 306 and cleared by any other failure code. While
     * it is set, purchase stops locally instead of calling the API.
     */
    private boolean purchaseLimitReached;
    /**
     * Paging cursor from the first purchasers page. It is handed to PurchasersListActivity so that
     * screen continues after the profiles already shown.
     */
    private String purchasersCursor;
    /**
     * Carries only countdown ticks. Both updateCountdown and stopSupplyTimer clear every pending
     * callback on it, so anything else posted here would be dropped.
     */
    private Handler uiHandler = new Handler();
    /**
     * Stored location, read once in onCreate and used to compute the distance of each freshly
     * loaded offer.
     */
    private NearbyRequest nearbyRequest;
    /**
     * Refreshed from the stored user on every bindOffer. Until the first bind it stays false, so
     * reporting, commenting and buying are refused.
     */
    private boolean userVerified;

    @Inject NimApi nimApi;
    @Inject PreferenceUtils preferenceUtils;
    @Inject AnalyticUtils analyticUtils;
    @Inject AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offer);
        NimApp.getAppComponent().inject(this);
        setupMessageInput();

        nearbyRequest = preferenceUtils.getLocation();

        Intent args = getIntent();
        // The Glide request manager is tied to this activity, so photo loads follow its lifecycle.
        photoAdapter = new OfferPhotoAdapter(Glide.with(this));
        photoIndicator.setupWithViewPager(photoPager, true);
        photoPager.setAdapter(photoAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(photoPager);
        setupToolbarMenu();

        String offerId;
        // Parcelled offer path: the offer is bound right away, and onStart, which runs after
        // onCreate, loads its comments and starts the timer.
        if (args.hasExtra(OFFER_KEY)) {
            offer = args.getParcelableExtra(OFFER_KEY);
            offerId = offer.getOfferId();
            bindOffer(offer);
        } else if (args.hasExtra(OFFER_ID_KEY)) {
            offerId = args.getStringExtra(OFFER_ID_KEY);
            loadComments(offerId);
        } else {
            finish();
            return;
        }

        // Both paths refresh the purchasers and the offer itself; a refreshed offer replaces the
        // parcelled one and is bound again.
        loadPurchasers(offerId);
        loadOffer(offerId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the id path this is skipped for the first start. Later restarts reload comments
        // because onStop removed the ones added before.
        if (offer != null) {
            loadComments(offer.getOfferId());
            if (offer.isSupplyLimit()) {
                startSupplyTimer();
            }
        }
    }

    @Override
    protected void onStop() {
        // Added comments are stripped before stopping so the reload in onStart does not duplicate
        // them. The timer stops so no ticks run while the screen is hidden.
        removeExtraComments();
        stopSupplyTimer();
        super.onStop();
    }

    private void loadPurchasers(String offerId) {
        // Requests the first page of up to 30 purchasers, with no cursor.
        subscriptions.add(nimApi.getPurchasers(ScaleFactor.scale90(offerId), 30, null)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> {
                    // The section is hidden in every unsuccessful case (an error answer, an empty
                    // list or a thrown error), so no separator is left above an empty list.
                    if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
                        List<Purchaser> purchasers = answer.getBody().purchasers;
                        if (!purchasers.isEmpty()) {
                            setPurchasersVisible(true);
                            purchasersList.setProfileList(purchasers);
                            // The cursor is kept only when a non-empty page arrives; otherwise it
                            // stays at its previous value.
                            purchasersCursor = answer.getBody().cursor;
                        } else {
                            setPurchasersVisible(false);
                        }
                    } else {
                        setPurchasersVisible(false);
                    }
                }, this::onPurchasersError));
    }

    final void onPurchasersError(Throwable throwable) {
        setPurchasersVisible(false);
        throwable.printStackTrace();
    }

    private void setPurchasersVisible(boolean visible) {
        // The separator and the list always change visibility together.
        purchasersSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
        purchasersList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Drops comment views added after the initial ones
    private void removeExtraComments() {
        // Repeatedly removing index 3 until five children remain leaves the first three children
        // and the original last two. onStop calls this and onStart reloads the comments, so
        // stopping and restarting does not stack duplicates.
        while (containerComments.getChildCount() > 5) {
            containerComments.removeViewAt(3);
        }
    }

    /**
     * Returns true only for the IME send action, which it consumes after sending. Other actions
     * fall back to the default editor handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSendComment();
            handled = true;
        }
        return handled;
    }

    private void setupMessageInput() {
        Typeface tf = Typeface.createFromAsset(getAssets(),
                String.format(Locale.getDefault(), "fonts/%s", "graphik_medium.ttf"));
        messageEv.setTypeface(tf);
        // Multi-line text input capped at four visible lines. Sending goes through the editor
        // action listener.
        messageEv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEv.setSingleLine(false);
        messageEv.setMaxLines(4);
        messageEv.setOnEditorActionListener(this::onEditorAction);
    }

    private void loadOffer(String offerId) {
        subscriptions.add(nimApi.getOffer(ScaleFactor.scale69(offerId))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> {
                    // Only a successful code replaces offer; otherwise the offer already bound, if
                    // any, stays on screen.
                    if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
                        offer = answer.getBody().offer;
                        // Distance and the remaining supply wait are computed here before binding,
                        // because bindOffer and the timer read them.
                        offer.calculateDistance(nearbyRequest.getLat(), nearbyRequest.getLon());
                        offer.calculateSupplyAfter();
                        bindOffer(offer);

                        // If the parcelled offer already started the timer, startSupplyTimer
                        // returns early and the running countdown continues.
                        if (offer.isSupplyLimit()) {
                            startSupplyTimer();
                        }
                    }
                }, this::onOfferLoadFailed));
    }

    static void onOfferError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A failed refresh closes the screen only when nothing has been shown yet. With a parcelled
     * offer, the screen keeps the parcelled data.
     */
    private void onOfferLoadFailed(Throwable throwable) {
        onOfferError(throwable);
        if (offer == null) {
            Toast.makeText(this, R.string.offer_unavailable, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void startSupplyTimer() {
        // The early return lets both onStart and loadOffer call this without starting a second
        // countdown.
        if (supplyTimerRunning || offer == null) {
            return;
        }
        supplyTimerRunning = true;
        // Buying stays disabled until onSupplyExpired re-enables it.
        setBuyEnabled(false);
        Resources resources = getResources();
        // Progress ring size follows the buy button height plus the stroke on both sides
        int size = (int) (resources.getDimension(R.dimen.maxProgressIndicatorSize)
                + (resources.getDimension(R.dimen.supplyTimerProgressStrokeSize) * 2)
                - resources.getDimension(R.dimen.density_size_10));
        // The cast relies on the progress bar sitting inside a FrameLayout; the new size is
        // written into its existing layout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressBar.getLayoutParams();
        params.height = size;
        params.width = size;
        mProgressBar.setVisibility(View.VISIBLE);

        startSupplyAnimation(offer);
        // The countdown starts from the offer's stored wait, which calculateSupplyAfter fills when
        // loadOffer runs.
        updateCountdown(offer.getNextSupplyAfter());
    }

    private void startSupplyAnimation(Offer offer) {
        double nextSupplyAfter = offer.getNextSupplyAfter();
        // With no time left nothing animates, though the ring stays visible until stopSupplyTimer
        // hides it.
        if (nextSupplyAfter > 0) {
            // Worked example: 30000 ms left of a 120000 ms period starts the bar at 75, and it
            // reaches 100 over the remaining 30000 ms. nextSupplyAfter and the supply period must
            // share a unit.
            int currentTime = (int) ((1 - nextSupplyAfter / offer.getSupplyPeriod()) * 100);
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(
                    mProgressBar, "progress", currentTime, 100);
            progressAnimator.setDuration((long) nextSupplyAfter);
            progressAnimator.setInterpolator(new DecelerateInterpolator());

            // Separately from the progress fill, the ring rotates about its own centre once every
            // 4 seconds, repeating until stopSupplyTimer clears the animation.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(4000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            mProgressBar.setAnimation(rotateAnimation);

            rotateAnimation.start();
            progressAnimator.start();
        }
    }

    private void stopSupplyTimer() {
        if (supplyTimerRunning) {
            supplyTimerRunning = false;
            // Clearing all callbacks cancels the next pending tick, and clearing the animation
            // stops the endless rotation.
            uiHandler.removeCallbacksAndMessages(null);
            mProgressBar.clearAnimation();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void updateCountdown(long timeAfter) {
        int tickStep;
        // The countdown never re-reads the clock: each tick subtracts tickStep from the previous
        // value. The step is 1 s up to one hour, 1 min up to one day, then 1 h. For example,
        // 90061000 ms shows days and hours, ticks hourly to 86461000 ms and 82861000 ms, then
        // counts down by minutes until an hour is left, then by seconds.
        if (timeAfter <= TimeUnit.HOURS.toMillis(1)) {
            tickStep = 1000;
        } else {
            if (timeAfter < TimeUnit.DAYS.toMillis(1)) {
                tickStep = (int) TimeUnit.MINUTES.toMillis(1);
            } else {
                tickStep = (int) TimeUnit.HOURS.toMillis(1);
            }
        }

        String message;

        // The unit pair shown follows the remaining time. Above one day it is days and hours,
        // above one hour hours and minutes, otherwise minutes and seconds. For example, 3725000 ms
        // shows 1 hour 2 minutes, 59000 ms shows 0 minutes 59 seconds, and exactly 86400000 ms
        // shows 24 hours 0 minutes.
        if (timeAfter > TimeUnit.DAYS.toMillis(1)) {

            int numDays = (int) (timeAfter / TimeUnit.DAYS.toMillis(1));
            int numHours = (int) (timeAfter % TimeUnit.DAYS.toMillis(1) / TimeUnit.HOURS.toMillis(1));

            message = getString(
                    R.string.supply_count_after,
                    getResources().getQuantityString(R.plurals.days, numDays, numDays) + " ",
                    getResources().getQuantityString(R.plurals.hours, numHours, numHours)
            );
        } else if (timeAfter > TimeUnit.HOURS.toMillis(1)) {
            int numHours = (int) (timeAfter / TimeUnit.HOURS.toMillis(1));
            int numMinutes = (int) (timeAfter % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1));

            message = getString(
                    R.string.supply_count_after,
                    getResources().getQuantityString(R.plurals.hours, numHours, numHours) + " ",
                    getResources().getQuantityString(R.plurals.minutes, numMinutes, numMinutes)
            );
        } else {
            int numMinutes = (int) (timeAfter / TimeUnit.MINUTES.toMillis(1));
            int numSeconds = (int) (timeAfter % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1));

            message = getString(
                    R.string.supply_count_after,
                    getResources().getQuantityString(R.plurals.minutes, numMinutes, numMinutes) + " ",
                    getResources().getQuantityString(R.plurals.seconds, numSeconds, numSeconds)
            );
        }
        proposition.setText(message);

        // Any pending tick is cancelled before the next one is posted, so at most one tick is
        // queued even when startSupplyTimer calls this again.
        uiHandler.removeCallbacksAndMessages(null);
        // In the seconds phase the value steps 2000, 1000, 0. At 0 the zero text is shown briefly,
        // then onSupplyExpired replaces it.
        if (timeAfter > 1) {
            uiHandler.postDelayed(() -> postCountdownUpdate(timeAfter, tickStep), tickStep);
        } else {
            onSupplyExpired();
        }
    }

    private void postCountdownUpdate(long timeAfter, int tickStep) {
        // uiHandler was created on the main thread, so its callbacks already run there and
        // runOnUiThread executes the tick immediately.
        runOnUiThread(() -> tickCountdown(timeAfter, tickStep));
    }

    private void tickCountdown(long timeAfter, int tickStep) {
        updateCountdown(timeAfter - tickStep);
    }

    /**
     * Ends the supply wait: it re-enables buying, hides the ring and replaces the countdown with
     * the stock count.
     */
    private void onSupplyExpired() {
        if (offer == null) {
            return;
        }
        setBuyEnabled(true);
        stopSupplyTimer();
        // Clearing the flag stops onStart from restarting the timer and lets later binds write the
        // stock line.
        offer.setSupplyLimit(false);
        proposition.setText(getString(R.string.supply_count, offer.getAvailableCount(), offer.getTotalCount()));
    }

    public void bindOffer(Offer offer) {
        // Photos are added only on the first bind, so binding the refreshed offer does not double
        // them in the pager. The indicator hides for a single photo or none.
        if (photoAdapter.getCount() == 0) {
            photoAdapter.addPhotos(offer.getPhotos());
            photoIndicator.setVisibility(offer.getPhotos().size() < 2 ? View.GONE : View.VISIBLE);
        }

        userVerified = preferenceUtils.getUser().isVerified();

        title.setText(offer.getDisplayName());
        offerName.setText(offer.getDisplayName());
        merchantName.setText(offer.getMerchant().getDisplayName());

        // Digital offers show a label instead of a distance, drop the location icon and its
        // padding, and use a different merchant icon.
        boolean isDigital = offer.isDigital();
        distance.setText(isDigital ? getString(R.string.offer_digital) :
                Utils.formatDistance(offer.getDistance(), 1.0f));
        distance.setCompoundDrawablesWithIntrinsicBounds(isDigital ? 0 : R.drawable.ic_location, 0, 0, 0);
        distance.setCompoundDrawablePadding(isDigital ? 0 : (int) distance.getResources().getDimension(R.dimen.density_size_10));
        merchantName.setCompoundDrawablesWithIntrinsicBounds(isDigital ?
                R.drawable.ic_offer_available_small : R.drawable.ic_merchants, 0, 0, 0);

        String address = offer.getMerchantDisplayAddress();
        // The address row hides for a null or empty address.
        addressView.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
        addressView.setText(address);

        timeLeft.setText(DateFormat.formatTimeAgo(offer.getTimeLeft(), this));
        btnBuy.setText(getString(R.string.btn_buy_offer, NimsCountFormat.formatGrouped(offer.getPrice())));
        // A plain enable here; setBuyEnabled further down in this method, or in startSupplyTimer,
        // may disable the button again.
        btnBuy.setEnabled(true);
        commentsCount.setText(getResources()
                .getQuantityString(R.plurals.comments, offer.getComments(), offer.getComments()));
        views.setText(NimsCountFormat.formatCount(offer.getViews(),
                getResources().getInteger(R.integer.def_count_format)));
        description.setText(offer.getDescription());
        // The description collapses to 3 lines with a show-more hint.
        ShowMoreTextUtils.applyShowMore(description, 3, getString(R.string.show_more_hint), true);
        // With a supply limit the countdown owns the proposition text, so the stock line is
        // written only when there is no limit.
        if (!offer.isSupplyLimit()) {
            proposition.setText(getString(R.string.supply_count, offer.getAvailableCount(), offer.getTotalCount()));
        }

        // An inactive offer disables buying and shows a reason. It shows expired if expireAt is in
        // the past; otherwise sold out when no units remain, or else generally unavailable. These
        // messages override the stock line set above.
        if (!offer.isActive()) {
            setBuyEnabled(false);
            if (offer.getExpireAt().getTime() < System.currentTimeMillis()) {
                proposition.setText(R.string.offer_expired);
            } else {
                if (offer.getAvailableCount() == 0) {
                    proposition.setText(R.string.offer_no_more);
                } else {
                    proposition.setText(R.string.offer_unavailable);
                }
            }
        }
    }

    private void setBuyEnabled(boolean enabled) {
        // Enabled state, clickability and background always change together, so the button never
        // looks active while it ignores taps.
        btnBuy.setEnabled(enabled);
        btnBuy.setClickable(enabled);
        btnBuy.setBackgroundResource(enabled ? R.drawable.bt_common_game
                : R.drawable.shape_offer_item_btn_bg_inactive);
    }

    private void loadComments(String offerId) {
        // Requests 3 comments from offset 0, the preview shown on this screen.
        subscriptions.add(nimApi
                .getOfferComments(ScaleFactor.scale72(offerId), 3, 0)
                .compose(applySchedulers())
                .subscribe(answer -> {
                    if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
                        List<OfferComment> comments = answer.getBody().comments;
                        // Each comment is inserted just before the container's last two children,
                        // after the ones inserted earlier. After the reverse, the last comment of
                        // the response therefore ends up on top.
                        Collections.reverse(comments);
                        for (OfferComment comment : comments) {
                            addCommentView(comment);
                        }
                    }
                }, OfferActivity::onCommentsError));
    }

    static void onCommentsError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void addCommentView(OfferComment comment) {
        // A 1 dp divider with feed_item_offset side margins goes in before each comment.
        View divider = new View(this);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        UiUtils.dpToPx(this, 1)
                );
        params.setMargins((int) getResources().getDimension(R.dimen.feed_item_offset), 0, (int) getResources().getDimension(R.dimen.feed_item_offset), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        divider.setLayoutParams(params);
        divider.setBackgroundResource(R.color.grey_medium);
        // Inserting at childCount - 2 keeps the container's last two children at the end, which is
        // the layout removeExtraComments relies on.
        containerComments.addView(divider, containerComments.getChildCount() - 2);

        // Inflated without attaching so the parent's layout params apply while the view is added
        // explicitly below.
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(this).inflate(
                R.layout.item_comment, containerComments, false);

        ImageView authorAvatar = ButterKnife.findById(container, R.id.author_image);
        NimTextView authorUsername = ButterKnife.findById(container, R.id.author_username);
        NimTextView commentTime = ButterKnife.findById(container, R.id.comment_time);
        NimTextView content = ButterKnife.findById(container, R.id.comment_content);

        UiUtils.loadImageIntoView(Glide.with(this), comment.getAvatar(), authorAvatar);
        authorUsername.setText(comment.getName());
        commentTime.setText(comment.getCommentTime());
        content.setText(comment.getCommentText());

        containerComments.addView(container, containerComments.getChildCount() - 2);
    }

    private void setupToolbarMenu() {
        // The popup is built once and reused on every tap of the toolbar menu icon.
        PopupMenu popupMenu = new PopupMenu(this, toolbarMenu);
        popupMenu.inflate(R.menu.offer_menu);
        LokaliseUtils.localizeMenuTitles(popupMenu);
        popupMenu.setOnMenuItemClickListener(this::onMenuItemSelected);
        toolbarMenu.setOnClickListener(view -> showPopupMenu(popupMenu, view));
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Both report items require a verified user; only the offer report is tracked in
        // analytics.
        switch (item.getItemId()) {
            case R.id.menu_report_merchant:
                if (userVerified) {
                    MarketReportDialog reportDialog = new MarketReportDialog(this, getString(R.string.report_title, offer.getMerchant().getDisplayName()));
                    reportDialog.setOnMarketReport(this::onMerchantReportReason);
                    reportDialog.show();
                } else {
                    Toast.makeText(this, R.string.not_verified_message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_report_offer:
                if (userVerified) {
                    analyticUtils.trackEvent(this, "rprt_offer_tap");
                    MarketReportDialog reportDialog = new MarketReportDialog(this, getString(R.string.report_title, offer.getDisplayName()));
                    reportDialog.setOnMarketReport(this::onOfferReportReason);
                    reportDialog.show();
                } else {
                    Toast.makeText(this, R.string.not_verified_message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return false;
    }

    private void onMerchantReportReason(String reason) {
        reportMerchant(reason);
    }

    private void onOfferReportReason(String reason) {
        reportOffer(reason);
    }

    /**
     * The clicked view is not used, because the popup is already anchored to the toolbar menu
     * icon.
     */
    private static void showPopupMenu(PopupMenu popupMenu, View view) {
        popupMenu.show();
    }

    /**
     * On success an info dialog appears whose close callback does nothing. Network errors are
     * dropped without any message.
     */
    private void reportOffer(String reason) {
        ReportOfferRequest request = new ReportOfferRequest(offer.getOfferId(), reason);
        subscriptions.add(nimApi.reportOffer(ScaleFactor.scale76(), request)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> {
                    if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
                        UiUtils.showInfoDialog(this, getString(R.string.gbl_info),
                                getString(R.string.report_success_message), OfferActivity::onOfferReportAcknowledged);
                    }
                }, OfferActivity::ignoreOfferReportError));
    }

    static void onOfferReportAcknowledged() {
    }

    private static void ignoreOfferReportError(Throwable throwable) {
    }

    private void reportMerchant(String reason) {
        // Same flow as reportOffer, but the request is keyed by the merchant id of the current
        // offer.
        ReportMerchantRequest request = new ReportMerchantRequest(offer.getMerchant().getMerchantId(), reason);
        subscriptions.add(nimApi.reportMerchant(ScaleFactor.scale77(), request)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> {
                    if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
                        UiUtils.showInfoDialog(this, getString(R.string.gbl_info),
                                getString(R.string.report_success_message), OfferActivity::onMerchantReportAcknowledged);
                    }
                }, OfferActivity::ignoreMerchantReportError));
    }

    static void onMerchantReportAcknowledged() {
    }

    private static void ignoreMerchantReportError(Throwable throwable) {
    }

    @OnClick(R.id.purchasers_list)
    void showListPurchasers() {
        // Nothing opens before the offer is known or while the list is empty.
        if (offer == null || purchasersList.hasNoProfiles()) {
            return;
        }
        // The profiles already shown and the saved cursor go to the list screen so it can continue
        // paging.
        PurchasersListActivity.start(
                this, purchasersCursor, offer.getOfferId(), (ArrayList<Purchaser>) purchasersList.getProfileList());
    }

    /**
     * Tapping the comments container or the other bound view hides the keyboard.
     */
    @OnClick({R.id.container_comments, 2131820863})
    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    @OnClick(R.id.distance)
    void showOfferDirection() {
        if (offer != null) {
            analyticUtils.trackEvent(this, "open_maps");
            // Digital offers open the merchant website, and only when URLUtil accepts the URL.
            // Other offers open a geo URI that asks a maps app to search for the offer
            // coordinates.
            if (offer.isDigital()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = offer.getMerchant().getWebSite();
                if (URLUtil.isValidUrl(url)) {
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            } else {
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + offer.getLat() + "," + offer.getLon());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(mapIntent);
            }
        }
    }

    @OnClick(R.id.ib_send_comment)
    void onSendComment() {
        if (offer == null) {
            return;
        }
        analyticUtils.trackEvent(this, "add_cmmnt");
        // The field is cleared before validation, so an empty comment or one refused for an
        // unverified user also empties the input.
        String comment = messageEv.getText().toString().trim();
        messageEv.setText("");
        if (!comment.isEmpty()) {
            if (userVerified) {
                subscriptions.add(nimApi.sendOfferComment(ScaleFactor.scale71(offer.getOfferId()), new CommentRequest(offer.getOfferId(), comment))
                        .compose(applySchedulers())
                        .subscribe(answer -> {
                            // On success the local comment count is bumped rather than reloaded,
                            // and the comment returned by the server is added like the preview
                            // ones.
                            if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
                                offer.setComments(offer.getComments() + 1);
                                commentsCount.setText(getResources().getQuantityString(R.plurals.comments,
                                        offer.getComments(), offer.getComments()));
                                addCommentView(answer.getBody().comment);
                                // Posted to the scroll view so the scroll runs after layout has
                                // measured the new comment.
                                scrollView.post(this::scrollCommentsToBottom);
                            }
                        }, throwable -> onCommentSendFailed(comment, throwable)));
            } else {
                Toast.makeText(this, R.string.verification_needed_for_comment, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.dialog_message_empty, Toast.LENGTH_SHORT).show();
        }
    }

    final void scrollCommentsToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private static void logCommentSendError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void onCommentSendFailed(String comment, Throwable throwable) {
        logCommentSendError(throwable);
        // The failed text is restored only if the user has not typed anything new since sending.
        if (messageEv.length() == 0) {
            messageEv.setText(comment);
        }
    }

    /**
     * Tapping the toolbar behaves like the back button.
     */
    @OnClick(R.id.origin_top_toolbar)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.merchant_ll)
    void openMerchant() {
        analyticUtils.trackEvent(this, "mrchnt_info");
        if (offer != null) {
            MerchantActivity.openWithMerchant(this, offer.getMerchant());
        }
    }

    /**
     * Takes seconds and returns a single truncated unit. For example, 90000 s gives 1 day, 5400 s
     * gives 1 hour, and 59 s gives 0 minutes.
     */
    private String formatTimeLeft(int timeLeft) {
        if (timeLeft >= TimeUnit.DAYS.toSeconds(1)) {
            int numDays = (int) TimeUnit.SECONDS.toDays(timeLeft);
            return getResources().getQuantityString(R.plurals.days, numDays, numDays);
        } else if (timeLeft >= TimeUnit.HOURS.toSeconds(1)) {
            int numHours = (int) TimeUnit.SECONDS.toHours(timeLeft);
            return getResources().getQuantityString(R.plurals.hours, numHours, numHours);
        } else {
            int numMinutes = (int) TimeUnit.SECONDS.toMinutes(timeLeft);
            return getResources().getQuantityString(R.plurals.minutes, numMinutes, numMinutes);
        }
    }

    @OnClick(R.id.btnBuyOffer)
    void onBuyOfferClick() {
        // The tap is tracked before the guards, so ignored taps are counted too.
        analyticUtils.trackEvent(this, "buy_btn");
        if (offer == null || purchaseInProgress) {
            return;
        }

        String offerPrice = getResources().getQuantityString(R.plurals.nims, offer.getPrice(), offer.getPrice());
        // Digital offers get a shorter message; others also include the purchase expiry period
        // formatted by formatTimeLeft.
        String infoMessage = offer.isDigital() ? getString(R.string.buy_offer_message_digital, offerPrice) :
                getString(R.string.buy_offer_message, offerPrice, formatTimeLeft(offer.getPurchaseExpirePeriod()));

        ConfirmationDialog dialog = new ConfirmationDialog(
                this,
                getString(R.string.buy_offer_title, offer.getDisplayName(), offer.getPrice()),
                infoMessage,
                getString(R.string.buy_offer_button_title),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        analyticUtils.trackEvent(OfferActivity.this, "buy_cnfrm");
                        purchase();
                    }

                    @Override
                    public void onCancel() {
                        analyticUtils.trackEvent(OfferActivity.this, "buy_dcln");
                    }
                });
        dialog.show();
    }

    private void purchase() {
        if (!userVerified) {
            Toast.makeText(this, R.string.not_verified_purchase, Toast.LENGTH_SHORT).show();
            return;
        }
        if (purchaseLimitReached) {
            setBuyEnabled(false);
            proposition.setText(R.string.purchase_disabled);

            Toast.makeText(this, R.string.purchase_disabled, Toast.LENGTH_SHORT).show();
            return;
        }
        // Verification and the local limit are checked before any request. The flag stays set
        // until the response or error arrives.
        purchaseInProgress = true;
        subscriptions.add(nimApi.purchaseOffer(ScaleFactor.scale73(offer.getOfferId()), new PurchasesRequest(offer.getOfferId()))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> {
                    // Cleared first so every response outcome allows another attempt.
                    purchaseInProgress = false;
                    int code = answer.code();
                    if (ErrorMsgUtils.handleErrorCode(code, this)) {
                        // On success the purchaser list, stock count and balance are updated
                        // locally, then the receipt screen opens.
                        addPurchaserAfterPurchase();
                        accountManager.transactionFormatBalance(offer.getPrice());
                        ReceiptActivity.startWithPurchase(this, answer.getBody().purchase);
                    } else {
                        // Codes 304, 305 and 307 close this screen. Any other failure only records
                        // whether the code was 306, which decides the next attempt.
                        if (code == 304 ||
                                code == 305 ||
                                code == 307) {
                            finish();
                        } else {
                            purchaseLimitReached = code == 306;
                        }
                    }
                }, this::onPurchaseError));
    }

    private void onPurchaseError(Throwable throwable) {
        purchaseInProgress = false;
        throwable.printStackTrace();
    }

    private void addPurchaserAfterPurchase() {
        // Only the separator is forced visible here; the new purchaser is appended to the existing
        // list.
        if (purchasersSeparator.getVisibility() == View.GONE) {
            purchasersSeparator.setVisibility(View.VISIBLE);
        }
        purchasersList.addPurchaser(
                new Purchaser(preferenceUtils.getUser(), new Date()));
        // Stock is decremented locally without fetching the offer again.
        offer.setAvailableCount(offer.getAvailableCount() - 1);
        proposition.setText(getString(R.string.supply_count, offer.getAvailableCount(), offer.getTotalCount()));
    }

    @OnClick(2131820881)
    void loadMoreComment() {
        if (offer != null) {
            analyticUtils.trackEvent(this, "open_cmmnt");
            // Passes the offer id and 3, the same count that loadComments requests.
            CommentsActivity.start(this, offer.getOfferId(), 3, false);
        }
    }

}
