/*
 * Keeps GDPR consent in step between the server and the device. Server calls run first, and local
 * writes follow only on success. The local store holds the type ids whose feature rules are all
 * accepted, and acceptance checks read only the device.
 */
package com.velvabex.gdpr.data.repository

import com.google.gson.Gson
import com.velvabex.gdpr.entity.GdprRuleApiModel
import com.velvabex.gdpr.remote.request.RuleRequest
import com.velvabex.gdpr.remote.request.SendGdprRulesRequest
import com.velvabex.gdpr.data.remote.response.GetGdprRulesResponse
import com.velvabex.gdpr.data.source.GdprLocalDataSource
import com.velvabex.gdpr.data.source.GdprRemoteDataSource
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.gdpr.model.GdprType
import io.reactivex.Completable
import io.reactivex.Single

class GdprRepositoryImpl(
    private val remote: GdprRemoteDataSource,
    private val local: GdprLocalDataSource
) : GdprRepository {

    override fun isRuleAccepted(ruleId: Int): Single<Boolean> = local.isRuleAccepted(ruleId)

    /**
     * ruleId is used as a type id, and the server receives that type's feature ids. andThen
     * subscribes to the local accept only after the server call completes.
     */
    override fun acceptRule(ruleId: Int): Completable =
        remote.allowGdprRules(GdprType.fromTypeId(ruleId).featureIds)
            .andThen(local.acceptRule(ruleId))

    override fun submitRulesState(json: String): Completable {
        val response = Gson().fromJson(json, GetGdprRulesResponse::class.java)
        return remote.sendUserStates(
            SendGdprRulesRequest(response.rules.map { RuleRequest(it.id, it.isAccepted) })
        ).flatMapCompletable {
                local.saveRuleIds(collectRuleIds(response.rules))
            }
    }

    /**
     * Example: a type with feature ids 3 and 5 is saved only if the fetched rules contain both ids
     * and each is accepted. A missing id counts as not accepted.
     */
    override fun syncRules(): Completable =
        remote.fetchRules()
            .map { collectRuleIds(it) }
            .flatMapCompletable { local.saveRuleIds(it) }

    // A type is allowed only when every one of its feature rules is accepted
    private fun collectRuleIds(rules: List<GdprRuleApiModel>): List<Int> =
        GdprType.types().values.filter { type ->
            type.featureIds.all { id ->
                rules.find { it.id == id }?.isAccepted == true
            }
        }.map { it.typeId }

    override fun requestDataByEmail(email: String): Completable =
        remote.requestDataByEmail(email)
}
