/*
 * Writes the given PlayerController into the videoPlayer field of a SingleVideoPlayerView.
 */
package com.velvabex.videoplayer;

import com.velvabex.videoplayer.controller.PlayerController;

public final class SingleVideoPlayerViewMembersInjector {
  public static void injectPresenter(SingleVideoPlayerView instance,
      PlayerController videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }
}
