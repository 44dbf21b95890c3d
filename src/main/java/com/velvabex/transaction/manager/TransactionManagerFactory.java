/*
 * Dagger factory that builds a TransactionRepository from nine dependencies: transaction counters,
 * a remote transaction source, a blockchain service and six mapper classes. create(Provider...)
 * yields the factory. Each get() resolves all nine providers in field order and passes the results
 * to the static create(...), which calls the repository constructor. Nothing is cached, so each
 * get() returns a new TransactionRepository.
 */
package com.velvabex.transaction.manager;

import com.velvabex.blockchain.chain.BlockchainService;
import com.velvabex.exchange.mapper2.DominimExchangeOrderMapper;
import com.velvabex.exchange.mapper2.DominimOrderMapper;
import com.velvabex.exchange.mapper2.ExchangeOrderMapper;
import com.velvabex.feed.mapping.show.ModerationUploadRuleMapper;
import com.velvabex.goods.mapper.PurchaseMapper;
import com.velvabex.transaction.defaults.ExchangeToTransactionMapper;
import com.velvabex.transaction.remote.api.TransactionCounters;
import com.velvabex.transaction.remote.api.TransactionRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionManagerFactory implements Factory<TransactionRepository> {
    /**
     * These field names do not describe their types. transactionProvider supplies
     * TransactionCounters, and walletProvider supplies the ExchangeToTransactionMapper that
     * SettingsFactory builds, so rely on the generic type when rewiring.
     */
    private final Provider<TransactionCounters> transactionProvider;
    private final Provider<TransactionRemoteSource> transactionDetailProvider;
    private final Provider<BlockchainService> blockchainProvider;
    private final Provider<DominimOrderMapper> exchangeServiceProvider;
    private final Provider<ExchangeToTransactionMapper> walletProvider;
    private final Provider<PurchaseMapper> goodsProvider;
    private final Provider<ModerationUploadRuleMapper> feedProvider;
    private final Provider<ExchangeOrderMapper> exchangeRateProvider;
    private final Provider<DominimExchangeOrderMapper> exchangeGatewayProvider;

    /**
     * Stores the nine providers without calling them, so no dependency is built until get().
     */
    public TransactionManagerFactory(Provider<TransactionCounters> transactionProvider, Provider<TransactionRemoteSource> transactionDetailProvider, Provider<BlockchainService> blockchainProvider, Provider<DominimOrderMapper> exchangeServiceProvider, Provider<ExchangeToTransactionMapper> walletProvider, Provider<PurchaseMapper> goodsProvider, Provider<ModerationUploadRuleMapper> feedProvider, Provider<ExchangeOrderMapper> exchangeRateProvider, Provider<DominimExchangeOrderMapper> exchangeGatewayProvider) {
        this.transactionProvider = transactionProvider;
        this.transactionDetailProvider = transactionDetailProvider;
        this.blockchainProvider = blockchainProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
        this.walletProvider = walletProvider;
        this.goodsProvider = goodsProvider;
        this.feedProvider = feedProvider;
        this.exchangeRateProvider = exchangeRateProvider;
        this.exchangeGatewayProvider = exchangeGatewayProvider;
    }

    /**
     * Static entry point that returns the factory; it forwards its arguments unchanged to the
     * constructor.
     */
    public static TransactionManagerFactory create(Provider<TransactionCounters> transactionProvider, Provider<TransactionRemoteSource> transactionDetailProvider, Provider<BlockchainService> blockchainProvider, Provider<DominimOrderMapper> exchangeServiceProvider, Provider<ExchangeToTransactionMapper> walletProvider, Provider<PurchaseMapper> goodsProvider, Provider<ModerationUploadRuleMapper> feedProvider, Provider<ExchangeOrderMapper> exchangeRateProvider, Provider<DominimExchangeOrderMapper> exchangeGatewayProvider) {
        return new TransactionManagerFactory(transactionProvider, transactionDetailProvider, blockchainProvider, exchangeServiceProvider, walletProvider, goodsProvider, feedProvider, exchangeRateProvider, exchangeGatewayProvider);
    }

    /**
     * Hands its arguments to the TransactionRepository constructor by position, so the order here
     * has to track that constructor. The parameters keep the Provider-suffixed names of the fields
     * but are resolved instances.
     */
    public static TransactionRepository create(TransactionCounters transactionProvider, TransactionRemoteSource transactionDetailProvider, BlockchainService blockchainProvider, DominimOrderMapper exchangeServiceProvider, ExchangeToTransactionMapper walletProvider, PurchaseMapper goodsProvider, ModerationUploadRuleMapper feedProvider, ExchangeOrderMapper exchangeRateProvider, DominimExchangeOrderMapper exchangeGatewayProvider) {
        return new TransactionRepository(transactionProvider, transactionDetailProvider, blockchainProvider, exchangeServiceProvider, walletProvider, goodsProvider, feedProvider, exchangeRateProvider, exchangeGatewayProvider);
    }

    @Override
    public TransactionRepository get() {
        // Provider calls run left to right; an exception from one stops the rest, and no
        // repository is returned.
        return create(transactionProvider.get(), transactionDetailProvider.get(), blockchainProvider.get(), exchangeServiceProvider.get(), walletProvider.get(), goodsProvider.get(), feedProvider.get(), exchangeRateProvider.get(), exchangeGatewayProvider.get());
    }
}
