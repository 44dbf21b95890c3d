package com.velvabex.base.di.init

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.velvabex.analytics.AnalyticsKit
import com.ralrarex.attestationlibrary.ApproovAttestation
import com.ralrarex.attestationlibrary.ApproovConfig
import com.velvabex.base.di.storage.AppPreferences
import io.branch.referral.Branch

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

    /**
     * Starts AppsFlyer's tracking for the application; the tree holds no AppsFlyer key, so the library reports it
     * missing and tracks nothing.
     */
    @JvmStatic
    fun initAppsFlyer(context: Context): () -> Unit = {
        AppsFlyerLib.getInstance().startTracking(context.applicationContext)
    }

    /**
     * Creates Branch's instance from the manifest's key, which ShareLinkHelper's Branch.getInstance() then returns.
     */
    @JvmStatic
    fun initBranch(context: Context): () -> Unit = {
        Branch.getAutoInstance(context.applicationContext)
    }

    /** Lokalise is a stand-in here (stubs/lokalise): its context wrapper needs no start-up. */
    @JvmStatic
    fun initLokalise(@Suppress("UNUSED_PARAMETER") context: Context): () -> Unit = {}

    /** Zendesk is a stand-in here (stubs/zendesk): its ZendeskConfig needs no start-up. */
    @JvmStatic
    fun initZendesk(@Suppress("UNUSED_PARAMETER") context: Context): () -> Unit = {}

    /** Fabric/Crashlytics is a stand-in here (stubs/crashlytics) that nothing starts, so there is nothing to do. */
    @JvmStatic
    fun initFabric(
        @Suppress("UNUSED_PARAMETER") context: Context,
        @Suppress("UNUSED_PARAMETER") preferences: AppPreferences,
        @Suppress("UNUSED_PARAMETER") analytics: AnalyticsKit
    ): () -> Unit = {}
}
