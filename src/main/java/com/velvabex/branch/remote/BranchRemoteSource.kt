package com.velvabex.branch.remote

import com.velvabex.branch.model.BranchParamsApiModel
import h.a.u

interface BranchRemoteSource {

    /**
     * Fetches the parameters attached to a Branch link url, using the given Branch key.
     */
    fun fetchBranchParams(url: String, key:String): u<BranchParamsApiModel>
}
