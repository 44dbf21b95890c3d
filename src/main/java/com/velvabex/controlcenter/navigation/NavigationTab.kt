/*
 * Lists the tabs NavigationFragmentProvider maps to controllers, one controller each.
 */
package com.velvabex.controlcenter.navigation

enum class NavigationTab {
    TEMPLE,
    COSMOS,
    WALLET,
    COMMUNITY_WALLET,
    PROFILE,
    CHECK_LOCATION
}
