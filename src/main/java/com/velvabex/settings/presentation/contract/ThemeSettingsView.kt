package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter contract for ThemeSettingsItemView; selectTheme identifies the theme by an Int.
 */
interface ThemeSettingsView : MvpPresenter<ThemeSettingsItemView> {
    fun showThemeDialog()
    fun showThemeCurrent()
    fun showThemeLight()
    fun showThemeDark()
    fun selectTheme(value: Int)
    fun hideThemeDialog()
    fun showThemeSaved()
    fun showSystemTheme()
}
