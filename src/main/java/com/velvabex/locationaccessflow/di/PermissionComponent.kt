package com.velvabex.locationaccessflow.di

import com.velvabex.locationaccessflow.domain.LocationAccessFlow

/**
 *
 * Provided dependencies for other modules
 * that have permissionsComponent as a dependency.
 *
 */
interface PermissionComponent {

    /**
     * Returns the LocationAccessFlow that this module's use cases take as their repository.
     */
    fun getPermissionRepository(): LocationAccessFlow
}
