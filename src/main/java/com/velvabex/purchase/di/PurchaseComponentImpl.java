/*
 * Wires the purchase feature's object graph on top of an AppDependencies object and exposes two
 * results: the BillingClient and the purchase repository. The builder requires AppDependencies,
 * and the private constructor then runs initialize. initialize builds a chain of providers in
 * which each one draws its inputs from providers created before it. Five small nested providers
 * read the context, thread executor, Retrofit, network manager and error handler from
 * AppDependencies on every call. Most links are wrapped with DoubleCheck, so the first get()
 * creates the object and later calls, from either public method or from other providers, receive
 * that same instance.
 */
package com.velvabex.purchase.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.purchase.api.NetworkServiceFactory;
import com.velvabex.purchase.api.PurchaseRepositoryImpl;
import com.velvabex.purchase.api.PurchaseService;
import com.velvabex.purchase.billing.BillingRepository;
import com.velvabex.purchase.billing.ManagerFactory;
import com.velvabex.purchase.catalog.ProductFactory;
import com.velvabex.purchase.catalog.PurchaseFactory;
import com.velvabex.purchase.catalog.ReceiptFactory;
import com.velvabex.purchase.billing2.PurchaseUpdateListener;
import com.velvabex.purchase.billing2.RepositoryFactory;
import com.velvabex.purchase.data.repository.ServiceFactory;
import com.velvabex.purchase.data.remote.AdapterFactory;
import com.velvabex.purchase.data.remote.ConverterFactory;
import com.velvabex.purchase.data.remote.RemotePurchaseDataSource;
import com.velvabex.purchase.data.source.PurchaseDataSource;
import com.velvabex.purchase.data.source.PurchaseMarker;
import com.velvabex.purchase.domain.PurchaseRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PurchaseComponentImpl implements PurchaseComponent {
    private Provider<Context> contextProvider;

    private Provider<ThreadExecutor> analyticsProvider;

    /**
     * Used by both the billing client and BillingRepository. Because it is wrapped with
     * DoubleCheck, both receive the same listener instance.
     */
    private Provider<PurchaseUpdateListener> repositoryProvider;

    private Provider<BillingClient> billingClientProvider;

    private Provider<BillingRepository> managerProvider;

    private Provider<PurchaseMarker> purchaseDataProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<PurchaseService> apiServiceProvider;

    private Provider<NetworkStateProvider> networkConfigProvider;

    private Provider<ApiErrorHandler> errorsProvider;

    private Provider<NetworkResponseHandler> networkClientProvider;

    /**
     * Not wrapped, so each get() builds a new PurchaseRepositoryImpl. Only serviceProvider, which
     * wraps it, ever calls it.
     */
    private Provider<PurchaseRepositoryImpl> networkFactoryProvider;

    private Provider<com.velvabex.purchase.api.PurchaseRepository> serviceProvider;

    private Provider<RemotePurchaseDataSource> adapterProvider;

    private Provider<PurchaseDataSource> paymentProvider;

    private Provider<com.velvabex.purchase.billing.repository.PurchaseRepository> purchaseServiceProvider;

    private PurchaseComponentImpl(AppDependencies appDependencies) {
        initialize(appDependencies);
    }

    public static PurchaseComponentBuilder builder() {
        return new PurchaseComponentBuilder();
    }

    @Override
    public BillingClient getBillingClient() {
        // The first call builds the listener and then the client; later calls return the cached
        // client.
        return billingClientProvider.get();
    }

    @Override
    public PurchaseRepository getPurchaseRepository() {
        // The first call builds the whole chain, reusing any billing client already made, and
        // DoubleCheck caches the result. It is returned under the domain PurchaseRepository type.
        return purchaseServiceProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDependencies appDependencies) {
        this.contextProvider = new ContextProvider(appDependencies);
        this.analyticsProvider = new AnalyticsProvider(appDependencies);
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(analyticsProvider));
        this.billingClientProvider = DoubleCheck.provider(BillingClientFactory.create(contextProvider, repositoryProvider));
        // managerProvider receives the same cached billing client and listener that
        // getBillingClient() uses, so the repository and the exposed client share one
        // BillingClient.
        this.managerProvider = DoubleCheck.provider(ManagerFactory.create(billingClientProvider, repositoryProvider, analyticsProvider));
        this.purchaseDataProvider = DoubleCheck.provider((Provider) AdapterFactory.create());
        this.retrofitProvider = new RetrofitProvider(appDependencies);
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        this.networkConfigProvider = new NetworkConfigProvider(appDependencies);
        this.errorsProvider = new ErrorsProvider(appDependencies);
        // Not wrapped, so a new NetworkResponseHandler is built whenever a PurchaseRepositoryImpl
        // is built. serviceProvider limits that to once.
        this.networkClientProvider = com.velvabex.base.data.network.ServiceFactory.create(networkConfigProvider, errorsProvider);
        this.networkFactoryProvider = NetworkServiceFactory.create(apiServiceProvider, networkClientProvider);
        this.serviceProvider = DoubleCheck.provider((Provider) networkFactoryProvider);
        this.adapterProvider = ConverterFactory.create(serviceProvider);
        this.paymentProvider = DoubleCheck.provider((Provider) adapterProvider);
        // The three mapper factories are shared singletons that build a new mapper on each get().
        // Because this provider is cached, each of them is called only once per component.
        this.purchaseServiceProvider = DoubleCheck.provider(ServiceFactory.create(managerProvider, purchaseDataProvider, paymentProvider, ReceiptFactory.create(), ProductFactory.create(), PurchaseFactory.create()));
    }

    public static final class PurchaseComponentBuilder {
        private AppDependencies componentModule;

        private PurchaseComponentBuilder() {
        }

        public PurchaseComponentBuilder setComponentModule(AppDependencies componentModule) {
            // Null is rejected here, and build() separately throws an IllegalStateException if
            // this setter was never called.
            this.componentModule = Preconditions.checkNotNull(componentModule);
            return this;
        }

        public PurchaseComponent build() {
            Preconditions.checkBuilderRequirement(componentModule, AppDependencies.class);
            return new PurchaseComponentImpl(componentModule);
        }
    }

    /**
     * Each of the five nested providers forwards to AppDependencies on every get() without
     * caching. Each throws a NullPointerException if the dependency returns null.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppDependencies component;

        ContextProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsProvider implements Provider<ThreadExecutor> {
        private final AppDependencies component;

        AnalyticsProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppDependencies component;

        RetrofitProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkConfigProvider implements Provider<NetworkStateProvider> {
        private final AppDependencies component;

        NetworkConfigProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public NetworkStateProvider get() {
            return Preconditions.checkNotNull(component.getNetworkManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final AppDependencies component;

        ErrorsProvider(AppDependencies component) {
            this.component = component;
        }

        @Override
        public ApiErrorHandler get() {
            return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
