/*
 * Contract for transaction limits and account strings kept in storage; TransactionSettingsImpl
 * backs it with TransactionPrefs.
 */
package com.velvabex.transaction.repository

interface TransactionSettings {
    fun saveLimits(tax: Int, dailyLimit: Int, dailyAmount: Int, subscriptionsLimit: Int)

    /**
     * Four accounts are accepted, but only the market and feed accounts have getters here.
     */
    fun saveAccounts(accountMarket: String,
                     accountFeed: String,
                     accountMusic: String,
                     otherAccount: String)

    fun getTax(): Int

    fun getDailyLimit(): Int

    fun getMarketAccount(): String?

    fun getFeedAccount(): String?

    fun getDailyAmount(): Int

    fun getSubscriptionsLimit(): Int
}
