/*
 * Builds the API's OkHttpClient and the interceptor that adds auth, date, version, user-agent,
 * device and attestation headers to each outgoing request. createOkHttpClient puts a
 * HeaderInterceptor and a PinnedHostnameVerifier into a builder with a 20-second read timeout. On
 * each request the interceptor reads the auth token and device id from AppPreferences and fetches
 * a fresh attestation token. It then passes the rebuilt request down the chain. All interceptor
 * instances share the companion's date formatter.
 */
package com.velvabex.core.network.component

import com.ralrarex.attestationlibrary.ApproovAttestation
import com.ralrarex.attestationlibrary.ResultCallback
import com.velvabex.base.data.network.UserAgentProvider
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.util3.logException
import com.velvabex.core.network.PinnedHostnameVerifier
import com.velvabex.setup.AppInitializer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttpClient used for the API, with auth headers and certificate pinning
 */
abstract class HttpClients {
    companion object {

        private val dateFormat = DateFormatter.isoFormat

        @JvmStatic
        fun createOkHttpClient(preferenceUtils: AppPreferences, userAgent: UserAgentProvider): OkHttpClient {

            // construct the Approov interceptor to setup networking and add an interceptor
            val interceptor: Interceptor =
                HeaderInterceptor(preferenceUtils, userAgent)

            // construct an Approov pinning hostname verifier to provide dynamic hostname cert lookup to the client
            val hostnameVerifier = PinnedHostnameVerifier(OkHttpClient().hostnameVerifier)

            // add interceptor and custom hostname verifier to a standard OkHttp builder
            return OkHttpClient.Builder().apply {
                readTimeout(20, TimeUnit.SECONDS)

                addInterceptor(interceptor)
                // The pinning verifier first runs OkHttp's default verifier, taken from a new
                // default client, and checks the pin only if that passes.
                hostnameVerifier(hostnameVerifier)

                followRedirects(true)
                // Receives the builder after the settings above and before build().
                AppInitializer.configureHttpClient(this)
            }.build()
        }
    }

    class HeaderInterceptor(
        private val preferenceUtils: AppPreferences,
        private val userAgent: UserAgentProvider
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Several requests can run this at once, so the shared formatter is used only under a
            // lock on itself.
            val formattedDate = synchronized(dateFormat) { dateFormat.format(Date()) }
            val approov = ApproovAttestation.getInstance()
            val authToken = preferenceUtils.velvabexAuthToken
            val deviceId = preferenceUtils.deviceId.ifEmpty { "Not set" }
            val builder = chain.request().newBuilder()
            // With a null or empty token, no X-Velvabex-Auth header is sent.
            if (authToken != null && authToken.length > 0) {
                builder.addHeader("X-Velvabex-Auth", authToken)
            }
            builder.addHeader("X-Velvabex-Date", formattedDate)
            builder.addHeader("X-Velvabex-App-Ver", "5.5.53")
            // addHeader appends rather than replaces, so the existing User-Agent is removed first
            // to leave exactly one.
            builder.removeHeader("User-Agent")
            builder.addHeader("User-Agent", userAgent.userAgent)
            builder.addHeader("X-Velvabex-Device-Id", deviceId)
            // get Approov token on every request, retrying once
            val result: ResultCallback.AttestationResult = approov.fetchToken("https://api.app.example/")
            // One retry is made; if both attempts fail, the header carries the literal
            // "TokenTimeout" and the request is still sent.
            val approovToken = if (result.status === ApproovAttestation.Status.SUCCESS) {
                result.token
            } else {
                val retryResult: ResultCallback.AttestationResult = approov.fetchToken("https://api.app.example/")
                if (retryResult.status === ApproovAttestation.Status.SUCCESS) retryResult.token else "TokenTimeout"
            }
            builder.addHeader("X-Velvabex-Token", approovToken)

            return try {
                chain.proceed(builder.build())
            } catch (e: IllegalStateException) {
                logException(e)
                throw IOException(e)
            }
        }
    }

}
