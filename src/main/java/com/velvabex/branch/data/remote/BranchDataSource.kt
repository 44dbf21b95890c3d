package com.velvabex.branch.data.remote

import com.velvabex.branch.model.BranchParamsApiModel
import io.reactivex.Single

/**
 * Branch remote data source to get information
 */
interface BranchDataSource {
    /**
     * Method to get branch information using link and key
     * [url] {link for branch endpoint}
     * [key] {key sent with the request}
     */
    fun fetchBranch(url: String, key: String): Single<BranchParamsApiModel>
}
