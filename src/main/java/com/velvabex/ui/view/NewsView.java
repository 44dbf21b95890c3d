/*
 * Shows two horizontal user lists for the location in the hosting MainActivity's NearbyRequest: a
 * top list fetched once per refresh and an angels list fetched in pages of 20 as the user scrolls.
 * The constructor wires adapters and listeners and then calls reset, which the swipe-to-refresh
 * gesture also calls; reset clears both lists and starts both requests. Each list has a loading
 * flag that blocks overlapping requests, and the refresh spinner is hidden only once both flags
 * are false. Angels replies carry the request id that was current when they were sent, so replies
 * sent before a reset are dropped.
 */
package com.velvabex.ui.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.UserList;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.adapters.UserHorizontalAdapter;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.utils.ErrorMsgUtils;

/**
 * Custom view containing the News data
 */

public class NewsView extends BaseView implements UserHorizontalAdapter.OnInteractionListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout  refreshLayout;
    @BindView(R.id.top_users)
    RecyclerView        topUsers;
    @BindView(R.id.angels_users)
    RecyclerView        angelsUsers;
    /**
     * Filled by NewsView_MembersInjector when the constructor calls inject on the app component;
     * it must be set before reset sends requests.
     */
    NimApi              api;
    MainActivity activity;
    private NearbyRequest               request;
    private String                      query      = "";
    /**
     * Offset of the next angels page: 0, 20, 40 and so on, or -1 once a short page showed there is
     * nothing more.
     */
    private int                         nextOffset;
    private boolean                     topLoading;
    private boolean                     angelsLoading;
    /**
     * Bumped by each reset; an angels reply is applied only if the id captured when it was sent
     * still matches.
     */
    private int                         angelsRequestId;
    private LinearLayoutManager         topLayoutManager;
    private LinearLayoutManager         angelsLayoutManager;
    private UserHorizontalAdapter topAdapter;
    private UserHorizontalAdapter angelsAdapter;

    public NewsView(Context context) {
        this(context, null);
    }

    public NewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The view must be created with a MainActivity context, otherwise this cast throws
        // ClassCastException; the activity supplies the NearbyRequest and launches profiles.
        activity = (MainActivity) context;

        // Injection comes before any request, so api is non-null when reset runs at the end of the
        // constructor.
        NimApp.getAppComponent().inject(this);

        // The annotated views are used right below, so inflating the layout must come first.
        inflateLayout(R.layout.layout_news_view);

        topLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        angelsLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        topUsers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        angelsUsers.setLayoutManager(angelsLayoutManager);

        RequestManager glide = Glide.with(context);

        topAdapter = new UserHorizontalAdapter(glide);
        topAdapter.setOnInteractionListener(this);
        topUsers.setAdapter(topAdapter);

        angelsAdapter = new UserHorizontalAdapter(glide);
        angelsAdapter.setOnInteractionListener(this);
        angelsUsers.setAdapter(angelsAdapter);

        // The request may still be null here; hasRequest retries the lookup before each load.
        loadRequest();

        angelsUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = angelsLayoutManager.getChildCount();
                int totalItemCount = angelsLayoutManager.getItemCount();
                int firstVisibleItemPosition = angelsLayoutManager.findFirstVisibleItemPosition();

                // Loads the next page when the last item is on screen: for example, 5 visible
                // children starting at position 15 of 20 items gives 20 >= 20.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (nextOffset != -1) { // -1 means the last page was reached
                        loadAngels();
                    }
                }

            }
        });

        refreshLayout.setOnRefreshListener(() -> reload());

        // Starts the first load of both lists.
        reset();
    }

    final void reload() {
        reset();
    }

    /**
     * Shows the spinner, clears both lists and starts both loads. A top request still in flight is
     * not restarted, because topLoading stays true; its result is applied when it arrives. The
     * closing hideRefreshIfIdle hides the spinner at once when neither load could start, such as
     * when there is no NearbyRequest yet.
     */
    private void reset() {
        refreshLayout.setRefreshing(true);

        query = "";
        nextOffset = 0;

        topAdapter.clear();
        angelsAdapter.clear();

        // Invalidates any angels reply still in flight and clears its flag, so loadAngels below
        // can send page 0.
        angelsRequestId++;
        angelsLoading = false;

        loadTopUsers();
        loadAngels();
        hideRefreshIfIdle();
    }

    private void loadRequest() {
        request = activity.getNearbyRequest();
    }

    /**
     * Retries the activity lookup while no request is cached, so loads can begin once the activity
     * has a NearbyRequest.
     */
    private boolean hasRequest() {
        if (request == null) {
            loadRequest();
        }
        return request != null;
    }

    private void loadTopUsers() {
        if (hasRequest() && !topLoading) {
            topLoading = true;

            subscriptions.add(api.getTopUsers(
                    ScaleFactor.scale56(),
                    request.getLat(),
                    request.getLon())
                    .compose(applySchedulers())
                    .subscribe(o -> onTopUsersLoaded(o),
                            e -> onTopUsersError(e)));
        }
    }

    final void onTopUsersLoaded(ApiAnswer<UserList> response) {
        // The body is used only when handleErrorCode returns true for the reply code; either way
        // the flag is cleared so a later refresh can load again.
        if (ErrorMsgUtils.handleErrorCode(response.code(), getContext())) {
            // Replaces the top list rather than appending to it.
            topAdapter.setUsers(response.getBody().profiles);
        }

        topLoading = false;
        hideRefreshIfIdle();
    }

    private void onTopUsersError(Throwable t) {
        t.printStackTrace();
        topLoading = false;
        hideRefreshIfIdle();
    }

    private void loadAngels() {
        if (hasRequest() && !angelsLoading) {
            angelsLoading = true;
            // Captured so the callbacks below can tell whether a reset happened while this request
            // was out.
            final int requestId = angelsRequestId;
            subscriptions.add(api.getAngels(
                    ScaleFactor.scale57(),
                    request.getLat(),
                    request.getLon(), 20, nextOffset)
                    .compose(applySchedulers())
                    .subscribe(o -> {
                                if (requestId == angelsRequestId) onAngelsLoaded(o);
                            },
                            e -> {
                                if (requestId == angelsRequestId) onAngelsError(e);
                            }));
        }
    }

    private void onAngelsLoaded(ApiAnswer<UserList> response) {
        if (ErrorMsgUtils.handleErrorCode(response.code(), getContext())) {
            // A page shorter than the 20 requested ends paging. For example, offsets 0 and 20
            // return 20 users each and offset 40 returns 7, so nextOffset becomes -1 and scrolling
            // stops loading.
            if (response.getBody().profiles.size() < 20) {
                // last page reached
                nextOffset = -1;
            } else {
                nextOffset += 20;
            }

            // Appends, so pages accumulate until the next reset clears the adapter.
            angelsAdapter.addUsers(response.getBody().profiles);
        }
        angelsLoading = false;
        hideRefreshIfIdle();
    }

    private void onAngelsError(Throwable t) {
        t.printStackTrace();
        angelsLoading = false;
        hideRefreshIfIdle();
    }

    /**
     * Every load completion calls this, so the spinner stays until the later of the two loads
     * finishes.
     */
    private void hideRefreshIfIdle() {
        if (!topLoading && !angelsLoading) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onUserClicked(User user) {
        ProfileActivity.launch(activity, user);
    }
}
