/*
 * Stores accepted rule ids locally; writes return Completable, and the allowed check returns a
 * Single.
 */
package com.velvabex.gdpr.data.local

import io.reactivex.Completable
import io.reactivex.Single

interface GdprRulesStore {

    fun allowRules(rulesIds: List<Int>): Completable

    fun isRuleAllowed(ruleId: Int): Single<Boolean>

    fun allowRule(ruleId: Int): Completable
}
