package com.velvabex.ads

import android.app.Activity
import com.velvabex.ads.video.RewardedVideoController
import com.velvabex.profile.domain.model.Profile

/**
 * The app's hold on the ads SDK. The SDK itself is not rebuilt here, so this plain stand-in keeps
 * only what the app hands it: whether ads were started, with what consent, and the user they
 * target.
 */
object AdsManager {

    var isInitialized = false
        private set

    var hasConsent = false
        private set

    var userProfile: Profile? = null
        private set

    fun initialize(activity: Activity, consent: Boolean) {
        isInitialized = true
        hasConsent = consent
    }

    fun setUserProfile(profile: Profile) {
        userProfile = profile
    }

    /** No SDK loads a video here, so none is ever ready. */
    fun isLoaded(): Boolean = false

    /** With no video loaded, showing fails and the listening screen is told so. */
    fun show(activity: Activity) {
        RewardedVideoController.listener?.onRewardedVideoShowFailed()
    }
}
