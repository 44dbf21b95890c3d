/*
 * Contract for fetching raw link parameters for a URL and key as a single-value stream.
 */
package com.velvabex.branch.remote

import com.velvabex.branch.model.BranchParamsApiModel
import io.reactivex.Single

interface BranchRemoteSource {

    fun fetchBranchParams(url: String, key:String): Single<BranchParamsApiModel>
}
