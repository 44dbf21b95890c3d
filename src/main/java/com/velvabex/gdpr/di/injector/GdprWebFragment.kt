/*
 * Hosts the consent page in a WebView and relays between it and the presenter. showError builds
 * the page URL for the presenter, and showFields loads it with the presenter's headers. The page
 * calls JsBridge.postMessage, and showContent closes the screen once the presenter finishes.
 */
package com.velvabex.gdpr.di.injector

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.gdpr.R
import com.velvabex.gdpr.component.ConsentComponentProvider
import com.velvabex.gdpr.view.GdprConsentView
import com.velvabex.gdpr.view.GdprView
import com.velvabex.navigator.ScreenRouter
import kotlinx.android.synthetic.main.view_gdpr.*
import java.util.Locale
import javax.inject.Inject

class GdprWebFragment(
        args: Bundle? = null
) : BaseWindowInsetsController<GdprConsentView, GdprView, ConsentComponentProvider>(args),
        GdprConsentView {

    companion object {
        fun create(): GdprWebFragment {
            return GdprWebFragment()
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    override fun onComponentSet(component: ConsentComponentProvider) = component.inject(this)

    override fun inject() {
        setComponent(ConsentComponentProvider.create(appContext))
    }

    override fun getLayoutId(): Int = R.layout.view_gdpr

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        wvGdpr.apply {
            // The cache is cleared and LOAD_NO_CACHE is set, so the page is fetched fresh on every
            // load.
            clearCache(true)
            settings.run {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            val mWebChromeClient = PermissionGrantingChromeClient()
            setWebChromeClient(mWebChromeClient)
            // The page reaches JsBridge as the global object Android; its postMessage is the only
            // path from page to presenter.
            addJavascriptInterface(JsBridge(), "Android")
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Insets.first and second become the top and bottom margins of the root view.
        view?.setMargin(top = windowBounds.first, bottom = windowBounds.second)
    }

    override fun handleBack(): Boolean {
        // Back walks the WebView history first, and only leaves the screen when there is none.
        return if (wvGdpr?.canGoBack() == true) {
            wvGdpr?.goBack()
            true
        } else {
            super.handleBack()
        }
    }

    override fun showFields(rulesUrl: String, headers: Map<String, String>) {
        wvGdpr.loadUrl(rulesUrl, headers)
    }

    override fun showContent() {
        navigator.handleBack()
    }

    override fun showError(userId: String) {
        // userId is the stored auth token passed in by the presenter; the language is the default
        // locale's code, for example en.
        val url = "https://web.service.example/api/gdpr/%s?lang=%s"
        presenter.navigateTo(String.format(url, userId, Locale.getDefault().language))
    }

    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(gdpr: String, json: String) {
            presenter.showMessage(json)
        }
    }

    class PermissionGrantingChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            val origin = request.origin
            // Grants every requested resource only to an https origin on RULES_HOST; any other
            // origin, including a null one, is denied.
            if (origin?.scheme == "https" && origin.host == RULES_HOST) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        private companion object {
            const val RULES_HOST = "web.service.example"
        }
    }
}
