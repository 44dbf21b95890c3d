/*
 * Provides a user search screen that swaps between a news panel and a paged list of matching
 * users. Typing, the keyboard search action, Enter and scrolling to the list end all go through
 * search, which requests 20 users at the current offset. onSearchResult then hands the page to
 * setData and moves offset on. offset, query and loading are shared across these paths: offset 0
 * means a first page, a positive value the next page to fetch, and -1 that the last page has
 * arrived. showNews toggles which panel is visible and clears query whenever news comes back.
 */
package com.velvabex.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.SearchUsersResponse;
import com.velvabex.ui.adapters.UserAdapter;
import com.velvabex.ui.decoration.DividerItemDecoration;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NewsView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchView extends BaseView implements UserAdapter.OnInteractionListener {

    NimApi api;
    PreferenceUtils preferences;
    AnalyticUtils analytics;

    @BindView(R.id.problem)
    NimTextView emptyView;
    @BindView(R.id.indeterminate_progress)
    ProgressBar progressBar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.users_list)
    RecyclerView usersListView;
    @BindView(R.id.search_field)
    EditText searchView;

    private NewsView newsView;

    private boolean showNews;

    private UserAdapter userAdapter;

    /**
     * Last query sent; compared in search to tell a new query from a request for its next page.
     */
    private String query = "";

    /**
     * Index of the next page to fetch, or -1 once a short page shows there are no more results.
     */
    private int offset = 0;

    /**
     * True between sending a request and setData running; lets a new search drop the older pending
     * one.
     */
    private boolean loading;

    MainActivity activity;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The cast requires the context to be a MainActivity and throws otherwise. Injection runs
     * before inflating, so api and analytics are set before any listener can fire.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (MainActivity) context;
        NimApp.getAppComponent().inject(this);

        inflateLayout(R.layout.view_search);
        newsView = new NewsView(context);
        // The news panel is created in code and added to the inflated container, next to the users
        // list.
        container.addView(newsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        userAdapter = new UserAdapter(context);
        userAdapter.setOnInteractionListener(this);

        usersListView.addOnScrollListener(new OnPostScrollListener());
        usersListView.setLayoutManager(new LinearLayoutManager(context));
        usersListView.setHasFixedSize(true);
        usersListView.setAdapter(userAdapter);
        usersListView.addItemDecoration(new DividerItemDecoration(
                getContext(), R.drawable.divider_2x1_e7,
                getResources().getDimensionPixelSize(R.dimen.keyline1)
        ));

        setOnClickListener(SearchView::onContainerClicked);
        searchView.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchView.setOnKeyListener((v, keyCode, event) -> this.onKeyPressed(v, keyCode, event));
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = s.toString();
                // Three or more characters start a fresh search from offset 0. Shorter text,
                // including the empty string set by the back button or applyVisibility, returns to
                // the news panel with an empty list.
                if (search.length() > 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    offset = 0;
                    search(search);
                } else {
                    showNews(true);
                    userAdapter.setUsers(null);
                    emptyView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // showNews starts false, so this call passes the no-change guard and actually shows the
        // news panel.
        showNews(true);
    }

    // Swallows clicks on the view itself.
    private static void onContainerClicked(View v) {
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchView.getText().toString();
            // Uses the same 3-character threshold as the text watcher. The list and offset are
            // reset here so the search always starts again from the first page.
            if (query.length() < 3) {
                userAdapter.setUsers(null);
                emptyView.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(VISIBLE);
                userAdapter.clear();
                offset = 0;
                search(query);
            }
        }
        // Returning false leaves the action to the default editor handling as well.
        return false;
    }

    private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {
        // Enter searches whatever text is present, at any length, on the down event only, and
        // consumes both events.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
            userAdapter.clear();
            String query = searchView.getText().toString();
            offset = 0;
            search(query);
            return true;
        }
        return false;
    }

    /**
     * Repeating the current state does nothing, so the visibility updates and the query reset run
     * only on a real switch.
     */
    private void showNews(boolean showNews) {
        if (showNews == this.showNews) {
            return;
        }

        this.showNews = showNews;
        this.usersListView.setVisibility(this.showNews ? GONE : VISIBLE);
        this.newsView.setVisibility(this.showNews ? VISIBLE : GONE);
        this.emptyView.setVisibility(this.showNews ? GONE : VISIBLE);

        if (showNews) {
            // Clearing query makes the next search count as new, so it always clears the list and
            // starts at offset 0.
            query = "";
        }
    }

    private void search(String query) {
        // A new request while one is pending clears subscriptions, so only the latest request's
        // answer reaches onSearchResult.
        if (loading) {
            subscriptions.clear();
        }

        loading = true;

        // The same query keeps offset and the list, so the request fetches the next page. A
        // different query starts over.
        if (!TextUtils.equals(this.query, query)) {
            userAdapter.clear();
            offset = 0;
        }
        this.query = query;
        showNews(false);
        subscriptions.add(api.searchUsers(ScaleFactor.scale17(), query, 20, offset)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(answer -> onSearchResult(query, answer), throwable -> onSearchError(throwable)));
    }

    /**
     * setData runs before offset is updated, so it still sees 0 for a first page. Example: a first
     * page of 20 users moves offset to 20. If the next page has 7, offset becomes -1 and scrolling
     * stops asking.
     */
    private void onSearchResult(String query, ApiAnswer answer) {
        if (ErrorMsgUtils.handleApiAnswer(answer)) {
            setData(((SearchUsersResponse) answer.getBody()).profiles);
            trackSearch(query, ((SearchUsersResponse) answer.getBody()).profiles.size());
            if (((SearchUsersResponse) answer.getBody()).profiles.size() < 20) {
                offset = -1;
            } else {
                offset += 20;
            }
        } else {
            // A rejected answer leaves offset as it was, so a later scroll asks for the same page
            // again.
            setData(null);
        }
    }

    private void onSearchError(Throwable throwable) {
        setData(null);
        throwable.printStackTrace();
    }

    /**
     * Sends the term to Firebase, to Google analytics together with the result count, and to
     * AppsFlyer.
     */
    private void trackSearch(String query, int resultCount) {
        Bundle params = new Bundle();
        params.putString("search_term", query);
        analytics.logFirebaseEvent("view_search_results", params);
        analytics.sendGoogleEvent("view_search_results", query, null, resultCount, null, null);
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_search_string", query);
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Search", eventValue);
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        activity.hideKeyboard();
        // From the news panel, back leaves the screen. From results, clearing the text lets the
        // text watcher switch back to news.
        if (showNews) {
            activity.onBackPressed();
        } else {
            searchView.setText("");
        }
    }

    /**
     * Making the screen visible always resets it to the news panel with an empty field and logs
     * one open event. Other visibility values are only applied.
     */
    public void applyVisibility(int visibility) {
        if (visibility == VISIBLE) {
            showNews(true);
            analytics.logFirebaseEvent("search", null);
            analytics.sendGoogleEvent("Search_button", null, null, -1L, null, null);
            searchView.setText("");
        }
        setVisibility(visibility);
    }

    private void setData(List<User> data) {
        // An empty first page is treated like no data, so the empty view shows. Later pages keep
        // the list visible even when empty or failed.
        if (offset == 0) {
            if (data != null && data.isEmpty()) {
                data = null;
            }
        }

        loading = false;
        progressBar.setVisibility(GONE);
        // Example: a failed first request (data null, offset 0) hides the list and shows the empty
        // view. A failed later page (offset 20) keeps the list and hides the empty view.
        usersListView.setVisibility(data == null && offset == 0 ? GONE : VISIBLE);
        emptyView.setVisibility(data != null || offset != 0 ? GONE : VISIBLE);

        if (data != null) {
            userAdapter.addUsers(data);
        }
    }

    @Override
    public void onUserClicked(User user) {
        ProfileActivity.launch(getContext(), user);
    }

    private class OnPostScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // Loads more once the last item is on screen. Example: 20 items with the first visible
            // at 12 and 8 visible gives 20 >= 20. Every such scroll event calls search again,
            // which replaces any request still pending.
            if (offset > -1 && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                search(query);
            }
        }
    }
}
