/*
 * Turns each AdsBidder into an AdsBidderItem carrying Glide options that crop the image to a
 * circle and then blur it. The options are built once per mapper from the given context and shared
 * by every item it produces.
 */
package com.velvabex.cosmos.presentation.mapper

import android.content.Context
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.CircleTransformation
import com.velvabex.cosmos.presentation.model.AdsBidderItem
import jp.wasabeef.glide.transformations.BlurTransformation

class AdsBidderMapper(context: Context) : SimpleMapper<AdsBidder, AdsBidderItem>() {
    private val requestOptions = RequestOptions.bitmapTransform(MultiTransformation(CircleTransformation(context), BlurTransformation()))

    override fun map(from: AdsBidder): AdsBidderItem =
            AdsBidderItem(from, requestOptions)
}
