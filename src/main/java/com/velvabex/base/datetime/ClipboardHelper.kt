/*
 * Copies plain text to the system clipboard under the label "message", using a manager that is
 * looked up once at construction.
 */
package com.velvabex.base.datetime

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

class ClipboardHelper(context: Context) {

    private val clipboardManager: ClipboardManager? =
        ContextCompat.getSystemService(context, ClipboardManager::class.java)

    fun copyToClipboard(text: String) {
        val clipData: ClipData = ClipData.newPlainText("message", text)
        // If the service lookup returned null, the copy is silently skipped.
        clipboardManager?.setPrimaryClip(clipData)
    }
}
