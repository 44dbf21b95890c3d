/*
 * Accepts a single rule whose key arrives in the bundle, and reports success to showIntro and
 * failure to showComplete.
 */
package com.velvabex.gdpr.di.factory

import android.os.Bundle
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.gdpr.domain.usecase.AcceptRuleUseCase
import com.velvabex.gdpr.view.GdprFormView
import com.velvabex.gdpr.view.GdprIntroView

class SingleGdprPresenter(
        private val allowGdprRuleUseCase: AcceptRuleUseCase
) : BasePresenter<GdprIntroView>(), GdprFormView {

    /**
     * Null until setBundle runs; showSuccess does nothing while it is null.
     */
    private var ruleKey: Int? = null

    override fun showSuccess() {
        ruleKey?.let {
            // Every failure calls showComplete first; an ApiErrorException with error code -2 also
            // calls showLoading.
            subscriptions += allowGdprRuleUseCase.executeLambdas(AcceptRuleUseCase.Params(it),
                    onComplete = { view?.showIntro() },
                    onFailure = { throwable ->
                        view?.showComplete()
                        if((throwable as? ApiErrorException)?.errorCode == -2){
                            view?.showLoading()
                        }
                    })
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Bundle.getInt yields 0 when the key is missing, so ruleKey is never null after this.
        ruleKey = bundle.getInt("SingleGdprView.RuleKey")
    }
}
