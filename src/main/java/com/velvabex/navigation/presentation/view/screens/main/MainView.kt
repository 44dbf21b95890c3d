package com.velvabex.navigation.presentation.view.screens.main

import com.velvabex.profile.domain.model.Profile

interface MainView {

	fun showLoading()

	fun hideLoading()

	fun showError()

	fun showProfile(profile: Profile)

	fun setNotificationCount(count: Int)

	fun showMessage(message: String)

	fun hideBottomNavigation()

	fun openCreatePost()

	fun openWallet()

	fun openUrl(url: String)

	/**
	 * Callers that omit the flag open the blockchain screen without the NFT zone.
	 */
	fun openBlockChainScreen(openNftZone: Boolean = false)

	fun openProfile(nickName: String)

	fun setBlockChainEnabled(isEnabled: Boolean)

	fun showSnackbar(resIdText: String)

}
