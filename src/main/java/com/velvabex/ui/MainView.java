package com.velvabex.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.FilterRequest;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.CheckNewEventsResponse;
import com.velvabex.models.newapi.response.FamilyListResonse;
import com.velvabex.models.newapi.response.UserList;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.market.FakeMarketActivity;
import com.velvabex.ui.market.MarketActivity;
import com.velvabex.ui.scroll.RadialScrollView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.view.ShareView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.DateFormat;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class MainView extends BaseView {

	MainActivity activity;

	@Inject
	NimApi api;
	@Inject
	AnalyticUtils analytics;
	@Inject
	PreferenceUtils preferences;
	@Inject
	ChatManager chatManager;
	@Inject
	AccountManager accountManager;

	//@formatter:off
	@BindView(R.id.balance_view)         NimTextView balanceView;
	@BindView(R.id.nearby_scroll_view)   RadialScrollView  nearbyScrollView;
	@BindView(R.id.family_scroll_view)   RadialScrollView  familyScrollView;
	@BindView(R.id.tab1)                 ImageView         tab1;
	@BindView(R.id.tab2)                 ImageView         tab2;
	@BindView(R.id.active_refresh_view)  View              activeRefreshView;
	@BindView(R.id.zhirok_view)          ImageView         zhirokView;
	@BindView(R.id.avatarView)           ImageView         avatarView;
	@BindView(R.id.mapFilterView)        View              mapFilterView;
	@BindView(R.id.radiusView)           NimTextView       radiusView;
	@BindView(R.id.unreadMsgCountView)  NimTextView       unreadMsgCountView;
	@BindView(R.id.unreadEventsCountView)NimTextView       unreadEventsCountView;
	@BindView(R.id.main_container)       RelativeLayout    mainContainer;
	@BindView(R.id.sharableView)         ShareView         shareView;
	//@formatter:on

	private SearchView searchView;

	private GoogleMap googleMap;
	MapView mapView = null;

	private boolean zhirokExpanded;
	private ObjectAnimator refreshAnimator;

	private NearbyRequest nearbyRequest;
	private NearbyRequest lastNearbyRequest;
	private int nearbyLoadedCount;
	private int familyLoadedCount;

	private CompositeSubscription subscriptions = new CompositeSubscription();
	private int nearbyPageSize = 54;
	private int familyPageSize = 24;
	private boolean familyListEnd;
	private boolean transRefreshing = false;
	private boolean familyLoading = false;
	private boolean nearbyTabActive = true;
	private float zhirokScale;
	private Handler handler = new Handler();
	private long lastEventsCheck;

	public MainView(Context context) {
		this(context, null);
	}

	public MainView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflateLayout(R.layout.view_main);

		// The context must be a MainActivity, or this cast throws.
		this.activity = (MainActivity) context;
		// Injection has to come before any use of accountManager, preferences or api below.
		NimApp.getAppComponent().inject(this);

		initRefreshAnimation();
		applyBalance(accountManager.getBalance());
		subscribeBalance();

		// Nothing loads here until setNearbyRequest has stored a request that passes check().
		refreshNearbyIfReady();
		resetFamilyAndLoad();

		nearbyScrollView.setOnUserClicked((user, x, y) -> showNearbyUserShare(user, x, y));
		nearbyScrollView.setOnFirstRadiusChanged((d) -> updateRadius(d));
		nearbyScrollView.setOnCircleChanged((i) -> loadMoreNearbyIfLast(i));

		familyScrollView.setOnCircleChanged((i) -> loadMoreFamilyIfLast(i));
		familyScrollView.setOnUserClicked((user, x, y) -> showFamilyUserShare(user, x, y));

		refreshProfile();

		subscriptions.add(chatManager.observeUnreadCount().subscribe(it -> showUnreadMessages(it),
				e -> logUnreadError(e)));

		loadNewEventsCount();
	}

	final void showNearbyUserShare(User user, float x, float y) {
		if (user != null && user.getUid() != null) {
			// lastNearbyRequest is set when the nearby request is sent.
			user.calculateDiance(lastNearbyRequest.getLat(), lastNearbyRequest.getLon());
			shareView.showUserWithDistance(user, x, y);
			shareView.setBackgroundColor(Color.BLACK);
			shareView.show();
			activity.getVerticalViewPager().setSwipeable(false);
			activity.getViewPager().setSwipeable(false);
		}
	}

	private void updateRadius(double radius) {
		tab1.animate().cancel();
		tab2.animate().cancel();
		activeRefreshView.animate().cancel();
		radiusView.animate().cancel();
		radiusView.setText(Utils.formatRadius(radius));
		radiusView.setAlpha(1f);
		tab1.setAlpha(.01f);
		tab1.animate().alpha(1f).setStartDelay(900).setDuration(400).start();
		tab2.setAlpha(.01f);
		tab2.animate().alpha(1f).setStartDelay(900).setDuration(400).start();
		activeRefreshView.setAlpha(.01f);
		activeRefreshView.animate().alpha(1f).setStartDelay(900).setDuration(400).start();
		radiusView.animate().alpha(0f).setDuration(900).start();
		analytics.logFirebaseEvent("usersRingScroll", null);
		analytics.sendGoogleEvent("usersRingScroll", null, null, (long) radius, null, null);
		onRadiusUpdated(radius);
	}

	private void loadMoreNearbyIfLast(int circle) {
		// Request the next page once the given circle is reached
		int size = (nearbyLoadedCount / 6) - 2;
		if (size - 2 == circle) {
			requestNearby();
		}
	}

	private void loadMoreFamilyIfLast(int circle) {
		// Request the next page once the given circle is reached
		int size = (familyLoadedCount / 6) + 1;
		if (size - 2 == circle) {
			loadFamily();
		}
	}

	final void showFamilyUserShare(User user, float x, float y) {
		// The user must be non-null here. An entry without a uid opens search instead of a share
		// card.
		if (user.getUid() == null) {
			setSearchVisible(true);
		} else {
			shareView.showUserWithFamilyState(user, x, y);
			shareView.setBackgroundColor(Color.BLACK);
			shareView.show();
			activity.getVerticalViewPager().setSwipeable(false);
			activity.getViewPager().setSwipeable(false);
		}
	}

	private void showUnreadMessages(Integer unreadCount) {
		// The count must be non-null, because unboxing a null throws.
		if (unreadCount > 0) {
			unreadMsgCountView.setVisibility(View.VISIBLE);
			unreadMsgCountView.setText(String.valueOf(unreadCount));
		} else {
			unreadMsgCountView.setVisibility(View.GONE);
		}
	}

	static void logUnreadError(Throwable throwable) {
		throwable.printStackTrace();
	}

	private void onRadiusUpdated(double radius) {

	}

	public void refreshProfile() {
		UiUtils.loadCircleImageFromContext(getContext(), preferences.getUser().getAvatarUrl(), avatarView);
		if (shareView != null) {
			shareView.updateAvatar();
		}
	}

	/**
	 * Returns true when the press was consumed. An open share card takes precedence over the
	 * search view.
	 */
	public boolean handleBackPressed() {
		boolean searchHandled = false;

		if (shareView != null && shareView.getVisibility() == View.VISIBLE) {
			shareView.animateOut();
			shareView.setBackground(null);
			activity.getVerticalViewPager().setSwipeable(true);
			activity.getViewPager().setSwipeable(true);
			searchHandled = true;
		} else if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
			setSearchVisible(false);
			searchHandled = true;
		}

		return searchHandled;
	}

	@OnClick(R.id.avatarView)
	void onMainNimClicked() {
		nearbyScrollView.toggleBalance();
		familyScrollView.toggleBalance();
		zhirokExpanded = !zhirokExpanded;

		if (zhirokExpanded) {
			zhirokView.animate().scaleX(zhirokScale).scaleY(zhirokScale).setDuration(100).start();
			balanceView.animate().alpha(1f).setDuration(120).start();
		} else {
			zhirokView.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
			balanceView.animate().alpha(0f).setDuration(120).start();
		}

		analytics.logFirebaseEvent("tappedCentralScreen", null);
		analytics.sendGoogleEvent("tappedCentralScreen", null, null, -1, null, null);
	}

	@OnClick(R.id.profile_button)
	void showProfile() {
		MyProfileActivity.start(getContext());
		analytics.logFirebaseEvent("tappedUsers", null);
		analytics.sendGoogleEvent("tappedUsers", null, null, -1, null, null);
		AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "tappedUsers", null);
	}

	private void initRefreshAnimation() {
		refreshAnimator = ObjectAnimator.ofFloat(activeRefreshView, "rotation", 0f, 360f);
		refreshAnimator.setRepeatMode(ValueAnimator.RESTART);
		refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
		refreshAnimator.setInterpolator(new AccelerateInterpolator());
	}

	/**
	 * The flag changes at once. Starting is posted to the UI thread. Ending runs on the calling
	 * thread, and the AndroidRuntimeException the framework throws for animators off a Looper
	 * thread is only logged.
	 */
	private void setTransRefreshing(boolean transRefreshing) {
		this.transRefreshing = transRefreshing;
		try {
			if (transRefreshing) {
				activity.runOnUiThread(() -> startRefreshAnimation());
			} else {
				refreshAnimator.end();
			}
		} catch (AndroidRuntimeException e) {
			e.printStackTrace();
		}
	}

	final void startRefreshAnimation() {
		refreshAnimator.start();
	}

	@OnClick(R.id.active_refresh_view)
	public void onRefreshClicked() {
		accountManager.refreshBalance();
		resetFamilyAndLoad();
		refreshNearbyIfReady();
		loadNewEventsCount();

		analytics.logFirebaseEvent("refreshActivity", null);
		analytics.sendGoogleEvent("refreshActivity", null, null, -1, null, null);
	}

	public void loadFamily() {
		// familyLoading prevents overlapping family requests, and familyListEnd stops paging after
		// the last page.
		if (familyLoading || familyListEnd) {
			return;
		} else {
			familyLoading = true;
		}

		api.getFamily(ScaleFactor.scale12(), familyLoadedCount, familyPageSize)
				.compose(HttpUtils.ioToMainTransformer())
				.subscribe(it -> onFamilyLoaded(it), e -> onFamilyError(e));
	}

	private void onFamilyLoaded(ApiAnswer answer) {
		if (isSuccess(answer)) {
			List<User> profiles = ((FamilyListResonse) answer.getBody()).profiles;
			// A short page marks the end. With a page size of 24, 24 profiles keep paging and 10
			// stop it. An empty page gives 0 % 24 == 0, so it does not mark the end.
			familyListEnd = profiles.size() % familyPageSize != 0;
			List<User> list = DataUtils.updateZhirokAndPad(profiles, familyListEnd);
			if (familyLoadedCount == 0) {
				familyScrollView.setData(list);
			} else {
				familyScrollView.appendData(list);
			}
			// The offset advances by the full page size, not by the number of profiles returned,
			// and is the start index for the next request.
			familyLoadedCount += familyPageSize;
		} else {
			// pad empty
			familyScrollView.setData(DataUtils.createFamilyPlaceholders(0));
			familyListEnd = true;
		}

		familyLoading = false;
	}

	/**
	 * Family errors clear the family loading flag so the family list can be requested again.
	 */
	final void onFamilyError(Throwable e) {
		familyLoading = false;
	}

	public void resetFamilyAndLoad() {
		// The family list is not reloaded while a share card is open over it.
		if (shareView == null || shareView.getVisibility() != View.VISIBLE) {
			familyLoadedCount = 0;
			familyListEnd = false;
			loadFamily();
		}
	}

	@OnClick({R.id.tab1, R.id.tab2})
	public void onTabChanged(View v) {
		// Tapping the tab that is already active returns early and leaves zhirokExpanded
		// unchanged. Switching tabs resets the zhirok scale and hides the balance.
		switch (v.getId()) {
			case R.id.tab1:
				if (!nearbyTabActive) {
					nearbyTabActive = true;
					showNearbyTab();
					tab1.setImageResource(R.drawable.velvabex_btn_distance_active);
					tab2.setImageResource(R.drawable.velvabex_btn_users_inactive);
					mapFilterView.setBackgroundResource(R.drawable.gradient_bg_filter_distance);
				} else {
					return;
				}
				break;
			case R.id.tab2:
				if (nearbyTabActive) {
					nearbyTabActive = false;
					showFamilyTab();
					tab1.setImageResource(R.drawable.velvabex_btn_distance_inactive);
					tab2.setImageResource(R.drawable.velvabex_btn_users_active);
					mapFilterView.setBackgroundResource(R.drawable.gradient_bg_filter_user);
				} else {
					return;
				}
				break;
		}

		zhirokExpanded = false;
	}

	protected void onNearbyError(Throwable throwable) {
		setTransRefreshing(false);
		nearbyScrollView.setData(new ArrayList<>()); // pad empty
	}

	@SuppressWarnings("unchecked")
	protected <T> void onNearbyLoaded(T body) {
		List<User> profiles = ((UserList) body).profiles;

		// The first page replaces the list and later pages append.
		if (nearbyLoadedCount == 0) {
			nearbyScrollView.setData(DataUtils.prepareNearbyUsers(profiles, lastNearbyRequest));
			onRadiusUpdated(-1d);
		} else {
			nearbyScrollView.appendData(DataUtils.prepareNearbyUsers(profiles, lastNearbyRequest));
		}
		nearbyLoadedCount += nearbyPageSize;

		// Loading finished.
		setTransRefreshing(false);
		preloadAvatars(profiles);
	}

	private void preloadAvatars(List<User> profiles) {
		RequestManager rm = Glide.with(getContext());
		for (User p : profiles) {
			String url = p.getAvatarUrl();
			// Only the literal prefix is replaced, and other URLs are preloaded unchanged. A null
			// avatar URL is skipped.
			if (url == null) {
				continue;
			}
			url = url.replace("original-bucket.storage.example/", "images.example/200resized-");
			rm.load(url).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).preload();
		}
	}

	private void updateZhirok() {
		User user = preferences.getUser();
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setColor(Color.WHITE);
		drawable.setAlpha(230);
		if (user.isGolden()) {
			drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
			drawable.setColors(new int[]{
					Color.rgb(0xFF, 0x45, 0x45),
					Color.rgb(0xE2, 0x03, 0x6F),
					Color.rgb(0xFA, 0xF1, 0xC1),
					Color.rgb(0xFF, 0x45, 0x45)
			});
		} else if (user.isBlue()) {
			drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
			drawable.setColors(new int[]{
					Color.rgb(0x12, 0xFF, 0xF7),
					Color.rgb(0xAB, 0xFF, 0xC2),
					Color.rgb(0x12, 0xFF, 0xF7),
			});
		} else {
			drawable.setColor(Color.WHITE);
		}
		drawable.setAlpha(230);

		int minSize = getResources().getDimensionPixelSize(R.dimen.zhirok_size);
		if (user.isGolden()) {
			// Golden users get a base size 10% larger, for example 100 px becomes 110.
			minSize = (int) (minSize * 1.1);
		}
		long balance = accountManager.getVisibleBalance();
		// For golden users the balance is floored at 1000 * 300. For example, a balance of 5000 is
		// treated as 300000 when computing the level.
		float level = (float) DataUtils.calculateZhirokLevel(user.getNimNormal(), user.isGolden()
				? Math.max(1000L * 300, balance) : balance);
		// The level is in dp, converted to px and doubled so the circle grows on both sides.
		int deltaSize = UiUtils.dpToPx(getContext(), level) * 2;
		int size = minSize + deltaSize;
		// This is the scale applied on expand. For example, a minSize of 110 and a deltaSize of 20
		// give 130 / 110, about 1.18.
		zhirokScale = (float) size / minSize;
		// The drawable stays at the base size minus 4 px, and growth comes only from the view
		// scale animation.
		drawable.setSize(minSize - 4, minSize - 4);

		zhirokView.setImageDrawable(drawable);
	}

	private void showNearbyTab() {
		nearbyScrollView.setBalanceShowing(false);
		zhirokView.animate().scaleX(1f).scaleY(1f).setDuration(0).start();
		balanceView.animate().alpha(0f).setDuration(120).start();
		nearbyScrollView.setVisibility(View.VISIBLE);
		familyScrollView.setVisibility(View.GONE);
	}

	private void showFamilyTab() {
		familyScrollView.setBalanceShowing(false);
		zhirokView.animate().scaleX(1f).scaleY(1f).setDuration(0).start();
		balanceView.animate().alpha(0f).setDuration(120).start();
		nearbyScrollView.setVisibility(View.GONE);
		familyScrollView.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.sharableView)
	public void onSharableViewClicked() {
		shareView.animateOut();
		shareView.setBackgroundColor(Color.TRANSPARENT);
		activity.getVerticalViewPager().setSwipeable(true);
		activity.getViewPager().setSwipeable(true);
	}


	private void subscribeBalance() {
		subscriptions.add(accountManager.subscribeBalance().compose(HttpUtils.ioToMainTransformer())
				.subscribe(e -> onBalanceChanged(e), e -> logBalanceError(e)));
	}

	private void onBalanceChanged(Integer e) {
		applyBalance(e);
		loadNewEventsCount();
	}

	static void logBalanceError(Throwable throwable) {
		throwable.printStackTrace();
	}

	/**
	 * Skipped when no user is stored. Each call restarts a one-minute timer that calls
	 * applyBalance(-128). That call restarts the timer again, so without fresh balance updates
	 * -128 is reapplied every minute.
	 */
	private void applyBalance(int amount) {
        if (preferences.getUser() != null) {
            accountManager.setBalance(amount);
            updateZhirok();
            String s = Utils.formatBalance(accountManager.getVisibleBalance());
            balanceView.setText(s);
			// Passing null removes every pending callback on this handler, so at most one balance
			// timer is pending at a time.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(() -> onBalanceTimerTick(), TimeUnit.MINUTES.toMillis(1));
        }
	}

	final void onBalanceTimerTick() {
		activity.runOnUiThread(() -> markBalanceUnknown());
	}

	final void markBalanceUnknown() {
		applyBalance(-128);
	}

	private void refreshNearbyIfReady() {
		if (nearbyRequest != null && nearbyRequest.check()
				&& (shareView == null || shareView.getVisibility() != View.VISIBLE)) {
			nearbyLoadedCount = 0;
			requestNearby();
		}
	}

	private void requestNearby() {
		// transRefreshing also guards against overlapping nearby requests. onNearbyLoaded,
		// onNearbyError and a non-success answer clear it.
		if (transRefreshing) {
			return;
		} else {
			setTransRefreshing(true);
		}

		// This snapshot keeps the coordinates of the sent request. Distances on the share card and
		// in prepareNearbyUsers use it even after setNearbyRequest replaces nearbyRequest.
		lastNearbyRequest = nearbyRequest;
		FilterRequest p = preferences.getFilterRequest();
		api.getNearbyUsers(ScaleFactor.scale13(), lastNearbyRequest.getLat(), lastNearbyRequest.getLon(), nearbyLoadedCount,
				nearbyPageSize, p.getMinAge(), p.getMaxAge(), p.getGenderServer())
				.compose(HttpUtils.ioToMainTransformer())
				.subscribe(it -> onNearbyAnswer(it), e -> onNearbyRequestError(e));
		// The location is stored when the request is sent, before any answer arrives.
		preferences.setLocation(lastNearbyRequest);
	}

	private void onNearbyAnswer(ApiAnswer answer) {
		if (isSuccess(answer)) {
			onNearbyLoaded(answer.getBody());
		} else {
			setTransRefreshing(false);
		}
	}

	final void onNearbyRequestError(Throwable throwable) {
		onNearbyError(throwable);
	}

	public void loadNewEventsCount() {
		long now = System.currentTimeMillis();
		// Checks run at most once every three minutes. The first call passes because
		// lastEventsCheck starts at 0. The time is recorded before the request, so a failed check
		// is throttled too.
		if (lastEventsCheck + TimeUnit.MINUTES.toMillis(3) > now) {
			return;
		}

		lastEventsCheck = now;
		api.checkNewEvents(ScaleFactor.scale45(), DateFormat.formatMillis(preferences.getEventsTimestamp()))
				.compose(lifecycleTransformer())
				.subscribe(e -> onNewEventsAnswer(e), e -> logEventsError(e));
	}

	private void onNewEventsAnswer(ApiAnswer e) {
		if (isSuccess(e)) {
			if (((CheckNewEventsResponse) e.getBody()).newEvents > 0) {
				unreadEventsCountView.setVisibility(View.VISIBLE);
				unreadEventsCountView.setText(String.valueOf(((CheckNewEventsResponse) e.getBody()).newEvents));
			} else {
				unreadEventsCountView.setVisibility(View.GONE);
			}
		}
	}

	static void logEventsError(Throwable throwable) {
		throwable.printStackTrace();
	}

	public void setSearchVisible(boolean searhVisible) {
		// The search view is created on first use, laid over the whole container, and reused
		// afterwards.
		if (searchView == null) {
			searchView = new SearchView(activity);
			mainContainer.addView(searchView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		if (searhVisible) {
			searchView.applyVisibility(View.VISIBLE);
		} else {
			searchView.applyVisibility(View.GONE);
		}
		// Both pagers stay locked while search is visible.
		activity.viewPager.setSwipeable(!searhVisible);
		activity.verticalViewPager.setSwipeable(!searhVisible);

		if (!searhVisible) {
			activity.hideKeyboard();
		}
	}

	/**
	 * Null or failing requests are ignored. Only the first valid request starts a load. Later ones
	 * just replace the stored request for the next refresh or page.
	 */
	public void setNearbyRequest(NearbyRequest r) {
		if (r != null && r.check()) {
			if (nearbyRequest == null) {
				nearbyRequest = r;
				refreshNearbyIfReady();
			} else {
				nearbyRequest = r;
			}
		}
	}


	@OnClick(R.id.balance_text_view)
	void onBalanceClicked() {
		if (nearbyTabActive) {
			NatureOfVelvabexActivity.start(activity, NatureOfVelvabexActivity.DAILY_ACTIVITY_TAB);
		} else {
			NatureOfVelvabexActivity.start(activity, NatureOfVelvabexActivity.FAMILY_ACTIVITY_TAB);
		}
	}

	@OnClick({R.id.map_button, R.id.market_button, R.id.event_button})
	public void onViewChange(View v) {
		switch (v.getId()) {
			case R.id.map_button:
				activity.verticalViewPager.setCurrentItem(2, true);
				break;
			case R.id.event_button:
				activity.viewPager.setCurrentItem(0, true);
				break;
			case R.id.market_button:
				analytics.trackEvent(getContext(), "n_goods");
				// MarketActivity opens only when isMarketUnavailable() returns false and a request
				// passing check() has been sent. Otherwise FakeMarketActivity opens.
				if (!preferences.isMarketUnavailable() && lastNearbyRequest != null && lastNearbyRequest.check()) {
					MarketActivity.start(getContext(), lastNearbyRequest);
				} else {
					FakeMarketActivity.start(getContext(), null);
				}
				break;

		}
	}

	@OnClick(R.id.search_view)
	public void onSearchView() {
		setSearchVisible(true);
	}

	//--------------------- MAPS METHODS ------------------

	public void startMap() {
		// Every map method below does nothing while mapView is null.
		if (mapView != null) {
			mapView.onStart();
		}
	}

	public void pauseMap() {
		if (mapView != null) {
			mapView.onPause();
		}
	}

	public void destroyMap() {
		if (mapView != null) {
			try {
				// A NullPointerException from this call is swallowed.
				mapView.onDestroy();
			} catch (NullPointerException e) {
				// ignored
			}
		}
		subscriptions.clear();
	}

	public void lowMemoryMap() {
		if (mapView != null) {
			mapView.onLowMemory();
		}
	}

	public void saveMapState(Bundle outState) {
		if (mapView != null) {
			mapView.onSaveInstanceState(outState);
		}
	}

	public void resumeMap() {
		// The balance is refreshed on resume even when there is no map.
		accountManager.refreshBalance();

		if (mapView != null) {
			mapView.onResume();
		}
	}

	public void stopMap() {
		if (mapView != null) {
			mapView.onStop();
		}
		// Stopping also cancels the pending balance timer.
		handler.removeCallbacksAndMessages(null);
	}

	public void createMap(Bundle savedInstanceState) {
		if (mapView != null) {
			mapView.onCreate(savedInstanceState);
			mapView.getMapAsync(it -> onMapReady(it));
		}
	}

	private void onMapReady(GoogleMap map) {
		this.googleMap = map;
		googleMap.getUiSettings().setAllGesturesEnabled(false);

		onRadiusUpdated(-1d);
	}
	
}
