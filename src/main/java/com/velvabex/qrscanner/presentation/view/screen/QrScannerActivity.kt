/*
 * Hosts the QR scanner flow in one activity: it installs the activity component factory, attaches
 * a Conductor router whose root is CameraScanController, and, on first creation, opens
 * PurchaseDetailScreen directly when launched with a hierarchical data URI that cleanPaymentUrl
 * accepts. start launches it for a result, which the controllers set before finishing it.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.ComponentFactoryProvider
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.util.cleanPaymentUrl
import kotlinx.android.synthetic.main.activity_qr_scanner.*

class QrScannerActivity : AppCompatActivity() {

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is installed before the router is attached, so it exists when any controller
        // is created, and it is released in onDestroy before super.
        with(ActivityComponentRegistry) {
            initActivityComponentFactory((application as ComponentFactoryProvider).createFactory(this@QrScannerActivity))
        }
        setContentView(R.layout.activity_qr_scanner)

        attachRouter(savedInstanceState)
        // Only on a fresh start: after recreation the router restores its own back stack, and
        // handling the intent again would push a second purchase screen.
        if (savedInstanceState == null) handleIncomingIntent()
    }

    override fun onDestroy() {
        with(ActivityComponentRegistry) { releaseActivityComponentFactory() }
        super.onDestroy()
    }

    private fun attachRouter(savedInstanceState: Bundle?) {
        router = Conductor.attachRouter(
                this,
                activity_qr_scanner_controller_container,
                savedInstanceState
        )
        // on first launch the camera screen becomes the root
        if (!router.hasRootController()) {
            val transaction = RouterTransaction.with(CameraScanController())
            transaction.pushChangeHandler(FadeChangeHandler())
            transaction.popChangeHandler(FadeChangeHandler())
            router.setRoot(transaction)
        }
    }

    override fun onBackPressed() {
        // the router gets the back press first
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    private fun handleIncomingIntent() {
        val data = intent.data

        if (data != null && data.isHierarchical) {
            intent.dataString?.run {
                handleScannedUrl(this)
            }
        }
    }

    private fun handleScannedUrl(url: String) {
        val cleanedUrl = cleanPaymentUrl(url)
        // An unusable URL leaves only the camera root on screen, with the miss-QR toast.
        if (cleanedUrl.isEmpty()) {
            Toast.makeText(this, R.string.view_public_api_camera_miss_qr, Toast.LENGTH_SHORT).show()
            return
        }
        // The cleaned URL, not the raw one, goes to the purchase screen under url_key; it is
        // pushed above the camera root, so back returns to scanning.
        val purchaseScreen = PurchaseDetailScreen(Bundle().apply { putString("url_key", cleanedUrl) })
        router.pushController(RouterTransaction.with(purchaseScreen))
    }

    companion object {

        fun start(context: Context) {
            // The cast throws ClassCastException unless context is an Activity; the result then
            // comes back to that activity's onActivityResult.
            val activity = context as Activity
            val intent = Intent(activity, QrScannerActivity::class.java)
            activity.startActivityForResult(intent, 9483)
        }
    }
}
