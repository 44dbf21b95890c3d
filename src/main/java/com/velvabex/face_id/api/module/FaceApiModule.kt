/*
 * Turns Retrofit into a FaceIdApi. Retrofit creates the interface implementation, which is wrapped
 * in FaceApiRepository so that uploadPhoto responses reach the ApiErrorHandler. Each call creates
 * a new pair.
 */
package com.velvabex.face_id.api.module

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.face_id.api.data.FaceApiRepository
import com.velvabex.face_id.api.data.FaceIdApi
import retrofit2.Retrofit

abstract class FaceApiModule {

    companion object FaceApiFactory {

        @JvmStatic
        fun provideFaceApi(restAdapter: Retrofit, apiErrorProvider: ApiErrorHandler): FaceIdApi {
            val api = restAdapter.create(FaceIdApi::class.java)
            return FaceApiRepository(apiErrorProvider, api)
        }
    }
}
