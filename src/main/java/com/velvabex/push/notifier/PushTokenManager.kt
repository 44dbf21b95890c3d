/*
 * Obtains the Firebase instance ID token and registers it with the server through TokenRegistrar.
 * A stored preference flag records whether a send is still pending. requestToken sets the flag,
 * fetches the token asynchronously and hands it to registerToken, and a successful registration
 * clears the flag. start repeats the request only while the flag is set, whereas refreshToken
 * always does. Registration runs on the thread executor and reports on the post-execution
 * scheduler, and unsubscribe disposes both the profile use case and the last registration.
 */
package com.velvabex.push.notifier

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.loge
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PushTokenManager(
    private val subscribeSelfUseCase: ObserveProfile,
    private val pushDataStore: TokenRegistrar,
    private val preferenceUtils: AppPreferences,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val context: Context
) {

    /**
     * Holds only the most recent registration, which unsubscribe disposes.
     */
    private var disposable: Disposable? = null

    fun unsubscribe() {
        subscribeSelfUseCase.dispose()
        disposable?.dispose()
    }


    fun refreshToken() {
        requestToken()
    }

    fun start() {
        refreshTokenIfNeeded()
    }

    @SuppressLint("CheckResult")
    fun deleteInstanceId() {
        // Runs the blocking Firebase call off the caller's thread. The subscription is not kept,
        // so unsubscribe cannot stop it, and errors are only logged.
        Completable.fromCallable { FirebaseInstanceId.getInstance().deleteInstanceId() }
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { loge(it) })

    }


    private fun refreshTokenIfNeeded() {
        // The flag stays set until a token has been delivered to the server
        val tokenSendToServer = preferenceUtils.isTokenSentToServer()
        if (tokenSendToServer) {
            requestToken()
        }
    }


    private fun requestToken() {
        // The flag is set before the fetch, so a failed or unanswered fetch leaves the send
        // pending for the next start().
        preferenceUtils.setTokenSentToServer(true)
        FirebaseApp.initializeApp(context)
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnCompleteListener { task ->
                // Stop if the request failed
                if (task.exception != null) return@addOnCompleteListener
                // Otherwise get the Instance ID Token
                task.result?.run {
                    registerToken(token)
                }
            }
    }

    /**
     * Returns while the stored auth token is empty. The flag stays set, so a later start() tries
     * again.
     */
    private fun registerToken(token: String) {
        if (preferenceUtils.velvabexAuthToken.isEmpty()) {
            return
        }
        disposable = Single.just(token)
            .filter { it.isNotEmpty() }
            .flatMapCompletable { accessToken ->
                preferenceUtils.deviceId.takeIf { it.isNotEmpty() }?.let {
                    pushDataStore.register(accessToken, it)
                }
                    ?: Completable.error(IllegalArgumentException("deviceId is not present"))
            }
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                preferenceUtils.setTokenSentToServer(false)
            }, {
                loge(it)
            })

    }


}
