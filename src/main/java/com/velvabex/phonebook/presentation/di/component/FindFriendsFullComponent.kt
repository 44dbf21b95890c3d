/*
 * Declares every accessor of FindFriendsComponent, with the same names and return types, plus two
 * more: gdprComponent for the GdprRepository and transactionComponent for the
 * TransactionRepository. The two interfaces are not related by inheritance, so code typed against
 * one cannot be handed the other, and an object that serves both must implement each.
 */
package com.velvabex.phonebook.presentation.di.component

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface FindFriendsFullComponent {
    fun navigator(): ScreenRouter
    fun baseResources(): PostExecutionThread
    fun baseComponent(): ThreadExecutor
    fun gdprComponent(): GdprRepository
    fun transactionComponent(): TransactionRepository
    fun profileComponent(): ProfileRepository
    fun viewObserver(): WindowBoundsDispatcher
    fun locationAccessComponent(): LocationAccessFlow
    fun branchHelper(): ShareLinkHelper
    fun analytics(): AnalyticsKit
    fun phonebookComponent(): PhonebookRepository
}
