/*
 * Implements GdprRemoteSource by calling GdprApiService and passing each reply through
 * NetworkResponseHandler, which turns ApiResponse-wrapped Singles into Singles of the body.
 * sendRules builds its request from plain ids and turns the server reply into success or a
 * GdprException.
 */
package com.velvabex.gdpr.data.remote

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.gdpr.api.response.GdprResponse
import com.velvabex.gdpr.data.remote.response.GetGdprRulesResponse
import com.velvabex.gdpr.data.exception.GdprException
import com.velvabex.gdpr.remote.request.DataLinkRequest
import com.velvabex.gdpr.remote.request.RuleRequest
import com.velvabex.gdpr.remote.request.SendGdprRulesRequest
import io.reactivex.Completable
import io.reactivex.Single

class GdprRemoteSourceImpl(
    private val service: GdprApiService,
    private val apiRequestWrapper: NetworkResponseHandler
) : GdprRemoteSource {

    override fun getUserState(): Single<GetGdprRulesResponse> {
        return apiRequestWrapper.toSingle(service.getUserState())
    }

    override fun updateUserState(request: SendGdprRulesRequest): Single<GdprResponse> {
        return apiRequestWrapper.toSingle(service.updateUserState(request))
    }

    override fun requestDataLink(email: String): Completable {
        // The email is wrapped in a DataLinkRequest; the Completable reply carries only success or
        // failure.
        return apiRequestWrapper.handleCompletableErrors(
            service.requestDataLink(DataLinkRequest(email))
        )
    }

    override fun sendRules(rulesIds: List<Int>): Completable {
        // Each id becomes a RuleRequest whose accepted flag defaults to true, so [2, 7] yields two
        // accepted states.
        val rules = rulesIds.map { RuleRequest(it) }
        val request = SendGdprRulesRequest(rules)
        // Uses the POST variant that parses the reply as GetGdprRulesResponse, so showGdprScreen can
        // be checked.
        return apiRequestWrapper.toSingle(service.updateUserStateAndGetState(request))
            .flatMapCompletable {
                // A reply with isShow still true turns the otherwise successful call into
                // an error.
                if (it.isShow) throw GdprException() else Completable.complete()
            }
    }
}
