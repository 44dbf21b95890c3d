/*
 * Assembles the lottery screen's objects from one LotteryDependencies instance and injects them
 * into a LotteryController. The Builder checks that the dependencies are set. The private
 * constructor stores them and calls initialize, which chains providers. Small nested wrappers read
 * repositories, executors, context and analytics from the dependencies and feed the use-case
 * factories. Those feed the details presenter factory, whose output is kept as a presenter created
 * once. inject then pulls the presenter, the dialogs, a lazy dialog helper and values read
 * straight from the dependencies into the controller. All wiring finishes inside the constructor,
 * so it is complete before any inject call.
 */
package com.velvabex.lottery.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetOfferUseCase;
import com.velvabex.goods.domain.usecase.GetOfferUseCaseFactory;
import com.velvabex.goods.usecase.IsLotteryOwnedUseCase;
import com.velvabex.goods.domain.usecase.IsLotteryOwnedUseCaseFactory;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.domain.usecase.NearbyGoodsUseCaseFactory;
import com.velvabex.goods.usecase.SetLotteryShownUseCase;
import com.velvabex.goods.domain.usecase.SetLotteryShownUseCaseFactory;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.lottery.presentation.contract.LotteryPresenter;
import com.velvabex.lottery.presentation.dialog.LotteryDialogs;
import com.velvabex.lottery.presentation.dialog.ViewFactory;
import com.velvabex.lottery.presentation.detail.view.LotteryController;
import com.velvabex.lottery.presentation.detail.view.FragmentMembersInjector;
import com.velvabex.lottery.presentation.details.LotteryDetailsPresenter;
import com.velvabex.lottery.presentation.details.InteractorFactory;
import com.velvabex.lottery.presentation.mapper.LotteryMapper;
import com.velvabex.lottery.presentation.mapper.LotteryPresenterFactory;
import com.velvabex.lottery.presentation.mapper.ModelFactory;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.di2.SendNotificationUseCase;
import com.velvabex.push.di2.PushRepositoryFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.TransactionProfileGoodsBaseFactory;
import com.velvabex.transaction.usecase.PurchaseGoods;
import com.velvabex.transaction.usecase.TransactionProfileBaseAltFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance holds at most one presenter and one LotteryDialogs, and controllers injected
 * through the same instance share them.
 */
public final class DaggerLotteryComponent implements LotteryComponent2 {
    /**
     * Kept beyond initialize because injectMembers reads eventObserver, navigator and analytics
     * from it directly on every injection, not through providers.
     */
    private final LotteryDependencies dependencies;

    /**
     * This field and the two below are nested wrapper providers over the dependencies; none
     * caches, so every get() asks the dependencies again.
     */
    private Provider<GoodsDataSource> goodsDataSourceProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The use-case providers from here on come from the factories in initialize and are not
     * wrapped in DoubleCheck in this class.
     */
    private Provider<GetOfferUseCase> getOfferUseCaseProvider;

    private Provider<LotteryMapper> lotteryMapperProvider;

    private Provider<LastLocationRepository> lastLocationRepositoryProvider;

    private Provider<NearbyGoodsUseCase> nearbyGoodsUseCaseProvider;

    private Provider<TransactionRepository> transactionRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<PurchaseGoods> purchaseGoodsProvider;

    private Provider<MarketCostPayment> marketCostPaymentProvider;

    private Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;

    private Provider<IsLotteryOwnedUseCase> isLotteryOwnedUseCaseProvider;

    private Provider<SetLotteryShownUseCase> setLotteryShownUseCaseProvider;

    private Provider<AnalyticsKit> analyticsKitProvider;

    private Provider<PushRepository> pushRepositoryProvider;

    private Provider<SendNotificationUseCase> sendNotificationUseCaseProvider;

    /**
     * Unscoped source of the details presenter; its only use is as the input to
     * lotteryPresenterProvider, which is what injection reads.
     */
    private Provider<LotteryDetailsPresenter> lotteryDetailsPresenterProvider;

    /**
     * DoubleCheck-wrapped, so the first get() creates the presenter and every later get() on this
     * component returns that same instance.
     */
    private Provider<LotteryPresenter> lotteryPresenterProvider;

    private Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck; injectMembers passes it to DoubleCheck.lazy, so each controller
     * gets its own Lazy that calls get() on first use and then keeps the result.
     */
    private Provider<DialogHelper> dialogHelperProvider;

    /**
     * Scoped like the presenter: one LotteryDialogs per component, shared by every injected
     * controller.
     */
    private Provider<LotteryDialogs> lotteryDialogsProvider;

    /**
     * The only way to obtain a component, since the constructor is private and reached only from
     * Builder.build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the fields in a fixed order: presenter, observer, navigator, lazy helper, dialogs,
     * analytics. If eventObserver, navigator or analytics returns null, a NullPointerException
     * with the shown message is thrown. Because the presenter is set first, the controller is then
     * left with only some fields assigned.
     */
    private LotteryController injectMembers(LotteryController instance) {
        // Repeated inject calls on this component hand over the same presenter because the
        // provider is scoped.
        BaseFragmentInjector.injectPresenter(instance, lotteryPresenterProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.eventObserver(), "Cannot return null from a non-@Nullable component method"));
        FragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy defers the first get() on dialogHelperProvider until the controller
        // asks for the helper.
        FragmentMembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(dialogHelperProvider));
        // Resolved during injection, unlike the helper above; the first injection creates the
        // dialogs and later ones reuse them.
        FragmentMembersInjector.injectViewFactory(instance, lotteryDialogsProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.analytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The dependencies field is assigned before initialize runs, so injectMembers and the wrappers
     * see the same object.
     */
    private DaggerLotteryComponent(LotteryDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
        initialize(dependenciesParam);
    }

    /**
     * Order matters: each field must be assigned before it is passed to a factory further down, or
     * that factory would receive null. For example, the goods, executor and post-execution
     * providers are set first because getOfferUseCaseProvider and most later use cases take all
     * three. The wrapper constructors only store the dependencies, so they call no dependency
     * method here.
     */
    private void initialize(final LotteryDependencies dependencies) {
        this.goodsDataSourceProvider = new GoodsRepositoryProvider(dependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependencies);
        this.getOfferUseCaseProvider = GetOfferUseCaseFactory.create(goodsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The mapper provider is built from the ModelFactory singleton, not from the dependencies.
        this.lotteryMapperProvider = LotteryPresenterFactory.create(ModelFactory.getInstance());
        this.lastLocationRepositoryProvider = new LocationRepositoryProvider(dependencies);
        this.nearbyGoodsUseCaseProvider = NearbyGoodsUseCaseFactory.create(goodsDataSourceProvider, lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.transactionRepositoryProvider = new TransactionRepositoryProvider(dependencies);
        this.profileRepositoryProvider = new ProfileRepositoryProvider(dependencies);
        // purchaseGoods and marketCostPayment share the transaction and profile repository
        // providers; marketCostPayment also takes the goods source.
        this.purchaseGoodsProvider = TransactionProfileBaseAltFactory.create(transactionRepositoryProvider, profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.marketCostPaymentProvider = TransactionProfileGoodsBaseFactory.create(transactionRepositoryProvider, profileRepositoryProvider, goodsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getOwnProfileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.isLotteryOwnedUseCaseProvider = IsLotteryOwnedUseCaseFactory.create(goodsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.setLotteryShownUseCaseProvider = SetLotteryShownUseCaseFactory.create(goodsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.analyticsKitProvider = new AnalyticsProvider(dependencies);
        this.pushRepositoryProvider = new PushRepositoryProvider(dependencies);
        // The push repository plus the shared executors feed the notification use case that the
        // presenter factory receives.
        this.sendNotificationUseCaseProvider = PushRepositoryFactory.create(pushRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The presenter factory receives ten providers rather than instances, so fetching each use
        // case, the mapper and analytics is left to it.
        this.lotteryDetailsPresenterProvider = InteractorFactory.create(getOfferUseCaseProvider, lotteryMapperProvider, nearbyGoodsUseCaseProvider, purchaseGoodsProvider, marketCostPaymentProvider, getOwnProfileUseCaseProvider, isLotteryOwnedUseCaseProvider, setLotteryShownUseCaseProvider, analyticsKitProvider, sendNotificationUseCaseProvider);
        // The details presenter is bound as the scoped presenter contract.
        this.lotteryPresenterProvider = DoubleCheck.provider((Provider) lotteryDetailsPresenterProvider);
        // Context is only consumed by the helper and dialogs factories, so it is wired after the
        // presenter.
        this.contextProvider = new ContextProvider(dependencies);
        this.dialogHelperProvider = ContextFactory.create(contextProvider);
        this.lotteryDialogsProvider = DoubleCheck.provider(ViewFactory.create(contextProvider));
    }

    /**
     * Delegates to injectMembers and drops its return value. A second call on the same controller
     * sets every field again, with the same presenter and dialogs but a new Lazy helper.
     */
    @Override
    public void inject(LotteryController target) {
        injectMembers(target);
    }

    /**
     * Each nested provider adapts one LotteryDependencies method to Provider: it stores the
     * dependencies and, on every get(), calls that method anew and throws NullPointerException
     * with the shown message if it returns null.
     */
    private static class GoodsRepositoryProvider implements Provider<GoodsDataSource> {
        private final LotteryDependencies dependencies;

        GoodsRepositoryProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(dependencies.goodsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final LotteryDependencies dependencies;

        ThreadExecutorProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the post-execution thread from dependencies.preferences().
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final LotteryDependencies dependencies;

        PostExecutionThreadProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.preferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationRepositoryProvider implements Provider<LastLocationRepository> {
        private final LotteryDependencies dependencies;

        LocationRepositoryProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LastLocationRepository get() {
            return Preconditions.checkNotNull(dependencies.locationRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {
        private final LotteryDependencies dependencies;

        TransactionRepositoryProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionRepository get() {
            return Preconditions.checkNotNull(dependencies.transactionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final LotteryDependencies dependencies;

        ProfileRepositoryProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * injectMembers also reads analytics directly, without this wrapper, for the controller's
     * analytics field.
     */
    private static class AnalyticsProvider implements Provider<AnalyticsKit> {
        private final LotteryDependencies dependencies;

        AnalyticsProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(dependencies.analytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PushRepositoryProvider implements Provider<PushRepository> {
        private final LotteryDependencies dependencies;

        PushRepositoryProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PushRepository get() {
            return Preconditions.checkNotNull(dependencies.pushRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Context is reached only through this wrapper; the helper and dialogs factories are its two
     * consumers.
     */
    private static class ContextProvider implements Provider<Context> {
        private final LotteryDependencies dependencies;

        ContextProvider(LotteryDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(dependencies.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the single required dependency until build(). dependencies(null) fails at once with
     * NullPointerException, while build() without it fails Dagger's builder-requirement check with
     * IllegalStateException. Setting it twice keeps the last value.
     */
    public static final class Builder {
        private LotteryDependencies dependencies;

        private Builder() {
        }

        /**
         * Each call creates a separate component with its own presenter and dialogs, so builds
         * share none of them.
         */
        public LotteryComponent2 build() {
            Preconditions.checkBuilderRequirement(dependencies, LotteryDependencies.class);
            return new DaggerLotteryComponent(dependencies);
        }

        public Builder dependencies(LotteryDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
