/*
 * Declares one read-only property that hands out a PlayerController instance.
 */
package com.velvabex.videoplayer.dependencies

import com.velvabex.videoplayer.controller.PlayerController

interface ControllerProvider {

    val playerController: PlayerController

}
