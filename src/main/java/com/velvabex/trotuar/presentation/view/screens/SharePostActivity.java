/*
 * Screen that lets the user pick up to ten people from a paged list of family members, or from
 * search results, and send them a shared item. onCreate reads the item id and request type from
 * the intent, then sets up the list, the search box and the send button. The family list is loaded
 * page by page as the user scrolls, and text in the search box swaps the list for search results
 * until the box is emptied again. Selecting rows in SharePostUserAdapter enables the send button,
 * and sending calls the share endpoint chosen by the request type, closing the screen on success.
 */
package com.velvabex.trotuar.presentation.view.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.util.SparseBooleanArray;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.share.presentation.di.component.SharePostComponent;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.core.executor.ExecutorUtils;
import com.velvabex.base.data.network.api.NimApi;
import com.velvabex.base.data.network.errors.ApiErrorProvider;
import com.velvabex.base.data.response.FamilyListResponse;
import com.velvabex.base.ui.di.HasComponent;
import com.velvabex.base.datetime.KeyboardUtils;
import com.velvabex.base.presentation.view.BaseActivity;
import com.velvabex.base.user.data.entity.User;
import com.velvabex.chat.domain.ChatInteractor;
import com.velvabex.goods.data.net.request.ShareMerchantApiModel;
import com.velvabex.goods.data.net.request.ShareOfferApiModel;
import com.velvabex.goods.presentation.view.adapter.SpacingItemDecoration;
import com.velvabex.navigation.feed.router.Router;
import com.velvabex.feed.data.net.request.SharePostApiModel;
import com.velvabex.profile.data.repository.UserRepository;
import com.velvabex.search.domain.interactor.UserSearch;
import com.velvabex.trotuar.presentation.view.adapter.SharePostUserAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SharePostActivity extends BaseActivity implements HasComponent<SharePostComponent> {

    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;

    @BindView(R.id.user_list)
    RecyclerView mUserList;

    @BindView(R.id.share_post_user)
    AppCompatTextView mSendPost;

    @BindView(R.id.post_user)
    EditText mSearchUser;

    @BindView(R.id.back_button)
    ImageView mBackButton;

    @BindView(R.id.search_progress)
    ProgressBar mProgressBar;

    ExecutorUtils schedulers;

    NimApi api;

    Router feedRouter;

    ApiErrorProvider errorHandler;

    UserRepository userRepository;

    ChatInteractor sharePostRepository;

    AnalyticsKit analytics;

    UserSearch userSearch;

    /**
     * True while a search request is running; it is set only through setProgressVisible.
     */
    boolean searching = false;

    private SharePostUserAdapter userAdapter;
    private SharePostComponent component;
    private String itemId;
    private ProgressDialog progressDialog;
    /**
     * 0 shares a post, 1 a merchant, 2 an offer; see onSendClick.
     */
    private int requestType = 0;
    private int pageSize = 30;
    private boolean loadingUsers = false;
    // -1 once a page shorter than pageSize has been received
    private int pageOffset = 0;
    /**
     * Every family-member page loaded so far, kept apart from the adapter so the full list can be
     * restored when the search box is cleared.
     */
    List<User> users = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private LinearLayoutManager layoutManager;

    /**
     * Replaces whatever the adapter shows, search results included, with the accumulated family
     * list and drops the current selection, since setUsers clears it.
     */
    final void refreshUsers() {
        userAdapter.setUsers(users);
        setEmptyState(false);
    }

    private List<String> getSelectedUserIds() {
        List<String> ids = new ArrayList<>();
        SparseBooleanArray selected = userAdapter.getSelectedPositions();
        // Walks the sparse array from its highest key down, so ids come out in descending position
        // order: selected positions 2 and 5 give the user at 5 first, then the user at 2.
        // Positions are resolved against the adapter's current list.
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (selected.valueAt(i)) {
                ids.add(userAdapter.getUser(selected.keyAt(i)).getUid());
            }
        }
        return ids;
    }

    /**
     * Loads the next family page when scrolling down reveals the last row, but not while a page is
     * loading or while the search box holds text, so search results are not extended with family
     * members.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (!loadingUsers && dy > 0 && TextUtils.isEmpty(mSearchUser.getText())) {
                // With 30 rows, 5 of them visible and the first visible at 25, 5 + 25 >= 30
                // triggers a load.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    loadNextPage();
                }
            }
        }
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(SharePostActivity.this, R.style.UILoader);
        progressDialog.setMessage(getString(R.string.progress_framework));
    }

    private void sharePost() {
        // Sends the item id with the selected user ids. errorHandler sees every response first,
        // and the dialog is hidden on success, on a non-zero code and on error alike.
        disposables.c(api.sharePost(new SharePostApiModel(itemId, getSelectedUserIds())).a(schedulers.applySchedulers())
                .a(response -> {
                    errorHandler.handle(response);
                    // Only code 0 counts as success: it logs the event, refreshes chats, shows a
                    // confirmation and closes the screen.
                    if (response.getCode() == 0) {
                        analytics.logEvent("post_shared_fllw");
                        sharePostRepository.refreshChats();
                        Toast.makeText(this, R.string.message_shared, Toast.LENGTH_LONG).show();
                        this.finish();
                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    // Errors without a message show no toast.
                    String message = throwable.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                }));
    }

    private void shareOffer() {
        // Same flow as sharePost, against the offer endpoint with its own event name and message.
        disposables.c(api.shareOffer(new ShareOfferApiModel(itemId, getSelectedUserIds()))
                .a(schedulers.applySchedulers())
                .a(response -> {
                    errorHandler.handle(response);
                    if (response.getCode() == 0) {
                        analytics.logEvent("offer_shared_fllw");
                        sharePostRepository.refreshChats();
                        Toast.makeText(this, R.string.message_merch_shared, Toast.LENGTH_LONG).show();
                        this.finish();
                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    String message = throwable.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                }));
    }

    private void shareMerchant() {
        // Same flow again, for merchants.
        disposables.c(api.shareMerchant(new ShareMerchantApiModel(itemId, getSelectedUserIds()))
                .a(schedulers.applySchedulers())
                .a(response -> {
                    errorHandler.handle(response);
                    if (response.getCode() == 0) {
                        analytics.logEvent("merch_shared_flw");
                        sharePostRepository.refreshChats();
                        Toast.makeText(this, R.string.merch_shared, Toast.LENGTH_LONG).show();
                        this.finish();
                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    String message = throwable.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                    throwable.printStackTrace();
                }));
    }

    protected void showProgress() {
        // progressDialog is null after onDestroy, hence the check.
        if (progressDialog != null) progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nmsh_share);
        ButterKnife.bind(this);
        // The component must exist before inject is called on it, and the dialog must exist before
        // any send can show it.
        initComponent();
        component.inject(this);
        createProgressDialog();

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ITEM_ID)) {
            itemId = intent.getStringExtra(EXTRA_ITEM_ID);
            requestType = intent.getIntExtra(EXTRA_REQUEST_TYPE, 0);
        } else {
            finish();
        }

        // Must be created before setupUserList, which hands it to the list and whose scroll
        // listener reads it.
        layoutManager = new LinearLayoutManager(this);
        setupUserList();
        setupSearch();
        KeyboardUtils.hideOnOutsideTouch(new View[]{mToolbar, mUserList}, mSearchUser);
        // Send stays disabled until the adapter reports a selection.
        setSendEnabled(false);
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        disposables.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.share_post_user)
    public void onSendClick() {
        showProgress();
        // Values outside 0 to 2 match no case and send no request.
        switch (requestType) {
            case 0: {
                sharePost();
                break;
            }
            case 1: {
                shareMerchant();
                break;
            }
            case 2: {
                shareOffer();
                break;
            }
        }
        hideKeyboard();
    }

    @Override
    public void initComponent() {
        component = SharePostComponent.Factory.create();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public SharePostComponent getComponent() {
        return this.component;
    }

    private void setSendEnabled(boolean enabled) {
        // Disabling only clears clickability and greys the text; the view stays visible.
        mSendPost.setClickable(enabled);
        mSendPost.setTextColor(ContextCompat.getColor(this, enabled ?
                R.color.color_accent : R.color.velvabex_primary_text_50));
    }

    private void setupUserList() {
        RecyclerView.ItemDecoration spacingItemDecoration =
                new SpacingItemDecoration(this, R.drawable.divider_horizontal,
                        getResources().getDimensionPixelSize(R.dimen.dp_48));
        userAdapter = new SharePostUserAdapter();
        // The first page is requested once the adapter exists, since its response appends to the
        // adapter; the adapter is attached to the list only afterwards.
        loadNextPage();
        mUserList.addOnScrollListener(new EndlessScrollListener());
        mUserList.setLayoutManager(layoutManager);
        mUserList.addItemDecoration(spacingItemDecoration);
        mUserList.setAdapter(userAdapter);
        // The adapter's selection flag is passed straight through, so send is enabled exactly
        // while at least one row is selected.
        userAdapter.setSelectionListener(this::setSendEnabled);
    }

    private void setupSearch() {
        mSearchUser.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = mSearchUser.getText().toString();
                // The keyboard search action needs at least three characters; returning false
                // leaves the event unhandled either way.
                if (query.length() < 3) return false;
                searchUsers(query);
            }
            return false;
        });

        mSearchUser.setOnKeyListener((v, keyCode, event) -> {
            // Enter is consumed even when the query is empty, and only a non-empty query triggers
            // a search, on the key-down event.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                String query = mSearchUser.getText().toString();
                if (!TextUtils.isEmpty(query) && event.getAction() == KeyEvent.ACTION_DOWN) searchUsers(query);
                return true;
            }
            return false;
        });

        mSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, so typing any non-empty text searches at once, regardless
                // of the three-character rule above. Emptying the box restores the family list.
                String query = editable.toString();
                if (TextUtils.isEmpty(query)) {
                    refreshUsers();
                } else {
                    searchUsers(query);
                }
            }
        });
    }

    protected void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // hide keeps the dialog for reuse by later sends; onDestroy dismisses it.
            progressDialog.hide();
        }
    }

    private void setEmptyState(boolean emptyState) {
        mUserList.setVisibility(emptyState ? View.GONE : View.VISIBLE);
    }

    private void setProgressVisible(boolean visible) {
        searching = visible;
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void searchUsers(String query) {
        // When a previous search is still marked as running, loadingUsers is reset before the new
        // search starts.
        if (searching) {
            disposables.a();
            loadingUsers = false;
        }
        setProgressVisible(true);
        // The lambda parameter users shadows the field, so results are converted with
        // feedRouter.toUsers and shown in the adapter while the accumulated family list is left
        // untouched. A failure shows the empty state.
        disposables.c(userSearch.execute(new UserSearch.Request(query, pageSize),
                users -> {
                    setProgressVisible(false);
                    userAdapter.clearUsers();
                    userAdapter.addUsers(feedRouter.toUsers(users));
                    setEmptyState(userAdapter.getItemCount() == 0);
                    return null;
                }, (error) -> {
                    setProgressVisible(false);
                    userAdapter.clearUsers();
                    setEmptyState(true);
                    return null;
                }));
    }

    final void loadNextPage() {
        // A pageOffset of -1 means the last page has arrived, so no further requests are made;
        // loadingUsers stops overlapping requests.
        if (loadingUsers || pageOffset < 0) return;
        loadingUsers = true;
        // The current user id is resolved first, then passed to getFamily with the offset and page
        // size.
        disposables.c(userRepository.getCurrentUserId().c((String input) -> api.getFamily(pageOffset, pageSize,
                input, 1)).a(schedulers.applySchedulers())
                .a(networkResponse -> {
                    errorHandler.handle(networkResponse);
                    if (networkResponse.getCode() == 0) {
                        users.addAll(((FamilyListResponse) networkResponse.getData()).profiles);
                        userAdapter.appendUsers(((FamilyListResponse) networkResponse.getData()).profiles);

                        // With pageSize 30, a full page of 30 moves the offset from 0 to 30, while
                        // a page of 12 marks the end with -1.
                        if (((FamilyListResponse) networkResponse.getData()).profiles.size() < pageSize) {
                            pageOffset = -1;
                        } else {
                            pageOffset += pageSize;
                        }
                    }
                    // Runs for non-zero codes as well, so a failed first page shows the empty
                    // state.
                    setEmptyState(userAdapter.getItemCount() == 0);
                    loadingUsers = false;
                }, throwable -> {
                    // A failed request only clears the flag, leaving pageOffset unchanged so the
                    // next scroll retries the same page.
                    loadingUsers = false;
                    throwable.printStackTrace();
                }));
    }

    /**
     * Launches the screen for the given item; type becomes requestType and selects the share
     * endpoint.
     */
    public static void start(Context context, String itemId, int type) {
        Intent intent = new Intent(context, SharePostActivity.class);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_REQUEST_TYPE, type);
        context.startActivity(intent);
    }

    private static final String EXTRA_ITEM_ID = "SharePostActivity.itemId";
    private static final String EXTRA_REQUEST_TYPE = "request_type";
}
