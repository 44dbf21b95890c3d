/*
 * Shows one post with its media, caption, place, nim balance and comment thread, and lets the
 * viewer comment, nim, share, report or delete it. The post id comes from the launching intent: a
 * parcelled post, an id extra, or a deep link's last path segment. loadPost fetches the post, and
 * showPost then fetches comments and nimmed users, binds the views and builds a menu that depends
 * on who owns the post. Comments are paged by commentsOffset and commentsPageSize, which sending
 * and deleting adjust so later pages line up with the server. Long-pressing a comment swaps the
 * toolbar for a DeleteToolbar through setToolbar, and this class receives that toolbar's delete
 * and cancel callbacks.
 */
package com.velvabex.ui;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ParserException;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.misc.OnCommentScrollListener;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.request.CommentRequest;
import com.velvabex.models.newapi.request.DeletedCommentListRequest;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.CommentsListResponse;
import com.velvabex.models.newapi.response.CreatePostResponse;
import com.velvabex.models.newapi.response.NimedUsersResponse;
import com.velvabex.models.newapi.response.NimmedUser;
import com.velvabex.models.newapi.response.PostComment;
import com.velvabex.models.newapi.response.PostCommentResponse;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.models.newapi.response.SinglePostReponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.comments.CommentsAdapter;
import com.velvabex.ui.comments.DeleteToolbar;
import com.velvabex.ui.comments.misc.CommentClickListener;
import com.velvabex.ui.comments.misc.RecyclerTouchListener;
import com.velvabex.ui.decoration.DividerItemDecoration;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.trotuar.TrotuarTagActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.DeleteDialog;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HashtagUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import im.ene.toro.exoplayer2.ExoPlayerView;
import im.ene.toro.exoplayer2.Media;
import im.ene.toro.exoplayer2.PlayerCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.velvabex.R;

import rx.Observable;

public class PostActivity extends BaseActivity implements DeleteToolbar.OnDeleteCommentsListener {

    @BindView(R.id.container_msg_sent)
    LinearLayout containerMsgSent;
    @BindView(R.id.editText)
    EditText messageEv;
    @BindView(R.id.komment_list)
    RecyclerView commentsList;
    @BindView(R.id.ll_load_more)
    RelativeLayout loadMore;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;
    @BindView(R.id.title)
    NimTextView title;

    @BindView(R.id.avatar_view)
    ImageView avatarView;
    @BindView(R.id.nim_balance)
    NimTextView nimBalance;
    @BindView(R.id.user_name)
    NimTextView userName;
    @BindView(R.id.time)
    NimTextView time;
    @BindView(R.id.thumb_image)
    NimImageView contentImage;
    @BindView(R.id.cost_post)
    NimTextView costPost;
    @BindView(R.id.text)
    NimTextView text;
    @BindView(R.id.place_view)
    RelativeLayout placeView;
    @BindView(R.id.marker)
    NimTextView marker;
    @BindView(R.id.place_name)
    NimTextView placeName;
    @BindView(R.id.place_address)
    NimTextView placeAddress;
    @BindView(R.id.player_view)
    FrameLayout playerView;
    @BindView(R.id.player)
    ExoPlayerView player;
    @BindView(R.id.sound_icon)
    ImageView soundIcon;
    @BindView(R.id.playing_icon)
    ImageView playingIcon;
    @BindView(R.id.nimmed_group)
    LinearLayout nimedGroup;
    @BindView(R.id.nim_notifier)
    View nimNotifierView;
    @BindView(R.id.more_button)
    ImageView toolbarMenu;
    @BindView(R.id.comments_count)
    NimTextView commentsCountText;

    /**
     * Injected by getComponent().inject(this) in onCreate, so these are null before that call.
     */
    @Inject
    AccountManager accountManager;
    @Inject
    PreferenceUtils preferenceUtils;
    @Inject
    NimApi nimApi;
    /**
     * Id of the post being shown. It is set from the intent in onCreate and overwritten by
     * showPost with the id of the post the server returned; comment, nimmed-user and comment-send
     * requests are all keyed by it.
     */
    private String postId;

    /**
     * Launches by id only. The post is then fetched, and if that fetch errors the activity
     * finishes because it has no fallback copy.
     */
    public static void start(Context context, String post_id) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_id", post_id);
        context.startActivity(intent);
    }

    /**
     * Launches with a parcelled post. The post is still re-fetched by id, and the parcelled copy
     * is shown only if that fetch errors.
     */
    public static void start(Context context, PostResponse postResponse) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_response", postResponse);
        context.startActivity(intent);
    }

    /**
     * Builds the same id-only intent as start(Context, String) without launching it, so the caller
     * decides how it is started.
     */
    public static Intent createIntent(Context context, String postId) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_id", postId);
        return intent;
    }

    private CommentsAdapter commentsAdapter;
    /**
     * Page size for the next comments request: 3 for the first fetch, then 10 from the first Load
     * more tap onward.
     */
    private int commentsPageSize = 3;
    /**
     * Number of comments the server should skip on the next page request. It grows by each page
     * received and each comment sent, and shrinks by each comment deleted, so it tracks how many
     * of the post's comments the adapter already holds.
     */
    private int commentsOffset = 0;
    /**
     * Post currently on screen. It stays null until the intent or showPost supplies it, which is
     * why the click handlers check it.
     */
    private PostResponse postResponse;
    private Animation iconAnimation;
    /**
     * Toggled by setVolume; see there for how it maps to the player volume, which starts at 0.
     */
    private boolean muted = false;
    /**
     * Accumulates the users who nimmed the post: the server list plus the current user after a
     * successful nim. The avatar strip shows at most five of them.
     */
    private ArrayList<NimmedUser> nimmedUsers = new ArrayList<>();
    private AnimatorSet nimNotifierAnimator;
    private PopupMenu popupMenu;
    /**
     * Replacement toolbar shown while comments are selected; setToolbar swaps it with toolbar
     * inside toolbarContainer.
     */
    private DeleteToolbar deleteToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        getComponent().inject(this);
        // Multi-line text input capped at four visible lines. The IME send action goes to the same
        // handler as the send button.
        messageEv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEv.setSingleLine(false);
        messageEv.setMaxLines(4);
        // Returning true only for IME_ACTION_SEND consumes that action; any other action falls
        // through to default handling.
        messageEv.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onSendComment();
                handled = true;
            }
            return handled;
        });
        // The adapter must exist before a post loads, since showPost and the comment callbacks use
        // it.
        setupComments();

        // Extras are checked in a fixed order: a parcelled post wins over a bare id, and the data
        // URI is used only when neither is present. With none of them nothing is loaded and the
        // views stay unbound.
        Intent intent = getIntent();
        if (intent.hasExtra("post_response")) {
            postResponse = getIntent().getParcelableExtra("post_response");
            postId = postResponse.getPostId();
            loadPost(postId);
        } else if (intent.hasExtra("post_id")) {
            postId = getIntent().getStringExtra("post_id");
            loadPost(postId);
        } else if (intent.getData() != null) { // from deep link
            postId = intent.getData().getLastPathSegment();
            loadPost(postId);
        }
        setupTypeface();
        // The progress view inside the player layout is hidden; playback state is shown by
        // playingIcon in the player callback.
        ButterKnife.findById(this, R.id.player_progress).setVisibility(View.GONE);
        // The pulse animation is built once here and restarted on each nim tap in onNimPost.
        nimNotifierAnimator = UiUtils.animatePulse(nimNotifierView);
        // The delete toolbar is created up front but attached only once a comment is selected.
        deleteToolbar = new DeleteToolbar(this);
        deleteToolbar.setListener(this);
        initCommentTouchListener();
    }

    /**
     * A tap toggles a comment only while selection mode is active, that is while the delete
     * toolbar is child 0 of toolbarContainer. A long press always toggles, so it is how selection
     * mode starts.
     */
    private void initCommentTouchListener() {
        commentsList.addOnItemTouchListener(new RecyclerTouchListener(this, commentsList, new CommentClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                if (toolbarContainer.getChildAt(0) instanceof DeleteToolbar) {
                    toggleCommentSelection(position);
                }
            }

            @Override
            public void onItemLongClicked(View view, int position) {
                toggleCommentSelection(position);
            }
        }));
    }

    /**
     * Flips one comment's selection and keeps the toolbar in step: the delete toolbar appears when
     * the count rises above zero, and the normal one returns when it drops to zero. For example,
     * long-pressing one comment gives a count of 1, swaps in the delete toolbar and shows 1;
     * tapping that comment again gives 0 and swaps back.
     */
    private void toggleCommentSelection(int position) {
        // At 100 or more selected, the toggle is not applied and only a toast is shown.
        if (commentsAdapter.getSelectedCount() >= 100) {
            Toast.makeText(this, R.string.comment_too_many_selected, Toast.LENGTH_LONG).show();
        } else {
            commentsAdapter.toggleSelection(position);
            boolean shouldShowToolbar = commentsAdapter.getSelectedCount() > 0;
            if (shouldShowToolbar && !(toolbarContainer.getChildAt(0) instanceof DeleteToolbar)) {
                setToolbar(false);
            } else if (!shouldShowToolbar && toolbarContainer.getChildAt(0) instanceof DeleteToolbar) {
                setToolbar(true);
            }
            // The counter is written only while the delete toolbar is attached, so nothing is
            // written after the switch back to the normal toolbar.
            if (toolbarContainer.getChildAt(0) instanceof DeleteToolbar) {
                deleteToolbar.setSelectedCount(commentsAdapter.getSelectedCount());
            }
        }
    }

    /**
     * Public way to restore the normal toolbar; onCancelRequested uses it too.
     */
    public void showNormalToolbar() {
        setToolbar(true);
    }

    /**
     * Asks for confirmation with a plural message sized by the number of entries in the selection
     * array. The comments are removed locally before the server is told.
     */
    @Override
    public void onDeleteRequested() {
        final SparseBooleanArray selectedItems = commentsAdapter.getSelectedItems();
        ConfirmationDialog dialog = new ConfirmationDialog(this,
                getResources().getString(R.string.comment_delete_title),
                getResources().getQuantityString(R.plurals.comment_delete_msg_and_number, selectedItems.size(), selectedItems.size()),
                getResources().getString(R.string.comment_delete_confirmation),
                new ConfirmationDialog.OnActionListener() {

                    @Override
                    public void onConfirm() {
                        List<String> deletedIds = new ArrayList<>();
                        // Walks the selection from its last entry down. SparseBooleanArray keeps
                        // keys in ascending order, so the highest adapter positions are removed
                        // first and the lower positions still to remove stay valid; walking upward
                        // would shift them. Entries whose value is false are skipped.
                        for (int i = selectedItems.size() - 1; i >= 0; i--) {
                            if (selectedItems.valueAt(i)) {
                                // The id is read before removeComment, because afterwards that
                                // position holds a different comment.
                                deletedIds.add(commentsAdapter.getComment(selectedItems.keyAt(i)).getId());
                                commentsAdapter.removeComment(selectedItems.keyAt(i));
                                decrementCommentsCount();
                            }
                        }
                        deleteComments(deletedIds);
                        // The offset shrinks by exactly the number removed. With 13 loaded and 2
                        // deleted, the next page starts at 11, matching the server's list, which
                        // is now two shorter.
                        commentsOffset -= deletedIds.size();
                        setToolbar(true);
                        // Redraws the whole list once, after all removals are done.
                        commentsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    /**
     * Sends all deleted ids in one request. The local list has already changed, so the reply is
     * ignored and a failure is only logged; nothing is restored on screen.
     */
    private void deleteComments(List<String> deletedIds) {
        DeletedCommentListRequest deletedCommentListRequest = new DeletedCommentListRequest(deletedIds);
        Observable<ApiAnswer<ApiAnswer>> answerObservable = nimApi.deleteComments(ScaleFactor.scale87(), deletedCommentListRequest);
        subscriptions.add(answerObservable.compose(applySchedulers())
                .subscribe(PostActivity::onDeleteResponse,
                        PostActivity::onDeleteCommentsError));
    }

    private static void onDeleteResponse(ApiAnswer answer) {
        // ignore
    }

    private static void onDeleteCommentsError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Clears the selection in the adapter's array, redraws, and goes back to the normal toolbar.
     */
    @Override
    public void onCancelRequested() {
        commentsAdapter.getSelectedItems().clear();
        commentsAdapter.notifyDataSetChanged();
        showNormalToolbar();
    }

    /**
     * Expects toolbarContainer to hold the active toolbar as child 0. That child is removed and
     * the requested toolbar is inserted in its place. Calling it with the requested toolbar
     * already shown just re-adds the same view.
     */
    private void setToolbar(boolean isToolbar) {
        toolbarContainer.removeViewAt(0);
        toolbarContainer.addView(isToolbar ? toolbar : deleteToolbar, 0);
    }

    @Override
    protected <T> void onResult(T entity) {
    }

    /**
     * Builds the overflow menu for the shown post. The delete menu is used when the stored user id
     * equals the author's uid (TextUtils.equals, so two nulls also match); otherwise the report
     * menu is used. Titles are localized after inflation, and the button only shows the prepared
     * menu.
     */
    private void setupPostMenu(PostResponse postResponse) {
        popupMenu = new PopupMenu(this, toolbarMenu);
        boolean isMine = TextUtils.equals(preferenceUtils.getUserId(), postResponse.getProfile().getUid());
        if (isMine) {
            popupMenu.inflate(R.menu.menu_delete);
            popupMenu.setOnMenuItemClickListener(item -> onDeleteMenuItemClick(postResponse, item));
        } else {
            popupMenu.inflate(R.menu.menu_report);
            popupMenu.setOnMenuItemClickListener(item -> onReportMenuItemClick(postResponse, item));
        }
        LokaliseUtils.localizeMenuTitles(popupMenu);
        toolbarMenu.setOnClickListener(this::onMenuButtonClick);
    }

    /**
     * The confirm action of the dialog deletes the post. Returning false leaves the click
     * unconsumed.
     */
    private boolean onDeleteMenuItemClick(PostResponse postResponse, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                DeleteDialog dialog = new DeleteDialog(this, getString(R.string.post_delete_title), getString(R.string.delete_confirmation), () -> deletePost(postResponse));
                dialog.show();
                break;
        }
        return false;
    }

    private void deletePost(PostResponse postResponse) {
        deletePostRequest(postResponse.getPostId());
    }

    /**
     * On confirm, the success dialog is built first but shown only if the report answer passes
     * handleApiAnswerWithContext; errors are only logged. The report carries the author uid, the
     * post id and the content URL.
     */
    private boolean onReportMenuItemClick(PostResponse postResponse, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report:
                ConfirmationDialog cd = new ConfirmationDialog(this,
                        getString(R.string.report_message_title, getString(R.string.post_delete_title)),
                        getString(R.string.report_message_text),
                        getString(R.string.issue_complain),
                        new ConfirmationDialog.OnActionListener() {
                            @Override
                            public void onConfirm() {
                                InfoDialog dialog = new InfoDialog(
                                        PostActivity.this,
                                        getString(R.string.post_report_check_title, getString(R.string.post_delete_title)),
                                        getString(R.string.post_report_check_test),
                                        () -> doNothing());

                                ReportPostRequest reportPostRequest = new ReportPostRequest(postResponse.getProfile().getUid(),
                                        postResponse.getPostId(),
                                        postResponse.getContentUrl());
                                subscriptions.add(nimApi.reportPost(ScaleFactor.scale59(), reportPostRequest).compose(BaseActivity.applySchedulers())
                                        .subscribe(answer -> onReportResponse(dialog, answer),
                                                error -> onReportError(error)));
                            }

                            void doNothing() {

                            }

                            void onReportResponse(InfoDialog dialog, ApiAnswer answer) {
                                if (ErrorMsgUtils.handleApiAnswerWithContext(answer, PostActivity.this)) {
                                    dialog.show();
                                }
                            }

                            void onReportError(Throwable error) {
                                error.printStackTrace();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                cd.show();
                break;
        }
        return false;
    }

    private void onMenuButtonClick(View v) {
        popupMenu.show();
    }

    /**
     * Any successful response finishes the activity without inspecting the answer. An error shows
     * a toast and keeps the screen open.
     */
    private void deletePostRequest(String postId) {
        subscriptions.add(nimApi
                .deletePost(ScaleFactor.scale36(postId))
                .compose(applySchedulers())
                .subscribe(answer -> onDeletePostResponse(answer),
                        error -> onDeletePostError(error)));
    }

    private void onDeletePostResponse(ApiAnswer answer) {
        finish();
    }

    private void onDeletePostError(Throwable error) {
        Toast.makeText(this, R.string.main_fragment_post_delete_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server copy always replaces whatever the intent carried; onPostLoaded and
     * onPostLoadError handle the result.
     */
    private void loadPost(String postId) {
        subscriptions.add(nimApi.getPost(ScaleFactor.scale41(postId))
                .compose(applySchedulers())
                .subscribe(answer -> onPostLoaded(answer),
                        error -> onPostLoadError(error)));
    }

    /**
     * handleErrorCode decides success. On success the body is cast to SinglePostReponse and shown;
     * on failure with code 218 the not-found dialog appears, and other failing codes get only what
     * handleErrorCode does.
     */
    private void onPostLoaded(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            showPost(((SinglePostReponse) answer.getBody()).post);
        } else if (answer.code() == 218) {
            showErrorDialog();
        }
    }

    /**
     * Only a request error lands here. The parcelled post from the intent, if any, is shown as a
     * fallback; an id-only launch has nothing to show and finishes.
     */
    private void onPostLoadError(Throwable error) {
        error.printStackTrace();
        if (postResponse != null) {
            showPost(postResponse);
        } else {
            finish();
        }
    }

    /**
     * The dialog is not cancelable, so its single button, which finishes the activity, is the only
     * way out.
     */
    private void showErrorDialog() {
        new AlertDialog.Builder(this).setCancelable(false).setPositiveButton(R.string.no_longer_exists,
                (dialog, w) -> onErrorDialogClick(dialog, w)).setTitle(R.string.post_not_found_title).setMessage(R.string.post_not_found).show();
    }

    private void onErrorDialogClick(DialogInterface dialog, int w) {
        finish();
    }

    /**
     * Runs for each successful load and for the fallback. postId is assigned first because the
     * comment and nimmed-user requests just after it read that field. The place marker is hidden,
     * and only the author may delete comments.
     */
    private void showPost(PostResponse postResponse) {
        this.postId = postResponse.getPostId();
        this.postResponse = postResponse;
        loadComments();
        loadNimmedUsers();
        bindPost(postResponse);
        marker.setVisibility(View.GONE);
        setupPostMenu(postResponse);
        commentsAdapter.setDeleteAllowed(TextUtils.equals(preferenceUtils.getUserId(), postResponse.getProfile().getUid()));
    }

    /**
     * The field is cleared before validation, so whitespace-only input is erased too. Text that is
     * empty after trimming shows a toast and sends nothing.
     */
    @OnClick(R.id.send_btn)
    public void onSendComment() {
        String text = messageEv.getText().toString().trim();
        messageEv.setText("");
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.empty_comment, Toast.LENGTH_SHORT).show();
        } else {
            CommentRequest commentRequest = new CommentRequest(postId, text);
            subscriptions.add(nimApi.sendPostComment(ScaleFactor.scale34(postId), commentRequest)
                    .compose(applySchedulers())
                    .subscribe(answer -> onCommentSent(answer),
                            error -> onCommentSendError(error)));
        }
    }

    /**
     * A sent comment is prepended, the list scrolls to position 0 where it lands, and the counter
     * and offset each advance by one.
     */
    private void onCommentSent(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            commentsAdapter.prependComment(((PostCommentResponse) answer.getBody()).comment);
            commentsList.scrollToPosition(0);
            incrementCommentsCount();
        }
    }

    private static void onCommentSendError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Does nothing until a post is known.
     */
    @OnClick(R.id.share)
    void sharePost() {
        if (postResponse != null) {
            Utils.sharePost(this, postResponse.getPostId());
        }
    }

    @OnClick(R.id.avatar_view)
    void onOpenProfile() {
        if (postResponse != null && postResponse.getProfile() != null) {
            ProfileActivity.launch(this, postResponse.getProfile());
        }
    }

    /**
     * Updates both the post model and the plural label. It also bumps commentsOffset, because the
     * new comment takes one more of the server's positions that the adapter already holds.
     */
    private void incrementCommentsCount() {
        int nextCount = postResponse.getCommentsCount() + 1;
        postResponse.setCommentsCount(nextCount);
        commentsCountText.setText(getResources().getQuantityString(R.plurals.comment_post_number, nextCount, nextCount));
        commentsOffset++;
    }

    /**
     * Only the count and label change here; onConfirm adjusts commentsOffset once for the whole
     * batch.
     */
    private void decrementCommentsCount() {
        int nextCount = postResponse.getCommentsCount() - 1;
        postResponse.setCommentsCount(nextCount);
        commentsCountText.setText(getResources().getQuantityString(R.plurals.comment_post_number, nextCount, nextCount));
    }

    @OnClick(R.id.place_view)
    public void onLocationClicked() {
        if (postResponse != null) {
            TrotuarTagActivity.startWithPlace(this, postResponse.getGeoTag());
        }
    }

    private void loadNimmedUsers() {
        subscriptions.add(nimApi.getPostNimmedUsers(ScaleFactor.scale35(postId))
                .compose(applySchedulers())
                .subscribe(answer -> onNimmedUsersLoaded(answer),
                        error -> PostActivity.onNimmedUsersError(error)));
    }

    private void onNimmedUsersLoaded(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            List<NimmedUser> profiles = ((NimedUsersResponse) answer.getBody()).getProfiles();
            showNimmedUsers(profiles);
        }
    }

    private static void onNimmedUsersError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Appends rather than replaces, then rebuilds the strip from the full list: up to five
     * avatars, then a more label for the rest. For example, 8 users give 5 avatars and a label
     * formatted from 3.
     */
    public void showNimmedUsers(List<NimmedUser> profiles) {
        nimmedUsers.addAll(profiles);
        nimedGroup.removeAllViews();
        int nimsCount = nimmedUsers.size();
        int viewCount = nimsCount > 5 ? 5 : nimsCount;
        for (int i = 0; i < viewCount; i++) {
            View avatarView = createAvatarView(nimmedUsers.get(i).getAvatarUrl());
            nimedGroup.addView(avatarView);
        }
        if (nimmedUsers.size() > 5) {
            NimTextView moreView = createMoreNimmedView();
            nimedGroup.addView(moreView);
        }
    }

    /**
     * The label's number is nimmedUsers.size() - 5, so it must be built after the list is updated;
     * both callers create it only when there are more than five users.
     */
    private NimTextView createMoreNimmedView() {
        NimTextView moreView = new NimTextView(this);
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.nimmed_item_size));
        moreView.setTextColor(getResources().getColor(R.color.limeade_green));
        int padding = UiUtils.dpToPx(this, 4);
        moreView.setPadding(padding, padding, padding, padding);
        moreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf"));
        moreView.setText(getString(R.string.nimmed_more_users, NimsCountFormat.formatGrouped(nimmedUsers.size() - 5)));
        return moreView;
    }

    /**
     * Circular avatar, square at nimmed_img_size with 1dp padding on every side.
     */
    private View createAvatarView(String avatarUrl) {
        int padding = UiUtils.dpToPx(this, 1);
        int imgSize = (int) getResources().getDimension(R.dimen.nimmed_img_size);
        CircleImageView avatar = new CircleImageView(this);
        avatar.setPadding(padding, padding, padding, padding);
        avatar.setLayoutParams(new LinearLayoutCompat.LayoutParams(imgSize, imgSize));
        UiUtils.loadCircleImageFromContext(this, avatarUrl, avatar);
        return avatar;
    }

    /**
     * Restarts playback from the beginning whenever the activity becomes visible. bindPost sets
     * player to null for non-video posts, so the check skips those.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (player != null) {
            player.seekTo(0L);
            player.start();
        }
    }

    /**
     * Pausing shows the animated play icon; the player callback hides it again when the player
     * reports ready.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
            playingIcon.setVisibility(View.VISIBLE);
            playingIcon.startAnimation(iconAnimation);
        }
    }

    /**
     * Fills the header, media, caption, place and counters from one post. Content type 2 takes the
     * player path; any other type loads an image.
     */
    private void bindPost(PostResponse postResponse) {
        UiUtils.loadCircleImageFromContext(this, postResponse.getAvatarUrl(), avatarView);
        if (postResponse.getContentType() == 2) {
            contentImage.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            Media media = new Media(Uri.parse(postResponse.getContentUrl()));
            try {
                player.setMedia(media, true);
            } catch (ParserException e) {
                e.printStackTrace();
            }
            // The player is forced square at screen width; a 1080px-wide screen gives 1080 by
            // 1080.
            int screenWidth = UiUtils.getScreenWidth(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
            player.setLayoutParams(params);
            // Playback starts silent and without on-screen controls; setVolume toggles the sound.
            player.setVolume(0f);
            player.setUseController(false);
            player.setPlayerCallback(new PlayerCallback() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // States are acted on only while playback is requested. Buffering shows the
                    // animated play icon; ready hides it and fades the sound icon to
                    // near-invisible after 3 seconds over 900 ms; ended seeks to 0, so the clip
                    // loops.
                    if (playWhenReady) {
                        switch (playbackState) {
                            case ExoPlayer.STATE_BUFFERING:
                                playingIcon.setVisibility(View.VISIBLE);
                                playingIcon.startAnimation(iconAnimation);
                                break;
                            case ExoPlayer.STATE_READY:
                                playingIcon.setVisibility(View.GONE);
                                playingIcon.clearAnimation();
                                soundIcon.animate().
                                        alpha(0.01f).
                                        setStartDelay(3000).
                                        setDuration(900).
                                        start();
                                break;
                            case ExoPlayer.STATE_ENDED:
                                player.seekTo(0L);
                                break;
                        }
                    }
                }
            });
            // iconAnimation is loaded only here, that is only for video posts.
            loadPlayingAnimation();
        } else {
            int screenWidth = UiUtils.getScreenWidth(this);
            // The image is requested square at screen width, like the player.
            UiUtils.loadImageIntoTargetSizedDefault(Glide.with(this), postResponse.getContentUrl(), contentImage, screenWidth, screenWidth, -2);
            // Dropping the player reference makes onStart, onPause and onDestroy skip playback
            // work for non-video posts.
            player = null;
        }
        time.setText(postResponse.getTime());
        String messageText = postResponse.getTitle();
        if (TextUtils.isEmpty(messageText)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(messageText);
            text.setVisibility(View.VISIBLE);
            // Hashtag ranges in the caption get spans in the medium font. LinkMovementMethod is
            // set so that clickable spans in the text respond to taps.
            ArrayList<int[]> hashtags = HashtagUtils.findHashtags(messageText, '#');
            SpannableString spannableString = new SpannableString(messageText);
            HashtagUtils.setHashtagSpans(spannableString, hashtags, Typeface.createFromAsset(getAssets(), "fonts/graphik_medium.ttf"));
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setText(spannableString);
        }
        NearbyPlace geoTag = postResponse.getGeoTag();
        // A post without a geo tag hides the place row.
        if (geoTag != null) {
            placeView.setVisibility(View.VISIBLE);
            placeName.setText(geoTag.getName());
            placeAddress.setText(geoTag.getAddress());
        } else {
            placeView.setVisibility(View.GONE);
        }
        nimBalance.setText(String.valueOf(postResponse.getNimBalance()));
        userName.setText(postResponse.getUserDisplayName());
        title.setText(postResponse.getUserDisplayName());
        costPost.setText(getString(R.string.post_cost, postResponse.getNimCost()));
        commentsCountText.setText(getResources().getQuantityString(R.plurals.comment_post_number,
                postResponse.getCommentsCount(), postResponse.getCommentsCount()));
    }

    /**
     * Uses the player's context, so it is called only on the video path, where player is not null.
     */
    private void loadPlayingAnimation() {
        iconAnimation = AnimationUtils.loadAnimation(player.getContext(), R.anim.play_icon_animation);
        playingIcon.setAnimation(iconAnimation);
    }

    /**
     * Reverse layout puts adapter position 0 at the bottom, so comments prepended at position 0
     * appear nearest the bottom edge.
     */
    private void setupComments() {
        commentsAdapter = new CommentsAdapter(Glide.with(this), preferenceUtils.getUserId(), false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setReverseLayout(true);
        lm.setStackFromEnd(true);
        commentsList.setLayoutManager(lm);
        commentsList.setAdapter(commentsAdapter);
        commentsList.addItemDecoration(new DividerItemDecoration(this, R.drawable.item_comment_divider, getResources().getDimensionPixelSize(R.dimen.comment_divider_padding)));

        final OnCommentScrollListener scrollListener = new OnCommentScrollListener(commentsList, containerMsgSent, messageEv);
        commentsList.addOnScrollListener(scrollListener);

        // Layout changes of the input, such as when the keyboard resizes the window, are forwarded
        // together with the scroll listener captured here.
        messageEv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onCommentsLayoutChanged(scrollListener, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Acts only while the input has focus. It resets the scroll listener, then flings the app bar
     * with a positive velocity of 10000 marked as consumed, which AppBarLayout.Behavior takes as a
     * move toward its collapsed state. Finally it scrolls the list to position 0.
     */
    private void onCommentsLayoutChanged(OnCommentScrollListener scrollListener, View v, int left,
                                         int top, int right, int bottom, int oldLeft,
                                         int oldTop, int oldRight, int oldBottom) {
        if (messageEv.isFocused()) {
            scrollListener.resetState();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (behavior != null) {
                behavior.onNestedFling(coordinatorLayout, appBarLayout, null, 0, 10000, true);
            }
            commentsList.scrollToPosition(0);
        }
    }

    /**
     * Switches to pages of 10 for this request and every later one; the offset already points past
     * the comments that are loaded.
     */
    @OnClick(R.id.ll_load_more)
    void loadMore() {
        commentsPageSize = 10;
        loadComments();
    }

    /**
     * Bound to the back view in the layout, so it behaves the same as the system back action.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens the full list only when at least one nimmed user is known.
     */
    @OnClick(R.id.nimmed_container)
    void openNimmed() {
        if (!nimmedUsers.isEmpty()) {
            UserListActivity.startWithNimmedUsers(this, nimmedUsers);
        }
    }

    private void setupTypeface() {
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/graphik_regular.ttf");
        messageEv.setTypeface(regularFont);
    }

    /**
     * Hides Load more before each request; it reappears only if the reply says more remain, so a
     * failed request leaves it hidden. Example: the first call asks for 3 at offset 0; a reply
     * with 3 comments and hasMore moves the offset to 3 and shows the button, and the next tap
     * asks for 10 at offset 3.
     */
    public void loadComments() {
        loadMore.setVisibility(View.GONE);
        subscriptions.add(nimApi.getPostComments(ScaleFactor.scale34(postId), commentsPageSize, commentsOffset)
                .compose(applySchedulers())
                .subscribe(answer -> onCommentsLoaded(answer),
                        PostActivity::onCommentsLoadError));
    }

    /**
     * The offset grows by the count actually received, not by the page size, so a short page never
     * skips comments.
     */
    private void onCommentsLoaded(ApiAnswer answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            List<PostComment> comments = ((CommentsListResponse) answer.getBody()).comments;
            commentsOffset += comments.size();
            if (((CommentsListResponse) answer.getBody()).hasMore) {
                loadMore.setVisibility(View.VISIBLE);
            }
            commentsAdapter.appendPostComments(comments);
        }
    }

    private static void onCommentsLoadError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Authors cannot nim their own post. The pulse animation starts before the request, and
     * onNimPosted updates the balance.
     */
    @OnClick(R.id.nim_container)
    void onNimPost() {
        if (postResponse != null && !TextUtils.equals(preferenceUtils.getUserId(), postResponse.getProfile().getUid())) {
            nimNotifierAnimator.start();
            accountManager.nimPost(postResponse.getPostId(), (response) -> onNimPosted(response));
        }
    }

    /**
     * The balance comes from the post in the reply. The current user is added once, as decided by
     * the list's contains check, and the strip is patched instead of rebuilt. With fewer than five
     * children an avatar is appended. With exactly five there are five avatars and no label, so a
     * label is added. With more than five the label sits at index 5 and is replaced by one built
     * from the new size: 7 users showed a label from 2, and after the nim there are 8, so the new
     * label is built from 3.
     */
    private void onNimPosted(CreatePostResponse response) {
        nimBalance.setText(String.valueOf(response.post.getNimBalance()));
        if (!nimmedUsers.contains(new NimmedUser(preferenceUtils.getUser(), postResponse.getNimCost()))) {
            nimmedUsers.add(new NimmedUser(preferenceUtils.getUser(), postResponse.getNimCost()));
            int count = nimedGroup.getChildCount();
            if (count < 5) {
                View avatarView = createAvatarView(preferenceUtils.getUser().getAvatarUrl());
                nimedGroup.addView(avatarView, count);
            } else if (count == 5) {
                NimTextView moreView = createMoreNimmedView();
                nimedGroup.addView(moreView, 5);
            } else {
                NimTextView moreView = createMoreNimmedView();
                nimedGroup.removeViewAt(5);
                nimedGroup.addView(moreView, 5);
            }
        }
    }

    /**
     * Shows the sound icon at half opacity, applies the volume, flips muted, then fades the icon
     * out after 3 seconds. The player starts at volume 0 with muted false, so the first tap sets
     * volume 1 and the sound-on icon and sets muted to true; the next tap silences it again.
     */
    @OnClick(R.id.player_view)
    void setVolume() {
        soundIcon.setAlpha(0.5f);
        if (muted) {
            player.setVolume(0f);
            soundIcon.setImageResource(R.drawable.ic_sound_off);
        } else {
            player.setVolume(1f);
            soundIcon.setImageResource(R.drawable.ic_sound_on);
        }
        muted = !muted;
        soundIcon.animate().
                alpha(0.01f).
                setStartDelay(3000).
                setDuration(900).
                start();
    }

    /**
     * Releases the player before the base teardown; for non-video posts player is already null.
     */
    @Override
    protected void onDestroy() {
        if (player != null) {
            player.releasePlayer();
        }
        super.onDestroy();
    }

}
