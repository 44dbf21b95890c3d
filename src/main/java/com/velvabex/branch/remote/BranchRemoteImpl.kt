/*
 * Builds the query for the link lookup and calls BranchApi, handing any failure to ApiErrorHandler
 * as a side effect.
 */
package com.velvabex.branch.remote

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.branch.model.BranchParamsApiModel
import io.reactivex.Single

class BranchRemoteImpl(private val branchService: BranchApi,
                       private val apiErrorProvider: ApiErrorHandler
) : BranchRemoteSource {

    override fun fetchBranchParams(url: String, key: String): Single<BranchParamsApiModel> {
        val params = mutableMapOf<String, String>()
        params["url"] = url
        params["branch_key"] = key

        // doOnError only observes the error and does not swallow it, so subscribers still receive
        // the failure.
        return branchService.getBranchParams(params)
            .doOnError { apiErrorProvider.handleError(it) }
    }
}
