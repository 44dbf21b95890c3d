/*
 * Builds the purchase screen's object graph from one ProductPurchaseDependencies object and
 * injects it into a DominimPurchaseFragment. The builder requires the dependencies object, the
 * constructor stores it, and initialize chains three adapter providers into four use-case
 * factories that feed the presenter factory. inject then fills the fragment: the presenter comes
 * from a memoized provider, while the observer, billing launcher, analytics, controller and
 * navigator are fetched or created again on each call. A null from the dependencies surfaces as a
 * NullPointerException only when a provider or inject asks for that value, not when the component
 * is built.
 */
package com.velvabex.purchase.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.purchase.domain.PurchaseRepository;
import com.velvabex.purchase.domain.usecase.ClearPurchasesUseCase;
import com.velvabex.purchase.domain.usecase.GetBillingFlowParamsUseCase;
import com.velvabex.purchase.domain.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase;
import com.velvabex.purchase.domain.usecase.PurchaseCatalogFactory;
import com.velvabex.purchase.domain.usecase.PurchaseHistoryFactory;
import com.velvabex.purchase.domain.usecase.PurchaseInteractorFactory;
import com.velvabex.purchase.domain.usecase.PurchaseValidatorFactory;
import com.velvabex.purchase.presentation.view.adapter.DominimPurchaseController;
import com.velvabex.purchase.view.DominimProductView;
import com.velvabex.purchase.dependencies.ProductPurchaseDependencies;
import com.velvabex.purchase.presenter.ProductPurchasePresenter;
import com.velvabex.purchase.presenter.PurchasePresenterFactory;
import com.velvabex.purchase.mapper.PurchaseStoreFactory;
import com.velvabex.purchase.billing3.BillingFlowLauncher;
import com.velvabex.purchase.view2.DominimPurchaseFragment;
import com.velvabex.purchase.view2.PurchaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPurchaseComponent implements DominimProductComponent {

    /**
     * Read again on every injection for the billing client, observer, analytics and navigator; the
     * three nested providers each hold their own reference to this same object.
     */
    private final ProductPurchaseDependencies dependencies;
    /**
     * Each of the four use-case providers below is a Factory, so every get() builds a new use
     * case; each field holds the use case named by its type parameter, whatever the field is
     * called.
     */
    private Provider<ClearPurchasesUseCase> purchaseValidatorProvider;
    private Provider<GetPurchaseHistoryUseCase> purchaseHistoryProvider;
    private Provider<ObservePurchaseUpdatesUseCase> purchaseCatalogProvider;
    private Provider<GetBillingFlowParamsUseCase> purchaseInteractorProvider;
    private Provider<ProductPurchasePresenter> purchasePresenter;
    private Provider<DominimProductView> purchasePresenterProvider;
    private Provider<PurchaseRepository> purchaseProvider;
    private Provider<ThreadExecutor> resourceProvider;
    private Provider<PostExecutionThread> cacheProvider;

    public static PurchaseComponentBuilder builder() {
        return new PurchaseComponentBuilder();
    }

    /**
     * Creates a new launcher on every call, wrapping the billing client read from the dependencies
     * at that moment; a null client throws NullPointerException before the launcher is
     * constructed.
     */
    private BillingFlowLauncher createBillingFlowLauncher() {
        return new BillingFlowLauncher(Preconditions.checkNotNull(dependencies.getBillingClient(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DominimPurchaseFragment view) {
        injectPurchaseView(view);
    }

    /**
     * The presenter is set first, so the first injection is what triggers the lazy presenter
     * construction and, through the factories, the first repository and scheduler lookups. A later
     * injection into another fragment gets the same presenter but a new launcher and a new
     * controller.
     */
    private DominimPurchaseFragment injectPurchaseView(DominimPurchaseFragment view) {
        BaseFragmentInjector.injectPresenter(view, this.purchasePresenterProvider.get());
        ObserverInjector.injectObserver(view, Preconditions.checkNotNull(dependencies.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
        PurchaseFragmentMembersInjector.injectRouter(view, createBillingFlowLauncher());
        PurchaseFragmentMembersInjector.injectAnalytics(view, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        PurchaseFragmentMembersInjector.injectController(view, new DominimPurchaseController());
        PurchaseFragmentMembersInjector.injectNavigator(view, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return view;
    }

    /**
     * Private, so instances come only from PurchaseComponentBuilder.build, which has already
     * rejected a missing dependencies object. The field must be assigned before initialize runs,
     * because initialize reads this.dependencies rather than its parameter.
     */
    private DaggerPurchaseComponent(ProductPurchaseDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
        initialize(dependenciesParam);
    }

    /**
     * Order matters here: the adapter providers come first because each factory captures the
     * provider references it is given, and a null passed in would only fail later in get(). No
     * value is fetched from the dependencies here; the adapters read them lazily.
     */
    private void initialize(ProductPurchaseDependencies dependenciesParam) {
        this.purchaseProvider = new PurchaseRepositoryProvider(dependencies);
        this.resourceProvider = new ResourceProvider(dependencies);
        this.cacheProvider = new CacheProvider(dependencies);
        this.purchaseValidatorProvider = PurchaseValidatorFactory.create(this.purchaseProvider, this.resourceProvider, this.cacheProvider);
        this.purchaseHistoryProvider = PurchaseHistoryFactory.create(this.purchaseProvider, this.resourceProvider, this.cacheProvider);
        this.purchaseInteractorProvider = PurchaseInteractorFactory.create(this.purchaseProvider, this.resourceProvider, this.cacheProvider);
        this.purchaseCatalogProvider = PurchaseCatalogFactory.create(this.purchaseProvider, this.resourceProvider, this.cacheProvider);
        // Arguments are positional: the ClearPurchases, history, billing-flow-params and
        // purchase-updates use cases must stay in the order the presenter factory expects,
        // followed by the shared store factory instance.
        this.purchasePresenter = PurchasePresenterFactory.create(this.purchaseValidatorProvider, this.purchaseHistoryProvider, this.purchaseInteractorProvider, this.purchaseCatalogProvider, PurchaseStoreFactory.getInstance());
        // one presenter instance for the lifetime of this component
        this.purchasePresenterProvider = DoubleCheck.provider((Provider) this.purchasePresenter);
    }

    /**
     * Adapts the post-execution scheduler to a Provider by asking the dependencies again on each
     * get(); any caching is up to the dependencies object.
     */
    private static class CacheProvider implements Provider<PostExecutionThread> {
        private final ProductPurchaseDependencies dependencies;

        CacheProvider(ProductPurchaseDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.getPostExecutionScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the background executor, which is handed to every use-case factory.
     */
    private static class ResourceProvider implements Provider<ThreadExecutor> {
        private final ProductPurchaseDependencies dependencies;

        ResourceProvider(ProductPurchaseDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.getExecutionScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository to all four use-case factories, re-reading it and rejecting null on
     * each get().
     */
    private static class PurchaseRepositoryProvider implements Provider<PurchaseRepository> {
        private final ProductPurchaseDependencies dependencies;

        PurchaseRepositoryProvider(ProductPurchaseDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PurchaseRepository get() {
            return Preconditions.checkNotNull(dependencies.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Each build() returns a separate component with its own presenter instance; calling
     * dependencies() twice keeps the last value.
     */
    public final static class PurchaseComponentBuilder {
        private ProductPurchaseDependencies dependencies;

        private PurchaseComponentBuilder() {
        }

        /**
         * Rejects null at once, so the only failure build() can report is a dependencies() call
         * that never happened.
         */
        public PurchaseComponentBuilder dependencies(ProductPurchaseDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DominimProductComponent build() {
            if (dependencies == null) {
                throw new IllegalStateException(ProductPurchaseDependencies.class.getCanonicalName() + " must be set");
            }
            return new DaggerPurchaseComponent(dependencies);
        }
    }
}
