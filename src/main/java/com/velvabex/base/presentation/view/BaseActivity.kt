/*
 * Base activity that wraps each attached context with LokaliseContextWrapper and lets subclasses
 * check whether they were opened from the recent-tasks history.
 */
package com.velvabex.base.presentation.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import co.lokalise.android.sdk.core.LokaliseContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    protected val isLaunchedFromHistory: Boolean
        get() {
            val intent = intent
            // Masking with the flag and comparing to it is true only when that bit is set; a null
            // intent reads as false.
            return intent != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
