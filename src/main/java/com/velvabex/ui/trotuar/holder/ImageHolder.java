/*
 * Feed row for an image post. bind fills the avatar, image, time, source badge, hashtag-styled
 * title, optional place, balance, comment count, author and cost from a PostResponse and keeps it
 * in post, which every click handler later reads. Taps open the author's profile, the comments,
 * the place, a source-info dialog or a share sheet, or a popup menu that offers delete on the
 * current user's own posts and report on other posts. Delete and report go out through
 * OnHolderClickListener, while nimming calls AccountManager directly and updates the balance when
 * the reply arrives.
 */
package com.velvabex.ui.trotuar.holder;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.CreatePostResponse;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.comments.CommentsActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.trotuar.TrotuarAdapter;
import com.velvabex.ui.trotuar.TrotuarTagActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.BigInfoDialog;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.ui.widget.DeleteDialog;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.HashtagUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import im.ene.toro.ToroAdapter;

import java.util.ArrayList;

import rx.functions.Action1;

@SuppressWarnings("WeakerAccess")
public class ImageHolder extends ToroAdapter.ViewHolder {

    @BindView(R.id.image_holder_avatar)
    ImageView avatar;

    @BindView(R.id.image_holder_content)
    NimImageView content;

    @BindView(R.id.trotuar_comment_count)
    NimTextView comments;

    @BindView(R.id.post_item_cost)
    NimTextView costPost;

    @BindView(R.id.nim_balance)
    NimTextView nimBalance;

    @BindView(R.id.post_item_user_display_name)
    NimTextView userDisplayName;

    @BindView(R.id.post_item_time)
    NimTextView time;

    @BindView(R.id.item_post_text)
    NimTextView lastComment;

    @BindView(R.id.trotuar_nim_icon)
    ImageView nimIcon;

    @BindView(R.id.image_holder_menu)
    ImageView menu;

    @BindView(R.id.trotuar_place_address)
    NimTextView placeAddress;

    @BindView(R.id.trotuar_place_name)
    NimTextView placeName;

    @BindView(R.id.trotuar_marker)
    NimTextView marker;

    @BindView(R.id.trotuar_place_view)
    RelativeLayout placeView;

    @BindView(R.id.trotuar_nim_notifier)
    View nimNotifierView;


    /**
     * Read once at construction and passed as both target width and height for the content image,
     * so the image is requested square.
     */
    private final int screenWidth;
    private PostResponse post;
    private RequestManager requestManager;
    private String currentUserId;
    private boolean showSourceType;
    private OnHolderClickListener clickListener;
    private AnimatorSet likeAnimator;
    private AccountManager accountManager;
    private AnalyticUtils analytics;

    public ImageHolder(View itemView, AccountManager accountManager, RequestManager requestManager, String currentUserId, boolean showSourceType, OnHolderClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = clickListener;
        this.requestManager = requestManager;
        this.accountManager = accountManager;
        this.currentUserId = currentUserId;
        this.showSourceType = showSourceType;
        // The pulse animation is built once per holder and restarted from like each time a nim
        // request is sent.
        likeAnimator = UiUtils.animatePulse(nimNotifierView);
        screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        // Each holder builds its own analytics helper, backed by a new PreferenceUtils instance.
        analytics = new AnalyticUtils(itemView.getContext(), new PreferenceUtils(itemView.getContext(), new Gson()));
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void bind(RecyclerView.Adapter toroAdapter, Object data) {
        // Any object other than a PostResponse throws before a view is touched, so post keeps the
        // previously bound value.
        if (!(data instanceof PostResponse)) {
            throw new IllegalArgumentException("Only VideoItem is accepted");
        }
        post = (PostResponse) data;

        UiUtils.loadCircleImageDefault(requestManager, post.getAvatarUrl(), avatar);

        UiUtils.loadImageIntoTargetSizedDefault(requestManager, post.getContentUrl(), content, screenWidth, screenWidth, -2);
        time.setText(post.getTime());
        // When source types are not shown, 0 is passed in place of the post's own type.
        TrotuarAdapter.applyBadgeStyle(marker, showSourceType ? post.getSourceType() : 0);

        final String title = post.getTitle();
        // Holders are recycled, so both branches set visibility explicitly; otherwise an empty
        // title could leave the previous post's text visible.
        if (TextUtils.isEmpty(title)) {
            lastComment.setVisibility(View.GONE);
        } else {
            lastComment.setVisibility(View.VISIBLE);
            // Finds tags that start with '#' and styles them on a spannable copy in the medium
            // font loaded from assets. LinkMovementMethod lets any clickable spans on the text
            // receive taps.
            final ArrayList hashtagspan = HashtagUtils.findHashtags(title, '#');
            SpannableString ss = new SpannableString(title);
            Typeface tf = Typeface.createFromAsset(lastComment.getContext().getAssets(), "fonts/graphik_medium.ttf");
            HashtagUtils.setHashtagSpans(ss, hashtagspan, tf);
            lastComment.setMovementMethod(LinkMovementMethod.getInstance());
            lastComment.setText(ss);
            // Long press is cancelled and disabled, so single taps on the text are its only
            // interaction.
            lastComment.cancelLongPress();
            lastComment.setLongClickable(false);
        }

        final NearbyPlace place = post.getGeoTag();
        // A post with no geotag hides the place block, and with it the place click handler, so
        // onPlaceClicked is not reached for such a post.
        if (place != null) {
            placeView.setVisibility(View.VISIBLE);
            placeName.setText(place.getName());
            placeAddress.setText(place.getAddress());
        } else {
            placeView.setVisibility(View.GONE);
        }

        nimBalance.setText(String.valueOf(post.getNimBalance()));
        comments.setText(String.valueOf(post.getCommentsCount()));

        userDisplayName.setText(post.getUserDisplayName());
        // The cost text is formatted from a string resource template with the post's nim cost as
        // its argument.
        costPost.setText(costPost.getResources().getString(R.string.post_item_cost, post.getNimCost()));
    }

    @OnClick(R.id.trotuar_marker)
    void infoPost(View view) {
        final BigInfoDialog bigInfoDialog = new BigInfoDialog(view.getContext());
        // Passes the post's source type together with a fixed second argument of 0.
        bigInfoDialog.showInfo(post.getSourceType(), 0);
        bigInfoDialog.show();
    }

    @OnClick(R.id.trotuar_nim_icon)
    void like(View view) {
        // Analytics events fire on every tap, even on the user's own post.
        analytics.logFirebaseEvent("nimmedPostTrotuar", null);
        analytics.sendGoogleEvent("nimmedPostTrotuar", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "nimmedPostTrotuar", null);
        // The request and the pulse run only when the author is someone else and an AccountManager
        // was supplied. The post is captured first because the holder may be rebound before the
        // reply arrives.
        if (!TextUtils.equals(currentUserId, post.getProfile().getUid()) && accountManager != null) {
            likeAnimator.start();
            final PostResponse tappedPost = post;
            accountManager.nimPost(tappedPost.getPostId(), new Action1() {
                @Override
                public void call(Object o) {
                    // Example: the user taps post A, scrolls so this holder rebinds to B, then the
                    // reply arrives. Only A.like() runs, and B's displayed balance is left alone.
                    if (post != tappedPost) {
                        tappedPost.like();
                        return;
                    }
                    updateNimBalance((CreatePostResponse) o);
                }
            });
        }
    }

    /**
     * Runs only while the holder still shows the tapped post. The balance shown is taken from the
     * server's response, not from a local increment.
     */
    private void updateNimBalance(CreatePostResponse response) {
        post.like();
        nimBalance.setText(String.valueOf(response.post.getNimBalance()));
    }

    @OnClick(R.id.trotuar_share)
    void sharePost(View v) {
        analytics.logFirebaseEvent("sharedPost", null);
        analytics.sendGoogleEvent("sharedPost", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "sharedPost", null);
        Utils.sharePost(v.getContext(), post.getPostId());
    }

    @OnClick(R.id.image_holder_avatar)
    void openProfile() {
        // Tapping your own avatar opens your own profile screen; any other avatar opens the
        // profile screen with the post's profile object.
        if (TextUtils.equals(currentUserId, post.getProfile().getUid())) {
            MyProfileActivity.start(avatar.getContext());
        } else {
            ProfileActivity.launch(avatar.getContext(), post.getProfile());
        }
    }

    @OnClick({R.id.trotuar_comment, R.id.trotuar_comment_count})
    void onCommentsClicked(View view) {
        analytics.logFirebaseEvent("openCommets", null);
        analytics.sendGoogleEvent("openCommets", null, null, -1L, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "openCommets", null);
        // The last argument tells the comments screen whether the current user wrote the post.
        CommentsActivity.start(view.getContext(), post.getPostId(), 1, TextUtils.equals(currentUserId, post.getProfile().getUid()));
    }

    @OnClick(R.id.trotuar_place_view)
    void onPlaceClicked(View view) {
        TrotuarTagActivity.startWithPlace(view.getContext(), post.getGeoTag());
    }

    @OnClick(R.id.image_holder_menu)
    void deletePost() {
        // The position is read when the menu opens and captured for the delete callback. A holder
        // without an adapter position, such as one already removed from the adapter, shows no
        // menu.
        final int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final Context context = this.menu.getContext();

        // The local PopupMenu shadows the menu field, so this.menu is the icon the popup is
        // anchored to.
        final PopupMenu menu = new PopupMenu(context, this.menu);
        if (TextUtils.equals(currentUserId, post.getProfile().getUid())) {
            menu.inflate(R.menu.post_actions);
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return onDeleteMenuItemClick(context, adapterPosition, menuItem);
                }
            });
        } else {
            menu.inflate(R.menu.post_report);
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return onReportMenuItemClick(context, menuItem);
                }
            });
        }
        // Titles are localized after inflation and before show, so the popup appears with
        // translated strings.
        LokaliseUtils.localizeMenuTitles(menu);
        menu.show();
    }

    /**
     * Only the delete item acts; it opens a confirmation dialog and passes on the captured
     * position when the user confirms. Returning false reports the item click as not consumed.
     */
    final boolean onDeleteMenuItemClick(final Context context, final int position, MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.action_delete:
                new DeleteDialog(context, context.getString(R.string.delete_post_dialog_title), context.getString(R.string.delete_post_dialog_message), new DeleteDialog.DeleteListener() {
                    @Override
                    public void onDelete() {
                        notifyDelete(position);
                    }
                }).show();
                break;
        }
        return false;
    }

    private void notifyDelete(int position) {
        // position is the value captured when the menu opened, while post is whatever is bound at
        // the time the user confirms.
        clickListener.onPostAction(post.getPostId(), position);
    }

    private boolean onReportMenuItemClick(final Context context, MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.action_report:
                new ConfirmationDialog(context, context.getString(R.string.report_post_dialog_title), context.getString(R.string.report_post_dialog_message),
                        context.getString(R.string.report), new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        // The report carries the author's uid, the post id and the content URL of
                        // the post that is bound when the user confirms. Cancel does nothing.
                        clickListener.onReportRequested(new ReportPostRequest(post.getProfile().getUid(), post.getPostId(), post.getContentUrl()));
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
        }
        return false;
    }
}
