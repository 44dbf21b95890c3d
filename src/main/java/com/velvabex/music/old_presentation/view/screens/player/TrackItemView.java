/*
 * A custom player view that holds both a full-size and a mini player layout and switches between
 * them. It has controls for play, pause, next, previous, shuffle, repeat, download, queue and
 * menu. The constructor injects dependencies and inflates the layout. Attaching to a window
 * attaches and resumes the presenter, and detaching destroys it. Every control click goes to the
 * presenter, which calls back into the show* and window* methods, so the paired big and mini
 * controls change together.
 */
package com.velvabex.music.old_presentation.view.screens.player;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.base.common.di.ComponentView;
import com.velvabex.base.common.util.TextFormatUtils;
import com.velvabex.base.presentation.view.BaseLifecycleView;
import com.velvabex.music.presentation.contract.player.TrackItemContract;
import com.velvabex.music.presentation.contract.player.TrackItemPresenterView;
import com.velvabex.music.presentation.di.component.TrackItemPresenter;
import com.velvabex.navigation.Router;

import javax.inject.Inject;

public class TrackItemView extends BaseLifecycleView<TrackItemContract> implements TrackItemPresenterView, ComponentView<TrackItemPresenter> {

    @Inject
    Router router;

    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.player_title)
    AppCompatTextView title;
    @BindView(R.id.artist)
    AppCompatTextView artist;
    @BindView(R.id.player_elapsed_time)
    AppCompatTextView playerElapsedTime;
    @BindView(R.id.player_left_time)
    AppCompatTextView playerLeftTime;
    @BindView(R.id.mini_title)
    AppCompatTextView miniTitle;
    @BindView(R.id.mini_artist)
    AppCompatTextView miniArtist;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.pause)
    ImageView pause;
    @BindView(R.id.mini_pause)
    ImageView miniPause;
    @BindView(R.id.mini_play)
    ImageView miniPlay;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.big_player)
    RelativeLayout bigPlayer;
    @BindView(R.id.mini_player)
    LinearLayout miniPlayer;
    @BindView(R.id.shuffle)
    ImageView shuffle;
    @BindView(R.id.repeat)
    ImageView repeat;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Created once by initComponent in the constructor and returned unchanged by getComponent.
     */
    private TrackItemPresenter component;

    public TrackItemView(Context context) {
        this(context, null);
    }

    public TrackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs first so router is set before any click can reach openQueue.
        initComponent();
        init();
    }

    private void init() {
        inflateLayout(R.layout.view_player);
        // getLayoutTransition returns null unless the layout gives the container a transition, so
        // the layout must supply one. CHANGING is off by default in LayoutTransition and is turned
        // on here so the container animates its own size changes.
        container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        progress.setOnSeekBarChangeListener(new ProgressChangeListener(this));
    }

    @Override
    public void showProgress(int duration, long pastDelay, int progressValue, int maxProgress) {
        // The first argument goes to the elapsed-time label and the second to the remaining-time
        // label. The max is set before the progress because SeekBar clamps to its current max. For
        // example, with an old max of 100, progress 150 and a new max of 200, setting the progress
        // first would stick at 100.
        playerElapsedTime.setText(TextFormatUtils.formatTime(duration));
        playerLeftTime.setText(TextFormatUtils.formatTime(pastDelay));
        progress.setMax(maxProgress);
        progress.setProgress(progressValue);
    }

    @Override
    protected boolean shouldRegisterLifecycle() {
        // Returning false keeps this view out of lifecycle registration; the presenter follows
        // window attach and detach instead.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is attached before onResume so the presenter has a target for its first
        // updates.
        presenter.attachView(this);
        presenter.onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        // The presenter is torn down before the base detach handling runs. A later re-attach calls
        // attachView and onResume again.
        presenter.onDestroy();
        super.onDetachedFromWindow();
    }

    @OnClick(value = {
            R.id.next,
            R.id.mini_next})
    void onNextClicked() {
        presenter.next();
    }

    @OnClick(value = {
            R.id.pause,
            R.id.mini_pause})
    void onPauseClicked() {
        presenter.pause();
    }

    @OnClick(value = {
            R.id.play,
            R.id.mini_play})
    void onPlayClicked() {
        presenter.play();
    }

    @OnClick(R.id.previous)
    void onPreviousClicked() {
        presenter.previous();
    }

    @OnClick(R.id.download)
    void onDownloadClicked() {
        presenter.onDownloadClicked();
    }

    @OnClick(R.id.menu)
    void onMenuClicked() {
        presenter.onMenuClicked();
    }

    @OnClick(R.id.shuffle)
    void onPlaybackToggled() {
        presenter.toggleShuffle();
    }

    @OnClick(R.id.mini_player)
    void showBigPlayer() {
        presenter.showBigPlayer();
    }

    @OnClick(R.id.small_player)
    public void showSmallPlayer() {
        presenter.showSmallPlayer();
    }

    @OnClick(R.id.repeat)
    void onRepeatToggled() {
        presenter.toggleRepeat();
    }

    @OnClick(R.id.queue)
    void navigateToQueue() {
        presenter.onQueueClicked();
    }

    @Override
    public void openQueue() {
        router.openQueue();
    }

    @Override
    public void windowToSmall() {
        // The mini labels copy whatever the big player shows right now, so the two players agree
        // after the switch.
        miniTitle.setText(title.getText());
        miniArtist.setText(artist.getText());
        miniPlayer.setVisibility(VISIBLE);
        bigPlayer.setVisibility(GONE);
    }

    @Override
    public void windowToBig() {
        miniPlayer.setVisibility(GONE);
        bigPlayer.setVisibility(VISIBLE);
    }

    @Override
    public void showTrackInfo(String coverUrl, String name, String subtitle) {
        // The {size} placeholder in the cover URL becomes 300x300 before loading, so
        // ".../{size}.jpg" loads as ".../300x300.jpg". A URL without the placeholder is loaded
        // unchanged, and a null coverUrl throws. Both the big and the mini labels get the same
        // text.
        Glide
                .with(cover.getContext())
                .load(coverUrl.replace("{size}", "300x300"))
                .into(cover);
        title.setText(name);
        miniTitle.setText(name);
        artist.setText(subtitle);
        miniArtist.setText(subtitle);
    }

    @Override
    public void showDownloaded() {
        // Clearing the filter is needed because showDownloadHighlighted leaves a tint that would
        // otherwise colour this icon too.
        download.clearColorFilter();
        download.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloaded, null));
    }

    @Override
    public void showDownloading() {
        download.clearColorFilter();
        download.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_downloading, null));
    }

    @Override
    public void showDownloadHighlighted() {
        download.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download_grannode, null));
        // SRC_IN paints the highlight colour over every non-transparent pixel, keeping only the
        // icon's shape.
        download.setColorFilter(ContextCompat.getColor(getContext(), R.color.semantic_control_velvabex_blue_highlight), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showDownload() {
        download.clearColorFilter();
        download.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_download, null));
    }

    @Override
    public void showPlaying() {
        // The big and mini buttons switch together, so exactly one of play and pause shows in each
        // player.
        play.setVisibility(GONE);
        pause.setVisibility(VISIBLE);
        miniPlay.setVisibility(GONE);
        miniPause.setVisibility(VISIBLE);
    }

    @Override
    public void showPaused() {
        play.setVisibility(VISIBLE);
        pause.setVisibility(GONE);
        miniPlay.setVisibility(VISIBLE);
        miniPause.setVisibility(GONE);
    }

    @Override
    public void showRepeatDisabled() {
        repeat.setImageResource(R.drawable.ic_repeat_disabled);
    }

    @Override
    public void showRepeatTrack() {
        repeat.setImageResource(R.drawable.ic_repeat_track);
    }

    @Override
    public void showRepeatGroup() {
        repeat.setImageResource(R.drawable.ic_repeat_group);
    }

    @Override
    public void showShuffleDisabled() {
        shuffle.setImageResource(R.drawable.ic_shuffle_disabled);
    }

    @Override
    public void showShuffleEnabled() {
        shuffle.setImageResource(R.drawable.ic_shuffle_enabled);
    }

    public boolean isPlaybackActive() {
        return presenter.isPlaying();
    }

    public void removeFromParent() {
        // getParent is null once the view is detached, and then nothing happens. A parent that is
        // not a ViewGroup would fail the cast. Removing the view from an attached parent triggers
        // onDetachedFromWindow, which destroys the presenter.
        ViewGroup parentView = (ViewGroup) getParent();

        if (parentView != null) {
            parentView.removeView(TrackItemView.this);
        }
    }

    @Override
    public void initComponent() {
        component = TrackItemPresenter.Factory.create(getContext());
        component.inject(this);
    }

    @Override
    public TrackItemPresenter getComponent() {
        return component;
    }
}
