/*
 * Extensions that build drawables through VectorDrawableCompat from resource ids and set them as
 * image or background. A resource id of 0 yields null, which clears the image or background
 * instead of failing the lookup.
 */
package com.velvabex.base.util3

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun ImageView.setImageResourceCompat(resId: Int) {
    setImageDrawable(getVectorDrawable(resId))
}

fun View.setBackgroundResourceCompat(resId: Int) {
    background = getVectorDrawable(resId)
}

fun View.getVectorDrawable(resId: Int): Drawable? = if (resId != 0) {
    VectorDrawableCompat.create(resources, resId, null)
} else null

fun View.setBackgroundLayerResourceCompat(vararg resIds: Int) {
    background = createLayerDrawable(resIds)
}

/**
 * Each id becomes one layer in order, the first drawn at the bottom; a zero id becomes a null
 * entry in the array passed to LayerDrawable.
 */
private fun View.createLayerDrawable(resIds: IntArray) =
    LayerDrawable(
        resIds.map {
            it.let {
                if (it != 0) VectorDrawableCompat.create(resources, it, null)
                else null
            }
        }.toTypedArray()
    )
