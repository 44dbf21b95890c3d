/*
 * A pass-through to GdprRulesStore: saving a list, accepting one id and checking one id each
 * return the store's Rx result unchanged.
 */
package com.velvabex.gdpr.data.source

import com.velvabex.gdpr.data.local.GdprRulesStore
import io.reactivex.Completable
import io.reactivex.Single

class GdprLocalDataSource(
    private val gdprCache: GdprRulesStore
) {

    fun saveRuleIds(rulesIds: List<Int>): Completable = gdprCache.allowRules(rulesIds)

    fun acceptRule(ruleId: Int): Completable = gdprCache.allowRule(ruleId)

    fun isRuleAccepted(ruleId: Int): Single<Boolean> = gdprCache.isRuleAllowed(ruleId)
}
