/*
 * Shows a dialog for choosing how to open a coordinate, then logs an analytics event and starts an
 * ACTION_VIEW activity for the chosen option. showDirections builds an OpenMapDialog with a
 * listener and shows it. Nothing is logged or launched until the user picks an option. The
 * listener takes its event name from trackingName, keyed by one of the screen constants, and
 * launches through the context held by the class.
 */
package com.velvabex.goods.presentation.directions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.goods.presentation.dialog.OpenMapDialog
import java.util.Locale

class DirectionsLauncher(private val context: Context) {

  fun showDirections(analyticsKit: AnalyticsKit, screen: Int, lat: Double, lng: Double) {
    val dialog = OpenMapDialog(context, object : OpenMapDialog.OpenMapListener {
      override fun onOptionSelected(selectedOption: Int) {
        // 1 shows the point in a map app, 2 opens Google Maps directions
        when (selectedOption) {
          1 -> {
            analyticsKit.logEvent(trackingName(screen, true))
            // Locale.US keeps the decimal point a dot in every device locale; %f gives six
            // decimals, so 52.5 becomes 52.500000.
            val uri = String.format(Locale.US, "geo:0,0?q=%f, %f", lat, lng)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
          }
          2 -> {
            analyticsKit.logEvent(trackingName(screen, false))
            val uri = String.format(Locale.US, "http://maps.google.com/maps?&daddr=%f, %f", lat, lng)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
          }
        }
      }
    })
    dialog.show()
  }

  /**
   * openMaps is true for option 1 and false for option 2; the event names do not follow one
   * numbering pattern per screen.
   */
  private fun trackingName(screen: Int, openMaps: Boolean): String {
    return when (screen) {
      MAIN_SCREEN -> if (openMaps) "open_maps3" else "show_directns"
      OFFER_SCREEN -> if (openMaps) "open_maps2" else "show_directns2"
      MERCHANT_SCREEN -> if (openMaps) "open_maps" else "show_directns3"
      else -> "unknown screen"
    }
  }

  companion object {

    const val MAIN_SCREEN = 0
    const val OFFER_SCREEN = 1
    const val MERCHANT_SCREEN = 2

  }
}
