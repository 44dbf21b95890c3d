/*
 * Shows a market screen with two tabs, nearby offers and the user's purchases, plus a coin balance
 * and an optional activation stub. Both tabs share one RecyclerView, and switching tabs swaps its
 * layout manager, decoration, adapter and paging scroll listener. Offers are paged by a server
 * cursor and purchases by a numeric offset, 10 items per request. Network results arrive through
 * RxJava subscriptions and update adapters, empty-state views and the shared pull-to-refresh
 * indicators. A Handler re-shows the balance one minute after each display.
 */
package com.velvabex.ui.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Offer;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.OffersListResponse;
import com.velvabex.models.newapi.response.PurchasesListResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.adapters.MarketAdapter;
import com.velvabex.ui.adapters.PurchasesAdapter;
import com.velvabex.ui.decoration.MarketLineDecoration;
import com.velvabex.ui.decoration.StaggeredGridMarginDecoration;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MarketView extends BaseView {
    @Inject
    NimApi api;
    @Inject
    PreferenceUtils preferences;
    @Inject
    AccountManager accountManager;
    @Inject
    AnalyticUtils analytics;
    @BindView(R.id.header_container)
    AppBarLayout headerContainer;
    @BindView(R.id.tab_goods)
    NimTextView tabGoods;
    @BindView(R.id.tab_purchases)
    NimTextView tabPurchase;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayoutTextEmpty;
    @BindView(R.id.market_list)
    RecyclerView marketList;
    @BindView(R.id.tab_container)
    View mainContainer;
    @BindView(R.id.empty_title)
    NimTextView emptyTitle;
    @BindView(R.id.balance)
    NimTextView balanceView;
    @BindView(R.id.activate_storage_stub)
    View activateStub;
    @BindView(R.id.activate_storage_desc)
    NimTextView activateDesc;
    @BindView(R.id.activate_storage_button)
    NimTextView activateBtn;

    /**
     * Set from the constructor's context, so this view must be created with a MarketActivity
     * context or the cast throws.
     */
    MarketActivity activity;

    private MarketAdapter marketAdapter;
    private PurchasesAdapter purchasesAdapter;
    /**
     * Purchases paging position; reset to 0 for a fresh load and advanced by 10 by the purchases
     * scroll listener, matching the request limit.
     */
    private int offset = 0;
    private StaggeredGridLayoutManager gridLayoutManager;
    private LinearLayoutManager purchasesLayoutManager;
    private MarketLineDecoration lineDecoration;
    private StaggeredGridMarginDecoration gridMarginDecoration;
    /**
     * Loading flags keep a second request of the same kind from starting while one is in flight;
     * every success and failure path clears them.
     */
    private boolean purchasesLoading;
    private boolean goodsLoading;
    /**
     * HasMore flags come from the last response body and gate infinite scrolling in the two scroll
     * listeners.
     */
    private boolean goodsHasMore;
    private boolean purchasesHasMore;
    /**
     * 1 means the offers tab and 2 the purchases tab; response handlers check it so a late
     * response from the other tab does not touch the visible views.
     */
    private int selectedTab = 1;
    private OnGoodsScrollListener goodsScrollListener = new OnGoodsScrollListener();
    private OnPurchasesScrollListener purchasesScrollListener = new OnPurchasesScrollListener();
    private NearbyRequest nearbyRequest = new NearbyRequest();
    /**
     * Cursor returned with the last offers page; null means the next request fetches the first
     * page.
     */
    private String nextCursor;
    /**
     * Created on the constructing thread, so it drives the balance timer on that thread's looper.
     */
    private Handler handler = new Handler();

    public MarketView(Context context) {
        this(context, null);
    }

    public MarketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection must run before the preferences and account manager are read below; the list is
     * set up before any load can reach the adapters.
     */
    public MarketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.view_market);
        activity = (MarketActivity) context;
        NimApp.getAppComponent().inject(this);
        initRecyclerView();
        // Unpaid users see the activation stub; unverified users get no activate button, and
        // tapping the stub opens an info dialog instead.
        if (!preferences.isMarketPaid()) {
            activateStub.setVisibility(View.VISIBLE);
            if (!preferences.getUser().isVerified()) {
                activateBtn.setVisibility(GONE);
                activateDesc.setText(R.string.fully_verified);
                activateStub.setOnClickListener(this::showInfoDialog);
            }
        }
        // Displays the cached balance at once, then keeps it current from the account manager's
        // stream.
        showBalance(accountManager.getVisibleBalance());
        subscribeBalance();
    }

    private void showInfoDialog(View view) {
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        dialog.showInfo(15, 0);
        dialog.show();
    }

    private void subscribeBalance() {
        // Balance updates are observed on the main thread and kept in subscriptions so they can be
        // released with the view.
        subscriptions.add(accountManager.subscribeBalance()
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::updateBalance, MarketView::logBalanceError));
    }

    private void updateBalance(Integer balance) {
        showBalance(balance);
    }

    static void logBalanceError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void refresh() {
        refreshCurrentTab();
        accountManager.refreshBalance();
    }

    /**
     * Cancels the pending one-minute balance callback.
     */
    public void stopBalanceTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the value in the account manager, then renders its visible balance, so the text can
     * differ from the argument passed in.
     */
    private void showBalance(int balance) {
        accountManager.setBalance(balance);
        balanceView.setText("\u0392 " + NimsCountFormat.formatGrouped(accountManager.getVisibleBalance()));
        // Clearing pending callbacks before posting keeps at most one timer pending; each new
        // balance restarts the one-minute countdown.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::onBalanceTick, TimeUnit.MINUTES.toMillis(1));
    }

    final void onBalanceTick() {
        // Routed through the activity's UI thread because it touches views.
        activity.runOnUiThread(this::onBalanceExpired);
    }

    final void onBalanceExpired() {
        // Re-enters showBalance, which also schedules the next tick, so the timer repeats every
        // minute until stopBalanceTimer.
        showBalance(-128);
    }

    @OnClick(R.id.activate_storage_button)
    @SuppressWarnings("unused")
    void onActivateClicked() {
        // Activation takes three steps: this info dialog, then a confirmation dialog, then the API
        // call; the same dialog instance is passed along so the result can be shown in it.
        BigInfoDialog dialog = new BigInfoDialog(getContext());
        dialog.showInfo(14, 0);
        dialog.setClickListener(() -> confirmActivation(dialog));
        dialog.show();
    }

    private void confirmActivation(BigInfoDialog dialog) {
        UiUtils.showConfirmDialog(getContext(), () -> activate(dialog));
    }

    private void activate(BigInfoDialog dialog) {
        subscriptions.add(api.activateMarket(ScaleFactor.scale91())
                .compose(viewTransformer())
                .subscribe(o -> handleActivation(dialog, o), MarketView::logActivationError)
        );

    }

    private void handleActivation(BigInfoDialog dialog, ApiAnswer answer) {
        // On success the stub is hidden and the paid flag stored, so the constructor skips the
        // stub next time.
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, getContext())) {
            activateStub.setVisibility(View.GONE);
            preferences.setMarketPaid(true);
            dialog.showInfo(16, 0);
        } else if (answer.code() == 8) {
            dialog.showInfo(15, 0);
        }
    }

    static void logActivationError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Offers start as the visible tab: a two-column staggered grid with margin decoration; the
     * purchases layout manager and line divider are built now but attached only on tab switch.
     */
    private void initRecyclerView() {
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridMarginDecoration = new StaggeredGridMarginDecoration((int) getResources().getDimension(R.dimen.market_item_spacing));
        marketAdapter = new MarketAdapter(Glide.with(getContext()));
        purchasesAdapter = new PurchasesAdapter(getContext());
        purchasesLayoutManager = new LinearLayoutManager(getContext());
        lineDecoration = new MarketLineDecoration(getContext(), R.drawable.line_divider,
                getResources().getDimensionPixelSize(R.dimen.item_decoration));
        marketList.addItemDecoration(gridMarginDecoration);
        marketList.setLayoutManager(gridLayoutManager);
        marketList.setAdapter(marketAdapter);
        marketList.addOnScrollListener(goodsScrollListener);
        // Both refresh layouts reload whichever tab is selected, not a fixed tab.
        mSwipeRefreshLayout.setOnRefreshListener(this::onGoodsRefresh);
        mSwipeRefreshLayoutTextEmpty.setOnRefreshListener(this::onPurchasesRefresh);
    }

    final void onGoodsRefresh() {
        reload();
    }

    final void onPurchasesRefresh() {
        reload();
    }

    /**
     * The request is sent only when a nearby request exists and passes its check; it carries the
     * current cursor and a page size of 10.
     */
    private void loadGoods() {
        if (!goodsLoading) {
            goodsLoading = true;
            if (nearbyRequest != null && nearbyRequest.check())
                subscriptions.add(api.getNearbyOffers(ScaleFactor.scale67(), nearbyRequest.getLat(), nearbyRequest.getLon(), nextCursor, 10)
                        .compose(viewTransformer())
                        .subscribe(o -> onGoodsResponse(o), o -> onGoodsFailure(o)));
        }
    }

    private void onGoodsResponse(ApiAnswer answer) {
       onGoodsLoaded(answer);
    }

    final void onGoodsFailure(Throwable err) {
        onGoodsError(err);
    }

    @SuppressWarnings("unchecked")
    private void onGoodsLoaded(ApiAnswer<OffersListResponse> answer) {
        goodsLoading = false;
        // A refresh replaces the list: old offers are cleared only when the response arrives, so
        // the list stays filled during the request.
        if (isRefreshing() && selectedTab == 1) {
            stopRefreshing();
            marketAdapter.clearOffers();
        }
        // When the error helper accepts the code, the hasMore flag and the page are taken from the
        // body; otherwise only the empty state is re-evaluated.
        if (ErrorMsgUtils.handleErrorCode(answer.code(), getContext())) {
            goodsHasMore = answer.getBody().hasMore;
            appendOffers(answer.getBody().offers, answer.getBody().cursor);
        } else {
            showGoodsEmptyState(marketAdapter.isEmpty());
        }
    }

    private void onGoodsError(Throwable throwable) {
        // Ends the refresh spinner, drops the footer loading row and clears the flag so scrolling
        // can retry.
        if (isRefreshing() && selectedTab == 1) {
            stopRefreshing();
        }
        showGoodsEmptyState(marketAdapter.isEmpty());
        marketAdapter.removeLoadingItem();
        goodsLoading = false;
        throwable.printStackTrace();
    }

    /**
     * Distances are computed against the stored nearby request before the offers reach the
     * adapter.
     */
    private void appendOffers(List<Offer> offers, String cursor) {
        List<Offer> offersWithDistance = DataUtils.calculateOffersDistance(offers, nearbyRequest);
        marketAdapter.addOffers(offersWithDistance);
        marketAdapter.removeLoadingItem();
        // The empty state is checked only for the first page, while nextCursor is still null;
        // later pages cannot make the list empty.
        if (nextCursor == null) {
            showGoodsEmptyState(marketAdapter.isEmpty());
        }
        // The cursor is stored last, so the check above still sees whether this was the first
        // page.
        nextCursor = cursor;
    }

    private void loadPurchases() {
        if (!purchasesLoading) {
            purchasesLoading = true;
            // Offset and a page size of 10 select the slice; for example, after two scroll loads
            // offset is 20.
            subscriptions.add(api.getPurchases(ScaleFactor.scale74(), offset, 10)
                    .compose(viewTransformer())
                    .subscribe(o -> onPurchasesResponse(o), o -> onPurchasesFailure(o)));
        }
    }

    private void onPurchasesResponse(ApiAnswer answer) {
        onPurchasesLoaded(answer);

    }

    private void onPurchasesFailure(Throwable throwable) {
        onPurchasesError(throwable);
    }

    @SuppressWarnings("unchecked")
    private void onPurchasesLoaded(ApiAnswer<PurchasesListResponse> answer) {
        purchasesLoading = false;

        // As with offers, a pull-to-refresh clears old purchases only once new data has arrived.
        if (isRefreshing() && selectedTab == 2) {
            stopRefreshing();
            purchasesAdapter.clearPurchases();
        }
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, getContext())) {
            purchasesAdapter.appendPurchases(answer.getBody().purchases);
            purchasesHasMore = answer.getBody().hasMore;
            purchasesAdapter.removeLoadingItem();
        }
        // Only a first-page result (offset 0) can switch the empty state, whether or not the
        // answer was accepted.
        if (offset == 0) {
            showPurchasesEmptyState(purchasesAdapter.isEmpty());
        }

    }

    private void onPurchasesError(Throwable throwable) {
        if (isRefreshing() && selectedTab == 2) {
            stopRefreshing();
        }
        showPurchasesEmptyState(purchasesAdapter.isEmpty());
        purchasesAdapter.removeLoadingItem();
        purchasesLoading = false;
        throwable.printStackTrace();
    }

    private boolean isRefreshing() {
        // The two layouts share one refreshing state: either spinning counts, and stopRefreshing
        // turns both off.
        return mSwipeRefreshLayout.isRefreshing() || mSwipeRefreshLayoutTextEmpty.isRefreshing();
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutTextEmpty.setRefreshing(false);
    }

    /**
     * Resets only the selected tab's paging position before loading its first page.
     */
    public void reload() {
        if (selectedTab == 1) {
            nextCursor = null;
            loadGoods();
        } else {
            offset = 0;
            loadPurchases();
        }
    }

    /**
     * A new location invalidates both lists; both spinners are turned on so the tab's handler
     * clears and fills its adapter, and both tabs load at once.
     */
    public void setNearbyRequest(NearbyRequest nearbyRequest) {
        this.nearbyRequest = nearbyRequest;
        marketAdapter.clearOffers();
        purchasesAdapter.clearPurchases();
        offset = 0;
        nextCursor = null;
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayoutTextEmpty.setRefreshing(true);
        loadGoods();
        loadPurchases();
    }

    /**
     * Always reloads purchases from offset 0; the spinner is shown only when the purchases tab is
     * selected, and otherwise the purchases list is cleared at once.
     */
    private void refreshCurrentTab() {
        offset = 0;
        if (selectedTab == 2) {
            mSwipeRefreshLayout.setRefreshing(true);
        } else {
            purchasesAdapter.clearPurchases();
        }
        loadPurchases();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tab_goods)
    void onGoodsSelected() {
        // Tab switching is ignored while a refresh runs, so a response cannot land in an adapter
        // the list no longer shows.
        if (!isRefreshing()) {
            tabGoods.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.white));
            tabGoods.setBackgroundResource(R.drawable.bg_switch_selected);
            tabPurchase.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.text_color));
            mainContainer.setBackgroundResource(R.color.gray_profile_section);
            tabPurchase.setBackgroundResource(R.drawable.bg_switch_not_selected);
            // The scroll listener, layout manager, decoration and adapter are swapped together;
            // leaving the other tab's listener attached would page the wrong list.
            marketList.addOnScrollListener(goodsScrollListener);
            marketList.removeOnScrollListener(purchasesScrollListener);
            marketList.setLayoutManager(gridLayoutManager);
            marketList.removeItemDecoration(lineDecoration);
            marketList.addItemDecoration(gridMarginDecoration);
            marketList.setAdapter(marketAdapter);
            // The selected tab is disabled so tapping it again does nothing.
            tabGoods.setEnabled(false);
            tabPurchase.setEnabled(true);
            selectedTab = 1;
            // Re-evaluates the empty state after selectedTab changes, since the empty-state
            // methods act only for the selected tab.
            showGoodsEmptyState(marketAdapter.isEmpty());

            analytics.trackEvent(getContext(), "ofrs");
            balanceView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tab_purchases)
    void onPurchasesSelected() {
        if (!isRefreshing()) {
            tabPurchase.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.white));
            tabPurchase.setBackgroundResource(R.drawable.bg_switch_selected);
            tabGoods.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.text_color));
            mainContainer.setBackgroundResource(R.color.white);
            tabGoods.setBackgroundResource(R.drawable.bg_switch_not_selected);
            marketList.removeOnScrollListener(goodsScrollListener);
            marketList.addOnScrollListener(purchasesScrollListener);
            marketList.setLayoutManager(purchasesLayoutManager);
            marketList.removeItemDecoration(gridMarginDecoration);
            marketList.addItemDecoration(lineDecoration);
            marketList.setAdapter(purchasesAdapter);
            tabPurchase.setEnabled(false);
            tabGoods.setEnabled(true);
            selectedTab = 2;
            showPurchasesEmptyState(purchasesAdapter.isEmpty());

            analytics.trackEvent(getContext(), "purchs");
            balanceView.setVisibility(GONE);
        }
    }

    private void showGoodsEmptyState(boolean emptyState) {
        // The two refresh layouts are mutually exclusive: the empty-text one is shown only when
        // the list has no items.
        if (selectedTab == 1) {
            mSwipeRefreshLayoutTextEmpty.setVisibility(emptyState ? View.VISIBLE : View.GONE);
            mSwipeRefreshLayout.setVisibility(emptyState ? View.GONE : View.VISIBLE);
            if (emptyState) {
                emptyTitle.setText(R.string.empty_market_offers);
                emptyTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
            }
            setHeaderDragEnabled(emptyState);
        }
    }

    private void showPurchasesEmptyState(boolean emptyState) {
        if (selectedTab == 2) {
            mSwipeRefreshLayoutTextEmpty.setVisibility(emptyState ? View.VISIBLE : View.GONE);
            mSwipeRefreshLayout.setVisibility(emptyState ? View.GONE : View.VISIBLE);
            if (emptyState) {

                emptyTitle.setText(R.string.empty_market_purchases);
                emptyTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.connect_black));
            }
            setHeaderDragEnabled(emptyState);
        }
    }

    // The header can be dragged only while the list is not in its empty state.
    private void setHeaderDragEnabled(boolean state) {
        // Applies only when the header uses an AppBarLayout.Behavior; the header is also expanded
        // so an empty state never leaves it collapsed.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) headerContainer.getLayoutParams()).getBehavior();
        if (behavior != null) {
            headerContainer.setExpanded(true, true);
            // The callback captures the flag, so each call replaces the previous drag rule.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return !state;
                }
            });
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.balance_container)
    void showCoinView() {
        analytics.trackEvent(getContext(), "nmss_exchng");
        activity.showNatureOfVelvabex();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.back_button)
    void onBackPressed() {
        activity.onBackPressed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.became_merchant_button)
    void onBecameMerchant() {
        analytics.trackEvent(getContext(), "be_merchant");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Context context = getContext();
        String link = context.getString(R.string.merchant_link);
        // The link resource is opened in a viewer only if it parses as a valid URL; otherwise the
        // tap does nothing besides the analytics event.
        if (URLUtil.isValidUrl(link)) {
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        }
    }

    class OnGoodsScrollListener extends RecyclerView.OnScrollListener {
        private OnGoodsScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Counts come from the list's current layout manager, while first positions come from
            // the grid manager this listener is attached with.
            int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();

            // Sized 2 to match the grid's span count; the first span's position stands in for the
            // first visible item.
            int[] firstVisibleItems = new int[2];
            int firstVisibleItemPosition = 0;
            firstVisibleItems = gridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
            if (firstVisibleItems != null && firstVisibleItems.length > 0)
                firstVisibleItemPosition = firstVisibleItems[0];

            if (!goodsLoading && goodsHasMore) {
                // Loads the next page once the visible range reaches the end: for example, with 10
                // items, first visible at 4 and 6 children, 4 + 6 = 10 >= 10 triggers a load.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    // Adding the footer loading row is posted rather than done inside the scroll
                    // callback, so the adapter changes after this pass.
                    new Handler().post(this::resetGoods);
                    loadGoods();
                }
            }
        }

        final void resetGoods() {
            marketAdapter.addLoadingItem();
        }
    }


    class OnPurchasesScrollListener extends RecyclerView.OnScrollListener {
        private OnPurchasesScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = purchasesLayoutManager.getChildCount();
            int totalItemCount = purchasesLayoutManager.getItemCount();
            // Same end-of-list test as offers, using the linear manager's first visible position.
            int firstVisibleItemPosition = purchasesLayoutManager.findFirstVisibleItemPosition();
            if (!purchasesLoading && purchasesHasMore) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    // Offset advances before loading so the request fetches the next 10 purchases.
                    offset += 10;
                    new Handler().post(this::resetPurchases);
                    loadPurchases();
                }
            }

        }

        final void resetPurchases() {
            purchasesAdapter.addLoadingItem();
        }
    }


}
