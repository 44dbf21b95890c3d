/*
 * Rx Function that reduces a CommunityAccountSessionResponse to its sessionId for the community
 * session Single.
 */
package com.velvabex.profile.interactor

import com.velvabex.profile.aggregate.CommunityAccountSessionResponse

import io.reactivex.functions.Function

internal object SessionIdMapper : Function<CommunityAccountSessionResponse, String> {
    override fun apply(it: CommunityAccountSessionResponse) = it.sessionId
}
