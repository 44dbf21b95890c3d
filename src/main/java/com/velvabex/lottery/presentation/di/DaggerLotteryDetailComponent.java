/*
 * Builds the participants screen's objects from ParticipantsDependencies and injects them into a
 * ParticipantsFragment. initialize wraps the goods source, the executors and the profile
 * repository in providers and feeds them to a purchase-history use case and a self-user-id use
 * case. It pairs those with a purchaser mapper built from the ModelFactory singleton and wraps the
 * presenter factory in DoubleCheck, so one presenter serves the whole component. inject sets that
 * presenter, plus the observer, navigator and analytics read directly from the dependencies on
 * each call.
 */
package com.velvabex.lottery.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.goods.domain.usecase.GetPurchaseHistoryUseCaseFactory;
import com.velvabex.lottery.presentation.detail.view.ParticipantsFragment;
import com.velvabex.lottery.presentation.detail.view.ActivityMembersInjector;
import com.velvabex.lottery.presentation.contract.ParticipantsPresenter;
import com.velvabex.lottery.presentation.details.UseCaseFactory;
import com.velvabex.lottery.presentation.mapper.ModelFactory;
import com.velvabex.lottery.presentation.mapper.PurchaserMapper;
import com.velvabex.lottery.presentation.mapper.StateFactory;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLotteryDetailComponent implements ParticipantsComponent {
    /**
     * Kept for injectMembers, which reads the observer, navigator and analytics from it directly
     * on each injection.
     */
    private final ParticipantsDependencies dependencies;

    private Provider<GoodsDataSource> goodsDataSourceProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<GetPurchaseHistoryUseCase> getPurchaseHistoryUseCaseProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<GetSelfUserId> getSelfUserIdProvider;

    private Provider<PurchaserMapper> purchaserMapperProvider;

    /**
     * Scoped: the first get() creates the presenter, and every later inject on this component
     * reuses it.
     */
    private Provider<ParticipantsPresenter> participantsPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is set first. If a later dependency read returns null, the
     * NullPointerException leaves the fragment with only some fields set.
     */
    private ParticipantsFragment injectMembers(ParticipantsFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, participantsPresenterProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.eventObserver(), "Cannot return null from a non-@Nullable component method"));
        ActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        ActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.analytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DaggerLotteryDetailComponent(ParticipantsDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
        initialize(dependenciesParam);
    }

    /**
     * Each provider field is assigned before the factory that takes it, e.g.
     * profileRepositoryProvider before getSelfUserIdProvider; otherwise that factory would receive
     * null.
     */
    private void initialize(final ParticipantsDependencies dependencies) {
        this.goodsDataSourceProvider = new GoodsRepositoryProvider(dependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependencies);
        this.getPurchaseHistoryUseCaseProvider = GetPurchaseHistoryUseCaseFactory.create(goodsDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.profileRepositoryProvider = new ProfileRepositoryProvider(dependencies);
        this.getSelfUserIdProvider = GetSelfUserIdFactory.create(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.purchaserMapperProvider = StateFactory.create(ModelFactory.getInstance());
        // The raw cast lets the provider built by UseCaseFactory fill the
        // Provider<ParticipantsPresenter> field after DoubleCheck wraps it.
        this.participantsPresenterProvider = DoubleCheck.provider((Provider) UseCaseFactory.create(getPurchaseHistoryUseCaseProvider, getSelfUserIdProvider, purchaserMapperProvider));
    }

    @Override
    public void inject(ParticipantsFragment target) {
        injectMembers(target);
    }

    /**
     * Each nested wrapper calls its matching dependencies method on every get() and throws
     * NullPointerException with the shown message on null; nothing is cached.
     */
    private static class GoodsRepositoryProvider implements Provider<GoodsDataSource> {
        private final ParticipantsDependencies dependencies;

        GoodsRepositoryProvider(ParticipantsDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(dependencies.goodsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final ParticipantsDependencies dependencies;

        ThreadExecutorProvider(ParticipantsDependencies dependencies) {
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
        private final ParticipantsDependencies dependencies;

        PostExecutionThreadProvider(ParticipantsDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.preferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final ParticipantsDependencies dependencies;

        ProfileRepositoryProvider(ParticipantsDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * dependencies(null) throws NullPointerException at once, and build() without it throws
     * IllegalStateException. Each build() yields a component with its own presenter.
     */
    public static final class Builder {
        private ParticipantsDependencies dependencies;

        private Builder() {
        }

        public ParticipantsComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, ParticipantsDependencies.class);
            return new DaggerLotteryDetailComponent(dependencies);
        }

        public Builder dependencies(ParticipantsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
