package com.velvabex.phonebook.presentation.di.dependency

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.profile.repository.ProfileRepository

/**
 * What the invite-friends screen's component takes from outside; PhonebookComponent gathers it
 * from the registries.
 */
interface InviteListFriendsFullComponent {
    fun getThreadExecutor(): ThreadExecutor
    fun getPostExecutionThread(): PostExecutionThread
    fun getNavigator(): ScreenRouter
    fun getProfileRepository(): ProfileRepository
    fun getViewObserver(): WindowBoundsDispatcher
    fun getAnalytics(): AnalyticsKit
    fun getLocationAccessFlow(): LocationAccessFlow
    fun getBranchHelper(): ShareLinkHelper
    fun getPhonebookRepository(): PhonebookRepository
}
