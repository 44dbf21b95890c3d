/*
 * Shows the user's chat rooms in a swipe-to-refresh list with a search box, with system rooms
 * moved to the top. The constructor inflates the layout and injects dependencies, then builds the
 * list. The list first fills from ChatManager.queryVisibleChats, then follows
 * ChatManager.observeChatList, whose lists reach onRoomsLoaded on the main thread. Scrolling to
 * the end, pull-to-refresh and typing only ask ChatManager for data, and results return through
 * that one subscription. The subscription is dropped on detach and re-created by
 * subscribeRoomsIfNeeded. Tapping a valid room opens ConversationActivity.
 */
package com.velvabex.ui;

import android.content.Context;
import android.graphics.Typeface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.decoration.MarketLineDecoration;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.DeveloperUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * rooms list view
 */
public class ChatRoomsView extends BaseView implements RoomsAdapter.OnInteractionListener {

    NimApi api;
    PreferenceUtils preferenceUtils;
    ChatManager chatManager;
    PlatformUtils platformUtils;
    MainActivity activity;

    @BindView(R.id.list)
    RecyclerView roomsListView;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.emptyView)
    NimTextView emptyView;

    private RoomsAdapter roomsAdapter;
    /**
     * Left and right padding of the search box while it shows the search icon, in pixels.
     */
    private int iconPadding;
    /**
     * Padding on every side of the search box once it has text, and its top and bottom padding
     * while it shows the icon, in pixels.
     */
    private int padding;

    private boolean loadingMore;
    /**
     * True while the search text has three or more characters; paging on scroll is off during that
     * time.
     */
    private boolean searchActive;
    /**
     * Current chat-list stream; null until subscribeRooms runs, and unsubscribed on detach.
     */
    private Subscription roomsSubscription;

    public ChatRoomsView(Context context) {
        this(context, null);
    }

    public ChatRoomsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.view_rooms_v2);

        // The cast ties this view to MainActivity; any other context throws ClassCastException
        // here.
        activity = (MainActivity) context;

        // Injection must come before setupRoomsList and setupSearch, which read preferenceUtils
        // and chatManager.
        NimApp.getAppComponent().inject(this);
        setupRoomsList();
        setupSearch();

        final float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: at density 2.0, (20 + 32) * 2 + 0.5 = 104.5 gives
        // 104, and 5 * 2 + 0.5 = 10.5 gives 10. Only the search text listener reads these, so
        // setting them after setupSearch is enough.
        iconPadding = (int) ((20 + 32) * density + 0.5f);
        padding = (int) (5 * density + 0.5f);
    }

    private void setupSearch() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_regular.ttf");
        search.setTypeface(tf);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search starts at three characters: "ab" clears the search with null arguments,
                // "abc" searches for the current user.
                searchActive = s.length() > 2;
                if (searchActive) {
                    chatManager.search(s.toString(), preferenceUtils.getUserId());
                } else {
                    chatManager.search(null, null);
                }
                // An empty box shows the search icon with the wider side padding; any text hides
                // the icon and uses the small padding on all sides.
                if (s.length() > 0) {
                    search.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    search.setPadding(padding, padding, padding, padding);
                } else {
                    search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    search.setCompoundDrawablePadding(4);
                    search.setPadding(iconPadding, padding, iconPadding, padding);
                }
            }
        });
    }

    private void setupRoomsList() {
        final MarketLineDecoration decor = new MarketLineDecoration(getContext(),
                R.drawable.ic_separator, getResources().getDimensionPixelSize(R.dimen.space));
        final String myId = preferenceUtils.getUserId();
        roomsAdapter = new RoomsAdapter(Glide.with(getContext()), myId, chatManager);
        roomsAdapter.setOnInteractionListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        roomsListView.setLayoutManager(layoutManager);
        roomsListView.setAdapter(roomsAdapter);
        roomsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // With nothing laid out, findFirstVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1), so 0 + -1 >= 0 is false and no page is asked for.
                // With 20 items, first visible 15 and 5 visible, 5 + 15 >= 20 asks for the next
                // page.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Asks for the next page once the last item is on screen. loadingMore blocks
                // repeat calls on every scroll event until onRoomsLoaded gets a non-null list or
                // the stream fails.
                if (!loadingMore && !searchActive &&
                        (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                    loadingMore = true;
                    // Re-subscribes first so the page ChatManager loads still reaches
                    // onRoomsLoaded after the stream was dropped.
                    subscribeRoomsIfNeeded();
                    chatManager.loadNextPage();
                }
            }
        });
        // loadRooms is the only caller of subscribeRooms that skips the check for a live
        // subscription.
        loadRooms();
        roomsListView.addItemDecoration(decor);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });

    }

    /**
     * Opens the stream before reloadChats so the reloaded list reaches onRoomsLoaded, which also
     * stops the refresh spinner.
     */
    final void reload() {
        subscribeRoomsIfNeeded();
        chatManager.reloadChats();
    }

    private void subscribeRoomsIfNeeded() {
        // A null or ended subscription is replaced and a live one is kept, so attach, refresh and
        // paging never stack a second observer.
        if (roomsSubscription == null || roomsSubscription.isUnsubscribed()) {
            subscribeRooms();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On first attach the subscription made in the constructor is still live, so this only
        // acts after an earlier detach.
        subscribeRoomsIfNeeded();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (roomsSubscription != null) {
            // Stops view updates while detached; onAttachedToWindow opens the stream again.
            roomsSubscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Unlike the text watcher, any non-empty text is searched, even one or two characters, and
     * empty text reloads all chats.
     */
    public void applySearch() {
        if (TextUtils.isEmpty(search.getText())) {
            chatManager.reloadChats();
        } else {
            chatManager.search(search.getText().toString(), preferenceUtils.getUserId());
        }
    }

    /**
     * Move system rooms to the top of the list
     *
     * @param chatsList rooms to reorder
     * @return adjusted list
     */
    private List<ChatItem> sortSystemFirst(final List<ChatItem> chatsList) {
        // Works on a copy, so the caller's list is not changed. Each system room at index i moves
        // to index 0 and the rooms before it shift right, so the loop still visits every item
        // once. Example: [A, S1, B, S2] becomes [S1, A, B, S2], then [S2, S1, A, B]; system rooms
        // end up in reverse order and the rest keep theirs.
        List<ChatItem> tmp = new ArrayList<ChatItem>();
        tmp.addAll(chatsList);
        for (int i = 0; i < tmp.size(); i++) {
            ChatItem item = tmp.get(i);
            if (item.isSystem()) {
                tmp.add(0, tmp.remove(i));
            }
        }
        return tmp;
    }

    private void loadRooms() {
        // Shows the chats ChatManager already holds before the stream delivers anything, and sets
        // the empty view from them.
        roomsAdapter.setItems(sortSystemFirst(chatManager.queryVisibleChats()));

        updateEmptyView();

        subscribeRooms();
    }

    private void subscribeRooms() {
        // observeChatList is subscribed on the io scheduler and results arrive on the main thread,
        // because both handlers change views. The field is overwritten without ending an older
        // subscription, so later callers go through subscribeRoomsIfNeeded.
        roomsSubscription = chatManager.observeChatList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<ChatItem>>() {
                    @Override
                    public void call(final List<ChatItem> rooms) {
                        onRoomsLoaded(rooms);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        onRoomsError(throwable);
                    }
                });
    }

    private void onRoomsLoaded(final List<ChatItem> rooms) {
        // The spinner stops on every emission; a null list leaves the items, the empty view and
        // loadingMore as they were.
        mSwipeRefreshLayout.setRefreshing(false);
        if (rooms != null) {
            loadingMore = false;
            roomsAdapter.setItems(sortSystemFirst(rooms));
            // The incoming list has the same size as the sorted list given to the adapter, so it
            // decides the empty view.
            if (rooms.isEmpty()) {
                emptyView.setVisibility(VISIBLE);
            } else {
                emptyView.setVisibility(GONE);
            }
        }
    }

    private void onRoomsError(final Throwable throwable) {
        // Clearing loadingMore lets the next scroll to the end ask again; the empty view follows
        // what the adapter still holds.
        loadingMore = false;
        logError(throwable);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (roomsAdapter.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
        }
    }

    private void logError(final Throwable throwable) {
        // Stops the refresh spinner as well, because a failed stream never reaches onRoomsLoaded.
        DeveloperUtils.logError(throwable);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.spaceViewTop)
    public void onSpaceClicked() {
        // Switches the host's pager to the page at index 1.
        activity.viewPager.setCurrentItem(1);
    }

    @Override
    public void onItemSelected(ChatItem chatItem) {
        // Null or invalid rooms are ignored; title, avatar and the other user's id are all worked
        // out from the current user's id.
        if (chatItem != null && chatItem.isValid()) {
            final String myId = preferenceUtils.getUserId();
            ConversationActivity.start(activity,
                    chatItem.getId(),
                    chatItem.getTitle(myId),
                    chatItem.getAvatarUrl(myId),
                    chatItem.getAnotherUid(myId),
                    chatItem.isSystem());
        }
    }
}
