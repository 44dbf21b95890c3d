/*
 * Wires the analytics object graph from a single AnalyticsDependencies instance. Each outside
 * value (context, repositories, executor, post-execution thread, preferences) is read through a
 * small provider that null-checks it. These providers feed the profile use case, the params stream
 * and the send-data use case, which lead to the AnalyticsKit returned by getAnalytics().
 * initialize() must assign providers in dependency order, because each factory captures the
 * providers created before it. Only the params stream and the AnalyticsKit are cached per
 * component; every other node is rebuilt on each request.
 */
package com.velvabex.analytics.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.AnalyticsParams;
import com.velvabex.analytics2.AnalyticsTracker;
import com.velvabex.analytics.domain.repository.AnalyticsRepository;
import com.velvabex.analytics.domain.usecase.SendDataUseCase;
import com.velvabex.analytics.domain.usecase.PresenterFactory;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private Provider<Context> contextProvider;

  private Provider<ProfileRepository> profileApiProvider;

  /**
   * Supplies the ThreadExecutor from getSchedulers(); both the profile use case and the send-data
   * use case receive it.
   */
  private Provider<ThreadExecutor> coreProvider;

  /**
   * Supplies the PostExecutionThread from getErrorHandler(); like the executor, it is passed to
   * both use-case factories.
   */
  private Provider<PostExecutionThread> preferencesProvider;

  private Provider<GetOwnProfileUseCase> userSessionProvider;

  private Provider<AppPreferences> networkClientProvider;

  /**
   * Wrapped in DoubleCheck, so every consumer in this component sees the same Single instance.
   */
  private Provider<Single<AnalyticsParams>> analyticsStreamProvider;

  private Provider<AnalyticsRepository> apiProvider;

  private Provider<SendDataUseCase> repositoryProvider;

  private Provider<AnalyticsTracker> analyticsManagerProvider;

  /**
   * Cached root of the graph: getAnalytics() returns the same AnalyticsKit on every call to one
   * component.
   */
  private Provider<AnalyticsKit> trackerProvider;

  private DaggerAnalyticsComponent(AnalyticsDependencies builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AnalyticsDependencies builder) {
    this.contextProvider = new ContextProvider(builder);
    this.profileApiProvider = new ProfileApiProvider(builder);
    this.coreProvider = new LocalStoreProvider(builder);
    this.preferencesProvider = new SecureStoreProvider(builder);
    // Uses the three providers assigned just above; moving this line earlier would pass null
    // fields into the factory.
    this.userSessionProvider = GetOwnProfileUseCaseFactory.create(profileApiProvider, coreProvider, preferencesProvider);
    this.networkClientProvider = new NetworkClientProvider(builder);
    // DoubleCheck creates the Single<AnalyticsParams> once per component and reuses it. The use case
    // feeding it is not cached.
    this.analyticsStreamProvider = DoubleCheck.provider(AnalyticsParamsFactory.create(userSessionProvider, networkClientProvider));
    this.apiProvider = new ApiProvider(builder);
    this.repositoryProvider = PresenterFactory.create(apiProvider, networkClientProvider, coreProvider, preferencesProvider);
    // Not cached: each get() builds a new AnalyticsTracker around a freshly requested
    // SendDataUseCase, and the lambda reads repositoryProvider when called, not when assigned.
    this.analyticsManagerProvider = () -> new AnalyticsTracker(repositoryProvider.get());
    // DoubleCheck caches the result, so the tracker lambda and the profile chain run only on the
    // first getAnalytics(); two calls to getAnalytics() build a single AnalyticsTracker.
    this.trackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(contextProvider, analyticsStreamProvider, analyticsManagerProvider));
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return trackerProvider.get();
  }

  /**
   * Reads getNetworkComponent() on each get(), so a null from the dependencies is reported when
   * the provider is first used, not when the component is built; the other adapter classes below
   * follow the same pattern.
   */
  private static class ApiProvider implements Provider<AnalyticsRepository> {
    private final AnalyticsDependencies dependencies;

    ApiProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AnalyticsRepository get() {
      AnalyticsRepository networkComponent = dependencies.getNetworkComponent();
      Preconditions.checkNotNull(networkComponent, "Cannot return null from a non-@Nullable component method");
      return networkComponent;
    }
  }

  /**
   * Shared by the params factory and the send-data factory, so both see whatever
   * getPreferenceUtils() returns at the moment each is asked.
   */
  private static class NetworkClientProvider implements Provider<AppPreferences> {
    private final AnalyticsDependencies dependencies;

    NetworkClientProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences preferenceUtils = dependencies.getPreferenceUtils();
      Preconditions.checkNotNull(preferenceUtils, "Cannot return null from a non-@Nullable component method");
      return preferenceUtils;
    }
  }

  /**
   * Returns the PostExecutionThread from getErrorHandler() each time it is asked.
   */
  private static class SecureStoreProvider implements Provider<PostExecutionThread> {
    private final AnalyticsDependencies dependencies;

    SecureStoreProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread errorHandler = dependencies.getErrorHandler();
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Returns the ThreadExecutor from getSchedulers() each time it is asked.
   */
  private static class LocalStoreProvider implements Provider<ThreadExecutor> {
    private final AnalyticsDependencies dependencies;

    LocalStoreProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor schedulers = dependencies.getSchedulers();
      Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
      return schedulers;
    }
  }

  private static class ProfileApiProvider implements Provider<ProfileRepository> {
    private final AnalyticsDependencies dependencies;

    ProfileApiProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository profileComponent = dependencies.getProfileComponent();
      Preconditions.checkNotNull(profileComponent, "Cannot return null from a non-@Nullable component method");
      return profileComponent;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AnalyticsDependencies dependencies;

    ContextProvider(AnalyticsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      Context context = dependencies.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * build() throws IllegalStateException naming AnalyticsDependencies if setModule was never
   * called; setModule rejects null at once, and a second call replaces the earlier dependencies.
   */
  public static final class Builder {
    private AnalyticsDependencies dependencies;

    private Builder() {
    }

    public AnalyticsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, AnalyticsDependencies.class);
      return new DaggerAnalyticsComponent(dependencies);
    }

    public Builder setModule(AnalyticsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
