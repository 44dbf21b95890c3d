/*
 * Assembles the billing-side PurchaseRepository from six collaborators: a BillingRepository, a
 * PurchaseMarker, a PurchaseDataSource and three mappers for subscriptions, products and purchase
 * orders. Each collaborator arrives through its own provider, which the constructor stores. get()
 * asks all six providers once, in declaration order, and passes the values by position to
 * newInstance, which calls the repository constructor. The factory keeps no instance, so each
 * get() builds a new repository and may trigger construction of collaborators whose providers are
 * not cached.
 */
package com.velvabex.purchase.data.repository;

import com.velvabex.purchase.billing.BillingRepository;
import com.velvabex.purchase.billing.repository.PurchaseRepository;
import com.velvabex.purchase.catalog.ProductMapper;
import com.velvabex.purchase.catalog.PurchaseOrderMapper;
import com.velvabex.purchase.catalog.SubscriptionMapper;
import com.velvabex.purchase.data.source.PurchaseDataSource;
import com.velvabex.purchase.data.source.PurchaseMarker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<PurchaseRepository> {
    private final Provider<BillingRepository> managerProvider;
    private final Provider<PurchaseMarker> purchaseDataProvider;
    private final Provider<PurchaseDataSource> paymentProvider;
    private final Provider<SubscriptionMapper> receiptProvider;
    private final Provider<ProductMapper> productProvider;
    private final Provider<PurchaseOrderMapper> purchaseProvider;

    public ServiceFactory(Provider<BillingRepository> managerProvider, Provider<PurchaseMarker> purchaseDataProvider, Provider<PurchaseDataSource> paymentProvider, Provider<SubscriptionMapper> receiptProvider, Provider<ProductMapper> productProvider, Provider<PurchaseOrderMapper> purchaseProvider) {
        this.managerProvider = managerProvider;
        this.purchaseDataProvider = purchaseDataProvider;
        this.paymentProvider = paymentProvider;
        this.receiptProvider = receiptProvider;
        this.productProvider = productProvider;
        this.purchaseProvider = purchaseProvider;
    }

    public static ServiceFactory create(Provider<BillingRepository> managerProvider, Provider<PurchaseMarker> purchaseDataProvider, Provider<PurchaseDataSource> paymentProvider, Provider<SubscriptionMapper> receiptProvider, Provider<ProductMapper> productProvider, Provider<PurchaseOrderMapper> purchaseProvider) {
        return new ServiceFactory(managerProvider, purchaseDataProvider, paymentProvider, receiptProvider, productProvider, purchaseProvider);
    }

    /**
     * Lets callers that already hold the six values skip the providers. The parameter order
     * mirrors the constructor, from the billing repository first to the purchase order mapper
     * last.
     */
    public static PurchaseRepository newInstance(BillingRepository repository, PurchaseMarker dataStore, PurchaseDataSource source, SubscriptionMapper receiptMapper, ProductMapper productMapper, PurchaseOrderMapper purchaseMapper) {
        return new PurchaseRepository(repository, dataStore, source, receiptMapper, productMapper, purchaseMapper);
    }

    @Override
    public PurchaseRepository get() {
        // If any provider throws, no repository is built and the exception reaches the caller of
        // get().
        return newInstance(managerProvider.get(), purchaseDataProvider.get(), paymentProvider.get(), receiptProvider.get(), productProvider.get(), purchaseProvider.get());
    }
}
