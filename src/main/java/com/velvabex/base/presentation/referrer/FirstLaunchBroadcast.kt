/*
 * Handles the package first-launch broadcast by injecting an InstallReferrerHandler and asking it
 * to connect. Any other action is ignored without injecting.
 */
package com.velvabex.base.presentation.referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.velvabex.base.di.component3.BroadcastReceiverComponent
import javax.inject.Inject

class FirstLaunchBroadcast : BroadcastReceiver() {

    @Inject
    lateinit var installReferrerUtils: InstallReferrerHandler

    override fun onReceive(context: Context, intent: Intent) {
        // TextUtils.equals accepts a null action, which just fails the match.
        if (TextUtils.equals(Intent.ACTION_PACKAGE_FIRST_LAUNCH, intent.action)) {
            inject()
            installReferrerUtils.connect(context)
        }
    }

    private fun inject() {
        BroadcastReceiverComponent.FACTORY
                .create()
                .injectFirstLaunch(this)
    }

}
