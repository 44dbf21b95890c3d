/*
 * Contract for a component that returns an RxPermissions instance on request.
 */
package com.velvabex.base.di.provider

import com.tbruyelle.rxpermissions2.RxPermissions

interface RxPermissionsProvider {

    fun rxPermissions(): RxPermissions
}
