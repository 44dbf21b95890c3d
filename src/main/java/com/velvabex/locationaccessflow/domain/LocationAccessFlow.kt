package com.velvabex.locationaccessflow.domain

import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import h.a.b
import h.a.p
import h.a.u

interface LocationAccessFlow {

    fun requestLocationSettings(): b

    /**
     * Each result pairs a Permission with its value, so callers can tell results apart.
     */
    fun requestPermission(permission: Permission): p<Pair<Permission, PermissionState>>

    fun openAppSettings(): b

    fun checkPermission(permission: Permission): p<Pair<Permission, Boolean>>

    fun showLocationDisabledDialog(): b

    fun showPermissionDeniedDialog(): b

    fun isLocationEnabled(): u<Boolean>
}
