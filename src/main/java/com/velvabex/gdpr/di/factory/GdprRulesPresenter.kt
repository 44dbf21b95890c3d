/*
 * Loads the consent web page and submits what it posts back. attachView hands the stored auth
 * token to the view, and the view returns a URL through navigateTo. navigateTo fetches attestation
 * headers and has the view load the page with them, and the page's messages arrive in showMessage
 * and go to the use case.
 */
package com.velvabex.gdpr.di.factory

import com.ralrarex.attestationlibrary.ApproovAttestation
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.Listener
import com.velvabex.base.util3.logException
import com.velvabex.gdpr.data.exception.GdprException
import com.velvabex.gdpr.domain.usecase.SubmitRulesUseCase
import com.velvabex.gdpr.view.GdprConsentView
import com.velvabex.gdpr.view.GdprView
import io.reactivex.Single

class GdprRulesPresenter(
    private val setGdprRulesUseCase: SubmitRulesUseCase,
    private val executorUtils: RxSchedulers,
    private val preferenceUtils: AppPreferences,
    private val logoutUtils: Listener
) : BasePresenter<GdprConsentView>(), GdprView {

    /**
     * On success the screen closes; a GdprException failure calls logoutUtils.onComplete, and any
     * other failure is dropped without feedback.
     */
    override fun showMessage(json: String) {
        subscriptions += setGdprRulesUseCase.executeLambdas(SubmitRulesUseCase.Params(json), onFailure = {
            if (it is GdprException) logoutUtils.onComplete()
        }, onComplete = { closeScreen() })
    }

    override fun navigateTo(rulesUrl: String) {
        // Header errors are only logged, so the page is then not loaded; the result is also
        // dropped if the view has detached.
        subscriptions.add(headersSingle()
            .compose(executorUtils.applySingleSchedulers()).subscribe(
                { stringStringMap ->
                    view?.showFields(rulesUrl, stringStringMap)
                },
                { logException(it) }
            ))
    }

    private fun headersSingle(): Single<Map<String, String>> =
        Single.fromCallable { getHeaders() }

    // Attestation token header; sent empty when attestation does not succeed
    private fun getHeaders(): Map<String, String> {
        val map = HashMap<String, String>()
        val aApproovResults = ApproovAttestation.getInstance().fetchToken("https://api.service.example/")
        if (aApproovResults.status == ApproovAttestation.Status.SUCCESS) {
            val token = aApproovResults.token
            map.put("X-Velvabex-Token", token)
        } else {
            map.put("X-Velvabex-Token", "")
        }
        return map
    }

    /**
     * If there is no auth token yet, no URL is built and the web page is never loaded.
     */
    override fun attachView(view: GdprConsentView) {
        // super.attachView must run first so the view is set by the time the chain started by
        // showError reaches view?.showFields.
        super.attachView(view)
        preferenceUtils.velvabexAuthToken.takeIf { it.isNotEmpty() }?.let {
            view.showError(it)
        }
    }

    private fun closeScreen() {
        view?.showContent()
    }

}
