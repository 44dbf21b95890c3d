/*
 * Declares the Retrofit instance and ApiErrorHandler that face API wiring requires.
 */
package com.velvabex.face_id.api.component

import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface FaceApiDependencies {
    val getRetrofit: Retrofit
    val getApiErrorProvider: ApiErrorHandler
}
