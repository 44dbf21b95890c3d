/*
 * Persists transaction limits and account strings in SharedPreferences through property delegates,
 * one key per property. The setters are private, so values change only through saveLimits and
 * saveAccounts.
 */
package com.velvabex.transaction.repository.store

import android.content.SharedPreferences
import com.velvabex.base.util2.int
import com.velvabex.base.util.preference.stringPreference

class TransactionPrefs(prefs: SharedPreferences) {

    // The tax value is stored under the balance hold key.
    var tax: Int by prefs.int("nim_BALANCE_HOLD_key", -1)
        private set
    var dailyLimit: Int by prefs.int("nim_DAILY_LIMIT_key", -1)
        private set
    var dailyAmount: Int by prefs.int("nim_DAILY_AMOUNT_key", -1)
        private set
    var subscriptionsLimit: Int by prefs.int("nim_SUBSCRIPTION_LIMIT_key", -1)
        private set
    var marketAccount: String? by prefs.stringPreference("nim_MARKET_ACCOUNT")
        private set
    var feedAccount: String? by prefs.stringPreference("nim_FEED_ACCOUNT")
        private set
    private var globalAccount: String? by prefs.stringPreference("nim_GLOBAL_ACCOUNT")

    /**
     * Blank arguments are skipped, so an account can't be cleared here; for example,
     * saveAccounts("", "f", " ") updates only feedAccount.
     */
    fun saveAccounts(accountMarket: String, accountFeed: String, otherAccount: String) {
        if (accountMarket.isNotBlank()) marketAccount = accountMarket
        if (accountFeed.isNotBlank()) feedAccount = accountFeed
        if (otherAccount.isNotBlank()) globalAccount = otherAccount
    }

    /**
     * All four limits are written unconditionally, with no check on negative or zero values.
     */
    fun saveLimits(tax: Int, dailyLimit: Int, dailyAmount: Int, subscriptionsLimit: Int) {
        this.tax = tax
        this.dailyLimit = dailyLimit
        this.dailyAmount = dailyAmount
        this.subscriptionsLimit = subscriptionsLimit
    }

    companion object
}
