/*
 * Shows a scrolling feed of posts backed by TrotuarManager. The constructor injects dependencies,
 * builds the list and subscribes to the manager's post stream, and each result reaches showPosts
 * on the main thread. Pull-to-refresh, the sort button, the tab switcher and the end-of-list
 * scroll check all ask the manager for new data. Each new page is appended to the adapter, which
 * is first rebuilt when the manager reports a refresh. A local broadcast receiver, registered only
 * while the view is attached, patches pending uploads in the adapter as sync updates arrive.
 * Delete and report actions from the adapter call the API through the shared subscriptions.
 */
package com.velvabex.ui.trotuar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.RequestManager;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.sync.Post2Upload;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.PhotoEdActivity;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.ui.widget.TrotuarFilterView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DeveloperUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import im.ene.toro.Toro;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view is the adapter's interaction listener, so delete and report actions on a post come back
 * here.
 */
public class TrotuarView extends BaseView implements TrotuarAdapter.OnInteractionListener {

  @Inject
  NimApi nimApi;

  @Inject
  PreferenceUtils prefs;

  @Inject
  TrotuarManager trotuarManager;

  @Inject
  AccountManager accountManager;

  @Inject
  RequestManager requestManager;

  @Inject
  AnalyticUtils analytics;

  @BindView(R.id.trotuar_list_view)
  RecyclerView trotuarListView;

  @BindView(R.id.tab_switcher)
  ImageView tabSwitcher;

  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.sort_btn)
  ImageView sortBtn;

  @BindView(R.id.sort_hint)
  TrotuarFilterView sortHintView;

  @BindView(R.id.add_post_btn)
  ImageView addPostBtn;

  /**
   * Created once in setupList and kept for the view's lifetime; mode and tab changes clear and
   * refill it rather than replacing it.
   */
  TrotuarAdapter adapter;

  /**
   * Collects the coordinates from setNearbyRequest and the costs from onAddPostClicked, and is
   * passed whole to the photo editor.
   */
  private PostLocationInfo postLocation = new PostLocationInfo();

  /**
   * Cast from the constructor context, so this view must be inflated inside a MainActivity or
   * construction throws ClassCastException.
   */
  MainActivity activity;

  /**
   * onChangeSort cycles it 0 to 1 to 2 and back to 0, and the new value is passed to the manager's
   * setPage.
   */
  private int sortMode = 0; //0 - most recent, 1 - most popular, 2 - Nearby

  /**
   * Toggled by onTabChanged: true shows the feed with the sort button, while false puts the
   * manager in following mode and hides sorting.
   */
  private boolean isPostsTab = true;

  /**
   * Total vertical scroll in pixels since the list was built or the tab last changed, used to fade
   * in the add-post button.
   */
  float[] scrollOffset;

  @SuppressWarnings("unchecked")
  public TrotuarView(Context context,
                     AttributeSet attrs,
                     int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout(R.layout.v_trotuar);
    activity = (MainActivity) context;
    // Injection has to come before setupList and the subscription below, because both read the
    // injected managers and utilities.
    NimApp.getAppComponent().inject(this);
    setupList();
    // Work runs on the io scheduler and results are delivered on the main thread, since showPosts
    // touches views; an error goes to showError.
    trotuarManager.getPostsObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(list -> onPostsLoaded(list),
            error -> onPostsError(error));
    mSwipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

    // The hint's height is unknown until the first layout pass, so it is moved off-screen then,
    // and the listener removes itself so it runs only once.
    sortHintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // start hidden above the top edge
        sortHintView.setY(sortHintView.getHeight() * -1);
        sortHintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  final void onPostsLoaded(List<PostResponse> list) {
    showPosts(list);
  }

  final void onPostsError(Throwable e) {
    showError(e);
  }

  /**
   * Only asks the manager to refresh; the new list arrives through the posts subscription, where
   * showPosts sees isRefreshing and rebuilds the rows.
   */
  final void onRefresh() {
    trotuarManager.refresh();
  }

  public TrotuarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrotuarView(Context context) {
    this(context, null);

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Both registrations are tied to attachment and undone in onDetachedFromWindow, so sync
    // updates reach the adapter only while the view is on screen.
    Toro.register(trotuarListView);
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(syncReceiver, new IntentFilter("SyncService.SYNC_UPDATE"));
  }

  @Override
  protected void onDetachedFromWindow() {
    try {
      // A NullPointerException from unregistering is printed and swallowed so the rest of the
      // teardown still runs.
      Toro.unregister(trotuarListView);
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncReceiver);
    super.onDetachedFromWindow();
    trotuarManager.reset();
  }

  /**
   * Stops the refresh spinner, then either appends the page or, for a null list, only drops the
   * loading row added by the scroll listener.
   */
  private void showPosts(List<PostResponse> list) {
    mSwipeRefreshLayout.setRefreshing(false);
    if (list != null) {
      // On the first page after a refresh, the old rows are cleared and the header rows are
      // rebuilt in order: location item, pending uploads, then location data. The new posts are
      // appended below them.
      if (trotuarManager.isRefreshing()) {
        adapter.clearPosts();
        trotuarManager.setRefreshing(false);
        adapter.insertLocationItem();
        adapter.restorePendingUploads();
        adapter.updateLocation(trotuarManager.getPostCost(),
            549,
            trotuarManager.getLat(),
            trotuarManager.getLon());
      }
      // The progress row is removed before appending, so it does not stay stuck between two pages.
      adapter.removeProgressItem();
      adapter.appendPosts(list);
    } else {
      adapter.removeProgressItem();
    }
  }

  /**
   * Errors are only logged; the list keeps its current rows and the spinner stops so the user can
   * pull again.
   */
  private void showError(Throwable e) {
    DeveloperUtils.logError(e);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @OnClick(R.id.sort_btn)
  public void onChangeSort() {
    // Each case handles the current mode and moves to the next: 0 becomes 1 (popular), 1 becomes 2
    // (nearby), and 2 becomes 0 (recent). The button and hint show the new mode, and the same
    // event name goes to three analytics calls.
    switch (sortMode) {
      case 0: //most recent
        sortBtn.setImageResource(R.drawable.ic_mode_event_used_24_x);
        sortMode = 1;
        sortHintView.setIconAndDescription(
            R.drawable.ic_mode_event_used_24_x,
            getContext().getString(R.string.spot_sort_descr_top));

        analytics.logFirebaseEvent("modeMostPopular", null);
        analytics.sendGoogleEvent("modeMostPopular", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "modeMostPopular", null);
        break;
      case 1: //most popular
        sortBtn.setImageResource(R.drawable.ic_trotuar_location);
        sortMode = 2;
        sortHintView.setIconAndDescription(
            R.drawable.ic_trotuar_location,
            getContext().getString(R.string.trotuar_sort_descr_near));

        analytics.logFirebaseEvent("modeNearby", null);
        analytics.sendGoogleEvent("modeNearby", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "modeNearby", null);
        break;
      case 2: //near
        sortBtn.setImageResource(R.drawable.ic_mode_event_new_24_x);
        sortMode = 0;
        sortHintView.setIconAndDescription(
            R.drawable.ic_mode_event_new_24_x,
            getContext().getString(R.string.spot_sort_descr_new));

        analytics.logFirebaseEvent("modeMostRecent", null);
        analytics.sendGoogleEvent("modeMostRecent", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "modeMostRecent", null);
        break;
    }

    // Posts are cleared before setPage, so no rows in the old order remain when results for the
    // new mode arrive.
    sortHintView.playAnimation();
    adapter.clearPosts();
    trotuarManager.setPage(sortMode);
  }

  /**
   * A null request is still passed to the manager, but postLocation then keeps the coordinates of
   * the last non-null request.
   */
  public void setNearbyRequest(NearbyRequest request) {
    trotuarManager.setRequest(request);

    if (request != null) {
      postLocation.setLat(request.getLat());
      postLocation.setLon(request.getLon());
    }
  }

  private void setupList() {
    int screenWidth = UiUtils.getScreenWidth(getContext());
    adapter = new TrotuarAdapter(requestManager,
        prefs.getUserId(),
        accountManager,
        screenWidth, true);
    adapter.setOnInteractionListener(this);

    final LinearLayoutManager manager = new LinearLayoutManager(getContext());

    trotuarListView.setLayoutManager(manager);
    scrollOffset = new float[]{0};
    trotuarListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page when the last visible row reaches the end: for example, 5 visible
        // rows starting at position 15 with 20 items gives 5 + 15 >= 20. The hasMore and isLoading
        // checks keep this to one request per page while scrolling continues.
        int visibleItemCount = manager.getChildCount();
        int totalItemCount = manager.getItemCount();
        int pastVisibleItems = manager.findFirstVisibleItemPosition();
        if (trotuarManager.hasMore() && !trotuarManager.isLoading()) {
          if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // RecyclerView does not allow adapter changes inside a scroll callback, so adding the
            // progress row is posted to run after this callback returns.
            new Handler().post(() -> adapter.addProgressItem());
            trotuarManager.loadMore();

            analytics.logFirebaseEvent("nextPageTrotuar", null);
            analytics.sendGoogleEvent("nextPageTrotuar", null, null, -1L, null, null);
            AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "nextPageTrotuar", null);
          }
        }

        // fade the add-post button in while the first item scrolls away
        scrollOffset[0] += dy;
        // While the first row is on screen, alpha is the scrolled distance divided by that row's
        // height. For example, 300 of 400 pixels gives 0.75, which is above 0.7 and so enables the
        // button; at 200 pixels alpha is 0.5 and taps are disabled. Past the first row the button
        // is fully opaque.
        if (manager.findFirstVisibleItemPosition() == 0) {
          float maxY = manager.getChildAt(0).getHeight();
          float progress = scrollOffset[0] / maxY;
          addPostBtn.setAlpha(progress);
          if (progress > .7f) {
            addPostBtn.setEnabled(true);
          } else {
            addPostBtn.setEnabled(false);
          }
        } else {
          addPostBtn.setAlpha(1);
        }
      }
    });

    trotuarListView.setAdapter(adapter);
  }

  @OnClick(R.id.tab_switcher)
  public void onTabChanged() {
    isPostsTab = !isPostsTab;
    // Rows and the fade offset are reset before the manager switches mode, so the new tab starts
    // empty and the add-post button fades in from zero again.
    adapter.clearPosts();
    scrollOffset = new float[]{0};
    if (isPostsTab) {
      enableFeedMode();
      tabSwitcher.setImageResource(R.drawable.ic_news_feed);
      sortBtn.setVisibility(VISIBLE);
    } else {
      enableFamilyMode();
      tabSwitcher.setImageResource(R.drawable.ic_portal);
      sortBtn.setVisibility(GONE);

      analytics.logFirebaseEvent("modeFamilyPost", null);
      analytics.sendGoogleEvent("modeFamilyPost", null, null, -1L, null, null);
      AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "modeFamilyPost", null);
    }
  }

  private void enableFeedMode() {
    trotuarManager.setFollowingMode(false);
  }

  private void enableFamilyMode() {
    trotuarManager.setFollowingMode(true);
  }

  @OnClick(R.id.add_post_btn)
  public void onAddPostClicked() {
    // Costs are read from the manager at tap time, so the editor gets current values together with
    // any coordinates set earlier.
    postLocation.setPostCost(trotuarManager.getPostCost());
    postLocation.setNimCosts(trotuarManager.getNimCost());

    analytics.logFirebaseEvent("addPostOnBottom", null);
    analytics.sendGoogleEvent("addPostOnBottom", null, null, -1L, null, null);
    AppsFlyerLib.getInstance().trackEvent(getContext().getApplicationContext(), "addPostOnBottom", null);

    if (PlatformUtils.hasCamera(getContext())) {
      // The editor opens only through the activity's permission callback; without a camera the
      // user gets a toast instead.
      activity.requestPermissions(() -> openPhotoEditor());
    } else {
      Toast.makeText(getContext(), R.string.camera_not_available, Toast.LENGTH_LONG).show();
    }
  }

  final void openPhotoEditor() {
    PhotoEdActivity.start(activity, postLocation);
  }

  @OnClick(R.id.fake_view)
  public void onSpaceClicked() {
    activity.setCurrentPage(true);
  }

  @Override
  public void onDeleteRequested(String id) {
    // The id is converted with ScaleFactor.scale36 before the call. Both the answer and any error
    // are ignored, so the row is not removed here.
    String sId = ScaleFactor.scale36(id);
    subscriptions.add(nimApi.deletePost(sId).compose(viewTransformer()).subscribe(TrotuarView::ignoreAnswer, TrotuarView::ignoreError));
  }

  private static void ignoreAnswer(ApiAnswer answer) {
    //ignore
  }

  static void ignoreError(Throwable e) {
    //ignore
  }

  @Override
  public void onReportRequested(ReportPostRequest request) {
    // The confirmation dialog is built before the request but shown only when
    // handleApiAnswerWithContext accepts the answer; a failed request is only printed.
    InfoDialog dialog = new InfoDialog(getContext(),
        getResources().getString(R.string.dialog_header_notification,
            getContext().getString(R.string.confirm_all_post_moderators)),
        getContext().getString(R.string.post_claimed),
        TrotuarView::onDialogDismissed);

    subscriptions.add(nimApi.reportPost(ScaleFactor.scale59(), request)
        .compose(HttpUtils.ioToMainTransformer())
        .subscribe(answer -> onReportResult(dialog, answer), TrotuarView::logError));
  }

  static void onDialogDismissed() {
    //ignore
  }

  final void onReportResult(InfoDialog dialog, ApiAnswer answer) {
    if (ErrorMsgUtils.handleApiAnswerWithContext(answer, getContext()))
      dialog.show();
  }

  static void logError(Throwable e) {
    e.printStackTrace();
  }

  /**
   * The three extras are checked independently, so one broadcast can update a failed preview,
   * replace a local post with its server response and add an upload row at once.
   */
  private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.hasExtra("SyncService.UPDATE_PREVIEW_ERROR_KEY")) {
        String localId = intent.getStringExtra("SyncService.LOCAL_ID_ERROR_KEY");
        String previewUrl = intent.getStringExtra("SyncService.UPDATE_PREVIEW_URL_KEY");
        // Reads as 0 when the extra is absent.
        int status = intent.getIntExtra("SyncService.UPDATE_PREVIEW_CONTENT_KEY", 0);
        adapter.replacePendingPost(localId, status, previewUrl);
      }

      if (intent.hasExtra("SyncService.LOCALID_KEY")) {
        PostResponse response = intent.getParcelableExtra("SyncService.POST_RESPONSE_KEY");
        String localPostId = intent.getStringExtra("SyncService.LOCALID_KEY");
        adapter.updatePost(response, localPostId);
      }

      if (intent.hasExtra("SyncService.UPDATE_PREVIEW_KEY")) {
        Post2Upload uploadPost = intent.getParcelableExtra("SyncService.UPDATE_PREVIEW_KEY");
        adapter.addUploadItem(uploadPost);
        adapter.refreshItems();
      }

    }
  };
}
