/*
 * Data class bundling an amount, nomination data and a short profile, compared by value.
 */
package com.velvabex.feed.data.entity.v3

import com.velvabex.profile.data.entity.NominationEntity
import com.velvabex.profile.data.entity.ShortProfileEntity

data class NimmerEntity(
    val amount: Long,
    val nominations: NominationEntity,
    val shortProfile: ShortProfileEntity

)
