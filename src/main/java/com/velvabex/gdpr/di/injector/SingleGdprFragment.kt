/*
 * Shows one rule's title and description, chosen by the rule key in its args, with Allow and Block
 * buttons. Allow asks the presenter to accept the rule, and the presenter's result comes back
 * through showIntro, showComplete or showLoading.
 */
package com.velvabex.gdpr.di.injector

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.gdpr.R
import com.velvabex.gdpr.component.SingleGdprComponentProvider
import com.velvabex.gdpr.model.GdprType
import com.velvabex.gdpr.view.GdprFormView
import com.velvabex.gdpr.view.GdprIntroView
import com.velvabex.navigator.ScreenRouter
import kotlinx.android.synthetic.main.view_single_gdpr.*
import javax.inject.Inject

class SingleGdprFragment(
        args: Bundle? = null
) : BaseController<GdprIntroView, GdprFormView, SingleGdprComponentProvider>(args), GdprIntroView {

    @Inject
    lateinit var navigator: ScreenRouter

    override fun onComponentSet(component: SingleGdprComponentProvider) = component.inject(this)

    override fun inject() {
        setComponent(SingleGdprComponentProvider.create(appContext))
    }

    override fun getLayoutId(): Int = R.layout.view_single_gdpr

    override fun onViewAttached(view: View) {
        // Progress starts here and is stopped by showComplete on failure; on success the screen
        // closes instead.
        tvSingleGdprAllow.onClick {
            tvSingleGdprAllow?.startProgress()
            presenter.showSuccess()
        }
        // Block leaves without calling the presenter.
        tvSingleGdprBlock.onClick {
            navigator.handleBack()
        }
        val gdprType = GdprType.fromTypeId(args.getInt("SingleGdprView.RuleKey"))
        tvSingleGdprTitle.text = appContext.getString(gdprType.titleRes)
        tvSingleGdprDescription.text = appContext.getString(gdprType.descriptionRes)
    }

    override fun showIntro() {
        (targetController as? SingleGdprListener)?.openRule(args.getInt("SingleGdprView.RuleKey"))
        navigator.handleBack()
    }

    override fun showComplete() {
        if(tvSingleGdprAllow.isInProgress) tvSingleGdprAllow.stopProgress()
    }

    override fun showLoading() {
        toast(R.string.no_connect)
    }

    companion object {

        /**
         * The key must match the one read in onViewAttached and by the presenter's setBundle.
         */
        fun create(ruleKey: Int): SingleGdprFragment = SingleGdprFragment(bundleOf("SingleGdprView.RuleKey" to ruleKey))
    }
}
