/*
 * Keeps a result flag for each lottery and order in shared preferences, under keys built as
 * lottery_results_<lotteryId>_<order>.
 */
package com.velvabex.goods.repository.preferences

import com.velvabex.base.di.storage.AppPreferences

class LotteryPreferences(
    private val preferenceUtils: AppPreferences
) {
    /**
     * apply writes to disk asynchronously, but the new value is visible to reads in this process
     * at once.
     */
    fun saveLotteryResult(lotteryId: String, order: Int, hasWinning: Boolean) {
        return preferenceUtils.sharedPreferences
            .edit()
            .putBoolean("${RESULTS}_${lotteryId}_$order", hasWinning)
            .apply()
    }

    /**
     * Reads the key that saveLotteryResult writes. For lotteryId "a1" and order 2 the key is
     * lottery_results_a1_2, and false is passed as the default.
     */
    fun hasLotteryResult(lotteryId: String, order: Int): Boolean =
        preferenceUtils.getFlag("${RESULTS}_${lotteryId}_$order", false)

    companion object {
        private const val RESULTS = "lottery_results"
    }
}
