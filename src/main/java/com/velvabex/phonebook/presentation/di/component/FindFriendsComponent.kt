/*
 * Declares the accessors a consumer of this component can call to get what the find-friends screen
 * depends on: screen routing, the post-execution thread and thread executor, the profile and
 * phonebook repositories, window-bounds dispatching, the location-access flow, the share-link
 * helper and analytics. It declares no GDPR or transaction repository.
 */
package com.velvabex.phonebook.presentation.di.component

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.profile.repository.ProfileRepository

interface FindFriendsComponent {
    fun navigator(): ScreenRouter
    fun baseResources(): PostExecutionThread
    fun baseComponent(): ThreadExecutor
    fun profileComponent(): ProfileRepository
    fun viewObserver(): WindowBoundsDispatcher
    fun locationAccessComponent(): LocationAccessFlow
    fun branchHelper(): ShareLinkHelper
    fun analytics(): AnalyticsKit
    fun phonebookComponent(): PhonebookRepository
}
