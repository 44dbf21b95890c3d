/*
 * Compound view that inflates a radio group offering two feed visibility choices. User checks
 * become FeedVisibility.Me or Everyone and go to onRulesChecked; setRules goes the other way and
 * checks the matching button.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.showconstructor.R

class ShowRulesView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var onRulesChecked: ((FeedVisibility) -> Unit)? = null

    init {
        View.inflate(context, R.layout.show_rules_view, this)
        orientation = LinearLayout.VERTICAL

        // A checkedId of -1, as after clearing the group, matches neither branch in notifyRules
        // and reports nothing.
        findViewById<RadioGroup>(R.id.showRulesRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            notifyRules(checkedId)
        }
    }

    private fun notifyRules(id: Int) {
        when (id) {
            R.id.showRulesOnlyMe -> onRulesChecked?.invoke(FeedVisibility.Me)
            R.id.showRulesEveryone -> onRulesChecked?.invoke(FeedVisibility.Everyone)
        }
    }

    /**
     * RadioGroup.check fires the change listener when the selection changes, so calling this also
     * reports through onRulesChecked; other FeedVisibility values leave the selection as it is.
     */
    fun setRules(rules: FeedVisibility) {
        when (rules) {
            FeedVisibility.Me ->
                findViewById<RadioGroup>(R.id.showRulesRadioGroup).check(findViewById<RadioButton>(R.id.showRulesOnlyMe).id)
            FeedVisibility.Everyone ->
                findViewById<RadioGroup>(R.id.showRulesRadioGroup).check(findViewById<RadioButton>(R.id.showRulesEveryone).id)
            else -> {
            }
        }
    }

}
