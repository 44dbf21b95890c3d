/*
 * Runs sign-out and then wipes local user state: background work, the Glide caches, the app media
 * folder, preferences, databases and notifications. It also rebuilds the app's dependency
 * component. It is driven as a Listener: onComplete and onCancel both run the SignOut use case and
 * call performLogout whether it succeeds or fails. They differ only in whether MainActivity is
 * opened afterwards.
 */
package com.velvabex.base.di.app

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.velvabex.auth.usecase.SignOut
import com.velvabex.base.NimApp
import com.velvabex.base.datetime.DatabaseCleaner
import com.velvabex.base.di2.Injector
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.util3.Listener
import com.velvabex.base.util3.loge
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.media.image.ImageUtils
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.profile.usecase.SyncCommunities
import com.velvabex.push.notifier.PushTokenManager
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * Suppressed because the results of executeLambdas and the Single chain are deliberately not kept.
 */
@SuppressLint("CheckResult")
class LogoutManager(private val context: Context,
                    private val preferenceUtils: AppPreferences,
                    private val dataBaseUtils: DatabaseCleaner,
                    private val executorUtils: RxSchedulers,
                    private val notificationCompatHelper: NotificationPoster,
                    private val containerProvider: ContainerCache,
                    private val pushTokenManager: PushTokenManager,
                    private val clearReferralDataUseCase: SyncCommunities,
                    private val logoutUseCase: SignOut,
                    private val workManager: WorkManager): Listener {

    override fun onComplete() {
        // A failed sign-out still clears local data and routes to the main screen through
        // finishLogoutWithError.
        logoutUseCase.executeLambdas({ performLogout() }, ::finishLogoutWithError, disposeOnComplete = true)
    }

    override fun onCancel() {
        // A cancelled logout clears the same state but never opens the main screen, whether
        // sign-out succeeds or fails.
        logoutUseCase.executeLambdas({ performLogout(false) }, { e: Throwable ->
            performLogout(false)
            e.printStackTrace()
        }, disposeOnComplete = true)
    }

    fun openMainScreen() {
        MainActivity.startWithAuth(context)
    }

    /**
     * Clear storage and glide
     */
    private fun performLogout(withRouting: Boolean = true) {
        workManager.cancelAllWork()
        clearGlideCache(context)
        checkMediaAvailability()

        // Every preference is reset except the device id, which survives logout.
        preferenceUtils.resetPreservingDeviceId()

        dataBaseUtils.clearChat()
        dataBaseUtils.clearAll()
        clearReferralDataUseCase.executeLambdas(disposeOnComplete = true)
        (context as NimApp).resetComponent()
        // Runs between resetting and recreating the component. The constructor properties used
        // below still point at the instances this manager was built with.
        Injector.init(context)
        (context as NimApp).createAppComponent()

        notificationCompatHelper.clearAll()
        containerProvider.resetCurrentContainerSubject()
        pushTokenManager.deleteInstanceId()

        // Defaults to true, so only the onCancel paths skip navigation.
        if (withRouting) {
            openMainScreen()
        }
    }

    private fun finishLogoutWithError(e: Throwable) {
        performLogout()
        e.printStackTrace()
    }

    private fun clearGlideCache(context: Context) {
        // The memory cache is cleared on the calling thread.
        GlideHelper.getGlide(context).clearMemory()

        // Disk cache has to be cleared off the main thread
        Thread(Runnable {
            Glide.get(context).clearDiskCache()
        }).start()
    }

    private fun checkMediaAvailability() {
        // The folder deletion runs on the executor's scheduler. Errors are logged by doOnError and
        // then ignored by the empty error handler.
        Single.fromCallable(Callable { ImageUtils.deleteAppFolder() })
            .doOnError(::loge)
            .compose(executorUtils.applySingleSchedulers())
            .subscribe({ }, { })
    }
}
