/*
 * Dagger factory that assembles a TransactionGateway from nine dependencies: the transaction API,
 * settings, analytics, a profile repository, a feed cache and four mappers. create(Provider...)
 * makes the factory. Each get() then resolves every provider left to right and hands the results
 * to the static create(...), which calls the gateway constructor. No result is cached, so repeated
 * get() calls give separate gateways.
 */
package com.velvabex.transaction.gateway;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.exchange.mapper.OrderEntityMapper;
import com.velvabex.feed.cache.FeedCache;
import com.velvabex.feed.mapper.PostUploadMapper;
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.defaults.TransferToExchangeMapper;
import com.velvabex.transaction.network.TransactionApi;
import com.velvabex.transaction.repository.TransactionSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSyncFactory implements Factory<TransactionGateway> {
    private final Provider<TransactionApi> ledgerProvider;
    /**
     * Field names here do not follow their types. This one supplies the TransferToExchangeMapper
     * that DefaultsFactory builds, and exchangeProvider below supplies an OrderEntityMapper.
     */
    private final Provider<TransferToExchangeMapper> settingsProvider;
    private final Provider<OrderEntityMapper> exchangeProvider;
    private final Provider<PostUploadMapper> feedProvider;
    private final Provider<PostWithShowEntityMapper> feedItemProvider;
    /**
     * This is the same TransactionSettings type that TransactionCacheFactory consumes.
     */
    private final Provider<TransactionSettings> transactionStoreProvider;
    private final Provider<ProfileRepository> profileProvider;
    private final Provider<FeedCache> feedRepositoryProvider;
    private final Provider<AnalyticsKit> analyticsProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public TransactionSyncFactory(Provider<TransactionApi> ledgerProvider, Provider<TransferToExchangeMapper> settingsProvider, Provider<OrderEntityMapper> exchangeProvider, Provider<PostUploadMapper> feedProvider, Provider<PostWithShowEntityMapper> feedItemProvider, Provider<TransactionSettings> transactionStoreProvider, Provider<ProfileRepository> profileProvider, Provider<FeedCache> feedRepositoryProvider, Provider<AnalyticsKit> analyticsProvider) {
        this.ledgerProvider = ledgerProvider;
        this.settingsProvider = settingsProvider;
        this.exchangeProvider = exchangeProvider;
        this.feedProvider = feedProvider;
        this.feedItemProvider = feedItemProvider;
        this.transactionStoreProvider = transactionStoreProvider;
        this.profileProvider = profileProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point for obtaining the factory; it just forwards to the constructor.
     */
    public static TransactionSyncFactory create(Provider<TransactionApi> ledgerProvider, Provider<TransferToExchangeMapper> settingsProvider, Provider<OrderEntityMapper> exchangeProvider, Provider<PostUploadMapper> feedProvider, Provider<PostWithShowEntityMapper> feedItemProvider, Provider<TransactionSettings> transactionStoreProvider, Provider<ProfileRepository> profileProvider, Provider<FeedCache> feedRepositoryProvider, Provider<AnalyticsKit> analyticsProvider) {
        return new TransactionSyncFactory(ledgerProvider, settingsProvider, exchangeProvider, feedProvider, feedItemProvider, transactionStoreProvider, profileProvider, feedRepositoryProvider, analyticsProvider);
    }

    /**
     * The arguments are passed to the TransactionGateway constructor by position, so this order
     * must follow that constructor's parameter order. The parameters ending in Provider hold
     * resolved instances, not providers.
     */
    public static TransactionGateway create(TransactionApi ledgerProvider, TransferToExchangeMapper settingsProvider, OrderEntityMapper exchangeProvider, PostUploadMapper feedProvider, PostWithShowEntityMapper feedItemProvider, TransactionSettings transactionStoreProvider, ProfileRepository profileProvider, FeedCache feedRepositoryProvider, AnalyticsKit analyticsProvider) {
        return new TransactionGateway(ledgerProvider, settingsProvider, exchangeProvider, feedProvider, feedItemProvider, transactionStoreProvider, profileProvider, feedRepositoryProvider, analyticsProvider);
    }

    @Override
    public TransactionGateway get() {
        // If any provider throws, the later ones are not called and no gateway is built.
        return create(ledgerProvider.get(), settingsProvider.get(), exchangeProvider.get(), feedProvider.get(), feedItemProvider.get(), transactionStoreProvider.get(), profileProvider.get(), feedRepositoryProvider.get(), analyticsProvider.get());
    }
}
