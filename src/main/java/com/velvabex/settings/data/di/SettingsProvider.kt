/*
 * Entry point through which callers obtain the settings repository.
 */
package com.velvabex.settings.data.di

import com.velvabex.settings.data.repository.SettingsRepository

interface SettingsProvider {

    fun getSettingsService(): SettingsRepository

}
