/*
 * Requires any implementing component to expose a NavigationPresenter property.
 */
package com.velvabex.auth.presentation.component2

import com.velvabex.auth.presentation.navigation.NavigationPresenter

interface NavigationComponentParent {
    val navigationPresenter: NavigationPresenter
}
