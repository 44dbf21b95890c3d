package com.velvabex.face_id.api.data

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.network.errors.ApiErrorHandler
import h.a.c0.e_2
import h.a.p

/**
 * Wraps FaceIdApi; callers reach the network only through this layer.
 */
internal class FaceApiRepository(
        private val apiErrorProvider: ApiErrorHandler,
        private val faceApi: FaceIdApi
) : FaceIdApi {

    override fun uploadPhoto(s: String): p<ApiResponse<Any>> {
        // Each response from the wrapped api is passed to apiErrorProvider.handleAnswer through
        // the callback given to b.
        return faceApi.uploadPhoto(s).b(object : e_2<ApiResponse<Any>> {
            override fun accept(response: ApiResponse<Any>) {
                apiErrorProvider.handleAnswer(response)
            }
        })
    }
}
