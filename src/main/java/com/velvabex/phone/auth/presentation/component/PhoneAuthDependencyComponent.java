/*
 * Implements the child dependency interface of the phone sign-in component by forwarding each
 * getter to one of four upstream objects supplied through the builder. Core dependencies supply
 * both executors, a navigator provider supplies the ScreenRouter, profile dependencies supply the
 * ProfileRepository and an auth provider supplies the AuthRepository. Nothing is cached: every
 * getter calls upstream again and throws NullPointerException if the result is null. Its getter
 * names match those PhoneAuthComponent calls on its dependencies object.
 */
package com.velvabex.phone.auth.presentation.component;

import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class PhoneAuthDependencyComponent implements PhoneSignInComponent.PhoneSignInChildComponent {
  private final NavigatorProvider navigatorDependency;

  private final CoreDependencies baseDependency;

  private final ProfileDependencies profileDependency;

  private final AuthComponentProvider authDependency;

  /**
   * Fields are assigned without checks because the builder has already rejected null and unset
   * arguments.
   */
  private PhoneAuthDependencyComponent(NavigatorProvider navigatorDependencyParam,
      CoreDependencies baseDependencyParam,
      ProfileDependencies profileDependencyParam,
      AuthComponentProvider authDependencyParam) {
    this.navigatorDependency = navigatorDependencyParam;
    this.baseDependency = baseDependencyParam;
    this.profileDependency = profileDependencyParam;
    this.authDependency = authDependencyParam;
  }

  public static PhoneAuthDependencyBuilder builder() {
    return new PhoneAuthDependencyBuilder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The ThreadExecutor is whatever getApiClient on the core dependency returns; null throws
    // NullPointerException with the message below.
    ThreadExecutor resources =  baseDependency.getApiClient();
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
    return resources;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // The PostExecutionThread is whatever getApiConfig on the same core dependency returns,
    // checked the same way.
    PostExecutionThread appResources =  baseDependency.getApiConfig();
    Preconditions.checkNotNull(appResources, "Cannot return null from a non-@Nullable component method");
    return appResources;
  }

  @Override
  public ScreenRouter getScreenRouter() {
    // Read fresh on each call, so a change upstream is seen by the next injection.
    ScreenRouter navigator =  navigatorDependency.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    return navigator;
  }

  @Override
  public ProfileRepository getProfileRepository() {
    // The repository comes from the profile dependency's getRepository.
    ProfileRepository service =  profileDependency.getRepository();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public AuthRepository getAuthRepository() {
    // The AuthRepository comes from the auth provider, not from the core dependency.
    AuthRepository authService =  authDependency.getAuthRepository();
    Preconditions.checkNotNull(authService, "Cannot return null from a non-@Nullable component method");
    return authService;
  }

  /**
   * All four setters must be called, in any order, before build(); each rejects null at once, and
   * a repeated call replaces the earlier value.
   */
  public static final class PhoneAuthDependencyBuilder {
    private NavigatorProvider navigatorDependency;

    private CoreDependencies baseDependency;

    private ProfileDependencies profileDependency;

    private AuthComponentProvider authDependency;

    private PhoneAuthDependencyBuilder() {
    }

    public PhoneAuthDependencyBuilder navigatorDependency(NavigatorProvider navigatorDependency) {
      this.navigatorDependency = Preconditions.checkNotNull(navigatorDependency);
      return this;
    }

    public PhoneAuthDependencyBuilder baseDependency(CoreDependencies baseDependency) {
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public PhoneAuthDependencyBuilder profileDependency(ProfileDependencies profileDependency) {
      this.profileDependency = Preconditions.checkNotNull(profileDependency);
      return this;
    }

    public PhoneAuthDependencyBuilder authDependency(AuthComponentProvider authDependency) {
      this.authDependency = Preconditions.checkNotNull(authDependency);
      return this;
    }

    public PhoneSignInComponent.PhoneSignInChildComponent build() {
      // Checks run in this order, so if both the navigator and auth dependencies are missing, the
      // IllegalStateException names NavigatorProvider.
      Preconditions.checkBuilderRequirement(navigatorDependency, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(baseDependency, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependency, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(authDependency, AuthComponentProvider.class);
      return new PhoneAuthDependencyComponent(navigatorDependency, baseDependency, profileDependency, authDependency);
    }
  }
}
