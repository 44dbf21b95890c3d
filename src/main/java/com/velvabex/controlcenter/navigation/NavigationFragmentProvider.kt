/*
 * Hands out one screen controller per navigation tab and reuses the one made earlier unless it
 * reports itself dead. getFragment is the sole public method. It reads the cache, rebuilds through
 * createFragment when the entry is missing or dead, stores the result and returns it.
 */
package com.velvabex.controlcenter.navigation

import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.isDead
import com.velvabex.cosmos.presentation.location.CosmosController
import com.velvabex.cosmos.presentation.location.LocationAccessController
import com.velvabex.feed.presentation.injection.NomsFeedFragment
import com.velvabex.profile.presentation.details.MyProfileView
import com.velvabex.wallet.di.members.WalletFragment
import com.velvabex.wallet.tabs.presentation.view.WalletTabsView
import java.util.WeakHashMap

class NavigationFragmentProvider {

    /**
     * Enum constants stay strongly reachable, so the collector never clears these weak keys. An
     * entry is replaced only when getFragment finds it dead.
     */
    private val fragmentCache = WeakHashMap<NavigationTab, BaseController<*, *, *>>()

    private fun createFragment(navigation: NavigationTab): BaseController<*, *, *> {
        // The when is exhaustive over NavigationTab, so a new tab will not compile until it is
        // given a controller here.
        val fragment = when (navigation) {
            NavigationTab.TEMPLE -> NomsFeedFragment()
            NavigationTab.COSMOS -> CosmosController()
            NavigationTab.WALLET -> WalletTabsView()
            NavigationTab.COMMUNITY_WALLET -> WalletFragment()
            NavigationTab.PROFILE -> MyProfileView()
            NavigationTab.CHECK_LOCATION -> LocationAccessController()
        }
        return fragment
    }

    fun getFragment(navigation: NavigationTab): BaseController<*, *, *> {
        val builderFun = fragmentCache[navigation]
        var routerProvider = builderFun
        // A cached screen whose router is gone is rebuilt
        if (routerProvider != null && routerProvider.isDead) routerProvider = null
        if (routerProvider == null) routerProvider = createFragment(navigation)
        // This runs on a cache hit too, where it simply stores the same instance again.
        fragmentCache[navigation] = routerProvider
        return routerProvider
    }
}
