package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.base.util3.loge
import com.velvabex.blockchain.model.PubKey
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Adds a public key on chain if needed and revokes up to four listed keys
 */
class AccountSyncUseCase constructor(
        private val blockchainRepository: TransactionKeyService,
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<AccountSyncUseCase.SyncParams>(threadExecutor, postExecutionThread) {

    /**
     * Only code in this module can build params.
     */
    class SyncParams internal constructor(val keyType: KeyType)

    override fun buildUseCaseObservable(params: SyncParams): Completable {

        /**
         * Null pubkeys become an empty list, so user lookup and registration still run.
         */
        return blockchainRepository.getKeyInfo(params.keyType)
                .flatMapCompletable { keysInfo ->
                    val keys: List<PubKey> = keysInfo.pubkeys ?: listOf()
                    profileRepository.getUserId()
                            .flatMap { userId ->
                                blockchainRepository.checkKeysExist(userId, params.keyType)
                                        .map { Pair(userId, it) }
                            }
                            .flatMap { pair ->
                                val userId: String = pair.first
                                val hasKey: Boolean = pair.second
                                // Adding a key is skipped only when at least
                                // ACTIVE_CHAIN_KEY_LIMIT (4) active keys exist and the key check
                                // also succeeds.
                                if (keys.filter { it.active }.size >= ACTIVE_CHAIN_KEY_LIMIT && hasKey) {
                                    Single.just(userId)
                                } else {
                                    // Creates a new key and adds its public key on chain,
                                    // then passes userId on once that completes.
                                    blockchainRepository.createKey(userId, params.keyType, false)
                                            .flatMapCompletable { key ->
                                                blockchainRepository
                                                        .addPublicKey(params.keyType.value.toInt(), key)
                                            }
                                            .andThen(Single.just(userId))
                                }
                            }
                            .flatMapCompletable { userId -> registerKeys(userId, params.keyType, takeLatestKeys(keys)) }
                }

    }

    /**
     * Revocations run one after another. A failing one is logged and swallowed so the rest still
     * run, and an empty list completes at once.
     */
    private fun registerKeys(userId: String, keyType: KeyType, keys: List<PubKey>): Completable {
        return Completable.concat(keys.map {
            // The timestamp is read while the list is mapped, before any revocation is
            // subscribed.
            blockchainRepository
                    .revokeKey(userId, it.uid, it.pkh, keyType, System.currentTimeMillis())
                    .doOnError(::loge)
                    .onErrorComplete()
        })
    }

    private fun takeLatestKeys(list: List<PubKey>): List<PubKey> {
        return list.sortedByDescending { it.createdAt }
                .take(ACTIVE_CHAIN_KEY_LIMIT)
    }

    companion object {
        /**
         * Threshold of active keys checked before adding a key.
         */
        private const val ACTIVE_CHAIN_KEY_LIMIT = 4
    }
}
