/*
 * Shows a profile screen with four paged lists (timeline events, family transactions, claim
 * requests and the user's posts) in a single RecyclerView switched by a tab bar. On first attach
 * it builds every adapter and layout manager and loads the first page of all four lists at once,
 * so a tab switch only swaps the adapter, layout manager and scroll listener. Each list keeps its
 * own cursor or offset plus loading and has-more flags. Its scroll listener asks for the next page
 * when the end is visible, and the response callbacks advance the cursor and clear the flag. Every
 * request goes into one CompositeSubscription.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.misc.OnTabSelectedListenerImpl;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.ClaimRequest;
import com.velvabex.models.newapi.request.GenuineRequest;
import com.velvabex.models.newapi.request.NumberClaimResponse;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ClaimResponse;
import com.velvabex.models.newapi.response.Event;
import com.velvabex.models.newapi.response.EventsResponse;
import com.velvabex.models.newapi.response.FamilyTransactionResponse;
import com.velvabex.models.newapi.response.PaymentResponse;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.models.newapi.response.PostsNearbyResponse;
import com.velvabex.ui.adapters.FamilyTransactionAdapter;
import com.velvabex.ui.adapters.GenuineRequestsAdapter;
import com.velvabex.ui.adapters.ProfilePostsGridAdapter;
import com.velvabex.ui.adapters.ProfileTimelineAdapter;
import com.velvabex.ui.decoration.MarketLineDecoration;
import com.velvabex.ui.trotuar.TrotuarAdapter;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.ui.widget.CustomTabWidget;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.DateFormat;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Also serves as the listener for the approve and reject buttons in the requests list and for
 * delete and report actions from the trotuar posts list.
 */
public class TimelineProfileView extends LinearLayout
        implements NestedScrollingChild, GenuineRequestsAdapter.OnVerifyButtonClickListener, TrotuarAdapter.OnInteractionListener {

    /**
     * Every network subscription is collected here so that detaching can cancel them together.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    NimApi api;

    PreferenceUtils preferences;

    /**
     * Timeline cursor. It starts at today's date and moves to the creation date of the last event
     * after each non-empty page.
     */
    private String timelineDate = DateFormat.formatDate(new Date());
    /**
     * Requests cursor. The first page is asked for with an empty string, and later pages use the
     * creation date of the last request received.
     */
    private String requestsCursor = "";
    /**
     * Date sent with every family transactions request. It is set once in the constructor and not
     * changed later.
     */
    private String currentDate;

    private boolean loadingTimeline = false;
    private boolean loadingTransactions = false;
    /**
     * hasMoreTimeline starts true. hasMoreRequests and hasMorePosts start false, so their scroll
     * listeners do nothing until a successful response sets them.
     */
    private boolean hasMoreTimeline = true;
    /**
     * Both offsets count items asked for so far. Transactions advance by 15 and posts by 9 per
     * successful page, which match the page sizes sent.
     */
    private int transactionOffset = 0;
    private int postOffset = 0;

    /**
     * Picks the layout of the posts tab. At 3 it uses the grid, and at 2 it uses the trotuar list
     * on black. The loading-row helpers read it too.
     */
    private int selectedTab = 3;

    private boolean loadingRequests = false;
    private boolean hasMoreRequests;
    private boolean hasMorePosts;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * One listener instance per list, so a tab switch can put the right one back by reference.
     */
    private OnTimelineScrollListener timelineScrollListener = new OnTimelineScrollListener();
    private OnPostScrollListener postsScrollListener = new OnPostScrollListener();
    private OnRequestsScrollListener requestsScrollListener = new OnRequestsScrollListener();
    private OnFamilyTransactionScrollListener transactionScrollListener = new OnFamilyTransactionScrollListener();

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.list)
    RecyclerView listView;
    private ProfileTimelineAdapter timelineAdapter;

    private FamilyTransactionAdapter transactionAdapter;
    private CustomTabWidget requestsTab;
    private GenuineRequestsAdapter requestsAdapter;

    private ProfilePostsGridAdapter postsGridAdapter;
    private TrotuarAdapter trotuarAdapter;
    private RequestManager requestManager;
    private MarketLineDecoration lineDecoration;
    /**
     * Epoch millis sent, formatted, with the new-request count call on attach. It stays 0 unless
     * setTimelineTime runs before attaching.
     */
    private long timelineTime;

    public TimelineProfileView(Context context) {
        this(context, null);
    }

    public TimelineProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, binds the views and injects api and preferences, then
     * caches the Glide manager and today's date string. Injection has to finish before
     * onAttachedToWindow, which uses api.
     */
    public TimelineProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(2130968840, this, true);
        ButterKnife.bind(this);
        NimApp.getAppComponent().inject(this);

        requestManager = Glide.with(context);
        currentDate = DateFormat.dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Takes effect only for attaches that happen after this call.
     */
    public void setTimelineTime(long timelineTime) {
        this.timelineTime = timelineTime;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach, so the requests badge refreshes each time the view returns to the
        // window. Errors are only logged.
        subscriptions.add(api.getNewRequestsCount(ScaleFactor.scale85(), DateFormat.formatMillis(timelineTime))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::updateRequestsBadge, TimelineProfileView::logError));

        // The adapters are built once. A later reattach keeps the lists already loaded and does
        // not fetch first pages again.
        if (timelineAdapter == null) {
            setupListView();
            setupTabs();
        }
    }

    /**
     * Only code 0 counts as success. requestsTab stays null until setupTabs has run, so the badge
     * is skipped before then.
     */
    private void updateRequestsBadge(ApiAnswer answer) {
        if (answer.code() == 0) {
            int newRequests = ((NumberClaimResponse) answer.getBody()).getNewRequests();
            if (requestsTab != null) requestsTab.setBadge(newRequests);
        }
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing cancels pending requests, so no callback touches adapters after detach.
        subscriptions.clear();
    }

    /**
     * Creates all five adapters and both layout managers. Grid cells get a third of the screen
     * width each, so a 1080 px screen gives 360 px cells. The list then starts in the same state
     * as tab 0, and one request is fired for each of the four lists.
     */
    private void setupListView() {
        int screenWidth = UiUtils.getScreenWidth(getContext());
        lineDecoration = new MarketLineDecoration(getContext(), 2130837628, getResources().getDimensionPixelSize(2131492940));
        timelineAdapter = new ProfileTimelineAdapter(requestManager, preferences.getUser(), getContext());
        transactionAdapter = new FamilyTransactionAdapter(requestManager);
        requestsAdapter = new GenuineRequestsAdapter(requestManager, this);
        postsGridAdapter = new ProfilePostsGridAdapter(requestManager, screenWidth / 3);
        trotuarAdapter = new TrotuarAdapter(requestManager, preferences.getUserId(), null, screenWidth, false);
        trotuarAdapter.setOnInteractionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Post cells take one column, the loading row takes the whole row
                switch (postsGridAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;

                    case 100:
                        return 3;
                }
                return -1;
            }
        });
        // The layout manager, scroll listener, adapter and divider set here are the same ones that
        // tab 0 sets up in the tab listener.
        listView.setLayoutManager(linearLayoutManager);
        listView.addOnScrollListener(timelineScrollListener);
        listView.setAdapter(timelineAdapter);
        listView.addItemDecoration(lineDecoration);
        loadTimeline();
        loadPosts();
        loadRequests();
        loadTransactions();
    }

    /**
     * Adds four tabs in a fixed order. Positions 0 to 3 must stay aligned with the timeline,
     * transactions, requests and posts cases in the listener below.
     */
    private void setupTabs() {
        TabLayout.Tab tab = tabLayout.newTab();
        CustomTabWidget widget = new CustomTabWidget(getContext());
        tab.setCustomView(widget);
        widget.setTabName(getResources().getString(2131296970));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        widget = new CustomTabWidget(getContext());
        tab.setCustomView(widget);
        widget.setTabName(getResources().getString(2131296706));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        // The requests tab widget is kept in a field so updateRequestsBadge can set its count
        // later.
        requestsTab = new CustomTabWidget(getContext());
        tab.setCustomView(requestsTab);
        requestsTab.setTabName(getResources().getString(2131296611));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        widget = new CustomTabWidget(getContext());
        tab.setCustomView(widget);
        widget.setTabName(getResources().getString(2131296965));
        tabLayout.addTab(tab);

        tabLayout.addOnTabSelectedListener(new OnTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case swaps the layout manager, scroll listener, adapter and background
                // together. This is needed because one RecyclerView serves all four lists.
                // The posts view is the only one without the divider decoration, which the other
                // three tabs add again.
                listView.removeItemDecoration(lineDecoration);
                switch (tab.getPosition()) {
                    case 0:
                        listView.setLayoutManager(linearLayoutManager);
                        listView.clearOnScrollListeners();
                        listView.addOnScrollListener(timelineScrollListener);
                        listView.setAdapter(timelineAdapter);
                        listView.addItemDecoration(lineDecoration);
                        listView.setBackgroundColor(Color.WHITE);
                        break;
                    case 1:
                        listView.setLayoutManager(linearLayoutManager);
                        listView.clearOnScrollListeners();
                        listView.addOnScrollListener(transactionScrollListener);
                        listView.setAdapter(transactionAdapter);
                        listView.setBackgroundColor(Color.WHITE);
                        listView.addItemDecoration(lineDecoration);
                        break;
                    case 2:
                        listView.setLayoutManager(linearLayoutManager);
                        listView.clearOnScrollListeners();
                        listView.addOnScrollListener(requestsScrollListener);
                        listView.setBackgroundColor(Color.WHITE);
                        listView.setAdapter(requestsAdapter);
                        listView.addItemDecoration(lineDecoration);
                        break;
                    case 3:
                        // With selectedTab at 3, this picks the grid manager, a white background
                        // and postsGridAdapter.
                        listView.setLayoutManager(selectedTab == 2 ? linearLayoutManager : gridLayoutManager);
                        listView.clearOnScrollListeners();
                        listView.addOnScrollListener(postsScrollListener);
                        listView.setBackgroundColor(selectedTab == 2 ? Color.BLACK : Color.WHITE);
                        listView.setAdapter(selectedTab == 2 ? trotuarAdapter : postsGridAdapter);
                        break;
                }
            }
        });
    }

    /**
     * Asks for 9 posts starting at postOffset. There is no in-flight flag here; the scroll
     * listener clears hasMorePosts before calling instead.
     */
    private void loadPosts() {
        subscriptions.add(api.getUserPosts(ScaleFactor.scale30(preferences.getUserId()), 9, postOffset)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::onPostsLoaded, this::onPostsFailed));
    }

    /**
     * On success it stores hasMore, appends the page and advances the offset by 9, so requests go
     * 0, 9, 18 and so on. The loading row is removed whatever the result code.
     */
    private void onPostsLoaded(ApiAnswer answer) {
        if (answer.code() == 0) {
            hasMorePosts = ((PostsNearbyResponse) answer.getBody()).hasMore;
            addPosts(((PostsNearbyResponse) answer.getBody()).posts);
            postOffset += 9;
        }
        stopPostsRefresh();
    }

    private void onPostsFailed(Throwable throwable) {
        stopPostsRefresh();
        throwable.printStackTrace();
    }

    /**
     * Removes the loading row from whichever posts adapter selectedTab currently picks.
     */
    private void stopPostsRefresh() {
        if (selectedTab == 2) {
            trotuarAdapter.removeProgressItem();
        } else {
            postsGridAdapter.removeLoadingItem();
        }
    }


    /**
     * Both adapters get the same page, so either layout already holds the full list when it is
     * shown.
     */
    private void addPosts(List<PostResponse> posts) {
        trotuarAdapter.appendPosts(posts);
        postsGridAdapter.appendPosts(posts);
    }

    /**
     * The flag stops a second request while one is pending. Both callbacks clear it.
     */
    private void loadRequests() {
        if (!loadingRequests) {
            loadingRequests = true;
            subscriptions.add(api.getClaimRequests(ScaleFactor.scale82(), requestsCursor, 9)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(this::onRequestsLoaded, this::onRequestsFailed));
        }
    }

    /**
     * A nonzero code leaves hasMoreRequests and the cursor as they were. The loading row is still
     * removed.
     */
    private void onRequestsLoaded(ApiAnswer answer) {
        if (answer.code() == 0) {
            hasMoreRequests = ((ClaimResponse) answer.getBody()).hasMore;
            addRequests(((ClaimResponse) answer.getBody()).requests);
        }
        loadingRequests = false;
        stopRequestsRefresh();
    }

    private void onRequestsFailed(Throwable throwable) {
        loadingRequests = false;
        stopRequestsRefresh();
        throwable.printStackTrace();
    }

    private void stopRequestsRefresh() {
        requestsAdapter.removeLoadingItem();
    }

    /**
     * The cursor moves only when a non-empty page arrives, so after an empty page the next request
     * reuses the same cursor.
     */
    private void addRequests(List<ClaimRequest> requests) {
        requestsAdapter.addRequests(requests);
        if (requests != null && !requests.isEmpty()) {
            requestsCursor = DateFormat.formatDate(requests.get(requests.size() - 1).getCreatedAt());
        }
    }

    /**
     * Asks for 15 events keyed by timelineDate, guarded by loadingTimeline in the same way as
     * requests.
     */
    private void loadTimeline() {
        if (!loadingTimeline) {
            loadingTimeline = true;
            subscriptions.add(api.getEvents(ScaleFactor.scale16(), 15, timelineDate)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(this::onTimelineLoaded, this::onTimelineFailed));
        }
    }

    /**
     * The loading row is removed and the flag cleared before the code is checked, so a failed
     * answer also ends the spinner. On a nonzero code hasMoreTimeline keeps its value.
     */
    private void onTimelineLoaded(ApiAnswer answer) {
        timelineAdapter.removeLoadingItem();
        loadingTimeline = false;
        if (answer.code() == 0) {
            addTimelineEvents(((EventsResponse) answer.getBody()).events);
            hasMoreTimeline = ((EventsResponse) answer.getBody()).hasMore;
        }
    }

    private void onTimelineFailed(Throwable throwable) {
        loadingTimeline = false;
        timelineAdapter.removeLoadingItem();
        throwable.printStackTrace();
    }

    private void loadTransactions() {
        if (!loadingTransactions) {
            loadingTransactions = true;
            subscriptions.add(api.getFamilyTransactions(ScaleFactor.scale43(), currentDate, 15, transactionOffset)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(this::onTransactionsLoaded, this::onTransactionsFailed));
        }
    }

    /**
     * The offset advances on any code-0 answer, even when total is 0. A zero total only sets the
     * count to 0, and a nonzero total sets it and appends the paired rows.
     */
    private void onTransactionsLoaded(ApiAnswer answer) {
        transactionAdapter.removeProgress();
        if (answer.code() == 0) {
            transactionOffset += 15;
            if (((FamilyTransactionResponse) answer.getBody()).total != 0) {
                addTransactions(((FamilyTransactionResponse) answer.getBody()).payments, ((FamilyTransactionResponse) answer.getBody()).profiles, ((FamilyTransactionResponse) answer.getBody()).total);
            } else {
                transactionAdapter.setCount(((FamilyTransactionResponse) answer.getBody()).total);
            }
        }
        loadingTransactions = false;
    }

    /**
     * On failure the count is reset to 0 before the progress row is removed.
     */
    private void onTransactionsFailed(Throwable throwable) {
        loadingTransactions = false;
        transactionAdapter.setCount(0);
        transactionAdapter.removeProgress();
        throwable.printStackTrace();
    }

    /**
     * DataUtils pairs each payment with a user from profiles. The adapter count is set to the
     * server total before the rows are added.
     */
    private void addTransactions(List<PaymentResponse> payments, List<User> profiles, int total) {
        List<Pair<User, Integer>> pairs = DataUtils.pairPaymentsWithUsers(payments, profiles);
        transactionAdapter.setCount(total);
        transactionAdapter.addItems(pairs);
    }

    /**
     * Same cursor rule as requests: an empty or null page leaves timelineDate unchanged.
     */
    private void addTimelineEvents(List<Event> events) {
        timelineAdapter.appendEvents(events);
        if (events != null && !events.isEmpty()) {
            timelineDate = DateFormat.formatDate(events.get(events.size() - 1).getCreatedAt());
        }
    }

    /**
     * Sends the post action for the id and discards both the result and any error. The list is not
     * changed here.
     */
    @Override
    public void onDeleteRequested(String postId) {
        subscriptions.add(api.sendPostAction(postId)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(TimelineProfileView::ignoreAnswer, TimelineProfileView::ignoreError));
    }

    private static void ignoreAnswer(ApiAnswer ignored) {
    }

    private static void ignoreError(Throwable ignored) {
    }

    @Override
    public void onReportRequested(ReportPostRequest request) {

    }

    /**
     * A tab switch calls clearOnScrollListeners, which also removes any listener added here.
     */
    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        listView.addOnScrollListener(listener);
    }

    /**
     * Acts only when the list is not already at the top. Stopping the fling and the nested scroll
     * first keeps the jump to position 0 from being carried on by ongoing motion.
     */
    public void scrollToTop() {
        if (listView.computeVerticalScrollOffset() != 0) {
            listView.stopScroll();
            listView.stopNestedScroll();
            listView.scrollToPosition(0);
        }
    }

    /**
     * Loads the next timeline page once the last item is on screen. For example, first visible 10
     * plus 6 children against 16 items gives 16 >= 16, which triggers a load.
     */
    class OnTimelineScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            if (!loadingTimeline && hasMoreTimeline) {
                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                    // The loading row is added through a posted runnable because RecyclerView does
                    // not allow adapter changes during a scroll callback.
                    new Handler().post(this::refreshTimeline);
                    loadTimeline();
                }
            }
        }

        final void refreshTimeline() {
            timelineAdapter.addLoadingItem();
        }
    }

    class OnPostScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            // The first visible position is read from the grid manager when selectedTab is 3 and
            // from the linear manager otherwise.
            int firstVisibleItem = selectedTab == 3 ? gridLayoutManager.findFirstVisibleItemPosition() : linearLayoutManager.findFirstVisibleItemPosition();
            if (hasMorePosts) {
                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                    new Handler().post(this::refreshPosts);
                    // Clearing hasMorePosts acts as the in-flight guard. Only a successful
                    // onPostsLoaded sets it again, from the server's hasMore.
                    hasMorePosts = false;
                    loadPosts();
                }
            }
        }

        final void refreshPosts() {
            if (selectedTab == 3) {
                postsGridAdapter.addLoadingItem();
            } else {
                trotuarAdapter.addProgressItem();
            }
        }
    }

    class OnRequestsScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // Works like the timeline listener, but also needs hasMoreRequests, which starts false
            // until the first successful page.
            if (!loadingRequests) {
                if (hasMoreRequests && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                    new Handler().post(this::refreshRequests);
                    loadRequests();
                }
            }
        }

        final void refreshRequests() {
            requestsAdapter.addLoadingItem();
        }
    }

    class OnFamilyTransactionScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // Paging continues while the adapter holds at least transactionOffset items. After two
            // pages the offset is 30, so an adapter holding 27 stops further requests.
            if (!loadingTransactions && transactionAdapter.getItemCount() >= transactionOffset) {
                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                    new Handler().post(this::refreshTransactions);
                    loadTransactions();
                }
            }
        }

        final void refreshTransactions() {
            transactionAdapter.addProgress();
        }
    }

    /**
     * Nothing is sent on the click itself. The genuine request goes out only from the dialog's
     * click listener.
     */
    @Override
    public void onApproveClicked(String id, String name, int position) {
        BigInfoDialog infoDialog = new BigInfoDialog(getContext());
        infoDialog.showInfo(12, 0);
        infoDialog.setClickListener(() -> submitGenuineRequest(id, name, position));
        infoDialog.show();
    }

    final void submitGenuineRequest(String id, String name, int position) {
        sendGenuineRequest(id, name, position);
    }

    final void submitClaim(String id, int position) {
        sendClaim(id, position);
    }

    /**
     * The decline goes through a confirm dialog first. The position is captured at click time and
     * used when the answer arrives.
     */
    @Override
    public void onRejectClicked(String id, int position) {
        UiUtils.showConfirmDialog(getContext(), () -> submitClaim(id, position));
    }

    /**
     * On success the row at the captured position is removed. Errors are only logged.
     */
    private void sendClaim(String id, int position) {
        subscriptions.add(api.declineClaim(ScaleFactor.scale86(id))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> onRequestActionResult(position, answer), error -> error.printStackTrace()));
    }

    /**
     * The row is removed only when handleErrorCode returns true for the answer code.
     */
    private void onRequestActionResult(int position, ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), getContext())) {
            requestsAdapter.removeRequest(position);
        }
    }

    private void sendGenuineRequest(String postId, String name, int position) {
        subscriptions.add(api.sendGenuineRequest(ScaleFactor.scale65(),
                new GenuineRequest(postId))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> onGenuineResult(position, name, answer), error -> error.printStackTrace()));
    }

    /**
     * The info dialog is shown whatever the result, with name passed into the formatted message.
     * The row is removed only when the answer check returns true.
     */
    private void onGenuineResult(int position, String name, ApiAnswer answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, getContext())) {
            requestsAdapter.removeRequest(position);
        }
        UiUtils.showInfoDialog(getContext(), getContext().getString(2131296670), getContext().getString(2131296434, name), TimelineProfileView::onBlockDismissed);
    }

    static void onBlockDismissed() {
    }
}
