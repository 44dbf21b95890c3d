/*
 * Retrofit endpoint that sends a GET to v1/url, relative to the client's base URL. Each map entry
 * becomes a query parameter, and one parsed response is emitted.
 */
package com.velvabex.branch.remote

import com.velvabex.branch.model.BranchParamsApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface BranchApi {

    @GET("v1/url")
    fun getBranchParams(@QueryMap branchHeaderOptions: Map<String, String>): Single<BranchParamsApiModel>
}
