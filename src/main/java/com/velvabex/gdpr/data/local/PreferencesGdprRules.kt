/*
 * Keeps allowed rule ids in RulesPreferences as one comma-joined string that is split on every
 * check. allowRules overwrites the string, allowRule appends one id, and isRuleAllowed tests
 * membership; allowRule does nothing while no value is stored.
 */
package com.velvabex.gdpr.data.local

import com.velvabex.gdpr.data.local.prefs.RulesPreferences
import io.reactivex.Completable
import io.reactivex.Single

class PreferencesGdprRules(private val preferences: RulesPreferences): GdprRulesStore {

    // Allowed rule ids are stored as a single separator-joined string
    private val separator = ","

    override fun allowRules(rulesIds: List<Int>): Completable {
        return Completable.fromAction {
            var stringBuilder = ""
            rulesIds.forEach {
                // Duplicates are skipped: [3, 5, 3] is stored as "3,5".
                if (!stringBuilder.split(separator).contains(it.toString())) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder += separator
                    }
                    stringBuilder += it.toString()
                }
            }
            // An empty list stores an empty string, so later checks return false instead of an
            // error.
            preferences.allowedRulesIds = stringBuilder
        }
    }

    override fun allowRule(ruleId: Int): Completable {
        return Completable.fromAction {
            var ids = preferences.allowedRulesIds
            if (ids != null) {
                if (!ids.split(separator).contains(ruleId.toString())) {
                    if (ids.isNotEmpty()) {
                        ids += separator
                    }
                    ids += ruleId.toString()
                }
                preferences.allowedRulesIds = ids
            }
        }
    }

    override fun isRuleAllowed(ruleId: Int): Single<Boolean> {
        // The value is read when isRuleAllowed is called, not on subscription; a missing value
        // gives an error Single.
        val allowedRulesIds = preferences.allowedRulesIds
        return if (allowedRulesIds != null) {
            Single.just(allowedRulesIds.split(separator).contains(ruleId.toString()))
        } else {
            Single.error(IllegalArgumentException("Invalid allowed rules ids"))
        }
    }
}
