package com.velvabex.base.di.app

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.p
import com.bumptech.glide.c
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
import com.velvabex.profile.domain.usecase.ClearReferralDataUseCase
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notifier.PushTokenManager
import h.a.u
import java.util.concurrent.Callable

/**
 * Suppressed because the results of execute and the Single chain are deliberately not kept.
 */
@SuppressLint("CheckResult")
class LogoutManager(private val context: Context,
                    private val preferenceUtils: AppPreferences,
                    private val dataBaseUtils: DatabaseCleaner,
                    private val executorUtils: RxSchedulers,
                    private val notificationCompatHelper: NotificationPoster,
                    private val containerProvider: ContainerCache,
                    private val pushTokenManager: PushTokenManager,
                    private val clearReferralDataUseCase: ClearReferralDataUseCase,
                    private val logoutUseCase: SignOut,
                    private val workManager: p): Listener {

    override fun onComplete() {
        // Local cleanup runs whether sign-out succeeds or fails; the error path also opens the
        // main screen.
        logoutUseCase.execute({ performLogout() }, ::finishLogoutWithError, map = true)
    }

    override fun onCancel() {
        // Cancelling still logs out locally but passes false, so no navigation happens.
        logoutUseCase.execute({ performLogout(false) }, ::finishLogoutWithError, map = true)
    }

    fun openMainScreen() {
        MainActivity.start(context)
    }

    /**
     * Clear storage and glide
     */
    private fun performLogout(withRouting: Boolean = true) {
        workManager.a()
        clearGlideCache(context)
        checkMediaAvailability()

        // Everything is reset except the device id, which survives logout.
        preferenceUtils.resetPreservingDeviceId()

        dataBaseUtils.clearChat()
        dataBaseUtils.clearAll()
        clearReferralDataUseCase.execute(map = true)
        (context as NimApp).resetComponent()
        Injector.clearCache(context)
        (context as NimApp).createAppComponent()

        notificationCompatHelper.cancelAll()
        containerProvider.clear()
        pushTokenManager.deleteInstanceId()

        if (withRouting) {
            openMainScreen()
        }
    }

    private fun finishLogoutWithError(e: Throwable) {
        // Logout is completed locally even when the sign-out call fails; the error is only
        // printed.
        performLogout()
        e.printStackTrace()
    }

    private fun clearGlideCache(context: Context) {
        GlideHelper.getGlide(context).b()

        // Disk cache has to be cleared off the main thread
        Thread(Runnable {
            c.a(context).a()
        }).start()
    }

    private fun checkMediaAvailability() {
        u.b(Callable { ImageUtils.deleteAppFolder() })
            .b(::loge)
            .a(executorUtils.applySingleSchedulers())
            .c()
    }
}
