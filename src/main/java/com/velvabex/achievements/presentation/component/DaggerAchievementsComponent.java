/*
 * Builds the object graph for the single-achievement fragment from a parent
 * AchievementDetailComponent. Builder checks that a parent was given. The private constructor
 * stores the parent and runs initialize, which wraps each parent getter in a small bridging
 * provider and chains those into use-case factories and finally the presenter factory. inject then
 * fills the fragment with the presenter from a memoizing provider, with the observer, navigator
 * and analytics read straight from the parent, and with a lazy DialogHelper. Every value taken
 * from the parent is checked for null when it is fetched, not when the component is built.
 */
package com.velvabex.achievements.presentation.component;

import android.content.Context;

import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.achievements.domain.usecase.AchievementsNotifierFactory;
import com.velvabex.achievements.domain.usecase.AchievementsRepositoryFactory;
import com.velvabex.achievements.domain.usecase.GetAchievementUseCase;
import com.velvabex.achievements.domain.usecase.MarkAchievementSeenUseCase;
import com.velvabex.achievements.presentation.di.AchievementDetailComponent;
import com.velvabex.achievements.presentation.factory.AchievementDetailPresenter;
import com.velvabex.achievements.presentation.factory.AchievementsPresenterFactory;
import com.velvabex.achievements.presentation.injector.AchievementSingleFragment;
import com.velvabex.achievements.presentation.injector.AchievementsActivityMembersInjector;
import com.velvabex.achievements.presentation.mapper.AchievementsStateFactory;
import com.velvabex.achievements.presentation.view.ShareAchievementView;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.feed.domain.factory.FeedSummaryQueryFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.post.upload.di2.GetUploadsUseCase;
import com.velvabex.post.upload.di2.PostUploadNotifierFactory;
import com.velvabex.post.upload.di2.PostUploadSyncerFactory;
import com.velvabex.post.upload.di2.SavePhotoUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetProfileCount;
import com.velvabex.profile.domain.usecase.GetProfileCountFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Every field except dependencies is set once in initialize and never reassigned afterwards.
 */
public final class DaggerAchievementsComponent implements AchievementSingleComponent {

    /**
     * Bridges to the parent's getAchievementProvider() and is shared by the GetAchievementUseCase
     * and MarkAchievementSeenUseCase factories.
     */
    private Provider<AchievementsRepository> achievementsCacheProvider;

    /**
     * Yields the ThreadExecutor from the parent's getBaseDependency() and is passed to every
     * use-case factory built here.
     */
    private Provider<ThreadExecutor> schedulersProvider;

    /**
     * Yields the PostExecutionThread from getBaseNavigationDependency() and is paired with
     * schedulersProvider in each use-case factory.
     */
    private Provider<PostExecutionThread> executorsProvider;

    private Provider<GetAchievementUseCase> achievementsRepositoryProvider;

    /**
     * Despite its name, this produces MarkAchievementSeenUseCase through
     * AchievementsNotifierFactory.
     */
    private Provider<MarkAchievementSeenUseCase> achievementsMapperProvider;

    /**
     * Backed by getSelfUseCaseProvider(), it feeds both the own-profile factory and the
     * profile-count factory.
     */
    private Provider<ProfileRepository> profileProvider;

    private Provider<GetOwnProfileUseCase> profileUseCaseProvider;

    private Provider<GetProfileCount> profileStatsProvider;

    /**
     * Shared by PostUploadSyncerFactory and PostUploadNotifierFactory, so both upload use cases
     * get whatever repository the parent returns when each one is created.
     */
    private Provider<PostUploadRepository> postUploadProvider;

    private Provider<MediaRepository> mediaProvider;

    private Provider<SavePhotoUseCase> postUploadUseCaseProvider;

    private Provider<ContainerCache> containerProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<FeedSummaryQuery> feedUseCaseProvider;

    private Provider<GetUploadsUseCase> postUploadMapperProvider;

    /**
     * Not used directly for injection; adapterProvider wraps it.
     */
    private Provider<AchievementDetailPresenter> achievementsPresenterProvider;

    /**
     * Memoized presenter handed to fragments, with one instance per component.
     */
    private Provider<ShareAchievementView> adapterProvider;

    private Provider<Context> contextProvider;

    /**
     * DialogHelper built from the parent's Context by ContextFactory and reached only through a
     * Lazy created for each injection.
     */
    private Provider<DialogHelper> utilsProvider;

    /**
     * Parent component, which injectMembers also reads directly for the observer, navigator and
     * analytics.
     */
    private final AchievementDetailComponent dependencies;

    /**
     * Reachable only through Builder.build, which has already rejected a missing parent.
     */
    private DaggerAchievementsComponent(AchievementDetailComponent dependencies) {
        this.dependencies = dependencies;

        initialize(dependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create() call captures the provider objects passed to it, so
     * every provider must be assigned before the line that hands it on. Passing a field that is
     * still null would give the factory a null provider, and the failure would show only when
     * get() runs. Nothing is fetched from the parent here; values are only wrapped.
     */
    private void initialize(AchievementDetailComponent dependencies) {
        this.achievementsCacheProvider = new AchievementsCacheProvider(dependencies);
        this.schedulersProvider = new SchedulersProvider(dependencies);
        this.executorsProvider = new ExecutorsProvider(dependencies);
        // Produces GetAchievementUseCase despite the factory's name.
        this.achievementsRepositoryProvider = AchievementsRepositoryFactory.create(
                achievementsCacheProvider,
                schedulersProvider,
                executorsProvider);
        this.achievementsMapperProvider = AchievementsNotifierFactory.create(
                achievementsCacheProvider,
                schedulersProvider,
                executorsProvider);
        this.profileProvider = new ProfileProvider(dependencies);
        this.profileUseCaseProvider = GetOwnProfileUseCaseFactory.create(
                profileProvider,
                schedulersProvider,
                executorsProvider);
        this.profileStatsProvider =
                GetProfileCountFactory.create(profileProvider, schedulersProvider, executorsProvider);
        this.postUploadProvider = new PostUploadProvider(dependencies);
        this.mediaProvider = new MediaProvider(dependencies);
        // PostUploadSyncerFactory produces SavePhotoUseCase and needs both the upload and the
        // media repositories.
        this.postUploadUseCaseProvider = PostUploadSyncerFactory.create(
                postUploadProvider,
                mediaProvider,
                schedulersProvider,
                executorsProvider);
        this.containerProvider = new ContainerProvider(dependencies);
        this.feedRepositoryProvider = new FeedRepositoryProvider(dependencies);
        this.feedUseCaseProvider = FeedSummaryQueryFactory.create(
                feedRepositoryProvider,
                schedulersProvider,
                executorsProvider);
        this.postUploadMapperProvider = PostUploadNotifierFactory.create(
                postUploadProvider,
                schedulersProvider,
                executorsProvider);
        // The argument order must match the presenter factory's parameters.
        // AchievementsStateFactory.create() is passed inline and is not kept in a field, because
        // nothing else here uses it.
        this.achievementsPresenterProvider = AchievementsPresenterFactory.create(
                achievementsRepositoryProvider,
                achievementsMapperProvider,
                AchievementsStateFactory.create(),
                profileUseCaseProvider,
                profileStatsProvider,
                postUploadUseCaseProvider,
                containerProvider,
                feedUseCaseProvider,
                postUploadMapperProvider);
        // the presenter is exposed through its contract type
        this.adapterProvider = DoubleCheck.provider((Provider) achievementsPresenterProvider);
        this.contextProvider = new ContextProvider(dependencies);
        // Not wrapped in DoubleCheck here; injectMembers adds laziness for each fragment instead.
        this.utilsProvider = ContextFactory.create(contextProvider);
    }

    /**
     * Entry point for the fragment, delegating to injectMembers, which returns the instance.
     */
    @Override
    public void inject(AchievementSingleFragment achievementFragment) {
        injectMembers(achievementFragment);
    }

    private AchievementSingleFragment injectMembers(AchievementSingleFragment instance) {
        // The presenter is injected first, from the memoized provider, so repeated injections
        // through the same component, such as a recreated fragment, receive the same presenter
        // object.
        BaseFragmentInjector.injectPresenter(instance, adapterProvider.get());
        // These three values come straight from the parent on every injection. A null from any
        // getter throws NullPointerException with the given message and leaves the later fields
        // unset.
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getObserverProvider(), "Cannot return null from a non-@Nullable component method"));
        AchievementsActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        AchievementsActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy defers creating the DialogHelper until the fragment first calls get(),
        // then reuses it for that fragment; a new Lazy is made for each injection.
        AchievementsActivityMembersInjector.injectLazyEventBus(instance, DoubleCheck.lazy(utilsProvider));
        return instance;
    }

    public static final class Builder {

        private AchievementDetailComponent dependencies;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming AchievementDetailComponent if setDependencies was
         * never called.
         */
        public AchievementSingleComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, AchievementDetailComponent.class);
            return new DaggerAchievementsComponent(dependencies);
        }

        /**
         * Rejects null immediately, and a second call replaces the earlier parent.
         */
        public Builder setDependencies(AchievementDetailComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Each bridging provider below forwards get() to one parent getter without caching. The parent
     * therefore decides whether the same object comes back each time, and a null result throws
     * NullPointerException.
     */
    private static class AchievementsCacheProvider implements Provider<AchievementsRepository> {
        private final AchievementDetailComponent dependencies;

        AchievementsCacheProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AchievementsRepository get() {
            return Preconditions.checkNotNull(dependencies.getAchievementProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SchedulersProvider implements Provider<ThreadExecutor> {
        private final AchievementDetailComponent dependencies;

        SchedulersProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            // Maps getBaseDependency() onto the ThreadExecutor slot.
            return Preconditions.checkNotNull(dependencies.getBaseDependency(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExecutorsProvider implements Provider<PostExecutionThread> {
        private final AchievementDetailComponent dependencies;

        ExecutorsProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            // getBaseNavigationDependency() fills the PostExecutionThread slot.
            return Preconditions.checkNotNull(dependencies.getBaseNavigationDependency(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final AchievementDetailComponent dependencies;

        ProfileProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            // getSelfUseCaseProvider() supplies the ProfileRepository.
            return Preconditions.checkNotNull(dependencies.getSelfUseCaseProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostUploadProvider implements Provider<PostUploadRepository> {
        private final AchievementDetailComponent dependencies;

        PostUploadProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostUploadRepository get() {
            return Preconditions.checkNotNull(dependencies.getPostUploadProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MediaProvider implements Provider<MediaRepository> {
        private final AchievementDetailComponent dependencies;

        MediaProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MediaRepository get() {
            return Preconditions.checkNotNull(dependencies.getMediaProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContainerProvider implements Provider<ContainerCache> {
        private final AchievementDetailComponent dependencies;

        ContainerProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ContainerCache get() {
            // The ContainerCache goes to the presenter factory as it is, with no use case around
            // it.
            return Preconditions.checkNotNull(dependencies.getContainerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FeedRepositoryProvider implements Provider<FeedRepository> {
        private final AchievementDetailComponent dependencies;

        FeedRepositoryProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FeedRepository get() {
            return Preconditions.checkNotNull(dependencies.getFeedProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AchievementDetailComponent dependencies;

        ContextProvider(AchievementDetailComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // Supplies the Context that ContextFactory turns into a DialogHelper.
            return Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
