/*
 * Requires only window-bounds observation and screen routing, which every other contract here
 * except SettingsBaseDependencies also declares.
 */
package com.velvabex.settings.presentation.di2

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface SettingsNavigatorDependencies {
    val observer: WindowBoundsDispatcher
    val navigator: ScreenRouter
}
