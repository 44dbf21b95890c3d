/*
 * Wires the QR payment data stack from a single Dependencies object and exposes the result as a
 * QrRepository. initialize builds a chain of providers in dependency order. Retrofit and the error
 * handler are read from the dependencies, and Retrofit feeds the PaymentApi. The API and error
 * handler feed PaymentServiceImpl, which feeds PaymentRemoteDataSourceImpl and then
 * PaymentDataSourceProvider. That provider, combined with a LockedPaymentMapper, yields
 * PaymentRepositoryImpl. Most links are memoized with DoubleCheck, so one component hands out one
 * instance of each. The Builder must receive the dependencies before build.
 */
package com.velvabex.qrscaner.di2;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.qrscaner.di.LockedPaymentMapper;
import com.velvabex.qrscaner.di.QrScanHelperFactory;
import com.velvabex.qrscaner.di.QrScanPresenterFactory;
import com.velvabex.qrscaner.network.PaymentApi;
import com.velvabex.qrscaner.network.PaymentServiceImpl;
import com.velvabex.qrscaner.network.QrScanRepositoryFactory;
import com.velvabex.qrscaner.domain.PaymentRepositoryImpl;
import com.velvabex.qrscaner.domain.ScanInteractorFactory;
import com.velvabex.qrscaner.data.remote.GatewayFactory;
import com.velvabex.qrscaner.data.remote.PaymentDataSourceProvider;
import com.velvabex.qrscaner.data.remote.PaymentRemoteDataSourceImpl;
import com.velvabex.qrscaner.data.remote.ServiceFactory;
import com.velvabex.qrscaner.payment.QrRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanComponent implements QrScannerComponent {
    /**
     * Reads Retrofit from the dependencies on every get() and does not cache it; its only reader
     * is the memoized apiServiceProvider.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<PaymentApi> apiServiceProvider;

    private Provider<ApiErrorHandler> errorsProvider;

    private Provider<PaymentServiceImpl> remoteProvider;

    private Provider<PaymentRemoteDataSourceImpl> gatewayProvider;

    private Provider<PaymentDataSourceProvider> repositoryProvider;

    /**
     * Not wrapped in DoubleCheck here, so any caching is up to QrScanPresenterFactory; it is read
     * when scanInteractorProvider first builds its value.
     */
    private Provider<LockedPaymentMapper> domainProvider;

    private Provider<PaymentRepositoryImpl> scanInteractorProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final QrScannerComponent.Dependencies networkDependencies) {
        this.retrofitProvider = new RetrofitProvider(networkDependencies);
        this.apiServiceProvider =
                DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        this.errorsProvider = new ErrorsProvider(networkDependencies);
        this.remoteProvider =
                DoubleCheck.provider(
                        QrScanRepositoryFactory.create(apiServiceProvider, errorsProvider));
        // implementation providers are handed over where their interface types are expected
        this.gatewayProvider = DoubleCheck.provider(ServiceFactory.create((Provider) remoteProvider));
        this.repositoryProvider =
                DoubleCheck.provider(GatewayFactory.create((Provider) gatewayProvider));
        this.domainProvider =
                QrScanPresenterFactory.create(QrScanHelperFactory.getInstance());
        // Scoped, so getPublicApiRepository returns the same PaymentRepositoryImpl for the whole life of
        // this component.
        this.scanInteractorProvider =
                DoubleCheck.provider(
                        ScanInteractorFactory.create(
                                repositoryProvider, domainProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * Dependencies.
     */
    private ScanComponent(QrScannerComponent.Dependencies networkDependencies) {

        initialize(networkDependencies);
    }

    @Override
    public QrRepository getPublicApiRepository() {
        // The first call builds the whole chain beneath the repository. A null Retrofit or error
        // handler therefore surfaces here as NullPointerException, not when the component is
        // built.
        return scanInteractorProvider.get();
    }

    public static final class Builder {
        private QrScannerComponent.Dependencies scanDependencies;

        private Builder() {
        }

        public QrScannerComponent build() {
            // Calling build without setScanDependencies throws IllegalStateException naming the
            // Dependencies type.
            if (scanDependencies == null) {
                throw new IllegalStateException(QrScannerComponent.Dependencies.class.getCanonicalName() + " must be set");
            }
            return new ScanComponent(scanDependencies);
        }

        public Builder setScanDependencies(QrScannerComponent.Dependencies scanDependencies) {
            // Null is rejected at once with NullPointerException; a later call replaces the
            // earlier value.
            this.scanDependencies = Preconditions.checkNotNull(scanDependencies);
            return this;
        }
    }

    /**
     * Adapts Dependencies.getRetrofit to a Provider, asking the dependencies again on each get().
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final QrScannerComponent.Dependencies networkDependencies;

        RetrofitProvider(QrScannerComponent.Dependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(networkDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for the error handler; a null from getErrorHandler fails with
     * NullPointerException carrying the quoted message.
     */
    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final QrScannerComponent.Dependencies networkDependencies;

        ErrorsProvider(QrScannerComponent.Dependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            return Preconditions.checkNotNull(networkDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
