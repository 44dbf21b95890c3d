package com.velvabex.base.di.init

import android.content.Context
import com.ralrarex.attestationlibrary.ApproovAttestation
import com.ralrarex.attestationlibrary.ApproovConfig
import com.velvabex.base.di.storage.AppPreferences

/**
 * Start-up actions of the outside SDKs; AppComponent hands them to Injector, which runs each once.
 */
object SdkInitializers {

    /**
     * Initializes the attestation client from the app's cbconfig.JSON asset.
     */
    @JvmStatic
    fun initDeviceAttestation(context: Context, @Suppress("UNUSED_PARAMETER") preferences: AppPreferences): () -> Unit = {
        ApproovAttestation.initialize(ApproovConfig.getDefaultConfig(context))
    }
}
