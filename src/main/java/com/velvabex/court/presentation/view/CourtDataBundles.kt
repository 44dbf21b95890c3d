/*
 * Stores a Parcelable in a new Bundle under the single key court_data_extra and reads it back, so
 * both sides must use these helpers.
 */
package com.velvabex.court.presentation.view

import android.os.Bundle
import android.os.Parcelable

fun Parcelable.toCourtDataBundle(): Bundle {
    val bundle = Bundle()
    bundle.putParcelable("court_data_extra", this)
    return bundle
}

fun <T : Parcelable> Bundle.fromCourtDataBundle(): T? {
    return this.getParcelable<T>("court_data_extra")
}
