/*
 * Puts the GDPR API calls behind Rx types for the repository. Sending allowed ids, sending
 * per-rule states, fetching states and requesting data by email each forward to one
 * GdprRemoteSource call.
 */
package com.velvabex.gdpr.data.source

import com.velvabex.gdpr.data.defaults.GdprRuleMapper
import com.velvabex.gdpr.entity.GdprRuleApiModel
import com.velvabex.gdpr.data.remote.GdprRemoteSource
import com.velvabex.gdpr.remote.request.SendGdprRulesRequest
import com.velvabex.gdpr.api.response.GdprResponse
import io.reactivex.Completable
import io.reactivex.Single

class GdprRemoteDataSource(
    private val gdprApi: GdprRemoteSource,
    gdprEntityMapper: GdprRuleMapper
) {

    fun allowGdprRules(rulesIds: List<Int>): Completable = gdprApi.sendRules(rulesIds)

    fun sendUserStates(request: SendGdprRulesRequest): Single<GdprResponse> =
        gdprApi.updateUserState(request)

    /**
     * Keeps only the rules list of the fetched state and drops the rest of the response.
     */
    fun fetchRules(): Single<List<GdprRuleApiModel>> =
        gdprApi.getUserState()
            .map { it.rules }

    fun requestDataByEmail(email: String): Completable = gdprApi.requestDataLink(email)
}
