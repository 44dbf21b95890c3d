package com.velvabex.navigation.presentation.view.screens.main

/**
 * Presenter of the main screen, as MainActivity drives it; MainScreenPresenter implements it.
 */
interface MainPresenter {
    fun attachView(view: MainView)
    fun onCreate()
    fun onViewReady()
    fun detachView()
    fun observeScreenOpening()
    fun verifyPublicKey()
    fun trackDeviceInfo()
    fun selectContainer(containerId: String)
    fun clearSubscriptions()
    fun openSelfPhotos()
    fun trackSessionStart()
    fun openProfileByNickname(nickname: String)
    fun openUserProfile(userId: String)
    fun loadTimeline()
    fun refreshBalance()
    fun updatePhoneBookNotificationScheduling()
    fun syncSelf()
    fun enableGps()
    fun markRegistrationChecked()
}
