/*
 * Forwards every getter and save straight to TransactionPrefs and keeps no copies, so each read
 * reflects the latest stored value.
 */
package com.velvabex.transaction.repository

import com.velvabex.transaction.repository.store.TransactionPrefs

class TransactionSettingsImpl(private val transactionPrefs: TransactionPrefs) : TransactionSettings {

    /**
     * Until saveLimits has run, these Int getters return whatever TransactionPrefs yields for an
     * unset key.
     */
    override fun getTax(): Int = transactionPrefs.tax
    override fun getDailyLimit(): Int = transactionPrefs.dailyLimit
    override fun getMarketAccount(): String? = transactionPrefs.marketAccount
    override fun getFeedAccount(): String? = transactionPrefs.feedAccount
    override fun getDailyAmount(): Int = transactionPrefs.dailyAmount
    override fun getSubscriptionsLimit(): Int = transactionPrefs.subscriptionsLimit

    override fun saveLimits(tax: Int, dailyLimit: Int, dailyAmount: Int, subscriptionsLimit: Int) {
        transactionPrefs.saveLimits(tax, dailyLimit, dailyAmount, subscriptionsLimit)
    }

    // The music account is not persisted.
    override fun saveAccounts(accountMarket: String,
                              accountFeed: String,
                              accountMusic: String,
                              otherAccount: String) {
        // otherAccount ends up in TransactionPrefs' private globalAccount, and blank strings leave
        // the stored value unchanged.
        transactionPrefs.saveAccounts(accountMarket, accountFeed, otherAccount)
    }
}
