package com.velvabex.ui.base;

import android.net.Uri;
import android.widget.VideoView;

/**
 * A screen with a looping video behind it: the loop is a raw resource named by getLoopName(), or
 * by the last playLoop() call, and restarts whenever the screen comes back.
 */
public abstract class VideoActivity extends BaseActivity {

    VideoView videoView;

    private String loopName;

    protected abstract String getLoopName();

    /** Hook for events the screen receives while its loop plays. */
    protected abstract <T> void onEventReceived(T event);

    @Override
    protected void onResume() {
        super.onResume();
        playLoop(loopName != null ? loopName : getLoopName());
    }

    @Override
    protected void onPause() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onPause();
    }

    /** Plays the raw resource of that name over and over; nothing plays while none ships. */
    protected void playLoop(String name) {
        loopName = name;
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (videoView == null || id == 0) {
            return;
        }
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + id));
        videoView.start();
    }
}
