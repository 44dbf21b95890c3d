/*
 * Custom view for searching users, with a results list, a progress bar, an empty view and a
 * host-supplied content view. The constructor injects dependencies and attaches the presenter.
 * Each attach to the window sets up the list and input listeners and resumes the presenter, and
 * detaching pauses it. Typing, the keyboard search action and the Enter key go to the presenter as
 * onQueryChanged, search and submitSearch. The presenter answers through setData, resetList,
 * showState and the visibility setters. addContent supplies the content view and a mode that
 * decides what tapping a user does.
 */
package com.velvabex.user.presentation.view.screens;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.BaseLifecycleView;
import com.velvabex.base.presentation.view.decoration.ListDividerDecoration;
import com.velvabex.base.presentation.view.watcher.SimpleTextWatcher;
import com.velvabex.base.user.data.entity.User;
import com.velvabex.navigation.Navigator;
import com.velvabex.user.presentation.view.adapter.UserAdapter;
import com.velvabex.users.presentation.di.component.UserSearchComponent;
import com.velvabex.users.presentation.presenter.UserSearchContract;
import com.velvabex.users.presentation.presenter.UserSearchPresenter;

import java.util.List;

public class UserSearchView extends BaseLifecycleView<UserSearchPresenter> implements UserSearchContract,
        UserAdapter.UserClickListener {

    /**
     * Shown while the search is empty; showState reads it, so addContent must run before showState
     * is called.
     */
    private View contentView;
    /**
     * Mode 0 opens the tapped user's screen, mode 1 passes the user to the presenter, and any
     * other value makes onUserClicked throw.
     */
    private int contentMode;

    UserAdapter adapter;
    Navigator navigator;
    AnalyticsKit analytics;

    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.rv_fragment_user_search_content)
    RecyclerView usersListView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    AppCompatTextView emptyView;
    @BindView(R.id.iv_search_back)
    View cancel;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * A single instance, so setupSearchListeners can remove it before adding it again and repeated
     * attaches never register it twice.
     */
    private final SearchTextWatcher searchTextWatcher = new SearchTextWatcher();

    public UserSearchView(Context context) {
        this(context, null);
    }

    public UserSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewId(R.layout.view_user_search);
        // Injection runs before attachView, which reads the presenter field.
        injectDependencies();
        presenter.attachView(this);
    }

    public void injectDependencies() {
        UserSearchComponent
                .UserSearchComponentFactory.create(getContext())
                .inject(this);
    }

    public void addContent(View view, int mode) {
        contentView = view;
        contentMode = mode;
        // A second call adds another view to the container, but only the latest one is kept for
        // showState.
        container.addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach; the checks inside setupViews stop a repeated attach from adding a
        // second decoration or a second watcher.
        setupViews();
        presenter.onResume();
    }

    @OnClick(R.id.iv_search_back)
    public void onBackClicked() {
        presenter.onBackClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is paused before the super call.
        presenter.onPause();
        super.onDetachedFromWindow();
    }

    private void setupViews() {
        setupRecyclerView(getContext());
        setupSearchListeners();

        // Logs each finger lift and returns false, so the EditText still handles the touch and
        // takes focus.
        searchView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                analytics.logEvent("tappedSearch", "tappedSearch", 0);
            }
            return false;
        });
        searchView.setOnFocusChangeListener((view, b) -> {
            // Losing focus hides the keyboard, and this includes the clearFocus call in
            // clearSearch.
            if (!b) {
                hideKeyboard();
            }
        });
    }

    private void setupRecyclerView(Context context) {
        adapter.setClickListener(this);
        usersListView.setLayoutManager(new LinearLayoutManager(context));
        usersListView.setHasFixedSize(true);
        usersListView.setAdapter(adapter);
        // The decoration count check keeps repeated setup from stacking dividers.
        if (usersListView.getItemDecorationCount() == 0) {
            usersListView.addItemDecoration(new ListDividerDecoration(context, R.drawable.divider_vertical, getResources().getDimensionPixelSize(R.dimen.element_double)));
        }
    }

    @Override
    public void clearSearch() {
        // Setting empty text makes the watcher send an empty query to presenter.onQueryChanged.
        searchView.setText("");
        searchView.clearFocus();
    }

    @Override
    public void setData(List<User> data) {
        // An empty list is treated like null, so nothing goes to the adapter; clearing old results
        // is left to resetList.
        if (data != null && data.isEmpty()) data = null;
        progressBar.setVisibility(View.GONE);
        if (data != null) {
            adapter.addItems(data);
        }
        // Visibility follows what the adapter holds, not the new data: for example, setData(empty)
        // after three results keeps the list visible and the empty view hidden.
        boolean isEmpty = adapter.isEmpty();
        usersListView.setVisibility(isEmpty ? GONE : VISIBLE);
        emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
    }

    @Override
    public void resetList() {
        adapter.clear();
    }

    @Override
    public void setCancelVisible(boolean visible) {
        cancel.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setListVisible(boolean visible) {
        usersListView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showState(boolean hideEmpty, boolean isSearchEmpty) {
        usersListView.setVisibility(isSearchEmpty ? GONE : VISIBLE);
        contentView.setVisibility(isSearchEmpty ? VISIBLE : GONE);
        cancel.setVisibility(isSearchEmpty ? GONE : VISIBLE);
        if (hideEmpty) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(isSearchEmpty ? GONE : VISIBLE);
        }
    }

    @Override
    public void onUserClicked(User user) {
        // Mode 0 chooses the screen from the profile type; mode 1 ignores a null user before
        // passing the user to the presenter.
        switch (contentMode) {
            case 0:
                switch (user.getProfileType()) {
                    case REGULAR:
                    case MEDIA_ACCOUNT:
                        // The enum ordinal is passed as the type, so reordering the profile type
                        // constants changes the value the navigator receives.
                        navigator.openProfile(user.getUid(), user.getProfileType().ordinal());
                        break;
                    case MERCHANT:
                        // Merchants are opened by uid alone, with null as the first argument.
                        navigator.openMerchant(null, user.getUid());
                        break;
                    default:
                        navigator.openUser(user);
                        break;
                }
                break;
            case 1:
                if (user == null) return;
                presenter.selectUser(user);
                break;
            default:
                throw new IllegalArgumentException("wrong type argument - " + contentMode);
        }
    }

    @Override
    public void onTagClicked(String tag) {
        navigator.openTag(tag);
    }

    private void setupSearchListeners() {
        searchView.setOnEditorActionListener(new SearchEditorActionListener());
        searchView.setOnKeyListener(new SearchKeyListener());
        // Removing before adding keeps one watcher on the field however many times this runs.
        searchView.removeTextChangedListener(searchTextWatcher);
        searchView.addTextChangedListener(searchTextWatcher);
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action starts a search and is consumed; any other action returns
            // false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchQueryString = searchView.getText().toString();
                presenter.search(searchQueryString);
                analytics.logEvent("m_view_srch_results", "search_query", searchQueryString);
                return true;
            }
            return false;
        }
    }

    private class SearchKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Enter is consumed on both key down and key up, but submits only on key down; for
            // example, one press submits once and never reaches the EditText.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    presenter.submitSearch(searchView.getText().toString());
                    analytics.logEvent("view_search_results", "search_query", searchView.getText().toString());
                }
                return true;
            }
            return false;
        }
    }

    private class SearchTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit sends the whole current text, not just the change.
            presenter.onQueryChanged(editable.toString());
        }
    }
}
