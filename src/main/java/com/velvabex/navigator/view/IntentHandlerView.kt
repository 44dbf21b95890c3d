/*
 * Lifecycle-aware view contract that receives an Intent and returns a Boolean.
 */
package com.velvabex.navigator.view

import android.content.Intent
import com.velvabex.base.presentation.view.LifecycleAware

interface IntentHandlerView : LifecycleAware {
    fun handleIntent(intent: Intent): Boolean
}
