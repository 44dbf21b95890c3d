/*
 * Wires the post upload graph for UploadPostService from a single PostUploadDependencies object.
 * At construction, initialize() chains providers: a Context feeds the local source and the Room
 * database, two mapper providers feed the remote source, and these together with the network state
 * feed one repository. DoubleCheck wraps the local source, the database and the repository, so
 * each component hands out one instance of each. inject() then builds seven new use cases per
 * call, all sharing that repository and the executors from the dependencies.
 */
package com.velvabex.post.upload.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.feed.mapper.FeedBucketFactory;
import com.velvabex.feed.mapping.show.NestedQueueFactory;
import com.velvabex.post.upload.UploadPostService;
import com.velvabex.post.upload.UploadPostServiceInjector;
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase;
import com.velvabex.post.upload.di.PostUploadRepositoryFactory;
import com.velvabex.post.upload.di.PostUploadRepositoryImpl;
import com.velvabex.post.upload.di.PostUploadServiceImpl;
import com.velvabex.post.upload.di.UploadLocalSourceFactory;
import com.velvabex.post.upload.di.source.ModerationUploadRuleMapper;
import com.velvabex.post.upload.di.source.PostUploadMapper;
import com.velvabex.post.upload.di.source.UploadCacheFactory;
import com.velvabex.post.upload.di.source.UploadRemoteSourceFactory;
import com.velvabex.post.upload.domain.PostUploadListener;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.post.upload.di2.AddUploadUseCase;
import com.velvabex.post.upload.di2.DeleteUploadUseCase;
import com.velvabex.post.upload.di2.ObserveUnreadFeedUseCase;
import com.velvabex.post.upload.di2.PhotoUploadUseCase;
import com.velvabex.post.upload.di2.PublishEpisodeUseCase;
import com.velvabex.post.upload.di2.PublishProfilePostUseCase;
import com.velvabex.post.upload.di2.VideoUploadUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that injects {@link UploadPostService}.
 */
public final class DaggerUploadComponent implements PostUploadComponent {
  /**
   * Provider fields are assigned only inside initialize(), which the constructor calls, so they
   * are set before any public method can run.
   */
  private Provider<Context> contextProvider;

  private Provider<PostUploadServiceImpl> uploadFactoryProvider;

  private Provider<PostUploadListener> repositoryProvider;

  private Provider<PostUploadRoomDatabase> databaseProvider;

  private Provider<ModerationUploadRuleMapper> cacheSourceProvider;

  private Provider<PostUploadMapper> remoteSourceProvider;

  private Provider<NetworkStateProvider> networkProvider;

  private Provider<PostUploadRepositoryImpl> useCaseProvider;

  /**
   * Memoized repository read by every use case getter and by getPostUploadRepository(), so all of
   * them see the same PostUploadRepositoryImpl instance.
   */
  private Provider<PostUploadRepository> storeProvider;

  /**
   * Queried each time a use case is built and by the nested Context and network providers. The
   * component stores values from it only through the DoubleCheck-wrapped providers.
   */
  private final PostUploadDependencies dependencies;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each use case getter builds a new instance per call. It passes the shared repository and
   * checks every dependency value with Preconditions.checkNotNull, which throws
   * NullPointerException with the given message when the value is null.
   */
  private DeleteUploadUseCase getDeleteUploadUseCase() {
    return new DeleteUploadUseCase(
        storeProvider.get(),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the upload repository and the feed repository, so a null feed repository fails
   * injection here as well as in the episode publishing getter.
   */
  private ObserveUnreadFeedUseCase getObserveUnreadFeedUseCase() {
    return new ObserveUnreadFeedUseCase(
        storeProvider.get(),
        Preconditions.checkNotNull(
            this.dependencies.getFeedRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddUploadUseCase getAddUploadUseCase() {
    return new AddUploadUseCase(
        storeProvider.get(),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PhotoUploadUseCase getPhotoUploadUseCase() {
    return new PhotoUploadUseCase(
        Preconditions.checkNotNull(
            this.dependencies.getMediaUploader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PublishEpisodeUseCase getPublishEpisodeUseCase() {
    return new PublishEpisodeUseCase(
        Preconditions.checkNotNull(
            this.dependencies.getFeedRepository(),
            "Cannot return null from a non-@Nullable component method"),
        storeProvider.get(),
        Preconditions.checkNotNull(
            this.dependencies.pushManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the most inputs of the seven use cases: profile repository, upload store, push,
   * transaction repository and both executors. A null from any of those lookups aborts the rest of
   * the injection.
   */
  private PublishProfilePostUseCase getPublishProfilePostUseCase() {
    return new PublishProfilePostUseCase(
        Preconditions.checkNotNull(
            this.dependencies.getProfileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        storeProvider.get(),
        Preconditions.checkNotNull(
            this.dependencies.pushManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.getTransactionRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private VideoUploadUseCase getVideoUploadUseCase() {
    return new VideoUploadUseCase(
        Preconditions.checkNotNull(
            this.dependencies.getMediaUploader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.getMediaRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.dependencies.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the memoized database, the same object the repository was built with.
   */
  @Override
  public PostUploadRoomDatabase getPostUploadDatabase() {
    return databaseProvider.get();
  }

  @Override
  public PostUploadRepository getPostUploadRepository() {
    return storeProvider.get();
  }

  private DaggerUploadComponent(PostUploadDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(dependencies);
  }

  // The generated factories provide the implementations; the casts widen them to their interfaces.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final PostUploadDependencies dependencies) {
    // Order matters here: each factory keeps the provider object it is given. contextProvider must
    // exist before the local source and database factories, and cacheSourceProvider before the
    // remote source factory. A field still null at that point would be stored and fail on its
    // first get().
    this.contextProvider = new ContextProvider(dependencies);
    this.uploadFactoryProvider = UploadLocalSourceFactory.create(contextProvider);
    // DoubleCheck keeps the first PostUploadServiceImpl and returns it on every later get(). The
    // raw cast lets that instance be handed out as a PostUploadListener.
    this.repositoryProvider = (Provider) DoubleCheck.provider(uploadFactoryProvider);
    // One database per component; without the wrapper, getPostUploadDatabase() would build a new
    // database on each call.
    this.databaseProvider =
        DoubleCheck.provider(UploadDatabaseFactory.create(contextProvider));
    // Unscoped: each get() makes a new rule mapper, and the remote source factory asks for one
    // every time it builds.
    this.cacheSourceProvider =
        UploadCacheFactory.create(NestedQueueFactory.create());
    this.remoteSourceProvider =
        UploadRemoteSourceFactory.create(
            FeedBucketFactory.create(), cacheSourceProvider);
    this.networkProvider = new NetworkProvider(dependencies);
    // The repository factory receives the scoped local source and database but unscoped mappers.
    // Because storeProvider memoizes, this factory runs only once, on the first
    // storeProvider.get().
    this.useCaseProvider =
        PostUploadRepositoryFactory.create(
            databaseProvider, repositoryProvider, remoteSourceProvider, networkProvider);
    // Whichever of getPostUploadRepository() or a use case getter runs first triggers the whole
    // repository build, including the Context and network lookups.
    this.storeProvider = (Provider) DoubleCheck.provider(useCaseProvider);
  }

  /**
   * Builds seven use cases and hands them to UploadPostServiceInjector in a fixed order. If a
   * getter throws on a null dependency, the fields injected before it on the service stay set.
   */
  private UploadPostService injectUploadPostService(UploadPostService instance) {
    UploadPostServiceInjector.injectUploadRepository(instance, getObserveUnreadFeedUseCase());
    UploadPostServiceInjector.injectUploadUseCase(instance, getPublishProfilePostUseCase());
    UploadPostServiceInjector.injectDraftStore(instance, getPublishEpisodeUseCase());
    UploadPostServiceInjector.injectPostMapper(instance, getDeleteUploadUseCase());
    UploadPostServiceInjector.injectUploadNotifier(instance, getAddUploadUseCase());
    UploadPostServiceInjector.injectUploadAnalytics(instance, getPhotoUploadUseCase());
    UploadPostServiceInjector.injectUploadCoordinator(instance, getVideoUploadUseCase());
    return instance;
  }

  @Override
  public void inject(UploadPostService target) {
    injectUploadPostService(target);
  }

  /**
   * Reads the network client from the dependencies on every get() and turns null into a
   * NullPointerException. Its only caller here is the repository factory, which runs once through
   * storeProvider.
   */
  private static class NetworkProvider implements Provider<NetworkStateProvider> {
    private final PostUploadDependencies dependencies;

    NetworkProvider(PostUploadDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkStateProvider get() {
      NetworkStateProvider provider = dependencies.getNetworkClient();
      if (provider == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final PostUploadDependencies dependencies;

    ContextProvider(PostUploadDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      Context provider = dependencies.context();
      if (provider == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  public static final class Builder {
    private PostUploadDependencies dependencies;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming PostUploadDependencies when setDependencies was never
     * called.
     */
    public PostUploadComponent build() {
      if (dependencies == null) {
        throw new IllegalStateException(PostUploadDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadComponent(dependencies);
    }

    public Builder setDependencies(PostUploadDependencies dependencies) {
      // Rejects null at once, so a null argument is reported at the setter rather than at build().
      // Calling it twice keeps the last value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
