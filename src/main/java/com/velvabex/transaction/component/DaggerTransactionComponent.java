/*
 * Builds the object graph for the withdrawal screen from one TransactionDependencies object and
 * injects a WithdrawalFragment. builder() collects that object, and build() passes it to the
 * constructor. initialize() wraps each needed accessor in a small Provider, then feeds those
 * providers into the use-case factories and into a memoized TransactionFactory provider. inject()
 * later draws from these providers. The WithdrawalConfirmPresenterImpl is made once per component
 * and shared by later injections, while analytics and the navigator are fetched again from the
 * dependencies on every call.
 */
package com.velvabex.transaction.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.CreateTaxedTransfer;
import com.velvabex.transaction.usecase.CreateTransaction;
import com.velvabex.transaction.usecase.PresenterWithProfileFactory;
import com.velvabex.transaction.usecase.ProfileFirstDetailPresenterFactory;
import com.velvabex.transaction.di.dependencies.TransactionDependencies;
import com.velvabex.transaction.injector.TransactionMembersInjector;
import com.velvabex.transaction.injector.WithdrawalFragment;
import com.velvabex.transaction.factory.TransactionFactory;
import com.velvabex.transaction.factory.WithdrawalConfirmPresenterImpl;
import com.velvabex.wallet.api.WalletApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionComponent implements TransactionComponent {
    /**
     * Go by the type parameters rather than the field names: this one supplies the ThreadExecutor
     * from schedulerProvider(), and baseDepsProvider below supplies the PostExecutionThread from
     * executorProvider().
     */
    private Provider<ThreadExecutor> baseProvider;
    private Provider<PostExecutionThread> baseDepsProvider;
    private Provider<TransactionRepository> transactionDepsProvider;
    private Provider<ProfileRepository> profileDepsProvider;
    /**
     * Unscoped: every get() builds a new CreateTaxedTransfer through
     * ProfileFirstDetailPresenterFactory, and the CreateTransaction provider below behaves the
     * same way.
     */
    private Provider<CreateTaxedTransfer> presenterProvider;
    private Provider<CreateTransaction> detailPresenterProvider;
    private Provider<WalletApi> walletProvider;
    private Provider<AnalyticsKit> analyticsProvider;
    private Provider<RxSchedulers> threadProvider;
    /**
     * Wrapped by DoubleCheck in initialize(), so every fragment this component injects receives
     * the same WithdrawalConfirmPresenterImpl.
     */
    private Provider<WithdrawalConfirmPresenterImpl> injectorProvider;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> lifecycleProvider;
    /**
     * Kept after initialize() because injectMembers() reads analyticsKit() and navigator()
     * straight from it on every injection.
     */
    private final TransactionDependencies dependencies;

    public static DaggerTransactionComponentBuilder builder() {
        return new DaggerTransactionComponentBuilder();
    }

    private DaggerTransactionComponent(final TransactionDependencies dependencies) {
        this.dependencies = dependencies;
        initialize(dependencies);
    }

    /**
     * The order of assignments matters, because each factory captures the current value of the
     * provider fields handed to it. A line moved above the assignments it reads would receive
     * null. For example, TransactionFactory.create needs presenterProvider,
     * detailPresenterProvider, walletProvider, analyticsProvider and threadProvider to be assigned
     * first.
     */
    private void initialize(final TransactionDependencies dependencies) {
        this.baseProvider = new BaseProvider(dependencies);
        this.baseDepsProvider = new BaseDepsProvider(dependencies);
        this.transactionDepsProvider = new TransactionDepsProvider(dependencies);
        this.profileDepsProvider = new ProfileDepsProvider(dependencies);
        // Both use-case factories take the same four providers in the order executor,
        // post-execution thread, transaction repository, profile repository, matching their
        // create() signatures.
        this.presenterProvider = ProfileFirstDetailPresenterFactory.create(baseProvider, baseDepsProvider, transactionDepsProvider, profileDepsProvider);
        this.detailPresenterProvider = PresenterWithProfileFactory.create(baseProvider, baseDepsProvider, transactionDepsProvider, profileDepsProvider);
        this.walletProvider = new WalletProvider(dependencies);
        this.analyticsProvider = new AnalyticsProvider(dependencies);
        this.threadProvider = new ThreadProvider(dependencies);
        // DoubleCheck.provider caches the first result under a lock, so later get() calls return
        // that same instance instead of calling TransactionFactory again.
        this.injectorProvider = DoubleCheck.provider(TransactionFactory.create(presenterProvider,
                detailPresenterProvider, walletProvider, analyticsProvider, threadProvider));

        this.contextProvider = new ContextProvider(dependencies);
        // Left unscoped here; injectMembers() wraps it in a Lazy, so the DialogHelper is requested
        // only when the fragment first asks for it.
        this.lifecycleProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(WithdrawalFragment withdrawalFragment) {
        // The returned instance is discarded; injection works by side effect on the fragment
        // passed in.
        injectMembers(withdrawalFragment);
    }

    private WithdrawalFragment injectMembers(WithdrawalFragment instance) {
        // The first injection builds the presenter through the memoized provider, and later
        // injections reuse it.
        BaseFragmentInjector.inject(instance, injectorProvider.get());

        // Read directly rather than through analyticsProvider. A null result throws
        // NullPointerException here, after the presenter is injected but before the navigator and
        // router are.
        AnalyticsKit analyticsKit = dependencies.analyticsKit();
        Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
        TransactionMembersInjector.injectAnalytics(instance, analyticsKit);

        ScreenRouter screenRouter = dependencies.navigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        TransactionMembersInjector.injectNavigator(instance, screenRouter);

        // DoubleCheck.lazy wraps lifecycleProvider, so the DialogHelper is fetched on the
        // fragment's first get() and that Lazy returns the same value afterwards.
        TransactionMembersInjector.injectRouter(instance, DoubleCheck.lazy(lifecycleProvider));
        return instance;
    }

    public static final class DaggerTransactionComponentBuilder {
        private TransactionDependencies dependencies;

        public DaggerTransactionComponentBuilder dependencies(TransactionDependencies dependencies) {
            // Rejects null at once with NullPointerException; a second call replaces the earlier
            // value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private DaggerTransactionComponentBuilder() {
        }

        public TransactionComponent build() {
            // Throws IllegalStateException if dependencies() was never called, and the private
            // constructor is reachable only through here.
            Preconditions.checkBuilderRequirement(dependencies, TransactionDependencies.class);
            return new DaggerTransactionComponent(dependencies);
        }
    }

    /**
     * Each nested provider class stores the dependencies and calls through on every get() without
     * caching. A null from the accessor therefore surfaces as NullPointerException at that get(),
     * not at build time. The classes below differ only in the accessor they call and the type they
     * return.
     */
    private static class BaseDepsProvider implements Provider<PostExecutionThread> {
        private final TransactionDependencies dependencies;

        BaseDepsProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread executorProvider = dependencies.executorProvider();
            Preconditions.checkNotNull(executorProvider, "Cannot return null from a non-@Nullable component method");
            return executorProvider;
        }
    }

    private static class TransactionDepsProvider implements Provider<TransactionRepository> {
        private final TransactionDependencies dependencies;

        TransactionDepsProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository transactionRepository = dependencies.transactionRepository2();
            Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
            return transactionRepository;
        }
    }

    /**
     * Supplies the ThreadExecutor from schedulerProvider(); both use-case factories receive it
     * first.
     */
    private static class BaseProvider implements Provider<ThreadExecutor> {
        private final TransactionDependencies dependencies;

        BaseProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor schedulerProvider = dependencies.schedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    private static class ProfileDepsProvider implements Provider<ProfileRepository> {
        private final TransactionDependencies dependencies;

        ProfileDepsProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = dependencies.profileApi();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    private static class WalletProvider implements Provider<WalletApi> {
        private final TransactionDependencies dependencies;

        WalletProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public WalletApi get() {
            WalletApi walletApi = dependencies.walletApi();
            Preconditions.checkNotNull(walletApi, "Cannot return null from a non-@Nullable component method");
            return walletApi;
        }
    }

    private static class AnalyticsProvider implements Provider<AnalyticsKit> {
        private final TransactionDependencies dependencies;

        AnalyticsProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit analyticsKit = dependencies.analyticsKit();
            Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
            return analyticsKit;
        }
    }

    /**
     * Supplies RxSchedulers from executorsUtils(); only TransactionFactory receives this provider.
     */
    private static class ThreadProvider implements Provider<RxSchedulers> {
        private final TransactionDependencies dependencies;

        ThreadProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers rxSchedulers = dependencies.executorsUtils();
            Preconditions.checkNotNull(rxSchedulers, "Cannot return null from a non-@Nullable component method");
            return rxSchedulers;
        }
    }

    /**
     * Read only by ContextFactory, through lifecycleProvider.
     */
    private static class ContextProvider implements Provider<Context> {
        private final TransactionDependencies dependencies;

        ContextProvider(TransactionDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            Context context = dependencies.context();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }
}
