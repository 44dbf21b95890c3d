/*
 * Gives callers the last-location repository without exposing the component type that implements
 * it.
 */
package com.velvabex.locationprovider.component

import com.velvabex.locationprovider.repository2.LastLocationRepository

interface RepositoryProvider {
    val locationRepository : LastLocationRepository
}
