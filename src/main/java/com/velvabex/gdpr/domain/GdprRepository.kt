/*
 * Domain contract for GDPR rule state: check or accept one rule, submit states as JSON, sync, and
 * request data by email.
 */
package com.velvabex.gdpr.domain

import io.reactivex.Completable
import io.reactivex.Single

interface GdprRepository {

    fun isRuleAccepted(ruleId: Int): Single<Boolean>

    fun acceptRule(ruleId: Int) : Completable

    fun submitRulesState(json: String): Completable

    fun syncRules() : Completable

    fun requestDataByEmail(email: String): Completable
}
