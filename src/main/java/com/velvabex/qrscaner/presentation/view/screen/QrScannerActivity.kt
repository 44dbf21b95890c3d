/*
 * Hosts the QR scanner flow: it registers and injects its DI components, attaches a Conductor
 * router with QrScannerView as the root, and opens a purchase detail screen when it is launched
 * from a deep link. In onCreate, registration and injection come first. The layout must be set
 * before initRouter, because the router's container is looked up in it. Back presses go to the
 * router before the activity.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.R
import com.velvabex.base.helper.ContactSyncHelper
import com.velvabex.base.di.dagger.module.ActivityModule
import com.velvabex.base.di.dagger.registry.ComponentRegistry
import com.velvabex.qrscaner.core.di.component.ScannerComponent
import com.velvabex.qrscaner.core.util.parser.DeepLinkParser
import javax.inject.Inject

class QrScannerActivity : AppCompatActivity() {
    /**
     * Undoes the ComponentRegistry.attach made in onCreate.
     */
    override fun onDestroy() {
        ComponentRegistry.detach(this)
        super.onDestroy()
    }

    companion object {

        /**
         * Started for a result, so the caller receives it with request code 9483.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, QrScannerActivity::class.java), 9483)
        }
    }

    @Inject
    lateinit var injector: ContactSyncHelper

    private lateinit var scannerComponent: ScannerComponent
    private lateinit var router: Router

    private fun initRouter(savedInstanceState: Bundle?) {
        val container = findViewById<ChangeHandlerFrameLayout>(R.id.activity_qr_scanner_controller_container)
        router = Conductor.attachRouter(this, container, savedInstanceState)
        // After recreation the router restores its own stack, so a root is set only when nothing
        // was restored.
        if (!router.hasRootController()) {
            val transaction = RouterTransaction.with(QrScannerView())
            transaction.pushChangeHandler(com.bluelinelabs.conductor.a.c_2())
            transaction.popChangeHandler(com.bluelinelabs.conductor.a.c_2())
            router.setRoot(transaction)
        }
    }

    private fun initComponent() {
        scannerComponent = ScannerComponent.create(this)
    }

    override fun onBackPressed() {
        // The router gets back presses first; PublicApiPurchaseDetailView, for one, consumes them
        // to cancel.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComponentRegistry.attach(this, ActivityModule(this))
        
        initComponent()
        scannerComponent.inject(this)

        setContentView(R.layout.activity_qr_scanner)

        initRouter(savedInstanceState)

        intent.data?.takeIf { savedInstanceState == null && it.isHierarchical }?.let {
            val url = intent.dataString
            url?.let {
                handleDeepLink(it)
            }
        }
    }

    /**
     * An empty result from DeepLinkParser shows a toast and pushes nothing. Otherwise the detail
     * screen is pushed above the scanner root with the url under "url_key".
     */
    private fun handleDeepLink(url: String) {
        val extractedUrl = DeepLinkParser.extractUrl(url)
        if (extractedUrl.isEmpty()) {
            Toast.makeText(this, R.string.qr_unable_to_parse_code, Toast.LENGTH_SHORT).show()
            return
        }
        val args = Bundle()
        args.putString("url_key", extractedUrl)
        router.pushController(RouterTransaction.with(PublicApiPurchaseDetailView(args)))
    }
}
