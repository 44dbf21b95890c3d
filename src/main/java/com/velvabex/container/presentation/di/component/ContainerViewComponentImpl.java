/*
 * Assembles the object graph for TempleMasterScreen from a single ContainerDependencies object.
 * initialize() builds a chain of providers: small adapters that read repositories, executors and
 * the context from the dependencies, use-case factories layered on those adapters, and a presenter
 * factory on top. The presenter is then wrapped so that one instance serves this component.
 * inject() fills the screen with that presenter, the observer, navigator and analytics taken
 * straight from the dependencies, and a lazily built dialog helper. Nothing is resolved until the
 * first injection, so a missing dependency surfaces then, not at build().
 */
package com.velvabex.container.presentation.di.component;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerDetailsUseCase;
import com.velvabex.container.domain.usecase.GetContainerDetailsUseCaseFactory;
import com.velvabex.container.dependencies.ContainerDependencies;
import com.velvabex.container.factory2.CombinedFactory;
import com.velvabex.container.factory2.ContainerStatisticMapper;
import com.velvabex.container.factory2.EntityFactory;
import com.velvabex.container.factory2.GatewayFactory;
import com.velvabex.container.factory2.PlainFactory;
import com.velvabex.container.factory2.ServiceFactory;
import com.velvabex.container.presenter.ContainerPresenter;
import com.velvabex.container.presenter.ProfileFactory;
import com.velvabex.container.component.ContainerViewComponent;
import com.velvabex.container.di.injectors.ScreenMembersInjector;
import com.velvabex.container.di.injectors.TempleMasterScreen;
import com.velvabex.container.view.ContainerView;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.exchange.factory.StateFactory;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.ProfileTransactionBaseAltFactory;
import com.velvabex.transaction.usecase.ProfileTransactionBaseFactory;
import com.velvabex.transaction.usecase.SendCoinsUseCase;
import com.velvabex.transaction.usecase.TempleDonation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerViewComponentImpl implements ContainerViewComponent {
    /**
     * The only presenter path used by injectMembers. It holds the memoized presenter, so every
     * screen injected by this component receives the same instance.
     */
    private Provider<ContainerView> containerViewProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> dialogHelperProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<ObserveProfile> observeProfileProvider;

    private Provider<SyncSelfProfile> syncSelfProfileProvider;

    private Provider<ContainerRepository> containerRepositoryProvider;

    private Provider<GetContainerDetailsUseCase> getContainerDetailsUseCaseProvider;

    private Provider<ContainerStatisticMapper> containerStatisticMapperProvider;

    private Provider<ContainerCache> containerCacheProvider;

    private Provider<TransactionRepository> transactionRepositoryProvider;

    private Provider<TempleDonation> templeDonationProvider;

    private Provider<SendCoinsUseCase> sendCoinsUseCaseProvider;

    private Provider<ExchangeRepository> exchangeRepositoryProvider;

    private Provider<GetDominimCostUseCase> getDominimCostUseCaseProvider;

    private Provider<ContainerPresenter> containerPresenterProvider;

    /**
     * Kept after initialize because injectMembers reads the observer, navigator and analytics
     * directly from it on each injection, not through providers.
     */
    private final ContainerDependencies dependencies;

    /**
     * Private; reachable only through Builder.build(), which guarantees dependencies is non-null
     * before initialize runs.
     */
    private ContainerViewComponentImpl(ContainerDependencies dependencies) {
       this.dependencies = dependencies;
       initialize(dependencies);
    }

    public static Builder builder() {
       return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContainerDependencies dependencies) {
       // The adapters only store dependencies. No getter is called until a downstream get(), so
       // building the component cannot fail on a null dependency.
       this.profileRepositoryProvider = new ProfileServiceProvider(dependencies);
       this.threadExecutorProvider = new BaseSettingsProvider(dependencies);
       this.postExecutionThreadProvider = new BaseServiceProvider(dependencies);
       // ObserveProfile and SyncSelfProfile share the same three providers. They are unscoped, so
       // each resolution builds a new use case.
       this.observeProfileProvider = ObserveProfileFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
       this.syncSelfProfileProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
       this.containerRepositoryProvider = new ContainerCoreProvider(dependencies);
       this.getContainerDetailsUseCaseProvider = GetContainerDetailsUseCaseFactory.create(containerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
       // The statistic mapper is built only from four singleton factories and does not depend on
       // ContainerDependencies.
       this.containerStatisticMapperProvider = CombinedFactory.create(EntityFactory.getInstance(), PlainFactory.getInstance(), GatewayFactory.getInstance(), ServiceFactory.getInstance());
       this.containerCacheProvider = new ContainerServiceProvider(dependencies);
       this.transactionRepositoryProvider = new TransactionServiceProvider(dependencies);
       // Both transaction use cases receive the same four providers in the order profile
       // repository, transaction repository, executor, post-execution thread.
       this.templeDonationProvider = ProfileTransactionBaseAltFactory.create(profileRepositoryProvider, transactionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
       this.sendCoinsUseCaseProvider = ProfileTransactionBaseFactory.create(profileRepositoryProvider, transactionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
       this.exchangeRepositoryProvider = new ExchangeServiceProvider(dependencies);
       // StateFactory takes its arguments in a different order from the other factories: the
       // executors come first and the exchange repository last.
       this.getDominimCostUseCaseProvider = StateFactory.create(threadExecutorProvider, postExecutionThreadProvider, exchangeRepositoryProvider);
       // ProfileFactory.create receives eight providers positionally. The order here must match
       // its parameters, and resolving the result builds every one of those use cases.
       this.containerPresenterProvider = ProfileFactory.create(observeProfileProvider, syncSelfProfileProvider, getContainerDetailsUseCaseProvider, containerStatisticMapperProvider, containerCacheProvider, templeDonationProvider, sendCoinsUseCaseProvider, getDominimCostUseCaseProvider);
       // The presenter is bound as the view contract and kept as a single instance.
       this.containerViewProvider = DoubleCheck.provider((Provider) this.containerPresenterProvider);
       // The context and dialog helper are wired last because only injectMembers uses them; no
       // earlier provider depends on them.
       this.contextProvider = new ContextProvider(dependencies);
       this.dialogHelperProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(TempleMasterScreen templeMasterScreen) {
       injectMembers(templeMasterScreen);
    }

    /**
     * On the first injection, containerViewProvider.get() resolves the whole presenter chain,
     * calling the dependency getters behind each adapter. A null from any of them throws
     * NullPointerException here, before the later fields are set.
     */
    private TempleMasterScreen injectMembers(TempleMasterScreen instance) {
       BaseFragmentInjector.injectPresenter(instance, containerViewProvider.get());
       // The observer, navigator and analytics are fetched anew on every injection and checked for
       // null each time. They are not cached by the component.
       ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(this.dependencies.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
       ScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
       ScreenMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
       // Each injection gets a new Lazy. The DialogHelper is created on that Lazy's first get()
       // and reused only for that screen instance.
       ScreenMembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(this.dialogHelperProvider));
       return instance;
    }

    /**
     * The builder requires exactly one input, the ContainerDependencies, before build() can
     * succeed.
     */
    public static final class Builder {
       private ContainerDependencies dependencies;

       private Builder() {
       }

       public ContainerViewComponent build() {
          // Fails with IllegalStateException if setComponent was never called.
          Preconditions.checkBuilderRequirement(dependencies, ContainerDependencies.class);
          return new ContainerViewComponentImpl(dependencies);
       }

       public Builder setComponent(ContainerDependencies component) {
          // A null argument is rejected immediately. Calling setComponent again replaces the
          // earlier value.
          this.dependencies = Preconditions.checkNotNull(component);
          return this;
       }
    }

    /**
     * Each adapter below calls one getter on ContainerDependencies every time get() runs, without
     * caching. It throws NullPointerException with the given message if the getter returns null.
     * This one serves the profile repository from getProfileComponent().
     */
    private static class ProfileServiceProvider implements Provider<ProfileRepository> {
        private final ContainerDependencies dependencies;

        ProfileServiceProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(this.dependencies.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ThreadExecutor is taken from getBaseComponent().
     */
    private static class BaseSettingsProvider implements Provider<ThreadExecutor> {
        private final ContainerDependencies dependencies;

        BaseSettingsProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(this.dependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The PostExecutionThread is taken from getCoreComponent().
     */
    private static class BaseServiceProvider implements Provider<PostExecutionThread> {
        private final ContainerDependencies dependencies;

        BaseServiceProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(this.dependencies.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ContainerRepository is taken from getContainerComponent().
     */
    private static class ContainerCoreProvider implements Provider<ContainerRepository> {
        private final ContainerDependencies dependencies;

        ContainerCoreProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerRepository get() {
            return Preconditions.checkNotNull(this.dependencies.getContainerComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ContainerCache is taken from getContainerProvider().
     */
    private static class ContainerServiceProvider implements Provider<ContainerCache> {
        private final ContainerDependencies dependencies;

        ContainerServiceProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerCache get() {
            return Preconditions.checkNotNull(this.dependencies.getContainerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The TransactionRepository is taken from getTransactionComponent().
     */
    private static class TransactionServiceProvider implements Provider<TransactionRepository> {
        private final ContainerDependencies dependencies;

        TransactionServiceProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionRepository get() {
            return Preconditions.checkNotNull(this.dependencies.getTransactionComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ExchangeRepository is taken from getExchangeComponent().
     */
    private static class ExchangeServiceProvider implements Provider<ExchangeRepository> {
        private final ContainerDependencies dependencies;

        ExchangeServiceProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ExchangeRepository get() {
            return Preconditions.checkNotNull(this.dependencies.getExchangeComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Android Context is taken from getContext() and is used only to build the dialog helper.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ContainerDependencies dependencies;

        ContextProvider(ContainerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
