package com.velvabex.videoplayer;

import com.velvabex.videoplayer.controller.PlayerController;

import dagger.MembersInjector;

/**
 * The view receives its controller by field assignment, not through a constructor.
 */
public final class SingleVideoPlayerViewMembersInjector implements MembersInjector<SingleVideoPlayerView> {
  public static void injectPresenter(SingleVideoPlayerView instance,
      PlayerController videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }
}
