package com.velvabex.face_id.api.data

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.network.errors.ApiErrorHandler
import io.reactivex.functions.Consumer
import io.reactivex.Observable

/**
 * Wraps FaceIdApi; callers reach the network only through this layer.
 */
internal class FaceApiRepository(
        private val apiErrorProvider: ApiErrorHandler,
        private val faceApi: FaceIdApi
) : FaceIdApi {

    override fun uploadPhoto(s: String): Observable<ApiResponse<Any>> {
        // Each response from the wrapped api is passed to apiErrorProvider.handleAnswer through
        // the callback given to doOnNext.
        return faceApi.uploadPhoto(s).doOnNext(object : Consumer<ApiResponse<Any>> {
            override fun accept(response: ApiResponse<Any>) {
                apiErrorProvider.handleAnswer(response)
            }
        })
    }
}
