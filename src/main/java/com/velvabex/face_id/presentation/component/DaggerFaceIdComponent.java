/*
 * Builds the object graph for FaceIdActivityBase from one FaceIdDependencies object and injects it
 * into the activity. The builder must receive the dependencies before build(); the component then
 * wraps each needed getter in a small Provider, combines three of them into a SyncSelfProfile
 * provider, and feeds seven providers into one cached presenter. inject() sets the presenter, the
 * analytics, a freshly built GetOwnProfileUseCase, the getResourceProvider value and the router on
 * the activity. No getter runs while wiring, so a null from dependencies surfaces only when
 * inject() or the presenter's factory first asks for it.
 */
package com.velvabex.face_id.presentation.component;

import com.velvabex.face_id.feature.di.component.FaceIdComponent;
import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.face_id.api.data.FaceIdApi;
import com.velvabex.face_id.deps.FaceIdDependencies;
import com.velvabex.face_id.presentation.FaceIdPresenter;
import com.velvabex.face_id.presentation.FaceIdPresenterFactory;
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityBase;
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityMembersInjector;
import com.velvabex.media.image.ImageUploader;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFaceIdComponent implements FaceIdComponent {
  /**
   * Each provider field is assigned once in initialize and never replaced; the nested provider
   * classes consult dependencies only inside get().
   */
  private Provider<Context> contextProvider;

  private Provider<ImageUploader> mediaProvider;

  private Provider<FaceIdApi> faceIdApiProvider;

  private Provider<ApiErrorHandler> errorHandlerProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<ThreadExecutor> preferencesProvider;

  private Provider<PostExecutionThread> configProvider;

  private Provider<SyncSelfProfile> profileRepositoryProvider;

  private Provider<AnalyticsKit> analyticsProvider;

  private Provider<RxSchedulers> schedulersProvider;

  private Provider<FaceIdPresenter> presenterProvider;

  /**
   * Kept for injectMembers and createProfileModule, which call getters directly instead of going
   * through the provider fields.
   */
  private final FaceIdDependencies dependencies;

  /**
   * Entry point for building; the Builder constructor is private, so this is the only way to
   * obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new GetOwnProfileUseCase on each call from getProfileApi, getThreadExecutor and
   * getAuthRouter, evaluated left to right; the first getter that returns null throws
   * NullPointerException and the later getters are not reached.
   */
  private GetOwnProfileUseCase createProfileModule() {
    return new GetOwnProfileUseCase(
        Preconditions.checkNotNull(
            dependencies.getProfileApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.getAuthRouter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Private: only Builder.build creates instances, after confirming the dependencies are set.
   */
  private DaggerFaceIdComponent(FaceIdDependencies dependencies) {

    this.dependencies = dependencies;

    // initialize receives the same object as the field, so the providers and the direct getter
    // calls in injectMembers read one source.
    initialize(dependencies);
  }

  /**
   * Only allocates wrapper objects; no dependencies getter runs here, so building never fails on a
   * null getter result.
   */
  private void initialize(final FaceIdDependencies dependencies) {
    this.contextProvider = new ContextProvider(dependencies);
    this.mediaProvider = new MediaProvider(dependencies);
    this.faceIdApiProvider = new FaceIdApiProvider(dependencies);
    this.errorHandlerProvider = new ErrorHandlerProvider(dependencies);
    this.profileProvider = new ProfileProvider(dependencies);
    this.preferencesProvider = new PreferencesProvider(dependencies);
    this.configProvider = new ConfigProvider(dependencies);
    // Combines the ProfileRepository, ThreadExecutor and PostExecutionThread providers, in that
    // order, into the SyncSelfProfile provider handed to the presenter; no DoubleCheck wraps it
    // here.
    this.profileRepositoryProvider =
        SyncSelfProfileFactory.create(
            profileProvider, preferencesProvider, configProvider);
    this.analyticsProvider = new AnalyticsProvider(dependencies);
    this.schedulersProvider = new SchedulersProvider(dependencies);
    // The presenter is created once and reused for every injection.
    this.presenterProvider =
        DoubleCheck.provider(
            FaceIdPresenterFactory.create(
                contextProvider,
                mediaProvider,
                faceIdApiProvider,
                errorHandlerProvider,
                profileRepositoryProvider,
                analyticsProvider,
                schedulersProvider));
  }

  /**
   * The presenter is injected first, so on the first inject it is created before any of the direct
   * getter calls below; if a later getter returns null, the fields already set stay set and the
   * exception leaves inject.
   */
  private FaceIdActivityBase injectMembers(FaceIdActivityBase instance) {
    FaceIdActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    FaceIdActivityMembersInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the presenter, a new use case is built for every injection.
    FaceIdActivityMembersInjector.injectProfileRouter(
        instance, this.createProfileModule());
    FaceIdActivityMembersInjector.injectClock(
        instance,
        Preconditions.checkNotNull(
            dependencies.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
    FaceIdActivityMembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(dependencies.getRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injecting twice from one component, into the same or another activity, yields the same
   * presenter but a different GetOwnProfileUseCase each time.
   */
  @Override
  public void inject(FaceIdActivityBase activity) {
    injectMembers(activity);
  }

  /**
   * Each nested provider re-reads one dependencies getter on every get() without caching and
   * throws NullPointerException if it returns null; caching, where present, comes from wrapping,
   * as with the presenter.
   */
  private static class AnalyticsProvider implements Provider<AnalyticsKit> {
    private final FaceIdDependencies dependencies;

    AnalyticsProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AnalyticsKit get() {
      return Preconditions.checkNotNull(
          dependencies.getAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
    private final FaceIdDependencies dependencies;

    ErrorHandlerProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(
          dependencies.getErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final FaceIdDependencies dependencies;

    ContextProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulersProvider implements Provider<RxSchedulers> {
    private final FaceIdDependencies dependencies;

    SchedulersProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          dependencies.getRxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * FaceIdPresenterFactory receives this provider, so getFaceIdApi runs only when that factory
   * asks for it.
   */
  private static class FaceIdApiProvider implements Provider<FaceIdApi> {
    private final FaceIdDependencies dependencies;

    FaceIdApiProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FaceIdApi get() {
      return Preconditions.checkNotNull(
          dependencies.getFaceIdApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MediaProvider implements Provider<ImageUploader> {
    private final FaceIdDependencies dependencies;

    MediaProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ImageUploader get() {
      return Preconditions.checkNotNull(
          dependencies.getMediaRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PostExecutionThread from getAuthRouter, the same getter createProfileModule
   * passes as its third argument.
   */
  private static class ConfigProvider implements Provider<PostExecutionThread> {
    private final FaceIdDependencies dependencies;

    ConfigProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          dependencies.getAuthRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ProfileRepository from getProfileApi, which createProfileModule also reads
   * directly.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
    private final FaceIdDependencies dependencies;

    ProfileProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(
          dependencies.getProfileApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor from getThreadExecutor.
   */
  private static class PreferencesProvider implements Provider<ThreadExecutor> {
    private final FaceIdDependencies dependencies;

    PreferencesProvider(FaceIdDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(dependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * setDependencies throws NullPointerException on null at once; build throws
   * IllegalStateException if it was never called. Each build returns a separate component with its
   * own cached presenter, though all share the one dependencies object.
   */
  public static final class Builder {
    private FaceIdDependencies dependencies;

    public Builder setDependencies(FaceIdDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    private Builder() {
    }

    public FaceIdComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, FaceIdDependencies.class);
      return new DaggerFaceIdComponent(dependencies);
    }
  }
}
