/*
 * Builds the provider graph that produces the presenter for NewcomerPageFragment, then injects
 * that fragment. Three small adapter providers read the feed repository and the two executors from
 * the upstream dependencies on every get(). Two use-case factories consume those adapters, the
 * presenter factory combines both use cases, and DoubleCheck memoizes the resulting presenter. The
 * graph is wired once in the constructor, so injection only reads from providers, and every
 * fragment injected through one instance shares a single presenter.
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.feed.domain.factory2.FeedCacheWriterFactory;
import com.velvabex.feed.domain.factory2.FeedSyncerFactory;
import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.settings.presentation.contract.EmailSettingsView;
import com.velvabex.settings.presentation.di2.SettingsFeedDependencies;
import com.velvabex.settings.presentation.mapper.SettingsPresenterFactory;
import com.velvabex.settings.presentation.account.NewcomerShowPresenterImpl;
import com.velvabex.settings.presentation.account.SettingsViewStateFactory;
import com.velvabex.settings.presentation.view.adapter.NewcomerController;
import com.velvabex.settings.presentation.view.screens.NewcomerFragmentMembersInjector;
import com.velvabex.settings.presentation.view.screens.NewcomerPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenComponentImpl implements NewcomerComponent {

    /**
     * Unscoped: each get() on this provider asks SettingsViewStateFactory for a new presenter, so
     * injection uses the memoized wrapper below instead.
     */
    private Provider<NewcomerShowPresenterImpl> settingsPresenterProvider;
    /**
     * Memoizing view of the provider above, typed as EmailSettingsView through a raw cast.
     */
    private Provider<EmailSettingsView> settingsViewModelProvider;

    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<ThreadExecutor> schedulerProvider;
    private Provider<PostExecutionThread> executorProvider;
    private Provider<FollowProfile> feedUseCase;

    private final SettingsFeedDependencies settingsComponent;
    private Provider<GetProfileFeed> feedModelFactory;

    public static Builder builder() {
        return new Builder();
    }

    private SettingsScreenComponentImpl(SettingsFeedDependencies settingsComponent) {
        this.settingsComponent = settingsComponent;
        initialize(settingsComponent);
    }

    /**
     * Order matters here, because each assignment reads fields set by the lines before it. Moving
     * a factory call above the adapter lines would hand that factory null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFeedDependencies settingsComponent) {
        this.feedRepositoryProvider = new FeedRepositoryProvider(settingsComponent);
        this.schedulerProvider = new SchedulerProvider(settingsComponent);
        this.executorProvider = new ExecutorProvider(settingsComponent);
        // The two use-case factories take the same three providers in different orders: repository
        // first here, executor first on the next line.
        this.feedUseCase = FeedCacheWriterFactory.create(feedRepositoryProvider, schedulerProvider, executorProvider);
        this.feedModelFactory = FeedSyncerFactory.create(executorProvider, schedulerProvider, feedRepositoryProvider);
        this.settingsPresenterProvider = SettingsViewStateFactory.create(feedUseCase,
                feedModelFactory,
                SettingsPresenterFactory.getInstance());
        // DoubleCheck makes the first get() build the presenter through the chain above, and every
        // later get() return that same instance.
        this.settingsViewModelProvider = DoubleCheck.provider((Provider) settingsPresenterProvider);
    }

    /**
     * The first injection triggers presenter creation. The observer and navigator are fetched from
     * the dependencies on every call and rejected if null, and each fragment gets a newly created
     * controller.
     */
    private NewcomerPageFragment injectScreen(NewcomerPageFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, settingsViewModelProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(settingsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));

        NewcomerFragmentMembersInjector.injectController(instance, new NewcomerController());
        NewcomerFragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(settingsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }


    @Override
    public void inject(NewcomerPageFragment instance) {
        injectScreen(instance);
    }

    public static final class Builder {
        private SettingsFeedDependencies settingsComponent;

        public SettingsScreenComponentImpl.Builder setSettingsComponent(SettingsFeedDependencies settingsComponent) {
            this.settingsComponent = Preconditions.checkNotNull(settingsComponent);
            return this;
        }

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming SettingsFeedDependencies if setSettingsComponent was
         * never called.
         */
        public NewcomerComponent build() {
            Preconditions.checkBuilderRequirement(settingsComponent, SettingsFeedDependencies.class);
            return new SettingsScreenComponentImpl(settingsComponent);
        }
    }

    /**
     * Turns one getter of the dependencies into a Provider, so the factories can request the
     * repository lazily; nothing is cached, and each get() asks the dependencies again.
     */
    private static class FeedRepositoryProvider implements Provider<FeedRepository> {

        private final SettingsFeedDependencies settingsComponent;

        FeedRepositoryProvider(SettingsFeedDependencies settingsComponent) {
            this.settingsComponent = settingsComponent;
        }

        @Override
        public FeedRepository get() {
            return Preconditions.checkNotNull(settingsComponent.getFeedComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor by calling getCoreComponent() on each get(); this is the object
     * held in schedulerProvider.
     */
    private static class SchedulerProvider implements Provider<ThreadExecutor> {

        private final SettingsFeedDependencies settingsComponent;

        SchedulerProvider(SettingsFeedDependencies settingsComponent) {
            this.settingsComponent = settingsComponent;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(settingsComponent.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread by calling getBaseComponent() on each get(); this is the
     * object held in executorProvider.
     */
    private static class ExecutorProvider implements Provider<PostExecutionThread> {

        private final SettingsFeedDependencies settingsComponent;

        ExecutorProvider(SettingsFeedDependencies settingsComponent) {
            this.settingsComponent = settingsComponent;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(settingsComponent.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
