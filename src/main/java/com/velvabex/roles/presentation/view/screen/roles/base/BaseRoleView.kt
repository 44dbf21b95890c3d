/*
 * Abstract base for role pages. Its init block inflates the subclass layout and binds the title
 * and rules from resource ids that the subclass returns. That init runs inside the superclass
 * constructor, before any subclass property is initialised, so getLayoutId, getTitleId and
 * getRulesListId must return values that don't depend on subclass fields. applyAlpha turns swipe
 * progress into view opacity for the subclasses' updateTransition.
 */
package com.velvabex.roles.presentation.view.screen.roles.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.R
import com.velvabex.roles.presentation.view.widget.RoleRuleView

abstract class BaseRoleView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val ALPHA_0 = 0f
    protected val MAX_SCALE = 0.7f
    protected val MIDDLE_SCALE = 0.76f
    protected val NO_SCALE = 1f
    protected val INVISIBLE_PERCENT = 0.5f
    protected val VISIBLE_PERCENT = 0.8f
    protected val MORF_PERCENT = INVISIBLE_PERCENT..VISIBLE_PERCENT
    protected val ALPHA_100 = 1f

    init {
        inflateLayout()
    }

    abstract fun getLayoutId(): Int
    abstract fun getTitleId(): Int
    abstract fun getRulesListId(): Int
    abstract fun updateTransition(percent: Float, pos: Int, isRight: Boolean)
    abstract fun setAvatar(imageUrl: String)

    fun inflateLayout() {
        LayoutInflater
                .from(context)
                .inflate(getLayoutId(), this, true)
        bindContent()
    }

    /**
     * For a right swipe, alpha is 0 up to 0.5 and then ramps linearly to 1 at 0.8. For example,
     * 0.65 gives (0.65-0.5)/0.3 = 0.5. Other swipes fade the opposite way: alpha is 1 up to 0.2
     * and falls to 0 at 0.5. For example, 0.35 gives 1-(0.15/0.3) = 0.5.
     */
    protected fun applyAlpha(view: View, percent: Float, pos: Int, isRight: Boolean) {
        if (isRight) {
            when {
                percent <= INVISIBLE_PERCENT -> view.alpha = ALPHA_0
                percent in MORF_PERCENT ->
                    view.alpha = (percent - INVISIBLE_PERCENT) / (VISIBLE_PERCENT - INVISIBLE_PERCENT)
                else -> view.alpha = ALPHA_100
            }
        } else {
            when {
                percent <= 1f - VISIBLE_PERCENT -> view.alpha = ALPHA_100
                percent <= INVISIBLE_PERCENT -> view.alpha = 1f - ((percent - (1f - VISIBLE_PERCENT)) / (VISIBLE_PERCENT - INVISIBLE_PERCENT))
                else -> view.alpha = ALPHA_0
            }
        }
    }

    private fun bindContent() {
        // The title view is optional because of the safe call, but the rules view is dereferenced
        // directly, so any layout without vRoleExplainRulesView fails during construction.
        findViewById<AppCompatTextView>(R.id.tvRoleTitle)?.setText(getTitleId())
        findViewById<RoleRuleView>(R.id.vRoleExplainRulesView).setRules(getRulesListId())
    }
}
