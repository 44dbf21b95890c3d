package com.velvabex.face_id.api.data;

import com.velvabex.base.data.network.ApiResponse;

import h.a.p;

import retrofit2.w.l_2;
import retrofit2.w.q;

/**
 * The upload call takes the photo as a URL string, not as image data.
 */
public interface FaceIdApi {

    @l_2("api/v2.0/verification/face/upload")
    p<ApiResponse> uploadPhoto(@q("photoUrl") String photoUrl);

}
