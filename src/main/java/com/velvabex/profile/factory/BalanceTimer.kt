/*
 * Tracks a balance that drops over time between server reads and publishes it through a
 * BehaviorSubject. fetchBalance reads the balance and resets the baseline: it saves the timestamp
 * to preferences and clears the difference. refreshBalance reads it again and subtracts one unit
 * for every full minute since that baseline. The constructor runs a baseline fetch only when
 * preferences hold no timestamp; otherwise it reuses the stored one.
 */
package com.velvabex.profile.factory

import android.annotation.SuppressLint
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.profile.usecase.GetProfileCount
import io.reactivex.subjects.BehaviorSubject

class BalanceTimer(private val preferenceUtils: AppPreferences,
                   private val getSelfBalanceUseCase: GetProfileCount) {

    private val hasPreferenceTimestamp: Boolean

    /**
     * Baseline time in milliseconds. A value of 0 turns off the per-minute subtraction.
     */
    private var timestamp: Long = 0

    private var previousBalance: Long = 0

    private var difference: Long = 0

    private val balanceSubject: BehaviorSubject<Long> = BehaviorSubject.create()

    init {
        hasPreferenceTimestamp = preferenceUtils.hasDailyNimsTimestamp()
        timestamp = preferenceUtils.getDailyNimsTimestamp()

        if (!hasPreferenceTimestamp) {
            fetchBalance()
        }
    }

    @SuppressLint("CheckResult")
    fun fetchBalance() {
        getSelfBalanceUseCase
                .executeLambdas(onSuccess = { storeBalance(it) }, disposeOnResult = true)
    }

    @SuppressLint("CheckResult")
    fun refreshBalance() {
        getSelfBalanceUseCase
                .executeLambdas(onSuccess = { computeBalance(it) }, disposeOnResult = true)
    }

    private fun storeBalance(balance: Long) {
        val timestamp = System.currentTimeMillis()
        preferenceUtils.setDailyNimsTimestamp(timestamp)
        this.timestamp = timestamp
        this.previousBalance = balance
        this.difference = 0
        balanceSubject.onNext(balance)
    }

    private fun computeBalance(requestedBalance: Long) {
        val now = System.currentTimeMillis()

        // One unit is subtracted for every full minute since the stored timestamp
        val dif = if (timestamp == 0L || requestedBalance <= 1000) {
            0L
        } else {
            (now - timestamp) / 60000
        }

        this.difference = dif

        // A negative difference means the clock reads earlier than the baseline, so a fresh fetch
        // resets the baseline.
        if (difference < 0) {
            fetchBalance()
            return
        }

        val newBalance = requestedBalance - dif
        // When more minutes have passed than units remain, the baseline is reset to the read
        // balance instead of publishing a negative value.
        if (newBalance < 0) {
            storeBalance(requestedBalance)
            return
        }
        // Publishes only on a change, so repeated refreshes within the same minute emit nothing.
        if (previousBalance != newBalance) {
            previousBalance = newBalance
            balanceSubject.onNext(newBalance)
        }
    }
}
