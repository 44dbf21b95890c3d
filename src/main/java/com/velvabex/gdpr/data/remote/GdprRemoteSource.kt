/*
 * Remote contract for GDPR user state: reading and updating it, requesting a data link for an
 * email address, and submitting a list of rule ids.
 */
package com.velvabex.gdpr.data.remote

import com.velvabex.gdpr.api.response.GdprResponse
import com.velvabex.gdpr.data.remote.response.GetGdprRulesResponse
import com.velvabex.gdpr.remote.request.SendGdprRulesRequest
import io.reactivex.Completable
import io.reactivex.Single

interface GdprRemoteSource {

    fun getUserState(): Single<GetGdprRulesResponse>

    fun updateUserState(request: SendGdprRulesRequest): Single<GdprResponse>

    fun requestDataLink(email: String): Completable

    fun sendRules(
        rulesIds: List<Int>
    ): Completable
}
