/*
 * Caches three referral values from the profile repository: bank amount, invite code and request
 * id. Each has its own BehaviorSubject, fetch timestamp and in-progress flag. Subscribing to
 * getBankAmount or getInviteCode replays the last cached value and calls fetchData, which reloads
 * only when the value is older than ten minutes and no request for it is running. Requests run on
 * the thread executor and deliver on the post-execution scheduler, where the success and finally
 * callbacks update the fields. When the device is offline, fetchData instead waits for
 * connectivity and then calls all three loads again. clear resets values, timestamps and flags.
 */
package com.velvabex.profile.factory

import android.annotation.SuppressLint
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.profile.data.repository.ProfileDataRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ReferralInfoStore(private val remoteProfileDataStore: ProfileDataRepository,
                        private val threadExecutor: ThreadExecutor,
                        private val postExecutionThread: PostExecutionThread,
                        private val networkStateProvider: NetworkStateProvider) {

    /**
     * Time of the last successful load in milliseconds. A value of 0 always counts as stale,
     * because the current time minus 0 exceeds the ten-minute limit.
     */
    private var bankAmountTimestamp: Long = 0
    private var inviteCodeTimestamp: Long = 0
    private var requestIdTimestamp: Long = 0

    /**
     * Stops a second request for the same value while one runs. It is set just before subscribing
     * and cleared in doFinally after success or error.
     */
    private var bankInProgress: Boolean = false
    private var inviteCodeInProgress: Boolean = false
    private var requestIdInProgress: Boolean = false

    private var networkDisposable: Disposable? = null

    private val bankAmountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val inviteCodeSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val requestIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    companion object {

        private val CACHE_TTL = TimeUnit.MINUTES.toMillis(10)

    }

    fun getBankAmount(): Observable<Int> {
        return bankAmountSubject
                .doOnSubscribe { updateBankAmount() }
    }

    fun getInviteCode(): Observable<String> {
        return inviteCodeSubject
                .doOnSubscribe { updateInviteCode() }
    }

    fun clear() {
        // Current and later subscribers see these reset values until a new load arrives. The
        // zeroed timestamps make the next subscribe fetch again.
        bankAmountSubject.onNext(0)
        inviteCodeSubject.onNext("")
        requestIdSubject.onNext("")
        bankAmountTimestamp = 0
        inviteCodeTimestamp = 0
        requestIdTimestamp = 0

        bankInProgress = false
        inviteCodeInProgress = false
        requestIdInProgress = false

        // Also stops any pending wait for connectivity.
        networkDisposable?.dispose()
    }

    private fun updateBankAmount() {
        // fetchData gets the timestamp and flag by value, so only these lambdas write the new
        // state back to the fields.
        fetchData(bankAmountTimestamp, bankInProgress,
                remoteProfileDataStore
                        .getReferralBankAmount()
                        .map { it.amount },
                bankAmountSubject,
                started = {
                    bankInProgress = true
                },
                completed = {
                    bankAmountTimestamp = System.currentTimeMillis()
                },
                `finally` = {
                    bankInProgress = false
                })
    }

    private fun updateInviteCode() {
        fetchData(inviteCodeTimestamp, inviteCodeInProgress,
                remoteProfileDataStore
                        .getReferralCode()
                        .map { it.code },
                inviteCodeSubject
                , started = {
            inviteCodeInProgress = true
        }, completed = {
            inviteCodeTimestamp = System.currentTimeMillis()
        }, `finally` = {
            inviteCodeInProgress = false
        })
    }

    private fun fetchRequestId() {
        fetchData(requestIdTimestamp, requestIdInProgress,
                remoteProfileDataStore
                        .getReferralRequestId()
                        .map {
                            it.refRequestId
                        },
                requestIdSubject,
                started = {
                    requestIdInProgress = true
                },
                completed = {
                    requestIdTimestamp = System.currentTimeMillis()
                },
                `finally` = {
                    requestIdInProgress = false
                })
    }

    // Waits for the connection to come back, then retries all requests once
    private fun subscribeToNetwork() {
        // Disposing first keeps a single connectivity listener even when several loads find the
        // device offline.
        networkDisposable?.dispose()
        networkDisposable = networkStateProvider
                .networkState
                .subscribe({ state ->
                    if (state.isConnected) {
                        // The listener removes itself before the loads run, so later connected
                        // events trigger nothing more. Each load still checks staleness and its
                        // flag again.
                        networkDisposable?.dispose()
                        networkDisposable = null
                        updateBankAmount()
                        updateInviteCode()
                        fetchRequestId()
                    }
                }, { })
    }

    @SuppressLint("CheckResult")
    private fun <R> fetchData(timeStamp: Long, inProgress: Boolean, single: Single<R>, subject: Observer<R>,
                              started: (() -> Unit), completed: (() -> Unit), `finally`: (() -> Unit)) {
        // Example: after a load at 12:00:00, a subscribe at 12:05:00 does nothing, while one at
        // 12:10:01 fetches again.
        if (isStale(timeStamp) && !inProgress) {
            if (!networkStateProvider.isConnected) {
                subscribeToNetwork()
                return
            }

            // Runs before subscribing, so a subscribe made while the request is running already
            // sees the flag set.
            started()

            // Errors reach the empty handler. The timestamp stays unchanged, so the next subscribe
            // tries again.
            single.subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSuccess {
                        completed()
                    }
                    .doFinally { `finally`() }
                    .subscribe({
                        subject.onNext(it)
                    }, { })
        }
    }

    private fun isStale(timeStamp: Long): Boolean {
        val nowMillis = System.currentTimeMillis()
        // Strictly greater: a value exactly ten minutes old still counts as fresh.
        return (nowMillis - timeStamp > CACHE_TTL)
    }
}
