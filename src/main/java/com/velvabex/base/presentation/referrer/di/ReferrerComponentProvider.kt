/*
 * Narrow interface that callers use to get the InstallReferrerHandler without seeing the Dagger
 * component.
 */
package com.velvabex.base.presentation.referrer.di

import com.velvabex.base.presentation.referrer.InstallReferrerHandler

interface ReferrerComponentProvider {
    fun getInstallReferrerHandler(): InstallReferrerHandler
}
