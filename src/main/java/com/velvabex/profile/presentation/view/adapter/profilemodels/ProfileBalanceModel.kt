/*
 * Epoxy model for a balance card. It shows nim as a compact number, dominim with its separator
 * only when positive, and today's income with its title only when positive. It also starts a
 * DiagramView animation. The full bind posts that diagram restart, while the diff bind rebinds
 * only the text groups whose values changed and leaves the diagram alone. The holder caches view
 * lookups per id, just as the profile info holder does.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.widget.animation.DiagramView
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.profile.presentation.R
import java.util.HashMap

abstract class ProfileBalanceModel : EpoxyModelWithHolder<ProfileBalanceModel.ProfileBalanceHolder>() {

    var nim: Long = 0
    var dominim: Int = 0
    var todayIncome: Long = 0

    override fun getDefaultLayout(): Int = R.layout.viewmodel_profile_balance

    /**
     * The income title and value share one visibility rule: at 0 or below both are gone, but the
     * value text is still formatted.
     */
    private fun bindTodayIncome(view: View) {
        view.findViewById<AppCompatTextView>(R.id.profileBalanceTodayIncomeTextView).apply {
            visibility = when {
                todayIncome > 0L -> View.VISIBLE
                else -> View.GONE
            }
            text = context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(todayIncome))
        }
        view.findViewById<AppCompatTextView>(R.id.profileBalanceTodayIncomeTitleView).apply {
            visibility = when {
                todayIncome > 0L -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun bindNim(view: TextView) {
        view.text = view.context.getString(R.string.nim_cost_s,
                NumberFormatter.formatCompact(view.context, nim))
    }

    /**
     * The separator and the dominim text are shown or hidden together, so no lone separator
     * remains when dominim is 0 or negative.
     */
    private fun bindDominim(view: View) {
        view.findViewById<View>(R.id.profileBalanceSlashSeparator).apply {
            visibility = when {
                dominim > 0 -> View.VISIBLE
                else -> View.GONE
            }
        }
        view.findViewById<AppCompatTextView>(R.id.profileBalanceDominimTextView).apply {
            visibility = when {
                dominim > 0 -> View.VISIBLE
                else -> View.GONE
            }
            text = context.getString(R.string.dominim_cost, dominim.toString())
        }
    }

    /**
     * Turns on simple rate, then posts the restart to the view's queue, so the restart runs after
     * the current bind pass instead of inside it.
     */
    private fun bindDiagram(view: DiagramView) {
        view.setSimpleRate(true)
        view.post(DiagramStartRunnable(view))
    }

    override fun bind(holder: ProfileBalanceHolder) {
        bindNim(holder.findViewById(R.id.profileBalanceNimTextView))
        bindTodayIncome(holder.containerView)
        bindDominim(holder.containerView)
        bindDiagram(holder.findViewById(R.id.profileBalanceDiagramView))
    }

    /**
     * The diagram is not restarted on diff rebinds; only nim, dominim and todayIncome are
     * compared.
     */
    override fun bind(holder: ProfileBalanceHolder, previouslyBoundModel: EpoxyModel<*>) {
        val previous = (previouslyBoundModel as ProfileBalanceModel)

        if (nim != previous.nim) bindNim(holder.findViewById(R.id.profileBalanceNimTextView))
        if (dominim != previous.dominim) bindDominim(holder.containerView)
        if (todayIncome != previous.todayIncome) bindTodayIncome(holder.containerView)
    }

    class ProfileBalanceHolder : BaseEpoxyHolder() {

        private var viewCache: HashMap<Int, View>? = null

        // Looks views up once per id and caches them.
        fun <T : View> findViewById(@IdRes id: Int): T {
            viewCache = viewCache ?: HashMap<Int, View>()
            return viewCache?.getOrPut(id) {
                // Throws on a missing id or a null container; views that are found stay cached for
                // the holder's lifetime.
                containerView?.findViewById(id)!!
            } as T
        }
    }
}
