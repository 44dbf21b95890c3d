/*
 * Retrofit endpoint that POSTs a photo URL as the photoUrl query parameter and emits the resulting
 * ApiResponse as an Observable.
 */
package com.velvabex.face_id.api.data;

import com.velvabex.base.data.network.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FaceIdApi {

    @POST("api/v2.0/verification/face/upload")
    Observable<ApiResponse> uploadPhoto(@Query("photoUrl") String photoUrl);

}
