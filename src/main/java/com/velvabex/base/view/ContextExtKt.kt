/*
 * Extension functions on Context and Activity for common platform chores: share sheets, the soft
 * keyboard, store, settings and dialer intents, browsing, a wake-lock call, a liveness check and
 * color lookup. Each builds an Intent or fetches a system service and acts at once, keeping no
 * state between calls. browse falls back to openBrowser when a Custom Tab can't be launched, and
 * openBrowser only logs a launch failure, while share, openMarket, openSettings and call let
 * startActivity exceptions reach the caller.
 */
@file:JvmName("ContextExtKt")

package com.velvabex.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.velvabex.base.util2.toUri
fun Context.share(text: String, titleShareDialog: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(shareIntent, titleShareDialog))
}

fun Context.showKeyboardFor(view: View, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
    // Focus is requested first so the input method has a focused view to attach to.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, flags)
}

fun Context.hideKeyboard(view: View, flags: Int = 0) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, flags)
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token of the activity's content root, so whichever view holds focus in that
    // window loses the keyboard.
    imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
}

fun Context.openMarket() {
    val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        data = Uri.parse(String.format("market://details?id=%s", "com.velvabex"))
    }

    // When no activity handles the market: scheme, the same intent is pointed at the web store
    // page instead.
    if (packageManager.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER) != null) {
        startActivity(intent)
    } else {
        intent.data = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", "com.velvabex"))
        startActivity(intent)
    }
}

fun Context.openSettings() {
    val intent = Intent().apply {
        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

fun Context.releaseWakeLock() {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
    // Creates a new partial wake lock under this tag, acquires it with a timeout of 0 and releases
    // it at once when isHeld reports true.
    powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NimApp::WakeLockTag").run {
        acquire(0L)
        if (isHeld) {
            release()
        }
    }
}

/**
 * Null is not alive, an Activity that is finishing or destroyed is not alive, and any other
 * Context is alive.
 */
fun Context?.isAlive() = when {
    this == null -> false
    this is Activity && (isDestroyed || isFinishing) -> false
    else -> true
}

fun Context.call(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}

fun Context.browse(url: String, prependScheme: Boolean = true) {
    val correctUrl = if (!prependScheme || url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    try {
        CustomTabsIntent.Builder().apply {
            setShowTitle(true)
            enableUrlBarHiding()
            setToolbarColor(-0x1000000)
            build().launchUrl(this@browse, correctUrl.toUri())
        }
    } catch (e: Exception) {
        openBrowser(correctUrl.toUri())
    }
}

fun Context.openBrowser(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)
