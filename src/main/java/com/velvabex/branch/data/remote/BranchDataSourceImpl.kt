/*
 * Fulfils the branch data source by passing the link and key unchanged to the remote source and
 * returning its Single as is.
 */
package com.velvabex.branch.data.remote

import com.velvabex.branch.model.BranchParamsApiModel
import com.velvabex.branch.remote.BranchRemoteSource
import io.reactivex.Single

/**
 * Implementation for data source to get branch params
 */
class BranchDataSourceImpl (private val branchApi: BranchRemoteSource) : BranchDataSource {

    override fun fetchBranch(url: String, key: String): Single<BranchParamsApiModel> {
        return branchApi.fetchBranchParams(url, key)
    }
}
