/*
 * Holds a map from A/B test key to variant name, seeded with "default" for two keys and refreshed
 * from Firebase Remote Config as soon as an instance is constructed. The fetch is asynchronous:
 * after it succeeds and activation completes, each key's value is overwritten with the remote
 * string, while a failed fetch is only logged and leaves the defaults. getAbTestMap returns the
 * live map itself, so a caller may see defaults first and remote values later.
 */
package com.velvabex.firebase_remote_config

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigHelper {
    private lateinit var abTestMap: MutableMap<String, String>

    init {
        initAbTestMap()
    }

    /**
     *  Registers the A/B tests with their default variants and fetches their remote values
     */
    private fun initAbTestMap() {
        abTestMap = HashMap()
        abTestMap.apply {
            put("profile_send_follow", "default")
            put("ads_get_nim_button", "default")
        }
        if (abTestMap.isNotEmpty()) fetchRemoteConfig()
    }


    private fun fetchRemoteConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setConfigSettings(configSettings)
        mFirebaseRemoteConfig.setDefaults(R.xml.a_b_defaults_value)
        // Zero passed to fetch overrides the 3600-second minimum interval for this request, so
        // every construction asks the server again.
        val cacheExpiration: Long = 0
        mFirebaseRemoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener(OnCompleteListener {
                when {
                    it.isSuccessful -> {
                        mFirebaseRemoteConfig.activate().addOnCompleteListener {
                        abTestMap.forEach {
                            abTestMap[it.key] = mFirebaseRemoteConfig.getString(it.key)
                        }
                        }
                    }
                    else -> timber.log.Timber.e("Fetch Failed")
                }
            })
    }


    /**
     *  This function for get map of A/B varians
     */
    fun getAbTestMap(): MutableMap<String, String> = abTestMap

    companion object
}
