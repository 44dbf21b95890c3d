/*
 * Shows a paged list of nearby users, filtered by the saved location, age range and gender, and
 * switches to a server-side user search once the query is longer than two characters. onCreate
 * injects dependencies, builds the search box, list and focus handling, then loads the first page.
 * The scroll listener loads more when the last row is visible, and the isLoading flag lets only
 * one page or search request run at a time. Picking a user asks ChatManager to create a chat. The
 * conversation opens when the chat-updates stream, subscribed only between onStart and onStop,
 * delivers the result.
 */
package com.velvabex.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.FilterRequest;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.models.newapi.response.SearchUsersResponse;
import com.velvabex.models.newapi.response.UserList;
import com.velvabex.ui.adapters.VerificationSearchAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.decoration.DividerItemDecoration;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists nearby users and search results; picking a user opens a chat with that user.
 */
public class RequestVerificationActivity extends BaseActivity implements VerificationSearchAdapter.OnVerificationSearchAdapterListener {

    /**
     * Injected fields are filled by getComponent().inject in onCreate, so nothing before that call
     * may read them.
     */
    @Inject
    NimApi nimApi;
    @Inject
    PreferenceUtils preferenceUtils;
    @Inject
    ChatManager chatManager;
    @BindView(R.id.text_empty)
    NimTextView textEmpty;
    @BindView(R.id.list)
    RecyclerView requestList;
    @BindView(R.id.request_verification_search)
    EditText searchView;
    @BindView(R.id.search_container)
    LinearLayout container;
    private InputMethodManager inputMethodManager;
    private VerificationSearchAdapter adapter;
    private NearbyRequest nearbyRequest;
    private FilterRequest filterRequest;
    /**
     * isLoading is shared by nearby paging and search, so either kind of request blocks the other;
     * isSearching decides which offset the scroll listener advances.
     */
    private boolean isLoading = false, isSearching;
    /**
     * Set only after a successful page, true when that page held exactly 10 profiles; a page of 7
     * stops further paging.
     */
    private boolean hasMore;
    /**
     * Keeps every nearby page loaded so far, so clearing the query can put the full nearby list
     * back without a request.
     */
    private List<User> users = new ArrayList<>();
    /**
     * The user picked last; openConversation reads it for the fallback chat and for the uid passed
     * to the conversation.
     */
    private User user;
    /**
     * Both offsets step by 10, the page size sent in both requests.
     */
    private int offset = 0, searchOffset = 0;
    private Subscription chatUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_request);

        getComponent().inject(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        filterRequest = preferenceUtils.getFilterRequest();
        nearbyRequest = preferenceUtils.getLocation();
        searchView.setTypeface(Typeface.createFromAsset(getAssets(), String.format(Locale.getDefault(), "fonts/%s", "graphik_regular.ttf")));

        setupSearch();
        setupList();
        setupFocusListeners();

        // Runs after setupList because loading adds a row to the adapter created there.
        loadUsers();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed on start and dropped in onStop, so a chat picked while stopped opens no
        // conversation. Page and search requests still in flight run on; onDestroy drops them.
        subscriptions.add(chatUpdates = chatManager.observeChatUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::openConversation, this::onChatError));
    }

    /**
     * A null update falls back to getOrCreateChat for the signed-in user and the picked user;
     * title and avatar are resolved from the signed-in user's side.
     */
    private void openConversation(ChatItem chatItem) {
        hideProgress();
        if (chatItem == null) {
            chatItem = chatManager.getOrCreateChat(preferenceUtils.getUser(), user);
        }
        ConversationActivity.startWithClaim(this,
                chatItem.getId(),
                chatItem.getTitle(preferenceUtils.getUserId()),
                chatItem.getAvatarUrl(preferenceUtils.getUserId()),
                user.getUid(), false, true);
    }

    private void onChatError(Throwable throwable) {
        throwable.printStackTrace();
        hideProgress();
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptions.remove(chatUpdates);
    }

    /**
     * Posting through a Handler adds the loading row on a later main-loop turn instead of inside
     * the scroll callback that may have started this load.
     */
    private void loadUsers() {
        if (isLoading) return;

        isLoading = true;
        new Handler().post(this::showLoading);
        // The page size of 10 here must match the size check in onUsersLoaded and the step of 10
        // in the scroll listener.
        subscriptions.add(nimApi.getNearbyUsers(ScaleFactor.scale13(), nearbyRequest.getLat(), nearbyRequest.getLon(), offset, 10, filterRequest.getMinAge(), filterRequest.getMaxAge(), filterRequest.getGenderServer(), 1)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::onUsersLoaded, this::onUsersLoadError));
    }

    final void showLoading() {
        adapter.addLoadingItem();
    }

    private void onUsersLoaded(ApiAnswer<UserList> userListApiAnswer) {
        isLoading = false;
        // The loading row is removed before the answer is checked, so it also goes away when the
        // answer is rejected.
        adapter.removeLoadingItem();

        // A rejected answer appends nothing and leaves hasMore as it was.
        if (!ErrorMsgUtils.handleApiAnswerWithContext(userListApiAnswer, this)) return;

        appendUsers(userListApiAnswer.getBody().profiles);
        hasMore = userListApiAnswer.getBody().profiles.size() == 10;
    }

    private void onUsersLoadError(Throwable throwable) {
        isLoading = false;
        adapter.removeLoadingItem();
        throwable.printStackTrace();
    }

    /**
     * Adds to both the retained list and the adapter, so leaving search shows every page loaded so
     * far.
     */
    private void appendUsers(List<User> users) {
        this.users.addAll(users);
        adapter.addUsers(users);
        updateEmptyState();
    }

    private void searchUsers(String query) {
        // Queries under three characters are ignored, and a text change made while any request is
        // in flight sends nothing for that text.
        if (isLoading || query.length() < 3) return;

        isLoading = true;
        new Handler().post(this::showSearchLoading);
        subscriptions.add(nimApi.searchUsers(ScaleFactor.scale17(), query, 1, 10, searchOffset)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(this::onSearchResult, this::onSearchError));
    }

    final void showSearchLoading() {
        adapter.addLoadingItem();
    }

    private void onSearchResult(ApiAnswer<SearchUsersResponse> searchResponseApiAnswer) {
        isLoading = false;
        adapter.removeLoadingItem();

        // Only the response code is checked here, unlike the nearby path, which passes the whole
        // answer.
        if (!ErrorMsgUtils.handleErrorCode(searchResponseApiAnswer.code(), this)) return;

        showUsers(searchResponseApiAnswer.getBody().profiles);
        hasMore = searchResponseApiAnswer.getBody().profiles.size() == 10;
    }

    private void onSearchError(Throwable throwable) {
        isLoading = false;
        adapter.removeLoadingItem();
        throwable.printStackTrace();
    }

    private void showUsers(List<User> users) {
        // A zero offset means the first page of a new query, so it replaces the list; later pages
        // are appended.
        if (searchOffset == 0) {
            adapter.setUsers(users);
        } else {
            adapter.addUsers(users);
        }
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Whether the list is empty is judged from the adapter, not the retained list, so it
        // covers search results as well.
        boolean isEmpty = adapter.isEmpty();
        textEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        requestList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    private void setupList() {
        adapter = new VerificationSearchAdapter(this);
        adapter.setOnVerificationSearchAdapterListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        requestList.setLayoutManager(layoutManager);
        adapter.setUsers(users);
        requestList.setAdapter(adapter);
        requestList.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_bg_search, getResources().getDimensionPixelSize(R.dimen.search_divider_size)));
        requestList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Fires when the last row is on screen: 3 visible rows starting at position 7 give
                // 10, which reaches a total of 10 and loads the next page.
                if (hasMore && !isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (isSearching) {
                        searchOffset += 10;
                        searchUsers(searchView.getText().toString());
                    } else {
                        offset += 10;
                        loadUsers();
                    }
                }
            }
        });
    }

    private void setupSearch() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than two characters starts a new search from offset 0; anything shorter
                // restores the nearby list with no request.
                isSearching = s.length() > 2;
                if (isSearching) {
                    searchOffset = 0;
                    searchUsers(s.toString());
                } else {
                    adapter.setUsers(users);
                    updateEmptyState();
                }
            }
        });
        searchView.setOnEditorActionListener(this::onSearchEditorAction);
    }

    /**
     * Enter or Done repeats the search at the current search offset; returning false leaves the
     * event unconsumed, so default editor handling still runs.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            String query = searchView.getText().toString();
            if (query.length() > 2) {
                searchUsers(query);
            }
        }
        return false;
    }

    private void setupFocusListeners() {
        final float scale = getResources().getDisplayMetrics().density;
        container.setOnFocusChangeListener(this::onContainerFocusChange);
        // 5dp and 52dp converted to pixels
        final int regularPadding = (int) (5.f * scale + .5f);
        // Rounds to the nearest pixel: at density 2.0, 52 × 2 + 0.5 = 104.5, which becomes 104.
        final int leftRightPadding = (int) (52.f * scale + .5f);
        searchView.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(regularPadding, leftRightPadding, v, hasFocus));
    }

    /**
     * Focus moving to the container is used only to hide the keyboard.
     */
    private void onContainerFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            hideKeyboard();
        }
    }

    /**
     * While focused, the hint and magnifier are dropped and padding is even on all sides. On
     * losing focus, both come back and the wide left and right padding leaves room for the icon.
     */
    private void onSearchFocusChange(int regularPadding, int leftRightPadding, View v, boolean hasFocus) {
        if (hasFocus) {
            searchView.setHint("");
            searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            searchView.setPadding(regularPadding, regularPadding, regularPadding, regularPadding);
            inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            searchView.setHint(R.string.search_hint);
            searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_magnifier_dark, 0, 0, 0);
            // This padding is in pixels, not converted from dp like the values above.
            searchView.setCompoundDrawablePadding(4);
            searchView.setPadding(leftRightPadding, regularPadding, leftRightPadding, regularPadding);
            hideKeyboard();
        }
    }

    /**
     * The back view is bound to the same handler as the system back key.
     */
    @OnClick(R.id.back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSearchFocused() {
        hideKeyboard();
    }

    /**
     * Nothing opens here; the conversation opens when ChatManager's update reaches
     * openConversation, which also hides the progress started here, as does onChatError.
     */
    @Override
    public void onUserSelected(User user) {
        this.user = user;
        showProgress();
        chatManager.createChat(new CreateChatRequest(user.getUid(), user.getNickName()));
    }
}
