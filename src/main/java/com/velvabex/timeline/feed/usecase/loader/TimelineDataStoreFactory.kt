/*
 * Hands out the timeline data stores, resolving each dagger Lazy only when its getter is called,
 * and picks remote or local for the shared TimelineDataStore operations by connectivity.
 */
package com.velvabex.timeline.feed.usecase.loader

import com.velvabex.base.data.network.NetworkStateProvider
import dagger.Lazy

class TimelineDataStoreFactory(
    private val remoteProfileDataStore: Lazy<TimelineRemoteDataStore>,
    private val localProfileDataStore: Lazy<TimelineLocalDataStore>,
    private val networkStateProvider: NetworkStateProvider
) {
    fun getDataStore(): TimelineDataStore {
        // Connectivity is read on every call, so the choice follows the network state at call
        // time.
        return if (networkStateProvider.isConnected) {
            getRemoteDataStore()
        } else {
            getLocalDataStore()
        }
    }

    fun getLocalDataStore(): TimelineLocalDataStore {
        return localProfileDataStore.get()
    }

    fun getRemoteDataStore(): TimelineRemoteDataStore {
        return remoteProfileDataStore.get()
    }
}
