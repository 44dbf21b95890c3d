/*
 * Injects an EpisodePreviewController with a presenter and an analytics kit, drawing everything
 * from one ProfileDependencies object. Construction wires a provider graph: adapter classes fetch
 * the profile and feed repositories, the container cache, the upload repository and both thread
 * objects from the dependencies on demand. Factories and one lambda turn these into three use
 * cases, and a presenter factory combines those with the container cache. The presenter provider
 * is memoized, so every controller injected through one component instance receives the same
 * presenter.
 */
package com.velvabex.showconstructor.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.feed.domain.factory.FeedSummaryQueryFactory;
import com.velvabex.post.upload.di2.AddUploadUseCase;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileCount;
import com.velvabex.profile.domain.usecase.GetProfileCountFactory;
import com.velvabex.showconstructor.camera.EpisodePreviewController;
import com.velvabex.showconstructor.camera.ShowDialogInjector;
import com.velvabex.showconstructor.dependencies.ProfileDependencies;
import com.velvabex.showconstructor.presenter.PostConstructorPresenter2;
import com.velvabex.showconstructor.presenter.ShowViewModelFactory;
import com.velvabex.showconstructor.view.ShowcasePhotoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostUploadComponent implements EpisodePreviewChildComponent {
    private Provider<ThreadExecutor> baseConfigProvider;
    /**
     * The container cache is supplied to the presenter factory directly, not wrapped in a use
     * case.
     */
    private Provider<ContainerCache> businessLayerProvider;
    private final ProfileDependencies dependencies;
    private Provider<FeedRepository> feedCacheRepositoryProvider;
    private Provider<FeedSummaryQuery> loadPostContainerFeedProvider;
    /**
     * Provides GetProfileCount, built from the profile repository and the two thread providers.
     */
    private Provider<GetProfileCount> mPrefManProvider;
    private Provider<ProfileRepository> mainProfileProvider;
    private Provider<PostConstructorPresenter2> episodePreviewPresenterProvider;
    private Provider<ShowcasePhotoView> presenterProvider;
    private Provider<AddUploadUseCase> promoRepoProvider;
    private Provider<PostExecutionThread> resultConfiguratorProvider;
    private Provider<PostUploadRepository> uploadRepositoryProvider;

    /**
     * This adapter calls feedRepository on each get and throws NullPointerException with the
     * component-method message if it returns null. The five sibling adapters do the same for
     * baseConfig, containerRouter, postUploadFlow, baseSettings and profileRouter.
     */
    private static class FeedProvider implements Provider<FeedRepository> {
        private final ProfileDependencies dependencies;

        FeedProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public FeedRepository get() {
            return Preconditions.checkNotNull(this.dependencies.feedRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventProvider implements Provider<ThreadExecutor> {
        private final ProfileDependencies dependencies;

        EventProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(this.dependencies.baseConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContainerProvider implements Provider<ContainerCache> {
        private final ProfileDependencies dependencies;

        ContainerProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public ContainerCache get() {
            return Preconditions.checkNotNull(this.dependencies.containerRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UploadProvider implements Provider<PostUploadRepository> {
        private final ProfileDependencies dependencies;

        UploadProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public PostUploadRepository get() {
            return Preconditions.checkNotNull(this.dependencies.postUploadFlow(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResultEventProvider implements Provider<PostExecutionThread> {
        private final ProfileDependencies dependencies;

        ResultEventProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(this.dependencies.baseSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final ProfileDependencies dependencies;

        ProfileProvider(ProfileDependencies profileDependencies) {
            this.dependencies = profileDependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(this.dependencies.profileRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private EpisodePreviewController injectMembers(EpisodePreviewController episodePreviewController) {
        // The presenter is set before analytics; if analyticsTracker returns null, the
        // NullPointerException leaves the controller with a presenter but no analytics.
        BaseFragmentInjector.injectPresenter(episodePreviewController, this.presenterProvider.get());
        AnalyticsKit analyticsTracker = this.dependencies.analyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ShowDialogInjector.injectAnalytics(episodePreviewController, analyticsTracker);
        return episodePreviewController;
    }

    /**
     * The dependencies are stored for the direct analytics lookup in injectMembers and are also
     * passed to initialize, which builds the adapters from them.
     */
    private PostUploadComponent(ProfileDependencies profileDependencies) {
        this.dependencies = profileDependencies;
        initialize(profileDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters for the factory calls: each create receives the provider fields'
     * values at that moment. So mainProfileProvider and both thread providers must be set before
     * GetProfileCountFactory runs, and the feed adapter must be set before FeedSummaryQueryFactory
     * runs.
     */
    private void initialize(ProfileDependencies profileDependencies) {
        this.mainProfileProvider = new ProfileProvider(profileDependencies);
        this.baseConfigProvider = new EventProvider(profileDependencies);
        this.resultConfiguratorProvider = new ResultEventProvider(profileDependencies);
        this.mPrefManProvider = GetProfileCountFactory.create(this.mainProfileProvider, this.baseConfigProvider, this.resultConfiguratorProvider);
        this.businessLayerProvider = new ContainerProvider(profileDependencies);
        this.uploadRepositoryProvider = new UploadProvider(profileDependencies);
        // The add-upload use case (the presenter's put to DB) takes the upload repository from
        // postUploadFlow. The two thread providers are shared with the other use cases, not created again.
        this.promoRepoProvider = () -> new AddUploadUseCase(this.uploadRepositoryProvider.get(), this.baseConfigProvider.get(), this.resultConfiguratorProvider.get());
        this.feedCacheRepositoryProvider = new FeedProvider(profileDependencies);
        // This provider is the last input the presenter factory needs, so it has to be assigned
        // before that call.
        this.loadPostContainerFeedProvider = FeedSummaryQueryFactory.create(this.feedCacheRepositoryProvider, this.baseConfigProvider, this.resultConfiguratorProvider);
        // The presenter is built from four providers: profile count, container cache, add upload
        // and feed summary.
        this.episodePreviewPresenterProvider = ShowViewModelFactory.create(this.mPrefManProvider, this.businessLayerProvider, this.promoRepoProvider, this.loadPostContainerFeedProvider);
        // DoubleCheck memoizes the presenter: the first get builds it through the factory, and
        // every later get, from any thread, returns that instance, which controllers receive as a
        // ShowcasePhotoView.
        this.presenterProvider = DoubleCheck.provider((Provider) this.episodePreviewPresenterProvider);
    }

    @Override
    public void inject(EpisodePreviewController episodePreviewController) {
        // Calling inject for two controllers in turn gives both the same presenter, built during
        // the first call, while analyticsTracker is looked up again for each.
        injectMembers(episodePreviewController);
    }

    public static final class Builder {
        private ProfileDependencies dependencies;

        private Builder() {}

        public EpisodePreviewChildComponent build() {
            // Throws IllegalStateException if setDependencies was not called; a null argument is
            // already rejected in setDependencies with NullPointerException.
            Preconditions.checkBuilderRequirement(this.dependencies, ProfileDependencies.class);
            return new PostUploadComponent(this.dependencies);
        }

        public Builder setDependencies(ProfileDependencies profileDependencies) {
            // Rejects null at once; a repeated call replaces the earlier dependencies.
            this.dependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }
    }
}
