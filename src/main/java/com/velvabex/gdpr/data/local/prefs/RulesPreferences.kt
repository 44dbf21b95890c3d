/*
 * Exposes the SharedPreferences string under the key gdpr_rules_ids as a nullable property,
 * through the stringPreference delegate.
 */
package com.velvabex.gdpr.data.local.prefs

import android.content.SharedPreferences
import com.velvabex.base.util.preference.stringPreference

class RulesPreferences(sharedPreferences: SharedPreferences) {

    companion object {
        private const val KEY_ALLOWED_RULE_IDS = "gdpr_rules_ids"
    }

    var allowedRulesIds: String? by sharedPreferences.stringPreference(KEY_ALLOWED_RULE_IDS)

}
