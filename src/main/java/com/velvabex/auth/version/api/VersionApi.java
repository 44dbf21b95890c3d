package com.velvabex.auth.version.api;

import com.velvabex.auth.data.api.response.VersionResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Data layer class
 */

public interface VersionApi {

    /**
     * Return info about current version of android
     */
    @GET("version/check_version_android")
    Call<VersionResponse> getVersion();
}
