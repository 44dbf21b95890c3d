package com.velvabex.ads

/**
 * Receives the rewarded-video events that [com.velvabex.ads.video.RewardedVideoController] passes on.
 */
interface RewardedVideoListener {

    fun onRewardedVideoLoaded(isLoaded: Boolean)

    fun onRewardedVideoFailedToLoad()

    fun onRewardedVideoShown()

    fun onRewardedVideoShowFailed()

    fun onRewardedVideoClicked()

    fun onRewardedVideoFinished(amountRewardedCurrency: Double, rewardedCurrencyName: String)

    fun onRewardedVideoClosed(userCanClaim: Boolean)

    fun onRewardedVideoExpired()
}
