package com.velvabex.branch.remote

import com.velvabex.branch.model.BranchParamsApiModel
import h.a.u
import retrofit2.w.e_2
import retrofit2.w.r

interface BranchApi {

    /**
     * Path is relative to the service base url; BranchRemoteImpl supplies the url and branch_key
     * entries.
     */
    @e_2("v1/url")
    fun getBranchParams(@r branchHeaderOptions: Map<String, String>): u<BranchParamsApiModel>
}
