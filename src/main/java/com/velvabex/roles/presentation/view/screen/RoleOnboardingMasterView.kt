/*
 * Inflates its layout into itself during construction and then fills the explain container from a
 * string-array resource, so the rules text is already set before the view is measured or attached.
 */
package com.velvabex.roles.presentation.view.screen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.R
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_role_onboarding_master.view.*

class RoleOnboardingMasterView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_role_onboarding_master, true)
        bindRules()
    }

    private fun bindRules() {
        vOnboardingMasterExplainContainer.setRules(R.array.offboarding_master_rules)
    }

}
