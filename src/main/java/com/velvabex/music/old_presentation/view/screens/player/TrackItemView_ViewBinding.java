/*
 * Uses ButterKnife to wire TrackItemView's inflated layout. Each field is looked up in source and
 * assigned to the target, and each clickable id gets its own listener object, built from this
 * binding and the target. Views that are both a field and a click target are fetched once and then
 * cast. The queue, previous, next, mini next, small player and menu views are kept only for their
 * listeners. The fourteen stored view references let unbind remove exactly the listeners set here.
 */
package com.velvabex.music.old_presentation.view.screens.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class TrackItemView_ViewBinding implements Unbinder {
    private TrackItemView target;

    /**
     * These are the binding's own references, separate from the target's fields. Each holds a view
     * that received a click listener in the constructor, kept so unbind can clear that listener.
     */
    private View playView;
    private View pauseView;
    private View miniPauseView;
    private View miniPlayView;
    private View miniPlayerView;
    private View shuffleView;
    private View repeatView;
    private View downloadView;
    private View queueView;
    private View previousView;
    private View nextView;
    private View miniNextView;
    private View smallPlayerView;
    private View menuView;

    public TrackItemView_ViewBinding(final TrackItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout must contain every id bound here.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.player_title, "field 'title'", AppCompatTextView.class);
        target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", AppCompatTextView.class);
        target.playerElapsedTime = Utils.findRequiredViewAsType(source, R.id.player_elapsed_time, "field 'playerElapsedTime'", AppCompatTextView.class);
        target.playerLeftTime = Utils.findRequiredViewAsType(source, R.id.player_left_time, "field 'playerLeftTime'", AppCompatTextView.class);
        target.miniTitle = Utils.findRequiredViewAsType(source, R.id.mini_title, "field 'miniTitle'", AppCompatTextView.class);
        target.miniArtist = Utils.findRequiredViewAsType(source, R.id.mini_artist, "field 'miniArtist'", AppCompatTextView.class);
        // A view that is both a field and a click target is found once, and castView then checks
        // its type for the field. The description names both uses, so an error message points to
        // each.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onPlayClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        this.playView = view;
        // Play and mini play each get a separate listener instance, built from the binding and the
        // target.
        view.setOnClickListener(new PlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pause, "field 'pause' and method 'onPauseClicked'");
        target.pause = Utils.castView(view, R.id.pause, "field 'pause'", ImageView.class);
        this.pauseView = view;
        view.setOnClickListener(new PauseClickListener(this, target));
        // Mini pause and pause are different views with their own listeners, even though both lead
        // to onPauseClicked.
        view = Utils.findRequiredView(source, R.id.mini_pause, "field 'miniPause' and method 'onPauseClicked'");
        target.miniPause = Utils.castView(view, R.id.mini_pause, "field 'miniPause'", ImageView.class);
        this.miniPauseView = view;
        view.setOnClickListener(new MiniPauseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mini_play, "field 'miniPlay' and method 'onPlayClicked'");
        target.miniPlay = Utils.castView(view, R.id.mini_play, "field 'miniPlay'", ImageView.class);
        this.miniPlayView = view;
        view.setOnClickListener(new MiniPlayClickListener(this, target));
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
        target.bigPlayer = Utils.findRequiredViewAsType(source, R.id.big_player, "field 'bigPlayer'", RelativeLayout.class);
        // The mini player layout itself is clickable, so the whole mini bar is one tap target tied
        // to showBigPlayer.
        view = Utils.findRequiredView(source, R.id.mini_player, "field 'miniPlayer' and method 'showBigPlayer'");
        target.miniPlayer = Utils.castView(view, R.id.mini_player, "field 'miniPlayer'", LinearLayout.class);
        this.miniPlayerView = view;
        view.setOnClickListener(new ShowBigPlayerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffle' and method 'onPlaybackToggled'");
        target.shuffle = Utils.castView(view, R.id.shuffle, "field 'shuffle'", ImageView.class);
        this.shuffleView = view;
        view.setOnClickListener(new ShuffleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.repeat, "field 'repeat' and method 'onRepeatToggled'");
        target.repeat = Utils.castView(view, R.id.repeat, "field 'repeat'", ImageView.class);
        this.repeatView = view;
        view.setOnClickListener(new RepeatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onDownloadClicked'");
        target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
        this.downloadView = view;
        view.setOnClickListener(new DownloadClickListener(this, target));
        // Container is bound only as a field. It gets no listener, so it has no stored view
        // reference.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        // From here on the views are click targets only. None is assigned to a target field, so
        // unbind only has to clear their listeners.
        view = Utils.findRequiredView(source, R.id.queue, "method 'navigateToQueue'");
        this.queueView = view;
        view.setOnClickListener(new QueueClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.previous, "method 'onPreviousClicked'");
        this.previousView = view;
        view.setOnClickListener(new PreviousClickListener(this, target));
        // Next and mini_next both lead to onNextClicked, yet each keeps its own stored view and
        // listener.
        view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
        this.nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mini_next, "method 'onNextClicked'");
        this.miniNextView = view;
        view.setOnClickListener(new MiniNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.small_player, "method 'showSmallPlayer'");
        this.smallPlayerView = view;
        view.setOnClickListener(new SmallPlayerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
        this.menuView = view;
        view.setOnClickListener(new MenuClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied locally and this.target cleared first, so a repeated call throws
        // instead of running twice.
        TrackItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Target fields are nulled first. Then each stored view has its listener set to null and
        // the reference is dropped. This list must match the constructor, or a listener stays
        // attached.
        target.cover = null;
        target.title = null;
        target.artist = null;
        target.playerElapsedTime = null;
        target.playerLeftTime = null;
        target.miniTitle = null;
        target.miniArtist = null;
        target.play = null;
        target.pause = null;
        target.miniPause = null;
        target.miniPlay = null;
        target.progress = null;
        target.bigPlayer = null;
        target.miniPlayer = null;
        target.shuffle = null;
        target.repeat = null;
        target.download = null;
        target.container = null;

        // Setting the listener to null detaches the listener object built in the constructor, so
        // later clicks on this view run no handler.
        this.playView.setOnClickListener(null);
        this.playView = null;
        this.pauseView.setOnClickListener(null);
        this.pauseView = null;
        this.miniPauseView.setOnClickListener(null);
        this.miniPauseView = null;
        this.miniPlayView.setOnClickListener(null);
        this.miniPlayView = null;
        this.miniPlayerView.setOnClickListener(null);
        this.miniPlayerView = null;
        this.shuffleView.setOnClickListener(null);
        this.shuffleView = null;
        this.repeatView.setOnClickListener(null);
        this.repeatView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.queueView.setOnClickListener(null);
        this.queueView = null;
        this.previousView.setOnClickListener(null);
        this.previousView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.miniNextView.setOnClickListener(null);
        this.miniNextView = null;
        this.smallPlayerView.setOnClickListener(null);
        this.smallPlayerView = null;
        this.menuView.setOnClickListener(null);
        this.menuView = null;
    }
}
