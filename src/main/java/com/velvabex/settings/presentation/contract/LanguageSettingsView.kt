/*
 * Presenter contract bound to SecuritySettingsView; showLanguage accepts a null name, and the
 * other calls take no arguments.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface LanguageSettingsView: MvpPresenter<SecuritySettingsView> {
    fun showLanguage(name: String?)
    fun showLanguages()
    fun hideLanguages()
    fun showProgress()
    fun restartApp()
}
