package com.velvabex.base.di.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/**
 * Tells whether an activity of this app is on top of one of its tasks.
 */
object ActivityChecker {

    fun isAppActivityActive(activityClass: Class<out Activity>, context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.appTasks.any { it.taskInfo.topActivity?.className == activityClass.name }
    }
}
