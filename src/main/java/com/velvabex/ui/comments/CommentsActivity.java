/*
 * Shows the comments for one piece of content, chosen by a content id and a type code (1, 2 or 3)
 * from the launching intent, and lets the user page through, post and bulk-delete them. onCreate
 * reads the extras and builds the adapter and list. It then starts the first page load and, for
 * types 1 and 2, the load of users shown in the "nimmed by" strip. Every network call is an Rx
 * observable passed through applySchedulers and added to the shared subscriptions, with separate
 * result and error handlers. The fields offset, loading and hasMore are shared by the scroll
 * listener and the load handlers to page ten comments at a time, while a long press swaps a
 * DeleteToolbar into toolbarContainer for multi-select deletion.
 */
package com.velvabex.ui.comments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.CommentRequest;
import com.velvabex.models.newapi.request.DeletedCommentListRequest;
import com.velvabex.models.newapi.request.PhotoCommentRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.CommentsListResponse;
import com.velvabex.models.newapi.response.NimedUsersResponse;
import com.velvabex.models.newapi.response.NimmedUser;
import com.velvabex.models.newapi.response.OfferCommentResponse;
import com.velvabex.models.newapi.response.OfferCommentsListResponse;
import com.velvabex.models.newapi.response.PhotoCommentResponse;
import com.velvabex.models.newapi.response.PhotoCommentsListResponse;
import com.velvabex.models.newapi.response.PostCommentResponse;
import com.velvabex.ui.UserListActivity;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.comments.misc.CommentClickListener;
import com.velvabex.ui.comments.misc.RecyclerTouchListener;
import com.velvabex.ui.decoration.DividerItemDecoration;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Activity for viewing, posting and deleting comments on posts, photos and offers
 */
public class CommentsActivity extends BaseActivity implements DeleteToolbar.OnDeleteCommentsListener {

    @Inject
    NimApi api;
    @Inject
    PreferenceUtils preferences;
    @Inject
    AnalyticUtils analytics;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    /**
     * Created in onCreate and swapped into slot 0 of toolbarContainer by setToolbarMode while rows
     * are selected; whether this view is child 0 is how the class tells that selection mode is
     * active.
     */
    private DeleteToolbar selectionToolbar;

    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;

    @BindView(R.id.commentsListView)
    RecyclerView commentsListView;

    @BindView(R.id.message)
    EditText messageEv;

    @BindView(R.id.nimmed_by_group)
    LinearLayout nimedGroup;

    @BindView(R.id.nimmed_by_container)
    LinearLayout nimmendView;

    /**
     * Built in setupList; it must exist before loadComments runs because every load handler calls
     * removeLoadingItem on it.
     */
    CommentsAdapter adapter;

    /**
     * Copied from each accepted page response; the scroll listener only requests another page
     * while it is true, and it starts false until the first response arrives.
     */
    boolean hasMore;
    /**
     * Paging cursor sent with every list request; starts at 0 and grows by the page size of 10 in
     * the scroll listener, so the third page is requested with offset 20.
     */
    int offset = 0;
    /**
     * Set true by the scroll listener before a page request and cleared by every load and error
     * handler, so at most one page request is in flight.
     */
    boolean loading;

    private String contentId;
    // 1 = post, 2 = photo, 3 = offer
    private int contentType;
    /**
     * Holds the last profile list received for a post or photo; onNimmedUsersClicked opens the
     * full list only when it is non-empty.
     */
    private ArrayList<NimmedUser> nimmedUsers = new ArrayList<>();

    /**
     * Entry point for other screens; the three extras written here are read back in onCreate and
     * setupList under the same keys, so the key strings must stay in step.
     */
    public static void start(Context context, String id, int type, boolean isUserPost) {
        Intent starter = new Intent(context, CommentsActivity.class);
        starter.putExtra("Velvabex_CONTENT_ID", id);
        starter.putExtra("Velvabex_CONTENT_TYPE_KEY", type);
        starter.putExtra("Velvabex_CONTENT_OWNER_KEY", isUserPost);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_new);

        // Injection must run before setupList, which reads preferences, and before the loads,
        // which use api.
        getComponent().inject(this);
        // Multi-line text with at most four visible lines; the editor action listener below still
        // treats IME_ACTION_SEND as a submit.
        messageEv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEv.setSingleLine(false);
        messageEv.setMaxLines(4);
        messageEv.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
                handled = true;
            }
            return handled;
        });
        contentId = getIntent().getStringExtra("Velvabex_CONTENT_ID");

        // Defaults to 0 when the extra is missing; 0 matches no case in the type switches, so
        // nothing is loaded, posted or deleted.
        contentType = getIntent().getIntExtra("Velvabex_CONTENT_TYPE_KEY", 0);
        // The listener must be set before any selection starts so that delete and cancel taps
        // reach onDeleteRequested and onCancelRequested.
        selectionToolbar = new DeleteToolbar(this);
        selectionToolbar.setListener(this);
        setupMessageField();
        // setupList must come before loadComments because the load handlers use the adapter.
        setupList();
        loadComments();
        loadNimedUsersByType();
        initTouchListener();
    }

    private void initTouchListener() {
        // A single tap toggles a row only while the DeleteToolbar is showing, but a long press
        // toggles regardless, so a long press is what enters selection mode.
        commentsListView.addOnItemTouchListener(new RecyclerTouchListener(this, commentsListView, new CommentClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                if (toolbarContainer.getChildAt(0) instanceof DeleteToolbar) {
                    toggleSelection(position);
                }
            }

            @Override
            public void onItemLongClicked(View view, int position) {
                toggleSelection(position);
            }
        }));
    }

    /**
     * Toggles one row, then keeps the toolbar in step with the selection count: the first selected
     * row switches to the DeleteToolbar and clearing the last row switches back.
     */
    private void toggleSelection(int position) {
        // Once 100 rows are selected, any further toggle is refused with a toast and the selection
        // is left unchanged.
        if (adapter.getSelectedCount() >= 100) {
            Toast.makeText(this, R.string.comments_delete_limit_error_msg, Toast.LENGTH_LONG).show();
        } else {
            adapter.toggleSelection(position);
            boolean hasCheckedItems = adapter.getSelectedCount() > 0;
            if (hasCheckedItems && !(toolbarContainer.getChildAt(0) instanceof DeleteToolbar))
                setToolbarMode(false);
            else if (!hasCheckedItems && toolbarContainer.getChildAt(0) instanceof DeleteToolbar)
                setToolbarMode(true);
            // Checked after the possible swap so the counter is refreshed whenever the
            // DeleteToolbar ends up visible, including right after it first appears.
            if (toolbarContainer.getChildAt(0) instanceof DeleteToolbar)
                selectionToolbar.setSelectedCount(adapter.getSelectedCount());
        }
    }

    /**
     * Type 3 has no request for this strip and hides it instead; any other type leaves the strip
     * as laid out.
     */
    private void loadNimedUsersByType() {
        switch (contentType) {
            case 1:
                loadNimedUsersPost();
                break;
            case 2:
                loadNimedUsersPhoto();
                break;
            case 3:
                nimmendView.setVisibility(View.GONE);
                break;
        }
    }

    private void loadNimedUsersPhoto() {
        subscriptions.add(api.getPhotoNimmedUsers(ScaleFactor.scale49(contentId))
                .compose(applySchedulers())
                .subscribe(o -> onPhotoNimedUsersLoaded(o),
                        this::onPhotoNimedUsersError));
    }

    /**
     * Data is used only when handleErrorCode accepts the response code; otherwise the strip and
     * nimmedUsers keep their previous contents.
     */
    private void onPhotoNimedUsersLoaded(ApiAnswer<NimedUsersResponse> body) {
        if (ErrorMsgUtils.handleErrorCode(body.code(), this)) {
            showNimedAvatars(body.getBody().getProfiles());
            // Clearing before addAll replaces the list instead of accumulating, so a repeated load
            // does not duplicate users.
            nimmedUsers.clear();
            nimmedUsers.addAll(body.getBody().getProfiles());
        }
    }

    private void onPhotoNimedUsersError(Throwable throwable) {
        // A failure only prints the trace; the strip and nimmedUsers stay as they were.
        throwable.printStackTrace();
    }

    private void loadNimedUsersPost() {
        subscriptions.add(api.getPostNimmedUsers(ScaleFactor.scale35(contentId))
                .compose(applySchedulers())
                .subscribe(o -> onPostNimedUsersLoaded(o),
                        this::onPostNimedUsersError));
    }

    private void onPostNimedUsersLoaded(ApiAnswer<NimedUsersResponse> body) {
        if (ErrorMsgUtils.handleErrorCode(body.code(), this)) {
            showNimedAvatars(body.getBody().getProfiles());
            nimmedUsers.clear();
            nimmedUsers.addAll(body.getBody().getProfiles());
        }
    }

    private void onPostNimedUsersError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Draws at most five avatars and, when there are more profiles, a label for the remainder; for
     * example, 12 profiles give five avatars and a label built from formatGrouped(7).
     */
    private void showNimedAvatars(List<NimmedUser> profiles) {
        // Removing earlier views keeps a second response from appending a second set of avatars.
        nimedGroup.removeAllViews();

        int amount = profiles.size();
        if (amount > 5) amount = 5;
        for (int i = 0; i < amount; i++) {
            nimedGroup.addView(createAvatarView(profiles.get(i).getAvatarUrl()));
        }
        if (profiles.size() > 5) {
            NimTextView tv = new NimTextView(this);
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing that
            // value as sp would scale it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.topic_user_name_size));
            tv.setTextColor(getResources().getColor(R.color.nimmed_counter_color));
            int padding = UiUtils.dpToPx(this, 4);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf"));
            String formatted = NimsCountFormat.formatGrouped(profiles.size() - 5);
            tv.setText(getResources().getString(R.string.and_more, formatted));
            nimedGroup.addView(tv);
        }
    }

    /**
     * Builds one square, circular avatar sized by profile_small_avatar_size with a 1 dp inset; the
     * image is loaded through UiUtils.
     */
    private View createAvatarView(String avatarUrl) {
        int padding = UiUtils.dpToPx(this, 1);
        int size = (int) getResources().getDimension(R.dimen.profile_small_avatar_size);

        CircleImageView imageView = new CircleImageView(this);
        imageView.setPadding(padding, padding, padding, padding);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(size, size);
        imageView.setLayoutParams(params);
        UiUtils.loadCircleImageFromContext(this, avatarUrl, imageView);
        return imageView;
    }

    /**
     * Dispatches by contentType; each branch requests 10 comments starting at the current offset,
     * so callers must set offset before calling.
     */
    void loadComments() {
        switch (contentType) {
            case 1:
                loadPostComments();
                break;
            case 2:
                loadPhotoComments();
                break;
            case 3:
                loadOfferComments();
                break;
        }
    }

    private void loadOfferComments() {
        subscriptions.add(api.getOfferComments(ScaleFactor.scale72(contentId), 10, offset)
                .compose(applySchedulers())
                .subscribe(o -> onOfferCommentsLoaded(o),
                        this::onOfferCommentsError));
    }

    /**
     * loading is cleared and the spinner row removed before the code is checked, so paging can
     * resume even when the response is rejected.
     */
    private void onOfferCommentsLoaded(ApiAnswer<OfferCommentsListResponse> response) {
        loading = false;
        adapter.removeLoadingItem();
        if (ErrorMsgUtils.handleErrorCode(response.code(), this)) {
            adapter.appendOfferComments(response.getBody().comments);
            // Only the first page scrolls to position 0, which the reversed layout manager places
            // at the bottom; later pages are appended without moving the view.
            if (offset == 0)
                commentsListView.scrollToPosition(0);
            // hasMore changes only on accepted responses; an error keeps its previous value.
            hasMore = response.getBody().hasMore;
        }
    }

    /**
     * The error path repeats the success cleanup so the loading flag and the spinner row do not
     * stay in place after a failed request.
     */
    private void onOfferCommentsError(Throwable throwable) {
        loading = false;
        throwable.printStackTrace();
        adapter.removeLoadingItem();
    }

    private void loadPhotoComments() {
        subscriptions.add(api.getPhotoComments(ScaleFactor.scale62(contentId), 10, offset)
                .compose(applySchedulers())
                .subscribe(o -> onPhotoCommentsLoaded(o),
                        this::onPhotoCommentsError));
    }

    private void onPhotoCommentsLoaded(ApiAnswer<PhotoCommentsListResponse> response) {
        loading = false;
        adapter.removeLoadingItem();
        if (ErrorMsgUtils.handleErrorCode(response.code(), this)) {
            adapter.appendPhotoComments(response.getBody().comments);
            hasMore = response.getBody().hasMore;
            if (offset == 0)
                commentsListView.scrollToPosition(0);
        }
    }

    private void onPhotoCommentsError(Throwable throwable) {
        loading = false;
        adapter.removeLoadingItem();
        throwable.printStackTrace();
    }

    private void loadPostComments() {
        subscriptions.add(api.getPostComments(ScaleFactor.scale34(contentId), 10, offset)
                .compose(applySchedulers())
                .subscribe(o -> onPostCommentsLoaded(o),
                        this::onPostCommentsError));
    }

    private void onPostCommentsLoaded(ApiAnswer<CommentsListResponse> response) {
        loading = false;
        adapter.removeLoadingItem();
        if (ErrorMsgUtils.handleErrorCode(response.code(), this)) {
            adapter.appendPostComments(response.getBody().comments);
            if (offset == 0)
                commentsListView.scrollToPosition(0);
            hasMore = response.getBody().hasMore;
        }
    }

    private void onPostCommentsError(Throwable throwable) {
        loading = false;
        adapter.removeLoadingItem();
        throwable.printStackTrace();
    }

    private void setupMessageField() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/graphik_medium.ttf");
        messageEv.setTypeface(tf);
        // Layout changes of the input, such as growing by a line or being resized by the keyboard,
        // scroll the list to position 0 so the newest end stays next to the field.
        messageEv.addOnLayoutChangeListener((v, left, top, right, bottom, oLeft, oTop, oRight, oBottom) ->
                scrollToTopOnLayout(v, left, top, right, bottom, oLeft, oTop, oRight, oBottom));

    }

    private void scrollToTopOnLayout(View v, int left, int top, int right, int bottom, int oLeft, int oTop, int oRight, int oBottom) {
        commentsListView.scrollToPosition(0);
    }

    private void setupList() {
        // The adapter receives the signed-in user id and the owner flag from the intent, which
        // defaults to false when absent.
        adapter = new CommentsAdapter(Glide.with(this), preferences.getUserId(), getIntent().getBooleanExtra("Velvabex_CONTENT_OWNER_KEY", false));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts adapter position 0 at the bottom, so prepended
        // comments appear just above the input and scrollToPosition(0) shows them.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        commentsListView.setLayoutManager(manager);
        commentsListView.setAdapter(adapter);
        commentsListView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_item_divider,
                getResources().getDimensionPixelSize(R.dimen.comments_divider_height)));
        commentsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount = manager.getItemCount();
                // Holds the first visible position; adding the count of on-screen children to it
                // reaches the item count when the last row is in view.
                int lastVisibleItemPosition = manager.findFirstVisibleItemPosition();
                int visibleItemCount = manager.getChildCount();

                // Requests the next page when more exist, nothing is in flight, the adapter holds
                // more rows than offset and the last row is visible; with offset 10, 20 rows and
                // positions 12 to 19 on screen, 8 + 12 = 20 meets 20, so offset becomes 20 and
                // page three is requested.
                if (hasMore && !loading && adapter.getItemCount() > offset && (visibleItemCount + lastVisibleItemPosition) >= totalItemCount) {
                    loading = true;
                    // The spinner row is added through a Handler post, so the adapter is not
                    // changed inside the scroll callback itself.
                    new Handler().post(() -> adapter.addLoadingItem());
                    offset += 10;
                    loadComments();
                }
            }
        });

    }

    @OnClick(R.id.send_btn)
    void sendComment() {
        // Text is trimmed, so whitespace-only input counts as empty, and the field is cleared
        // before the check, so even a blank entry is wiped.
        String msg = messageEv.getText().toString().trim();
        messageEv.setText("");
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(this, R.string.empty_comment_error, Toast.LENGTH_SHORT).show();
        } else {
            switch (contentType) {
                case 1:
                    // Only type 1 sends the submitComment analytics events before posting.
                    analytics.logFirebaseEvent("submitComment", null);
                    analytics.sendGoogleEvent("submitComment", null, null, -1L, null, null);
                    AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "submitComment", null);
                    submitPostComment(msg);
                    break;
                case 2:
                    submitPhotoComment(msg);
                    break;
                case 3:
                    submitCommentRequest(msg);
                    break;
            }

        }
    }

    private void submitCommentRequest(String msg) {
        // Offer comments are sent only when the stored user is verified; otherwise a toast is
        // shown and no request is made.
        if (preferences.getUser().isVerified()) {
            subscriptions.add(api.sendOfferComment(ScaleFactor.scale71(contentId), new CommentRequest(contentId, msg))
                    .compose(applySchedulers())
                    .subscribe(o -> onOfferCommentPosted(o),
                            this::onOfferCommentPostError));
        } else
            Toast.makeText(this, R.string.only_verified_users_can_create_offers_error,
                    Toast.LENGTH_SHORT).show();
    }

    private void onOfferCommentPosted(ApiAnswer<OfferCommentResponse> body) {
        if (ErrorMsgUtils.handleErrorCode(body.code(), this)) {
            // An accepted comment goes to the start of the adapter, which is the bottom of the
            // reversed list, and the scroll brings it into view.
            adapter.prependComment(body.getBody().comment);
            commentsListView.scrollToPosition(0);
        }
    }

    private void onOfferCommentPostError(Throwable throwable) {
        throwable.printStackTrace();
        // A toast appears only when the throwable carries a non-empty message; the stack trace is
        // printed either way.
        if (!TextUtils.isEmpty(throwable.getMessage()))
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void submitPhotoComment(String msg) {
        subscriptions.add(api.sendPhotoComment(ScaleFactor.scale51(contentId), new PhotoCommentRequest(contentId, msg))
                .compose(applySchedulers())
                .subscribe(o -> onPhotoCommentPosted(o),
                        this::onPhotoCommentPostError));
    }

    private void onPhotoCommentPosted(ApiAnswer<PhotoCommentResponse> body) {
        if (ErrorMsgUtils.handleErrorCode(body.code(), this)) {
            adapter.prependComment(body.getBody().comment);
            commentsListView.scrollToPosition(0);
        }
    }

    private void onPhotoCommentPostError(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage()))
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        throwable.printStackTrace();
    }

    public void submitPostComment(String msg) {
        subscriptions.add(api.sendPostComment(ScaleFactor.scale34(contentId), new CommentRequest(contentId, msg))
                .compose(applySchedulers())
                .subscribe(o -> onPostCommentPosted(o),
                        this::onPostCommentPostError));
    }

    private void onPostCommentPosted(ApiAnswer<PostCommentResponse> body) {
        if (ErrorMsgUtils.handleErrorCode(body.code(), this)) {
            adapter.prependComment(body.getBody().comment);
            commentsListView.scrollToPosition(0);
        }
    }

    private void onPostCommentPostError(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage()))
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        throwable.printStackTrace();
    }

    @OnClick(R.id.nimmed_by_container)
    public void onNimmedUsersClicked() {
        // Opens the list only after a post or photo response has filled nimmedUsers; for type 3,
        // or before any response, the tap does nothing.
        if (!nimmedUsers.isEmpty())
            UserListActivity.start(this, nimmedUsers);
    }

    @OnClick(R.id.back_iv)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Clears the adapter's selection and puts the default toolbar back into slot 0.
     */
    public void exitSelectionMode() {
        adapter.clearSelection();
        setToolbarMode(true);
    }

    @Override
    public void onDeleteRequested() {
        // Keys are adapter positions of toggled rows; this same array object is read later when
        // the user confirms.
        final SparseBooleanArray selected = adapter.getSelectedItems();
        ConfirmationDialog dialog = new ConfirmationDialog(CommentsActivity.this,
                getResources().getString(R.string.comment_delete_confirmation_title),
                getResources().getQuantityString(R.plurals.comment_delete_confirmation, selected.size(), selected.size()),
                getResources().getString(R.string.comment_delete_confirmation_cancel),
                new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        List<String> toDeleteIdList = new ArrayList<>();
                        // Walks the selection from the highest key down, so removing one row never
                        // shifts the positions still to be removed; keys 2 and 5 remove 5 first,
                        // leaving 2 where it was.
                        for (int i = selected.size() - 1; i >= 0; i--) {
                            // Entries whose value is false are skipped, so only rows still marked
                            // selected are collected and removed.
                            if (selected.valueAt(i)) {
                                toDeleteIdList.add(adapter.getComment(selected.keyAt(i)).getId());
                                adapter.removeComment(selected.keyAt(i));
                            }
                        }
                        // The rows are removed locally and the default toolbar restored before
                        // deleteComments is called, and the delete result handlers do not touch
                        // the list.
                        setToolbarMode(true);
                        deleteComments(toDeleteIdList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
    }

    @Override
    public void onCancelRequested() {
        // The selection array is cleared directly, then exitSelectionMode clears the adapter's
        // selection again and swaps the default toolbar back.
        adapter.getSelectedItems().clear();
        adapter.notifyDataSetChanged();
        exitSelectionMode();
    }

    /**
     * Picks the delete call by contentType and sends all ids in one DeletedCommentListRequest; an
     * unknown type returns early, so neither a request nor the analytics events are sent.
     */
    private void deleteComments(List<String> toDeleteIdList) {
        DeletedCommentListRequest request = new DeletedCommentListRequest(toDeleteIdList);
        // A raw Observable is used because each branch yields a different response type; the
        // lambdas below cast the values back to ApiAnswer and Throwable.
        Observable observable;
        switch (contentType) {
            case 1:
                observable = api.deletePostComments(ScaleFactor.scale87(), request);
                break;
            case 2:
                observable = api.deletePhotoComments(ScaleFactor.scale88(), request);
                break;
            case 3:
                observable = api.deleteOfferComments(ScaleFactor.scale89(), request);
                break;
            default:
                return;
        }
        subscriptions.add(observable
                .compose(applySchedulers())
                .subscribe(o -> onDeleteSuccess((ApiAnswer) o),
                        t -> onDeleteError((Throwable) t)));
        // The analytics events are logged as soon as the request is subscribed, before any server
        // response.
        analytics.logFirebaseEvent("deletedComment", null);
        analytics.sendGoogleEvent("deletedComment", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "deletedComment", null);
    }

    private void onDeleteError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void onDeleteSuccess(ApiAnswer answer) {

    }

    /**
     * Replaces child 0 of toolbarContainer: true restores the bound default toolbar and false
     * shows the DeleteToolbar, so the container must already hold a toolbar at index 0.
     */
    private void setToolbarMode(boolean enableDefault) {
        // Removing first keeps exactly one toolbar in the slot, and a view must be detached from
        // its parent before it can be added again.
        toolbarContainer.removeViewAt(0);
        toolbarContainer.addView(enableDefault ? toolbar : selectionToolbar, 0);
    }
}
