/*
 * Lists the commands the main screen's presenter can give its view: session and start logging, ads
 * setup with consent and a user profile, and opening the auth, profile, photo pager and blockchain
 * screens.
 */
package com.velvabex.navigation.presentation.view.screens.main

import com.velvabex.profile.domain.model.Profile

interface MainView {

	fun logFirstSessionStart()

	fun openGoogleAuth()

	fun reportAppStart()

	fun setAdsUserProfile(profile: Profile)

	fun logVerifyKeyError(errorCode: Int)

	fun openUser(userId: String)

	fun showUploadAvatarMessage()

	fun openBlockChainRestoreScreen()

	fun openProfileTab()

	fun openSomeoneProfile(profileId: String)

	/**
	 * Callers that omit the flag open the blockchain screen as not already registered.
	 */
	fun openBlockChainScreen(alreadyRegistered: Boolean = false)

	fun logSessionStart(selfId: String)

	fun initAds(hasConsent: Boolean)

	fun openPhotoPager(profileId: String)

}
