package com.velvabex.base.di.app

import com.velvabex.base.di.storage.AppPreferences

object PreferenceMigrator {

    /**
     * Stores the current build version and the time of the update when the saved version differs.
     */
    fun migrate(prefUtils: AppPreferences) {
        val newVersion: Int = 494

        if (prefUtils.appBuildVersion != newVersion) {
            recordVersion(prefUtils.appBuildVersion, newVersion)
            prefUtils.appBuildVersion = newVersion
            // The time is written only when the stored version differs, so it marks the first
            // launch of this build.
            prefUtils.lastAppUpdateTime = System.currentTimeMillis()
        }
    }

    private fun recordVersion(prevVersion: Int, newVersion: Int) {
    }
}
