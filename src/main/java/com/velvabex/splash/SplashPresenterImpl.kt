/*
 * Runs the splash start-up checks and reports each outcome as a SplashResult to every registered
 * listener, often several times in one run. handleInitializeState first checks the stored critical
 * version and profile id. It then requests an invite link and, unless GDPR was just accepted,
 * loads the user's own profile. A profile that is not regular leads on to the blockchain key
 * check. The profile and key requests share one CompositeDisposable, which is cleared when a run
 * ends or when onDestroy is called.
 */
package com.velvabex.splash

import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.datetime.DeviceUtils
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.service.InviteData
import com.velvabex.base.service.InviteListener
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.base.view.plusAssign
import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import io.reactivex.disposables.CompositeDisposable

class SplashPresenterImpl(
    private val preferenceUtils: AppPreferences,
    private val branchHelper: ShareLinkHelper,
    private val analyticsKit: AnalyticsKit,
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val hasBlockchainKeysUseCase: CheckAccountKeysUseCase
    ) : SplashPresenter {

    /**
     * A set, so adding the same listener twice still gives one callback per status.
     */
    private val listeners = mutableSetOf<SplashPresenter.SplashListener>()
    private var disposables = CompositeDisposable()

    override fun addListener(listener: SplashPresenter.SplashListener) {
        listeners.add(listener)
    }

    override fun onDestroy() {
        dispose()
    }

    /**
     * Ends the current run's subscriptions; the presenter stays usable, as a later
     * handleInitializeState (after sign-in or the wallet's restore) starts a new run.
     */
    private fun dispose() {
        disposables.clear()
    }

    override fun requestDeepLink(onSuccess: (String) -> Unit) {
        // This listener is not tracked in disposables. When an invite arrives, its referral data
        // is stored and logged before onSuccess receives the deep link.
        branchHelper.shareInvite(object : InviteListener {

            override fun onInviteReceived(data: InviteData) {
                saveBranchData(data)
                onSuccess(data.deepLink)
            }

        })
    }

    private fun saveBranchData(data: InviteData) {
        preferenceUtils.setReferralCode(data.code)
        preferenceUtils.setSleepingImpact(data.sleepingImpactCode)
        trackInstall(data)
    }

    private fun trackInstall(data: InviteData) {
        val bundle = bundleOf(
            "type_link" to data.typeLink,
            "entity_id" to data.entityId
        )
        analyticsKit.logFirebaseEvent("install", bundle)
    }

    /**
     * Listeners are called in the set's iteration order, which for mutableSetOf is insertion
     * order.
     */
    private fun notifyListeners(status: SplashResult, data: Any? = null) {
        listeners.forEach { it.onStatusChanged(status, data) }
    }

    /**
     * Sends SUCCESS when the use case finds keys and BLOCKCHAIN_KEY_MISSING when it does not, then
     * clears the run; a failure clears the run without notifying anyone.
     */
    private fun checkBlockchainKeys() {
        disposables += hasBlockchainKeysUseCase.executeLambdas(onSuccess = {
            if (it) {
                notifyListeners(SplashResult.SUCCESS)
            } else {
                notifyListeners(SplashResult.BLOCKCHAIN_KEY_MISSING)
            }
            dispose()
        }, onFailure = {
            dispose()
        })

    }

    /**
     * A regular profile is reported as NEW_PROFILE; any other profile goes on to the key check,
     * which ends the run.
     */
    private fun loadProfile() {
        disposables += getSelfUseCase.executeLambdas({
            if (it.isRegular()) {
                notifyListeners(SplashResult.NEW_PROFILE)
            } else {
                checkBlockchainKeys()
            }
        }, ::onSelfError)
    }

    /**
     * API error codes 424 and 236 map to their own results and any other API error maps to
     * LAUNCH_AUTH. Errors of other types reach no listener. In every case the run's subscriptions
     * are cleared.
     */
    private fun onSelfError(error: Throwable) {
        if (error is ApiErrorException) {
            when (error.errorCode) {
                424 -> notifyListeners(SplashResult.GDPR_MISSED)
                236 -> notifyListeners(SplashResult.USER_DELETED)
                else -> notifyListeners(SplashResult.LAUNCH_AUTH)
            }
        }
        dispose()
    }

    /**
     * True only when the stored critical version is above 494, e.g. 495 gives UPDATE_REQUIRED and
     * 494 does not.
     */
    private fun isUpdateRequired(): Boolean = preferenceUtils.getCriticalVersion() > 494

    /**
     * The emulator check does not stop the method, so on an emulator with no stored profile id
     * listeners get IS_EMULATOR and then LAUNCH_AUTH.
     */
    override fun handleInitializeState(gdprAccept: Boolean) {
        if (DeviceUtils.isEmulator()) {
            notifyListeners(SplashResult.IS_EMULATOR)
        }
        if (isUpdateRequired()) {
            notifyListeners(SplashResult.UPDATE_REQUIRED)
        } else {
            if (preferenceUtils.selfProfileId.isNullOrEmpty()) {
                notifyListeners(SplashResult.LAUNCH_AUTH)
            } else {
                // BUILD_INSTALL_REFFERER is sent only until preferences mark the referrer as
                // shown, and the flow continues either way.
                if (!preferenceUtils.isInstallReferrerShown()) {
                    notifyListeners(SplashResult.BUILD_INSTALL_REFFERER)
                }
                requestDeepLink { deepLink ->
                    notifyListeners(SplashResult.SEND_INTENT, deepLink)
                }
                // When GDPR has just been accepted, NEW_PROFILE is sent at once and both the
                // profile and key requests are skipped.
                if (gdprAccept) {
                    notifyListeners(SplashResult.NEW_PROFILE)
                } else {
                    loadProfile()
                }
            }
        }
    }
}
