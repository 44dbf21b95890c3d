package com.velvabex.profile.data.net.response

import androidx.annotation.Keep

import com.velvabex.profile.data.model.MediaProfileApiModel

/**
 * Network response wrapping the media profile of a user
 */
@Keep
data class MediaProfileResponse(val user: MediaProfileApiModel)
