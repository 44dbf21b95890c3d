/*
 * Listens for the system locale-change broadcast and passes the new default language code to the
 * profile locale use case. It injects that use case from a fresh receiver component only when the
 * matching action arrives.
 */
package com.velvabex.base.presentation.locale

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvabex.base.di.component3.BroadcastReceiverComponent
import com.velvabex.profile.usecase.UpdateProfileLocale
import java.util.Locale
import javax.inject.Inject

class ChangeLocaleBroadcast : BroadcastReceiver() {

    @Inject
    lateinit var updateLocaleUseCase: UpdateProfileLocale

    @SuppressLint("CheckResult")
    private fun updateLocale(locale: String) {
        updateLocaleUseCase.execute(UpdateProfileLocale.Params(locale))
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
            inject()
            // inject must run first, because the lateinit use case is unset until then and
            // updateLocale would throw.
            updateLocale(Locale.getDefault().language)
        }
    }

    private fun inject() {
        BroadcastReceiverComponent.FACTORY.create().injectChangeLocale(this)
    }

}
