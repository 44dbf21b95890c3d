package com.velvabex.transaction.manager

import com.velvabex.blockchain.chain.BlockchainService
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import com.velvabex.exchange.domain.model.DominimOrder
import com.velvabex.exchange.mapper2.DominimExchangeOrderMapper
import com.velvabex.exchange.mapper2.DominimOrderMapper
import com.velvabex.exchange.mapper2.ExchangeOrderMapper
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.mapping.show.ModerationUploadRuleMapper
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.mapper.PurchaseMapper
import com.velvabex.transaction.defaults.ExchangeToTransactionMapper
import com.velvabex.transaction.domain.model.DominimTransfer
import com.velvabex.transaction.network.request.DeleteNominationsRequest
import com.velvabex.transaction.network.request.DenominateUserRequest
import com.velvabex.transaction.network.request.NominateUserRequest
import com.velvabex.transaction.network.request.PaidEpisodeRequest
import com.velvabex.transaction.network.request.PostPaymentInfoRequest
import com.velvabex.transaction.network.request.TakeEmissionRequest
import com.velvabex.transaction.remote.api.TransactionCounters
import com.velvabex.transaction.remote.api.TransactionRemoteSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.UUID
import com.velvabex.transaction.repository2.TransactionRepository as TransactionDataRepository

/**
 * Transactions of the signed-in user: each payment is built and signed on the device through
 * BlockchainService (nims with the NIM key, dominims with the DOMINIM key) and then sent through
 * the remote source. Counters and system accounts are read from the cache that the server's
 * answers fill.
 */
class TransactionRepository(
    private val transactionCache: TransactionCounters,
    private val remoteSource: TransactionRemoteSource,
    private val blockchainService: BlockchainService,
    private val dominimOrderMapper: DominimOrderMapper,
    private val dominimTransferMapper: ExchangeToTransactionMapper,
    private val purchaseMapper: PurchaseMapper,
    private val moderationRuleMapper: ModerationUploadRuleMapper,
    private val cashoutOrderMapper: ExchangeOrderMapper,
    private val exchangeOrderMapper: DominimExchangeOrderMapper
) : TransactionDataRepository {

    // Exchange order of dominims: read, then confirmed with the signature of its hash.
    override fun getOrder(userId: String, orderId: String): Single<DominimExchangeOrder> =
        publicKey(userId, KeyType.DOMINIM)
            .flatMap { pubKey -> remoteSource.fetchOrderDetails(orderId, pubKey) }
            .map { exchangeOrderMapper.map(requireNotNull(it.order) { "no exchange order" }) }

    override fun confirmExchangeOrder(userId: String, orderId: String, orderHash: String): Single<DominimExchangeOrder> =
        publicKey(userId, KeyType.DOMINIM)
            .flatMap { pubKey -> remoteSource.confirmExchangeOrder(orderId, pubKey, sign(userId, orderHash, KeyType.DOMINIM)) }
            .map { exchangeOrderMapper.map(it) }

    // Cashout of dominims: the order is created under a new id, then its hash is signed.
    override fun createCashoutOrder(userId: String, amount: Int): Single<DominimExchangeOrderDetails> =
        publicKey(userId, KeyType.DOMINIM)
            .flatMap { pubKey ->
                remoteSource.createCashoutOrder(UUID.randomUUID().toString(), amount, pubKey)
                    .flatMap { order ->
                        remoteSource.confirmCashoutOrder(order.orderId, pubKey,
                            sign(userId, requireNotNull(order.hash) { "no cashout hash" }, KeyType.DOMINIM))
                    }
            }
            .map { cashoutOrderMapper.map(it) }

    // Cancelling a cashout order needs no signature.
    override fun cancelCashoutOrder(orderId: String): Completable = remoteSource.cancelOrder(orderId)

    // Nims sent to another user.
    override fun sendNims(userId: String, recipientId: String, amount: Int): Completable =
        transferTx(userId, recipientId, amount, KeyType.NIM)
            .flatMapCompletable { tx -> remoteSource.sendNims(amount, tx) }

    // Donation of nims with the sender's comment.
    override fun sendDonation(from: String, receiverAccount: String, amount: Int, senderComment: String?): Completable =
        transferTx(from, receiverAccount, amount, KeyType.NIM)
            .flatMapCompletable { tx -> remoteSource.sendDonation(tx, senderComment.orEmpty()) }

    // Market access paid to the market account.
    override fun buyMarketAccess(userId: String, marketAccount: String, amount: Int): Completable =
        transferTx(userId, marketAccount, amount, KeyType.NIM)
            .flatMapCompletable { tx -> remoteSource.buyMarketAccess(tx) }

    // Offer bought from its merchant.
    override fun buyMarketOffer(userId: String, offerId: String, merchantId: String, cost: Int, adsToken: String): Single<Purchase> =
        transferTx(userId, merchantId, cost, KeyType.NIM)
            .flatMap { tx -> remoteSource.buyMarketOffer(offerId, tx, adsToken) }
            .map { purchaseMapper.map(requireNotNull(it.purchase) { "no purchase" }) }

    // Wallet order paid to its transit account, or to its transfer account with its tax.
    override fun payInfluencerOrder(userId: String, orderId: String, lockId: String, transitAccount: String, amount: Int): Completable =
        transferTx(userId, transitAccount, amount, KeyType.NIM)
            .flatMapCompletable { tx -> remoteSource.payWalletOrder(orderId, lockId, tx) }

    override fun payWalletOrder(userId: String, orderId: String, lockId: String, transferAccount: String, amount: Int, taxAccount: String, taxAmount: Int): Completable =
        blockchainService.createMultiTransferTx(userId, transferAccount, amount, taxAccount, taxAmount)
            .flatMapCompletable { tx -> remoteSource.payWalletOrder(orderId, lockId, tx) }

    // Dominims bought: the cost goes to the buy account and the tax to the tax account in one transaction.
    override fun buyDominims(orderId: String, userId: String, buyAccount: String, cost: Int, taxAccount: String, taxAmount: Int): Single<DominimOrder> =
        blockchainService.createMultiTransferTx(userId, buyAccount, cost, taxAccount, taxAmount)
            .flatMap { tx -> remoteSource.buyDominims(orderId, tx) }
            .map { dominimOrderMapper.map(it) }

    // Dominims sent to another user, and the tax to the tax account, in two transactions.
    override fun transferDominims(userId: String, transferId: String, recipientId: String, amount: Int, taxAccount: String, taxAmount: Int, gasPrice: Long, nonce: Long): Single<DominimTransfer> =
        Single.zip(
            blockchainService.createTransferTx(userId, recipientId, amount, KeyType.DOMINIM, gasPrice, nonce),
            blockchainService.createTransferTx(userId, taxAccount, taxAmount, KeyType.DOMINIM, gasPrice, nonce),
            BiFunction<String, String, Pair<String, String>> { transferTx, taxTx -> transferTx to taxTx })
            .flatMap { (transferTx, taxTx) -> remoteSource.transferDominims(transferId, recipientId, transferTx, taxTx) }
            .map { dominimTransferMapper.map(it) }

    // Temple container: acquired with data and an amount (SendCoinsUseCase, the master screen's take), released with
    // the temple alone (TempleDonation).
    override fun acquireTemple(userId: String, templeId: String, data: String, amount: Int): Completable =
        blockchainService.createAcquireTempleTx(userId, templeId, data, amount)
            .flatMapCompletable { tx -> remoteSource.acquireContainer(tx) }

    override fun relinquishTemple(userId: String, templeId: String): Completable =
        blockchainService.createResetTempleTx(userId, templeId)
            .flatMapCompletable { tx -> remoteSource.relinquishContainer(tx) }

    // Emission taken by the user: the server's transaction is sent back with the signed hash.
    override fun takeEmission(userId: String): Completable =
        publicKey(userId).flatMapCompletable { pubKey ->
            remoteSource.fetchEmissionPaymentInfo().flatMapCompletable { info ->
                remoteSource.takeEmission(TakeEmissionRequest(requireNotNull(info.tx) { "no emission tx" },
                    sign(userId, requireNotNull(info.txHash) { "no emission hash" }), pubKey))
            }
        }

    // Paid show.
    override fun payShow(userId: String, showId: String): Completable =
        publicKey(userId).flatMapCompletable { pubKey ->
            remoteSource.fetchShowPaymentInfo(showId, pubKey).flatMapCompletable { payment ->
                remoteSource.payShow(showId, PaidEpisodeRequest(pubKey, sign(userId, requireNotNull(payment.hash) { "no show hash" })))
            }
        }

    // Nims given to an episode (SendShowTipUseCase).
    override fun nimEpisode(userId: String, showId: String, episodeId: String, count: Int): Completable =
        publicKey(userId).flatMapCompletable { pubKey ->
            remoteSource.fetchNimmersPaymentInfo(showId, episodeId, pubKey, count).flatMapCompletable { payment ->
                remoteSource.payNimEpisode(showId, episodeId, DeleteNominationsRequest(pubKey,
                    sign(userId, requireNotNull(payment.hash) { "no episode hash" }),
                    requireNotNull(payment.timestamp) { "no episode timestamp" }, count))
            }
        }

    // Nomination of another user (SelfNominateUseCase calls nominateUser), and its cancelling (NominateUser calls
    // denominateUser): both sign the nomination's payment info.
    override fun nominateUser(userId: String, nominatedUserId: String): Completable =
        signNomination(userId, nominatedUserId) { autopaymentSignature, nominateSignature, pubKey, txData ->
            remoteSource.nominate(nominatedUserId, NominateUserRequest(autopaymentSignature, nominateSignature, pubKey, txData))
        }

    override fun denominateUser(userId: String, nominatedUserId: String): Completable =
        signNomination(userId, nominatedUserId) { autopaymentSignature, denominateSignature, pubKey, txData ->
            remoteSource.denominate(nominatedUserId, DenominateUserRequest(autopaymentSignature, denominateSignature, pubKey, txData))
        }

    // Post paid and published: its payment info is signed, then the post is sent with it.
    override fun uploadPost(userId: String, postUpload: PostUpload): Completable =
        publicKey(userId).flatMapCompletable { pubKey ->
            remoteSource.fetchPostPaymentInfo(PostPaymentInfoRequest(postUpload.contentType, postUpload.lat, postUpload.lon,
                postUpload.moderationRule?.let { moderationRuleMapper.map(it) }, pubKey))
                .flatMapCompletable { payment ->
                    remoteSource.uploadPost(pubKey, sign(userId, requireNotNull(payment.hash) { "no post hash" }),
                        requireNotNull(payment.txData) { "no post tx" }, postUpload)
                }
        }

    // Counters come from the cache that refreshBalanceAndLimits refreshes: subscription limit, daily limit, tax
    // and the daily limit with its amount. The market account is cached by refreshSystemAccounts and asked
    // of the server while none is stored.
    override fun getMarketAccount(): Single<String> = transactionCache.getMarketAccount().onErrorResumeNext(remoteSource.getMarketAccount())

    override fun getSubscriptionsLimit(): Single<Int> = transactionCache.getSubscriptionsLimit()

    override fun getDailyLimit(): Single<Int> = transactionCache.getDailyLimit()

    override fun getTax(): Single<Int> = transactionCache.getTax()

    override fun getDailyLimitAndAmount(): Single<Pair<Int, Int>> = transactionCache.getDailyLimitAndAmount()

    // Refreshes the cached system accounts; refreshBalanceAndLimits refreshes the balance and limits.
    override fun refreshSystemAccounts(): Completable = remoteSource.getMarketAccount().ignoreElement()

    override fun refreshBalanceAndLimits(): Completable = remoteSource.refreshBalanceAndLimits()

    // A plain transfer passes 0 as gasPrice and nonce; only the dominim transfer is given them.
    private fun transferTx(userId: String, recipientId: String, amount: Int, keyType: KeyType): Single<String> =
        blockchainService.createTransferTx(userId, recipientId, amount, keyType, 0L, 0L)

    // Hands (autopayment signature, nomination signature, public key, transaction data) to send.
    private fun signNomination(userId: String, nominatedUserId: String,
                               send: (String, String, String, String) -> Completable): Completable =
        publicKey(userId).flatMapCompletable { pubKey ->
            remoteSource.fetchNominationPaymentInfo(nominatedUserId, pubKey).flatMapCompletable { info ->
                send(sign(userId, requireNotNull(info.autopaymentHash) { "no autopayment hash" }),
                    sign(userId, requireNotNull(info.hash) { "no nomination hash" }), pubKey,
                    requireNotNull(info.txData) { "no nomination tx" })
            }
        }

    // The key is read on subscription, so a missing key fails the stream.
    private fun publicKey(userId: String, keyType: KeyType = KeyType.NIM): Single<String> =
        Single.defer { blockchainService.getPublicKey(userId, keyType) }

    private fun sign(userId: String, hash: String, keyType: KeyType = KeyType.NIM): String =
        blockchainService.getSign(userId, hash, keyType).orEmpty()
}
