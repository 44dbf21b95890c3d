/*
 * Public view of the ads component that exposes only its AdsManager.
 */
package com.velvabex.ads.di

import com.velvabex.ads.factory.wrapped.AdsManager

interface AdsComponentProvider {
    fun getComponent(): AdsManager
}
