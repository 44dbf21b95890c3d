/*
 * Each read builds a fresh settings component through SettingsComponent.create().
 */
package com.velvabex.settings.data.di

val settingsApi: SettingsProvider get() = SettingsComponent.create()
