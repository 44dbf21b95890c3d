/*
 * Shows one feed post as a square, looping video cell with the author, caption hashtags, place,
 * nim balance and comment count, and turns taps into likes, profile, comment, place, share, delete
 * and report actions. The adapter calls onBind(), which stores the post that every later handler
 * and player callback reads. The player callbacks show or hide a bouncing "playing" icon as
 * preparation, start, pause and completion are reported. A tap on the volume area switches between
 * silent and full volume. Delete and report go to the OnHolderClickListener as a post id and a
 * list position, or as a report request.
 */
package com.velvabex.ui.trotuar.holder;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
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
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.HashtagUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import im.ene.toro.exoplayer2.ExoPlayerView;
import im.ene.toro.exoplayer2.ExoPlayerViewHolder;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Binds one post to a square video cell. Every field read by the click handlers and the player
 * overrides is set in onBind(), so they assume onBind() has already run for this holder.
 */
public class VideoHolder extends ExoPlayerViewHolder {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.playing_icon)
    ImageView playingIcon;
    @BindView(R.id.sound_icon)
    ImageView soundIcon;
    @BindView(R.id.comments)
    NimTextView comments;
    @BindView(R.id.cost_post)
    NimTextView costPost;
    @BindView(R.id.nim_balance)
    NimTextView nimBalance;
    @BindView(R.id.user_display_name)
    NimTextView userDisplayName;
    @BindView(R.id.time)
    NimTextView time;
    @BindView(R.id.last_comment)
    NimTextView lastComment;
    @BindView(R.id.nim_image)
    ImageView nimIcon;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.place_address)
    NimTextView placeAddress;
    @BindView(R.id.place_name)
    NimTextView placeName;
    @BindView(R.id.marker)
    NimTextView marker;
    @BindView(R.id.place_view)
    RelativeLayout placeView;
    @BindView(R.id.nim_notifier_view)
    View nimNotifierView;

    /**
     * Gets the confirmed delete as post id plus the position captured when the menu opened, and
     * the confirmed report as a ReportPostRequest.
     */
    private OnHolderClickListener listener;
    private AccountManager accountManager;
    /**
     * Starts false on every bind and flips on each volume tap. The first tap after a bind raises
     * the volume to 1.0 because it runs the branch for false.
     */
    private boolean muted = false;
    /**
     * Replaced on every onBind(). The like callback compares against it by reference to tell
     * whether the holder still shows the liked post.
     */
    private PostResponse post;
    private Animation playingAnimation;
    private RequestManager glideManager;
    private AnimatorSet nimNotifierAnimator;
    /**
     * Compared with the post author's uid to choose own-post behaviour: no nim, own profile
     * screen, delete menu instead of report.
     */
    private String currentUserId;
    private boolean showSourceType;
    private AnalyticUtils analyticUtils;

    /**
     * fullWidth sets both the width and height of the player view. The bounce animation is started
     * once here and restarted by the player callbacks each time the icon is shown again.
     */
    public VideoHolder(View itemView, int fullWidth, AccountManager accountManager, RequestManager glideManager,
                       boolean showSourceType, String currentUserId, OnHolderClickListener listener) {
        super(itemView);
        // Binding has to come first, because the lines below use playingIcon and nimNotifierView,
        // which are assigned by the binding.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.glideManager = glideManager;
        this.accountManager = accountManager;
        this.currentUserId = currentUserId;
        this.showSourceType = showSourceType;
        // square player view
        videoView.setLayoutParams(new FrameLayout.LayoutParams(fullWidth, fullWidth));

        playingAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.nim_image_bounce);
        playingIcon.setAnimation(playingAnimation);
        playingIcon.startAnimation(playingAnimation);

        // Only the animator is built here. It runs only when like() starts it, so a plain bind
        // does not pulse the notifier.
        nimNotifierAnimator = UiUtils.animatePulse(nimNotifierView);
        analyticUtils = new AnalyticUtils(itemView.getContext(), new PreferenceUtils(itemView.getContext(), new Gson()));
    }

    @Override
    protected ExoPlayerView findVideoView(View itemView) {
        return ButterKnife.findById(itemView, R.id.exoplayer_path);
    }

    @Override
    protected void onBind(RecyclerView.Adapter adapter, Object item) {
        // Anything other than a PostResponse stops the bind with an exception, so no field is left
        // pointing at the wrong type.
        if (!(item instanceof PostResponse)) {
            throw new IllegalArgumentException("Only VideoItem is accepted");
        }
        post = (PostResponse) item;

        UiUtils.loadCircleImageDefault(glideManager, post.getAvatarUrl(), avatar);
        time.setText(post.getTime());

        // With the volume forced to 0 and muted reset to false, each rebound cell starts silent
        // whatever the previous post's sound setting was.
        setPlayWhenReady(true);
        muted = false;
        // playback starts with the volume at zero
        setVolume(0.0F);

        // When the holder is built with showSourceType false, the badge gets source type 0 instead
        // of the post's own value.
        TrotuarAdapter.applyBadgeStyle(marker, showSourceType ? post.getSourceType() : 0);

        String comment = post.getTitle();
        if (TextUtils.isEmpty(comment)) {
            lastComment.setVisibility(View.GONE);
        } else {
            lastComment.setVisibility(View.VISIBLE);
            ArrayList hashtags = HashtagUtils.findHashtags(comment, '#');
            // The typeface is read from assets on every bind that has a caption, and hashtags
            // found with '#' get spans in that font.
            Typeface type = Typeface.createFromAsset(lastComment.getContext().getAssets(), "fonts/graphik_medium.ttf");
            SpannableString spannableString = new SpannableString(comment);
            HashtagUtils.setHashtagSpans(spannableString, hashtags, type);
            // LinkMovementMethod lets taps reach the hashtag spans. The long press is cancelled
            // and disabled so that holding the caption does not start long-click handling.
            lastComment.setMovementMethod(LinkMovementMethod.getInstance());
            lastComment.setText(spannableString);
            lastComment.cancelLongPress();
            lastComment.setLongClickable(false);
        }

        final NearbyPlace tag = post.getGeoTag();
        if (tag != null) {
            placeView.setVisibility(View.VISIBLE);
            placeName.setText(tag.getName());
            placeAddress.setText(tag.getAddress());
        } else {
            placeView.setVisibility(View.GONE);
        }
        // Both counts are shown as plain decimal numbers. For example, a nim balance of 12 is
        // shown as "12".
        nimBalance.setText(String.valueOf(post.getNimBalance()));
        comments.setText(String.valueOf(post.getCommentsCount()));
        userDisplayName.setText(post.getUserDisplayName());
        costPost.setText(costPost.getResources().getString(R.string.nim_spent_cost, post.getNimCost()));
    }

    @OnClick(R.id.marker)
    void infoPost(View v) {
        // The info dialog gets the same source type that onBind() passes to the badge when
        // showSourceType is true, with 0 as its second argument.
        BigInfoDialog dialog = new BigInfoDialog(v.getContext());
        dialog.showInfo(post.getSourceType(), 0);
        dialog.show();
    }

    @Override
    public void onVideoPreparing() {
        super.onVideoPreparing();
        playingIcon.setVisibility(View.VISIBLE);
        playingIcon.startAnimation(playingAnimation);
    }

    @Override
    public void onVideoPrepared() {
        super.onVideoPrepared();
        playingIcon.setVisibility(View.VISIBLE);
        playingIcon.startAnimation(playingAnimation);
    }

    @Override
    public void onPlaybackStarted() {
        super.onPlaybackStarted();
        playingIcon.setVisibility(View.GONE);
        playingIcon.clearAnimation();
        // After 3000 ms the sound icon fades over 900 ms to alpha 0.01, almost invisible.
        // setVolume() resets it to 0.5 before the same fade runs again.
        soundIcon.animate().alpha(0.01f).setStartDelay(3000).setDuration(900).start();
    }

    @Override
    public void onPlaybackPaused() {
        super.onPlaybackPaused();
        playingIcon.setVisibility(View.VISIBLE);
        playingIcon.startAnimation(playingAnimation);
    }

    @Override
    protected MediaSource getMediaSource() {
        // Streams the post's content URL progressively over HTTP with the "AndroidVelvabex" user
        // agent. The LoopingMediaSource wrapper replays the clip.
        MediaSource media = new ProgressiveMediaSource.Factory(
                new DefaultHttpDataSourceFactory("AndroidVelvabex"), new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(Uri.parse(post.getContentUrl())));
        return new LoopingMediaSource(media);
    }

    @Override
    public boolean wantsToPlay() {
        // Asks for playback only when the visible-area value reported by the player holder is at
        // least 1. A value like 0.99 does not qualify.
        return visibleAreaOffset() >= 1;
    }

    @Override
    public void onPlaybackCompleted() {
        stop();
        playingIcon.setVisibility(View.VISIBLE);
        playingIcon.startAnimation(playingAnimation);
    }

    @Override
    public String getMediaId() {
        // The id is built from the current adapter position, so position 3 gives "VELVABEX3". When
        // the holder moves to another position it reports a different id.
        return "VELVABEX" + getAdapterPosition();
    }

    @OnClick(R.id.nim_image)
    void like(View v) {
        // The three analytics events are sent on every tap, including taps on the user's own post,
        // where no nim request follows.
        analyticUtils.logFirebaseEvent("nimmedPostTrotuar", null);
        analyticUtils.sendGoogleEvent("nimmedPostTrotuar", null, null, -1, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "nimmedPostTrotuar", null);
        String userId = post.getProfile().getUid();
        // a user cannot nim their own post
        if (!TextUtils.equals(currentUserId, userId) && accountManager != null) {
            nimNotifierAnimator.start();
            // The post is captured before the asynchronous nim request. If the holder is rebound
            // before the response arrives, only that earlier post model is marked as liked, and
            // the views now showing another post stay unchanged.
            final PostResponse likedPost = post;
            accountManager.nimPost(post.getPostId(), new Action1<CreatePostResponse>() {
                @Override
                public void call(CreatePostResponse response) {
                    if (likedPost == post) {
                        applyLike(response);
                    } else {
                        likedPost.like();
                    }
                }
            });
        }
    }

    /**
     * Marks the current post as liked and shows the balance from the server's response instead of
     * recalculating it locally.
     */
    private void applyLike(CreatePostResponse response) {
        post.like();
        nimBalance.setText(String.valueOf(response.post.getNimBalance()));
    }

    @OnClick(R.id.avatar)
    void openProfile() {
        // The avatar of the user's own post opens the own-profile screen. Any other avatar opens
        // the profile screen with the author's profile object.
        if (TextUtils.equals(currentUserId, post.getProfile().getUid())) {
            MyProfileActivity.start(avatar.getContext());
        } else {
            ProfileActivity.launch(avatar.getContext(), post.getProfile());
        }
    }

    @OnClick({R.id.comments_icon, R.id.comments})
    void onCommentsClicked(View v) {
        analyticUtils.logFirebaseEvent("sharedPost", null);
        analyticUtils.sendGoogleEvent("sharedPost", null, null, -1, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "sharedPost", null);
        // The last argument tells the comments screen whether the viewer is the post's author.
        CommentsActivity.start(v.getContext(), post.getPostId(), 1,
                TextUtils.equals(currentUserId, post.getProfile().getUid()));
    }

    @OnClick(R.id.place_view)
    void onPlaceClicked(View v) {
        TrotuarTagActivity.startWithPlace(v.getContext(), post.getGeoTag());
    }

    @OnClick(R.id.share_icon)
    void sharePost(View v) {
        analyticUtils.logFirebaseEvent("sharedPost", null);
        analyticUtils.sendGoogleEvent("sharedPost", null, null, -1, null, null);
        AppsFlyerLib.getInstance().trackEvent(nimIcon.getContext().getApplicationContext(), "sharedPost", null);
        Utils.sharePost(v.getContext(), post.getPostId());
    }

    @OnClick(R.id.menu)
    void deletePost() {
        // The position is captured when the menu opens. A later confirmation passes this value
        // even if the list has changed since.
        final int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The popup is anchored to the menu icon. Its context is also used later for the dialogs
        // and strings.
        final Context context = menu.getContext();
        PopupMenu popup = new PopupMenu(context, menu);
        // own posts can be deleted, other users' posts can be reported
        if (TextUtils.equals(currentUserId, post.getProfile().getUid())) {
            popup.inflate(R.menu.own_trotuar_item_menu);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onDeleteMenuClicked(context, position, item);
                }
            });
        } else {
            popup.inflate(R.menu.alien_trotuar_item_menu);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onReportMenuClicked(context, item);
                }
            });
        }
        // Menu titles are localized after inflation and before show(), so the user sees the
        // localized titles.
        LokaliseUtils.localizeMenuTitles(popup);
        popup.show();
    }

    /**
     * Opens a confirmation dialog only for the delete item. The listener is called only after the
     * dialog's onDelete. Returns false in every case.
     */
    final boolean onDeleteMenuClicked(Context context, final int position, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                DeleteDialog dialog = new DeleteDialog(context, context.getString(R.string.confirm2remove_post_head),
                        context.getString(R.string.confirm2remove_post_question), new DeleteDialog.DeleteListener() {
                    @Override
                    public void onDelete() {
                        onDeleteConfirmed(position);
                    }
                });
                dialog.show();
                break;
        }
        return false;
    }

    private void onDeleteConfirmed(int position) {
        // Reads the post id when the user confirms, so it is the post bound at that moment. The
        // position is the one captured when the menu opened.
        listener.onPostAction(post.getPostId(), position);
    }

    private boolean onReportMenuClicked(Context context, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report:
                ConfirmationDialog dialog = new ConfirmationDialog(context,
                        context.getString(R.string.confirm2report_trotuar_post_head),
                        context.getString(R.string.confirm2report_trotuar_post_question),
                        context.getString(R.string.report_the_post), new ConfirmationDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        // The report carries the author uid, the post id and the content URL of
                        // the post bound when the user confirms. Cancelling does nothing.
                        listener.onReportRequested(new ReportPostRequest(post.getProfile().getUid(),
                                post.getPostId(), post.getContentUrl()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
        }
        return false;
    }

    @OnClick(R.id.volume_container)
    void setVolume() {
        // Sets the icon back to half opacity so the new sound state is visible before the same
        // delayed fade as at playback start.
        soundIcon.setAlpha(0.5f);
        if (muted) {
            soundIcon.setImageResource(R.drawable.ic_sound_on);
            setVolume(0.0F);
        } else {
            soundIcon.setImageResource(R.drawable.ic_sound_off);
            setVolume(1.0F);
        }
        muted = !muted;
        soundIcon.animate().alpha(0.01f).setStartDelay(3000).setDuration(900).start();
    }

}
