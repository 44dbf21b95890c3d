/*
 * Reads the Branch key string from the app's manifest meta-data, logging and returning null if the
 * lookup throws.
 */
package com.velvabex.base.branch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.velvabex.base.util3.loge

class BranchKeyProvider(private val context: Context) {
    fun getBranchKey(): String? = try {
        val info: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares none; the exception from the next line then
        // lands in the catch below.
        val bundle = info.metaData
        val brKey = bundle.getString("io.branch.sdk.BranchKey")
        val testBrKey = bundle.getString("io.branch.sdk.BranchKey.test")
        brKey
    } catch (e: Exception) {
        loge(e)
        null
    }
}
