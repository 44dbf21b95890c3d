/*
 * Builds and holds the object graph that fills the fields of a DominimSubscriptionFragment, taking
 * every outside object from one SubscriptionPurchaseDependencies instance. The Builder requires
 * that instance, and the constructor wires the whole provider chain once in initialize. Each
 * inject call then pushes a presenter, an observer, a billing launcher, analytics, a controller, a
 * navigator and a lazy dialog helper into the fragment. Only the presenter is cached for the
 * component's lifetime. The other objects are fetched or created anew on each injection, and every
 * lookup on the dependencies is deferred until a provider's get() runs.
 */
package com.velvabex.purchase.component;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.purchase.domain.PurchaseRepository;
import com.velvabex.purchase.domain.usecase.ConsumePurchasesUseCase;
import com.velvabex.purchase.domain.usecase.GetActiveSubscriptionUseCase;
import com.velvabex.purchase.domain.usecase.GetOrderBillingParamsUseCase;
import com.velvabex.purchase.domain.usecase.GetSubscriptionsUseCase;
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase;
import com.velvabex.purchase.domain.usecase.PurchaseCatalogFactory;
import com.velvabex.purchase.domain.usecase.PurchaseReceiptFactory;
import com.velvabex.purchase.domain.usecase.PurchaseRestoreFactory;
import com.velvabex.purchase.domain.usecase.PurchaseStatusFactory;
import com.velvabex.purchase.domain.usecase.PurchaseSyncFactory;
import com.velvabex.purchase.presentation.view.adapter.DominimSubscriptionsController;
import com.velvabex.purchase.view.DominimSubscriptionView;
import com.velvabex.purchase.dependencies.SubscriptionPurchaseDependencies;
import com.velvabex.purchase.mapper.CheckoutFactory;
import com.velvabex.purchase.presenter.SubscriptionPresenterFactory;
import com.velvabex.purchase.presenter.SubscriptionPurchasePresenter;
import com.velvabex.purchase.billing3.BillingFlowLauncher;
import com.velvabex.purchase.view2.DominimSubscriptionFragment;
import com.velvabex.purchase.view2.SubscriptionFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseComponent implements DominimSubscriptionComponent {
    /**
     * Kept for the direct lookups in injectFields and createBillingHelper, which run at injection
     * time rather than during initialize.
     */
    private final SubscriptionPurchaseDependencies component;
    /**
     * Providers are assigned once in initialize and never reassigned. Go by their types, not their
     * names: preferencesProvider yields a ThreadExecutor and appStorageProvider yields a
     * PostExecutionThread.
     */
    private Provider<Context> contextProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> preferencesProvider;
    private Provider<PostExecutionThread> appStorageProvider;
    private Provider<SyncSelfProfile> profileSource;
    private Provider<PurchaseRepository> purchaseManagerProvider;
    private Provider<GetActiveSubscriptionUseCase> queryPurchasesUseCase;
    private Provider<ConsumePurchasesUseCase> consumePurchaseUseCase;
    private Provider<GetSubscriptionsUseCase> purchaseUseCase;
    private Provider<GetOrderBillingParamsUseCase> restorePurchasesUseCase;
    private Provider<ObservePurchaseUpdatesUseCase> purchaseCallbacks;
    private Provider<SubscriptionPurchasePresenter> purchaseInteractor;
    private Provider<DominimSubscriptionView> purchasePresenterProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    /**
     * The constructor is private, so the builder is the only way to obtain a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * initialize reads the parameter rather than the field, so only createBillingHelper and
     * injectFields depend on component being set.
     */
    private PurchaseComponent(SubscriptionPurchaseDependencies factory) {
        this.component = factory;
        initialize(factory);
    }

    public static final class Builder {
        private SubscriptionPurchaseDependencies dependencies;
        /**
         * A null argument fails here at once with a NullPointerException; calling the method again
         * replaces the earlier value.
         */
        public Builder dependencies(SubscriptionPurchaseDependencies builderFactory){
            this.dependencies = Preconditions.checkNotNull(builderFactory);
            return this;
        }

        private Builder() {
        }

        /**
         * If dependencies was never set, checkBuilderRequirement throws IllegalStateException.
         * Each build returns a separate component with its own cached presenter.
         */
        public DominimSubscriptionComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, SubscriptionPurchaseDependencies.class);
            return new PurchaseComponent(dependencies);
        }
    }


    /**
     * A new launcher is made on every call, wrapping a client fetched at that moment. A null
     * client ends injection with a NullPointerException.
     */
    private BillingFlowLauncher createBillingHelper() {
        BillingClient client = component.getBillingClient();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
        return new BillingFlowLauncher(client);
    }

    private void initialize(SubscriptionPurchaseDependencies factory) {
        this.contextProvider = new ContextProvider(factory);
        this.profileProvider = new ProfileProvider(factory);
        this.preferencesProvider = new PreferencesProvider(factory);
        this.appStorageProvider = new AppStorageProvider(factory);
        // Profile sync draws on the profile repository plus the same two execution providers that
        // the purchase use cases share.
        this.profileSource = SyncSelfProfileFactory.create(profileProvider, preferencesProvider, appStorageProvider);
        this.purchaseManagerProvider = new PurchaseManagerProvider(factory);
        // The five purchase use cases share one repository provider and one pair of thread
        // providers. Each get() on those wrappers asks the dependencies again.
        this.queryPurchasesUseCase = PurchaseRestoreFactory.create(purchaseManagerProvider, preferencesProvider, appStorageProvider);
        this.consumePurchaseUseCase = PurchaseSyncFactory.create(purchaseManagerProvider, preferencesProvider, appStorageProvider);
        this.purchaseUseCase = PurchaseStatusFactory.create(purchaseManagerProvider, preferencesProvider, appStorageProvider);
        this.restorePurchasesUseCase = PurchaseReceiptFactory.create(purchaseManagerProvider, preferencesProvider, appStorageProvider);
        this.purchaseCallbacks = PurchaseCatalogFactory.create(purchaseManagerProvider, preferencesProvider, appStorageProvider);
        // CheckoutFactory.getInstance() is called once here, so every presenter this provider
        // creates receives that same instance.
        this.purchaseInteractor = SubscriptionPresenterFactory.create(profileSource, queryPurchasesUseCase, consumePurchaseUseCase, purchaseUseCase, restorePurchasesUseCase, purchaseCallbacks, CheckoutFactory.getInstance());
        // One presenter instance for the lifetime of this component.
        this.purchasePresenterProvider = DoubleCheck.provider((Provider) purchaseInteractor);
        // Not cached here; caching happens per injection through the Lazy built in injectFields.
        this.dialogHelperProvider = ContextFactory.create(contextProvider);
    }


    /**
     * The presenter comes from the cached provider, so every fragment injected through this
     * component shares one presenter. A null from any dependency throws midway and leaves the
     * fields injected before it already set.
     */
    private DominimSubscriptionFragment injectFields(DominimSubscriptionFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, purchasePresenterProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
        SubscriptionFragmentMembersInjector.injectRouter(instance, createBillingHelper());
        SubscriptionFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // A plain new instance, so each injected fragment gets its own controller.
        SubscriptionFragmentMembersInjector.injectController(instance, new DominimSubscriptionsController());
        SubscriptionFragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        // The Lazy creates the helper on its first get() and reuses it for this fragment, while
        // each injection receives a new Lazy.
        SubscriptionFragmentMembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(dialogHelperProvider));
        return instance;
    }

    @Override
    public void inject(DominimSubscriptionFragment dominimSubscriptionFragment) {
        injectFields(dominimSubscriptionFragment);
    }

    /**
     * Like the four wrappers below it, this one caches nothing: every get() asks the dependencies
     * again and fails with a NullPointerException if they return null.
     */
    private static class PurchaseManagerProvider implements Provider<PurchaseRepository> {
        private final SubscriptionPurchaseDependencies dependencies;

        PurchaseManagerProvider(SubscriptionPurchaseDependencies dependencies){
            this.dependencies = dependencies;
        }

        @Override
        public PurchaseRepository get() {
            PurchaseRepository repository = dependencies.getPurchaseRepository();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final SubscriptionPurchaseDependencies dependencies;

        ProfileProvider(SubscriptionPurchaseDependencies dependencies){
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository repository = dependencies.getProfileDependencies();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    private static class PreferencesProvider implements Provider<ThreadExecutor> {
        private final SubscriptionPurchaseDependencies dependencies;

        PreferencesProvider(SubscriptionPurchaseDependencies dependencies){
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor executor = dependencies.getExecutionScheduler();
            Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
            return executor;
        }
    }

    private static class AppStorageProvider implements Provider<PostExecutionThread> {
        private final SubscriptionPurchaseDependencies dependencies;

        AppStorageProvider(SubscriptionPurchaseDependencies dependencies){
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread thread = dependencies.getPostExecutionScheduler();
            Preconditions.checkNotNull(thread, "Cannot return null from a non-@Nullable component method");
            return thread;
        }
    }
    private static class ContextProvider implements Provider<Context> {
        private final SubscriptionPurchaseDependencies dependencies;

        ContextProvider(SubscriptionPurchaseDependencies dependencies){
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            Context context = dependencies.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }
}
