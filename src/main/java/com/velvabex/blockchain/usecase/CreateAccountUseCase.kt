/*
 * Creates the user's blockchain account as one Completable. It gathers, one after another, the
 * user id, a NIM public key, the prepared account data and the stored sleeping impact code, then
 * signs the returned hashes into a request and sends it. Only after that request succeeds is the
 * stored code cleared. Each step waits for the previous one, so any failure stops the chain and
 * leaves the code in place.
 */
package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.blockchain.model.AccountTxHash
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CreateAccountUseCase(private val blockchainRepository: TransactionKeyService,
                           private val profileRepository: ProfileRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Each flatMap carries the earlier values forward in a growing tuple, so the last step sees
     * the user id, key, account and code together.
     */
    override fun buildUseCaseObservable() =
        profileRepository
            .getUserId()
            .flatMap { exportPublicKey(it).map { key -> Pair(it, key) } }
            .flatMap { getAccountInfo(it.first, it.second).map { account -> Triple(it.first, it.second, account) } }
            .flatMap { getSleepingImpactCode(it.first, it.second, it.third).map { code -> Quadruple(it.first, it.second, it.third, code) } }
            .flatMapObservable { buildAccountTransactions(it.t1, it.t2, it.t3, it.t4) }
            .flatMapCompletable { sendCreateAccountRequest(it) }
            .andThen(clearSleepingImpactCode())

    private fun exportPublicKey(userId: String) = blockchainRepository
        .createKey(userId, KeyType.NIM, false)

    private fun getAccountInfo(userId: String, publicKey: String) =
        blockchainRepository.prepareAccount(publicKey)

    private fun getSleepingImpactCode(userId: String, publicKey: String, account: PrepareAccountResponse) =
        profileRepository.getSleepingImpactCode()

    private fun buildAccountTransactions(userId: String, publicKey: String,
                                         account: PrepareAccountResponse, sleepingImpactCode: String): Observable<CreateAccountRequest> {
        // Both accountTxHash and creationTime are read with !! and must be present; a null throws
        // inside flatMapObservable and so ends the Completable with an error.
        val accountTxObservable: Observable<AccountTxHash> = Observable.just(buildAccountTransaction(userId, account.accountTxHash!!))
        // Missing reward hashes become an empty list, so the request is still built without
        // rewards.
        val rewardTxs: List<AccountTxHash> = account.rewardTxHashes?.map { buildAccountTransaction(userId, it) } ?: emptyList()
        val rewardTxObservable: Observable<List<AccountTxHash>> = Observable.just(rewardTxs)
        // Zipping two single-item sources yields exactly one pair, so one request is emitted and
        // createAccount is called once.
        return Observable.zip(accountTxObservable, rewardTxObservable,
            BiFunction {
                accountTx: AccountTxHash, rewardTxs: List<AccountTxHash> -> Pair(accountTx, rewardTxs)
            })
            // an empty code is sent as null
            .map { CreateAccountRequest(publicKey, account.creationTime!!, it.first, it.second, if (sleepingImpactCode.isNotEmpty()) sleepingImpactCode else null) }
    }

    /**
     * Signs the hash through signData for userId and keeps the hash beside its signature.
     */
    private fun buildAccountTransaction(userId: String, txHash: String) = AccountTxHash(
        txHash, blockchainRepository.signData(userId, txHash))

    private fun sendCreateAccountRequest(request: CreateAccountRequest) =
        blockchainRepository.createAccount(request)

    private fun clearSleepingImpactCode() =
        profileRepository.applySleepingImpactCode("")

    /**
     * Holds the four values of the chain, since Kotlin's largest standard tuple is Triple.
     */
    private data class Quadruple<T1, T2, T3, T4>(val t1: T1, val t2: T2, val t3: T3, val t4: T4)
}
