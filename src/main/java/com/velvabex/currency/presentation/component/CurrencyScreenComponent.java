/*
 * Builds a cached presenter for CashoutReceiptView and injects it, along with a window-bounds
 * observer, a lazily wrapped DialogHelper and a router, into each view passed to inject(). All
 * inputs come from one FullDependencies object through eight small adapter providers, each
 * re-reading one getter and null-checking it on every get(). initialize() layers these into five
 * use-case providers and passes them, plus the container adapter, to CurrencyPostUploadFactory.
 * The resulting presenter provider is cached with DoubleCheck, so one component instance hands the
 * same presenter to every view it injects. Separately, the context adapter feeds ContextFactory,
 * whose DialogHelper reaches the view only through a Lazy.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.currency.presentation.contract.CurrencyProfileView;
import com.velvabex.currency.presentation.dependencies.FullDependencies;
import com.velvabex.currency.presentation.presenter.CashoutReceiptPresenter;
import com.velvabex.currency.presentation.presenter.CurrencyPostUploadFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutReceiptView;
import com.velvabex.currency.presentation.dominim.cashout.ControllerMembersInjector;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.feed.domain.factory.FeedSummaryQueryFactory;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyScreenComponent implements CashoutReceiptComponent {
  /**
   * Shared by the own-profile and profile-count factories, so both use cases read the profile
   * repository through the same adapter.
   */
  private Provider<ProfileRepository> profileProvider;

  /**
   * The scheduler and resource providers are passed to all five use-case factories, so every use
   * case draws its executors from the same two dependency getters.
   */
  private Provider<ThreadExecutor> schedulerProvider;

  private Provider<PostExecutionThread> resourceProvider;

  private Provider<GetOwnProfileUseCase> profileInteractor;

  private Provider<GetProfileCount> profileSource;

  /**
   * Consumed twice: by the photo-upload factory alongside mediaProvider, and by the
   * upload-notifier factory.
   */
  private Provider<PostUploadRepository> uploadProvider;

  private Provider<MediaRepository> mediaProvider;

  private Provider<SavePhotoUseCase> uploadInteractor;

  /**
   * Passed straight into the presenter factory, with no use case in between.
   */
  private Provider<ContainerCache> containerProvider;

  private Provider<FeedRepository> feedProvider;

  private Provider<FeedSummaryQuery> feedInteractor;

  /**
   * Holds the GetUploadsUseCase provider from PostUploadNotifierFactory despite its name.
   */
  private Provider<GetUploadsUseCase> uploadRepository;

  private Provider<CashoutReceiptPresenter> presenterFactory;

  /**
   * Memoizing provider: the first get() creates the presenter through presenterFactory, and later
   * calls return that instance.
   */
  private Provider<CurrencyProfileView> presenterProvider;

  /**
   * Only viewFactory uses this; no other provider here needs the Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Views receive this DialogHelper provider only wrapped in a Lazy, never directly.
   */
  private Provider<DialogHelper> viewFactory;

  private final FullDependencies component;

  /**
   * Stores the dependencies first because injectView reads the observer and router through this
   * field after initialize() has finished.
   */
  private CurrencyScreenComponent(FullDependencies fullDependencies) {
    this.component = fullDependencies;
    initialize(fullDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows data flow: each factory call reads fields assigned above it, so
   * moving an adapter below its consumer would pass null into that factory.
   */
  private void initialize(final FullDependencies fullDependencies) {
    this.profileProvider = new ProfileProvider(fullDependencies);
    this.schedulerProvider = new SchedulerProvider(fullDependencies);
    this.resourceProvider = new ResourceProvider(fullDependencies);
    this.profileInteractor =
        GetOwnProfileUseCaseFactory.create(profileProvider, schedulerProvider, resourceProvider);
    this.profileSource =
        GetProfileCountFactory.create(profileProvider, schedulerProvider, resourceProvider);
    this.uploadProvider = new UploadProvider(fullDependencies);
    this.mediaProvider = new MediaProvider(fullDependencies);
    // Needs both the upload and the media repository adapters, which is why those two are assigned
    // just before this line.
    this.uploadInteractor =
        PostUploadSyncerFactory.create(
            uploadProvider, mediaProvider, schedulerProvider, resourceProvider);
    this.containerProvider = new ContainerProvider(fullDependencies);
    this.feedProvider = new FeedProvider(fullDependencies);
    this.feedInteractor =
        FeedSummaryQueryFactory.create(feedProvider, schedulerProvider, resourceProvider);
    this.uploadRepository =
        PostUploadNotifierFactory.create(uploadProvider, schedulerProvider, resourceProvider);
    // Arguments are positional, so this order (own profile, profile count, photo save, container
    // cache, feed summary, uploads) must match the factory's parameter order.
    this.presenterFactory =
        CurrencyPostUploadFactory.create(
            profileInteractor,
            profileSource,
            uploadInteractor,
            containerProvider,
            feedInteractor,
            uploadRepository);
    // Wraps the factory so the presenter is built at most once per component instance, on the
    // first injection.
    this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
    this.contextProvider = new ContextProvider(fullDependencies);
    this.viewFactory = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(CashoutReceiptView cashoutReceiptView) {
    injectView(cashoutReceiptView);
  }

  /**
   * Members are set in a fixed order: presenter, observer, dialog helper, router. A null from the
   * router getter throws NullPointerException after the first three have already been set on the
   * instance.
   */
  private CashoutReceiptView injectView(CashoutReceiptView instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    WindowBoundsDispatcher observer = component.getActivityObserver();
    Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
    ObserverInjector.injectObserver(
        instance,
        observer);
    // DoubleCheck.lazy defers the first get() on viewFactory until the view asks for it, then
    // returns the same result on later calls. A new Lazy wrapper is created for each injection.
    ControllerMembersInjector.injectProvider(instance, DoubleCheck.lazy(viewFactory));
    ScreenRouter navigator = component.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    ControllerMembersInjector.injectNavigator(
        instance,
        navigator);
    return instance;
  }

  public static final class Builder {
    private FullDependencies component;

    private Builder() {}

    /**
     * Rejects null with NullPointerException; a later call overwrites the earlier value.
     */
    public Builder setComponent(FullDependencies fullDependencies) {
      component = Preconditions.checkNotNull(fullDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was never called; the return type hides this
     * concrete class.
     */
    public CashoutReceiptComponent build() {
      Preconditions.checkBuilderRequirement(component, FullDependencies.class);
      return new CurrencyScreenComponent(component);
    }
  }

  /**
   * Adapts getContainerApi to a Provider: no state beyond the dependencies, and a null result
   * throws NullPointerException. The seven adapters after it differ only in the getter they call.
   */
  private static class ContainerProvider implements Provider<ContainerCache> {
    private final FullDependencies component;

    ContainerProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public ContainerCache get() {
      ContainerCache containerCache = component.getContainerApi();
      Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
      return containerCache;
    }
  }

  /**
   * Feeds viewFactory only; getContext is consulted each time this provider's get() is called.
   */
  private static class ContextProvider implements Provider<Context> {
    private final FullDependencies component;

    ContextProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Its single consumer is the feed summary factory.
   */
  private static class FeedProvider implements Provider<FeedRepository> {
    private final FullDependencies component;

    FeedProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public FeedRepository get() {
      FeedRepository feedRepository = component.getFeedRepository();
      Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
      return feedRepository;
    }
  }

  /**
   * Its single consumer is the photo-upload factory.
   */
  private static class MediaProvider implements Provider<MediaRepository> {
    private final FullDependencies component;

    MediaProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public MediaRepository get() {
      MediaRepository mediaRepository = component.getMediaApi();
      Preconditions.checkNotNull(mediaRepository, "Cannot return null from a non-@Nullable component method");
      return mediaRepository;
    }
  }

  /**
   * Read on every get(), so a repository swapped in the dependencies is seen by the next caller.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final FullDependencies component;

    ProfileProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository profileRepository = component.getProfileApi();
      Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
      return profileRepository;
    }
  }

  private static class ResourceProvider implements Provider<PostExecutionThread> {
    private final FullDependencies component;

    ResourceProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = component.getPostExecutionThread();
      Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  private static class SchedulerProvider implements Provider<ThreadExecutor> {
    private final FullDependencies component;

    SchedulerProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = component.getThreadExecutor();
      Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  /**
   * Shared by the photo-upload and upload-notifier factories.
   */
  private static class UploadProvider implements Provider<PostUploadRepository> {
    private final FullDependencies component;

    UploadProvider(FullDependencies component) {
      this.component = component;
    }

    @Override
    public PostUploadRepository get() {
      PostUploadRepository postUploadRepository = component.getUploadApi();
      Preconditions.checkNotNull(postUploadRepository, "Cannot return null from a non-@Nullable component method");
      return postUploadRepository;
    }
  }
}
