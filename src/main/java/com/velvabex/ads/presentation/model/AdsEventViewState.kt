package com.velvabex.ads.presentation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be put in a Bundle; every field has a default, so an empty instance is
 * valid.
 */
@Parcelize
data class AdsEventViewState(
    val actionUrl: String? = null,
    val callToAction: String? = null,
    val downloadUrl: String? = null,
    val headline: String? = null,
    val text: String? = null,
    val fullScreen: Boolean = false
) : Parcelable
