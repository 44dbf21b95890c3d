/*
 * Assembles the purchase-detail screen graph from a ScannerPaymentDependencies source and injects
 * it into PurchaseDetailScreen. Three adapter providers expose the repository and the two
 * executors. Two factories combine all three into the get-payment and cancel-payment use cases, a
 * third factory uses only the executors, and a mapper provider is built from a no-argument
 * factory. PurchaseDetailFactory joins these four into the presenter, which DoubleCheck memoizes
 * so that every injection shares one instance.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.qrscanner.presentation.contract.PurchaseDetailsPresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerPaymentDependencies;
import com.velvabex.qrscanner.presentation.mapper.LockedPaymentMapper;
import com.velvabex.qrscanner.presentation.mapper.PresenterFactory;
import com.velvabex.qrscanner.presentation.mapper.ScannerPresenterFactory;
import com.velvabex.qrscanner.presentation.di2.LockedPaymentPresenter;
import com.velvabex.qrscanner.presentation.di2.PurchaseDetailFactory;
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseDetailController;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseDetailMembersInjector;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseDetailScreen;
import com.velvabex.qrscaner.payment.QrRepository;
import com.velvabex.qrscaner.usecase.CancelPaymentUseCase;
import com.velvabex.qrscaner.usecase.GetPaymentUseCase;
import com.velvabex.qrscaner.usecase.ScanPresenterFactory;
import com.velvabex.qrscaner.usecase.ScanViewModelFactory;
import com.velvabex.transaction.usecase.BaseBaseFactory;
import com.velvabex.transaction.usecase.NotImplementedUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseDetailComponent implements PurchaseDetailsComponent {

    public static Builder builder() {
        return new Builder();
    }

    private Provider<QrRepository> purchaseRepositoryProvider;
    private Provider<ThreadExecutor> baseEventProvider;
    private Provider<PostExecutionThread> baseResourceProvider;
    private Provider<GetPaymentUseCase> purchaseModuleProvider;
    private Provider<CancelPaymentUseCase> purchaseInteractorProvider;
    private Provider<LockedPaymentMapper> purchasePresenterFactory;
    private Provider<NotImplementedUseCase> transactionProvider;

    private Provider<LockedPaymentPresenter> purchasePresenter;

    /**
     * Memoized: the first get constructs the presenter, and all later gets return that instance.
     */
    private Provider<PurchaseDetailsPresenter> presenterProvider;

    /**
     * The dependencies object is not stored in a field; after construction it lives on only inside
     * the three adapter providers built in initialize.
     */
    private PurchaseDetailComponent(ScannerPaymentDependencies dependencies) {
        initialize(dependencies);
    }


    @SuppressWarnings("unchecked")
    private void initialize(ScannerPaymentDependencies dependencies) {
        this.purchaseRepositoryProvider = new PurchaseRepositoryProvider(dependencies);
        this.baseEventProvider = new BaseEventProvider(dependencies);
        this.baseResourceProvider = new BaseResourceProvider(dependencies);

        // Both payment use cases draw on the same three adapter providers, so both query the same
        // dependencies object for the repository and executors.
        this.purchaseModuleProvider = ScanViewModelFactory.create(purchaseRepositoryProvider, baseEventProvider, baseResourceProvider);
        this.purchaseInteractorProvider = ScanPresenterFactory.create(purchaseRepositoryProvider, baseEventProvider, baseResourceProvider);

        this.purchasePresenterFactory = PresenterFactory.create(ScannerPresenterFactory.create());
        // Only the two executor providers feed this one; it gets no repository.
        this.transactionProvider = BaseBaseFactory.create(baseEventProvider, baseResourceProvider);

        this.purchasePresenter = PurchaseDetailFactory.create(purchaseModuleProvider,
                purchaseInteractorProvider, purchasePresenterFactory, transactionProvider);

        // the implementation's provider is exposed as the contract type
        this.presenterProvider =  DoubleCheck.provider((Provider) purchasePresenter);
    }

    @Override
    public void inject(PurchaseDetailScreen screen) {
        this.injectPurchaseDetailScreen(screen);
    }

    /**
     * Each get asks the dependencies for the payment repository anew and throws
     * NullPointerException if the answer is null.
     */
    private static class PurchaseRepositoryProvider implements Provider<QrRepository> {

        private final ScannerPaymentDependencies component;

        PurchaseRepositoryProvider(ScannerPaymentDependencies component) {
            this.component = component;
        }

        @Override
        public QrRepository get() {
            return Preconditions.checkNotNull(component.getPaymentRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BaseEventProvider implements Provider<ThreadExecutor> {

        private final ScannerPaymentDependencies component;

        BaseEventProvider(ScannerPaymentDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BaseResourceProvider implements Provider<PostExecutionThread> {

        private final ScannerPaymentDependencies component;

        BaseResourceProvider(ScannerPaymentDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ScannerPaymentDependencies dependencies;

        public Builder setDependencies(ScannerPaymentDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }

        public PurchaseDetailsComponent build() {
            // Throws IllegalStateException if setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, ScannerPaymentDependencies.class);
            return new PurchaseDetailComponent(dependencies);
        }
    }

    private PurchaseDetailScreen injectPurchaseDetailScreen(PurchaseDetailScreen screen) {
        // The screen receives the shared presenter and a new controller on each inject call;
        // unlike the gallery graph, no permissions object is injected.
        BaseFragmentInjector.inject(screen, presenterProvider.get());
        PurchaseDetailMembersInjector.injectController(screen, new PublicApiPurchaseDetailController());
        return screen;
    }

}
