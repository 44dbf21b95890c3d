/*
 * Supplies a PlayerController; this is the dependency the view injector exposes.
 */
package com.velvabex.videoplayer.viewdependencies

import com.velvabex.videoplayer.controller.PlayerController

interface PlaybackControllerProvider {

    val playerController: PlayerController

}
