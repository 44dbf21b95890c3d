package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

/**
 * View type bound by ThemeSettingsView; showThemeTitle takes the count of active sessions, while
 * showThemeName takes plain strings.
 */
interface ThemeSettingsItemView : ViewContract {
    fun showThemeLabel()
    fun showThemeTitle(count: Int)
    fun showThemeDescription()
    fun showThemePreview()
    fun applyTheme()
    fun resetTheme()
    /**
     * Both flags are always set together in one call.
     */
    fun setThemeFlags(isSystem: Boolean, isFirst: Boolean)
    fun showThemeSwitch()
    fun setDarkMode(value: Boolean)
    fun showThemeAnimation()
    fun showThemeName(value: String, description: String)
    fun showThemeColor(value: Int)
}
