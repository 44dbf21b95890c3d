/*
 * An activity that only shows the maintenance layout, with its base context wrapped by Lokalise so
 * that resources resolve through that wrapper.
 */
package com.velvabex.base.presentation.view.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import com.velvabex.base.R

class ServiceMaintenanceActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ServiceMaintenanceActivity::class.java)
            // NEW_TASK lets start be called from a non-activity Context, and CLEAR_TASK removes
            // the task's existing activities so that this screen is the only one left in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the layout inflated there already uses the
        // wrapped context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_mode)
    }
}
