package com.velvabex.navigation.presentation.view.screens.main

/**
 * Presenter of the main screen, as MainActivity drives it; MainScreenPresenter implements it.
 */
interface MainPresenter {
    fun attachView(view: MainView)
    fun onCreate()
    fun onViewReady()
    fun detachView()
    fun onScreenOpening()
    fun observePublicKeyVerification()
    fun observeDeviceInfoTracking()
    fun selectContainer(containerId: String)
    fun clearSubscriptions()
    fun observeSelfId()
    fun observeSelfIdForRegistration()
    fun loadProfileByNickname(nickname: String)
    fun onUserSelected(userId: String)
    fun loadTimeline()
    fun refreshBalance()
    fun observePhoneBookScheduling()
    fun syncSelf()
    fun enableGps()
    fun markRegistrationChecked()
}
