package com.velvabex.ads.video

import com.velvabex.ads.RewardedVideoListener

/**
 * The one place that hands rewarded-video events to the screen that listens. The ads SDK is not
 * rebuilt here (see AdsManager), so events come only from AdsManager's stand-in.
 */
object RewardedVideoController {

    var listener: RewardedVideoListener? = null
        private set

    fun setRewardedVideoListener(listener: RewardedVideoListener?) {
        this.listener = listener
    }
}
