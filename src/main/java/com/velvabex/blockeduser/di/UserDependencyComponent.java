/*
 * Supplies the values the blocked-user view component needs by forwarding each getter to one of
 * the dependency objects given to the builder. The builder requires ten such objects, and build
 * throws if any is missing. The constructor stores the navigator, core, analytics, session and
 * profile sources that the getters read. Every getter calls through to its source on each call and
 * turns a null result into a NullPointerException, so nothing is cached here. A bad source
 * therefore fails when the value is first requested.
 */
package com.velvabex.blockeduser.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.util3.Listener;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.analytics.di.AnalyticsRepositoryProvider;

import dagger.internal.Preconditions;

/**
 * Its getter names match the ones the blocked-user component calls on its dependencies object:
 * getProfileComponent, getLogoutUtils, getNavigator, getCoreDependencies, getCoreComponent and
 * getAnalyticsKit.
 */
public final class UserDependencyComponent implements BlockedUserComponent.BlockedUserViewComponent {
  private final NavigatorProvider navigatorProvider;

  /**
   * This one source serves both thread objects: getApiClient gives the ThreadExecutor and
   * getApiConfig the PostExecutionThread.
   */
  private final CoreDependencies blockProvider;

  private final AnalyticsProvider analyticsProvider;

  /**
   * Source of the logout listener through its getSessionProvider method.
   */
  private final SessionDependency userProvider;

  private final ProfileDependencies profileProvider;

  private UserDependencyComponent(JsonDependencies jsonDependenciesParam,
      NavigatorProvider navigatorProviderParam, NetworkDependencies networkDependenciesParam,
      CoreDependencies blockProviderParam, PreferenceDependencies preferenceDependenciesParam,
      AnalyticsProvider analyticsProviderParam,
      AnalyticsRepositoryProvider analyticsRepositoryProviderParam,
      ProfileDependencies profileProviderParam, AuthComponentProvider authComponentProviderParam,
      SessionDependency userProviderParam) {
    this.navigatorProvider = navigatorProviderParam;
    this.blockProvider = blockProviderParam;
    this.analyticsProvider = analyticsProviderParam;
    this.userProvider = userProviderParam;
    this.profileProvider = profileProviderParam;
  }

  /**
   * The builder starts with every field null; each one has to be set before build succeeds.
   */
  public static UserDependencyComponentBuilder builder() {
    return new UserDependencyComponentBuilder();
  }

  @Override
  public ProfileRepository getProfileComponent() {
    // Reads the repository from the profile dependencies on every call; a null is rejected here
    // rather than passed on to use cases.
    ProfileRepository provided = profileProvider.getRepository();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public Listener getLogoutUtils() {
    // getLogoutUtils returns the session dependency's getSessionProvider result; the listener type
    // is what connects them.
    Listener provided = userProvider.getSessionProvider();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Each setter rejects null immediately with checkNotNull and returns the builder, so calls can
   * be chained in any order; setting a field twice keeps the later value.
   */
  public static final class UserDependencyComponentBuilder {
    private JsonDependencies jsonDependencies;

    private NavigatorProvider navigatorProvider;

    private NetworkDependencies networkDependencies;

    private CoreDependencies blockProvider;

    private PreferenceDependencies preferenceDependencies;

    private AnalyticsProvider analyticsProvider;

    private AnalyticsRepositoryProvider analyticsRepositoryProvider;

    private ProfileDependencies profileProvider;

    private AuthComponentProvider authComponentProvider;

    private SessionDependency userProvider;

    private UserDependencyComponentBuilder() {
    }

    public UserDependencyComponentBuilder jsonDependencies(JsonDependencies jsonDependencies) {
      this.jsonDependencies = Preconditions.checkNotNull(jsonDependencies);
      return this;
    }

    public UserDependencyComponentBuilder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public UserDependencyComponentBuilder networkDependencies(
        NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public UserDependencyComponentBuilder blockProvider(CoreDependencies blockProvider) {
      this.blockProvider = Preconditions.checkNotNull(blockProvider);
      return this;
    }

    public UserDependencyComponentBuilder preferenceDependencies(
        PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public UserDependencyComponentBuilder analyticsProvider(
        AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public UserDependencyComponentBuilder analyticsRepositoryProvider(
        AnalyticsRepositoryProvider analyticsRepositoryProvider) {
      this.analyticsRepositoryProvider = Preconditions.checkNotNull(analyticsRepositoryProvider);
      return this;
    }

    public UserDependencyComponentBuilder profileProvider(ProfileDependencies profileProvider) {
      this.profileProvider = Preconditions.checkNotNull(profileProvider);
      return this;
    }

    public UserDependencyComponentBuilder authComponentProvider(
        AuthComponentProvider authComponentProvider) {
      this.authComponentProvider = Preconditions.checkNotNull(authComponentProvider);
      return this;
    }

    public UserDependencyComponentBuilder userProvider(SessionDependency userProvider) {
      this.userProvider = Preconditions.checkNotNull(userProvider);
      return this;
    }

    /**
     * The checks run in this order, so when several setters were skipped, the first missing type
     * in this list is the one the exception reports.
     */
    public BlockedUserComponent.BlockedUserViewComponent build() {
      Preconditions.checkBuilderRequirement(jsonDependencies, JsonDependencies.class);
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(blockProvider, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(analyticsRepositoryProvider,
          AnalyticsRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(profileProvider, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(authComponentProvider, AuthComponentProvider.class);
      Preconditions.checkBuilderRequirement(userProvider, SessionDependency.class);
      // Arguments must follow the constructor's parameter order, which differs from the order of
      // the checks above, so reordering either needs care.
      return new UserDependencyComponent(jsonDependencies, navigatorProvider, networkDependencies,
          blockProvider, preferenceDependencies, analyticsProvider,
          analyticsRepositoryProvider, profileProvider, authComponentProvider, userProvider);
    }
  }

  @Override
  public ScreenRouter getNavigator() {
    // Fully qualified name, but it is the same imported ScreenRouter type; the value comes fresh
    // from the navigator provider on each call.
    com.velvabex.navigator.ScreenRouter provided = navigatorProvider.getNavigator();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public PostExecutionThread getCoreDependencies() {
    // The PostExecutionThread comes from getApiConfig on the core dependencies; the getter name
    // and the source method name differ, but the types match.
    PostExecutionThread provided = blockProvider.getApiConfig();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public ThreadExecutor getCoreComponent() {
    // The ThreadExecutor comes from getApiClient on the same core dependencies as the
    // post-execution thread.
    ThreadExecutor provided = blockProvider.getApiClient();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    // Fetched from the analytics provider on each call; the blocked-user component asks for it
    // once per view injection.
    AnalyticsKit provided = analyticsProvider.getAnalytics();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
