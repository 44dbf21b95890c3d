/*
 * Builds the object graph for the phone sign-in screen from one PhoneAuthFullDependencies object
 * and injects a PhoneSignInController with a presenter and a ScreenRouter. The builder must
 * receive the dependencies before build(), and the constructor then wires every provider once in
 * initialize. The repository and executor adapters read from the dependencies on each get() and
 * reject null. Two use-case factories combine them, and AuthPresenterFactory turns both use cases
 * into a LinkPhonePresenter. That presenter provider is wrapped in DoubleCheck, so every inject
 * call on one component instance receives the same presenter, while the ScreenRouter is fetched
 * anew on each injection.
 */
package com.velvabex.phone.auth.presentation.component;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.AuthBaseSecondFactory;
import com.velvabex.auth.usecase.ProfileAuthBaseThirdFactory;
import com.velvabex.auth.usecase.RequestPhoneCodeUseCase;
import com.velvabex.auth.usecase.VerifyPhoneCodeUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.phone.auth.presentation.di.PhoneAuthFullDependencies;
import com.velvabex.phone.auth.presentation.factory.AuthPresenterFactory;
import com.velvabex.phone.auth.presentation.factory.LinkPhonePresenter;
import com.velvabex.phone.auth.presentation.injection.PhoneSignInController;
import com.velvabex.phone.auth.presentation.injection.ViewMembersInjector;
import com.velvabex.phone.auth.presentation.view.SignInView;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneAuthComponent implements PhoneSignInComponent {
  private Provider<AuthRepository> authServiceProvider;

  private Provider<ThreadExecutor> resourceProvider;

  private Provider<PostExecutionThread> countryProvider;

  private Provider<RequestPhoneCodeUseCase> authInteractorProvider;

  private Provider<ProfileRepository> profileProvider;

  private Provider<VerifyPhoneCodeUseCase> verificationInteractorProvider;

  /**
   * Creates a new LinkPhonePresenter on each get(); injection never calls it directly, only
   * through the cached presenterProvider below.
   */
  private Provider<LinkPhonePresenter> presenterFactory;

  private Provider<SignInView> presenterProvider;

  /**
   * Kept after initialize because injectFragment reads the ScreenRouter straight from it on every
   * injection instead of through a provider.
   */
  private final PhoneAuthFullDependencies componentDependencies;

  /**
   * Only reachable through the builder, which has already rejected a null or missing dependencies
   * object.
   */
  private PhoneAuthComponent(PhoneAuthFullDependencies componentDependenciesParam) {
      this.componentDependencies = componentDependenciesParam;
      initialize(componentDependenciesParam);
  }

  public static PhoneAuthComponentBuilder builder() {
      return new PhoneAuthComponentBuilder();
  }

  private void initialize(final PhoneAuthFullDependencies phoneAuthComponentDependencies) {

      // Order matters here: each factory receives the provider field's value at create time, so
      // every provider must be assigned before it is passed on, or the factory would hold null.
      this.authServiceProvider = new AuthServiceProvider(phoneAuthComponentDependencies);
      this.resourceProvider = new ResourceProvider(phoneAuthComponentDependencies);
      this.countryProvider = new BaseResourceProvider(phoneAuthComponentDependencies);
      this.authInteractorProvider = AuthBaseSecondFactory.create(authServiceProvider, resourceProvider,
              countryProvider);
      this.profileProvider = new ProfileProvider(phoneAuthComponentDependencies);
      // The verification use case shares the repository, executor and post-execution providers
      // with the request use case; those adapters are uncached, so each get() asks the
      // dependencies again.
      this.verificationInteractorProvider = ProfileAuthBaseThirdFactory.create(profileProvider,
              authServiceProvider,resourceProvider, countryProvider);
      this.presenterFactory = AuthPresenterFactory.of(authInteractorProvider, verificationInteractorProvider);
      // DoubleCheck keeps the first presenter for this component's lifetime; the raw cast retypes
      // the LinkPhonePresenter provider to the SignInView type of the field.
      this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
  }

  @Override
  public void inject(PhoneSignInController fragmentParam) {
      injectFragment(fragmentParam);
  }

  /**
   * Sets the presenter first, then the navigator; if getScreenRouter returns null, a
   * NullPointerException is thrown after the presenter has already been set on the fragment.
   */
  private PhoneSignInController injectFragment(PhoneSignInController fragment) {
      BaseFragmentInjector.injectPresenter(fragment, presenterProvider.get());
      ScreenRouter navigator = componentDependencies.getScreenRouter();
      Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
      ViewMembersInjector.injectNavigator(fragment, navigator);
      return fragment;
  }

  /**
   * componentDependencies must be called before build(); otherwise checkBuilderRequirement throws
   * IllegalStateException naming PhoneAuthFullDependencies. A second call replaces the first
   * value.
   */
  public static final class PhoneAuthComponentBuilder {
      private PhoneAuthFullDependencies componentDependencies;

      private PhoneAuthComponentBuilder() {
      }

      public PhoneAuthComponentBuilder componentDependencies(PhoneAuthFullDependencies componentDependencies) {
          // Null is rejected here at once, so build() only has to catch the case where this setter
          // was never called.
          this.componentDependencies = Preconditions.checkNotNull(componentDependencies);
          return this;
      }

      public PhoneSignInComponent build() {
          Preconditions.checkBuilderRequirement(componentDependencies, PhoneAuthFullDependencies.class);
          return new PhoneAuthComponent(componentDependencies);
      }
  }

  /**
   * Defers the repository lookup to get() time, returning whatever the dependencies hold then and
   * throwing NullPointerException on null.
   */
  private static class AuthServiceProvider implements Provider<AuthRepository> {
      private final PhoneAuthFullDependencies componentDependencies;

      AuthServiceProvider(PhoneAuthFullDependencies componentDependencies) {
          this.componentDependencies = componentDependencies;
      }

      @Override
      public AuthRepository get() {
          AuthRepository authService = componentDependencies.getAuthRepository();
          Preconditions.checkNotNull(authService, "Cannot return null from a non-@Nullable component method");
          return authService;
      }
  }

  /**
   * Same pattern for the ThreadExecutor; each get() asks the dependencies again.
   */
  private static class ResourceProvider implements Provider<ThreadExecutor> {
      private final PhoneAuthFullDependencies componentDependencies;

      ResourceProvider(PhoneAuthFullDependencies componentDependencies) {
          this.componentDependencies = componentDependencies;
      }

      @Override
      public ThreadExecutor get() {
          ThreadExecutor resources = componentDependencies.getThreadExecutor();
          Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
          return resources;
      }
  }

  /**
   * Same pattern for the PostExecutionThread, used by both use-case factories.
   */
  private static class BaseResourceProvider implements Provider<PostExecutionThread> {
      private final PhoneAuthFullDependencies componentDependencies;

      BaseResourceProvider(PhoneAuthFullDependencies componentDependencies) {
          this.componentDependencies = componentDependencies;
      }

      @Override
      public PostExecutionThread get() {
          PostExecutionThread appResources = componentDependencies.getPostExecutionThread();
          Preconditions.checkNotNull(appResources, "Cannot return null from a non-@Nullable component method");
          return appResources;
      }
  }

  /**
   * Same pattern for the ProfileRepository, used only by the verification use case.
   */
  private static class ProfileProvider implements Provider<ProfileRepository> {
      private final PhoneAuthFullDependencies componentDependencies;

      ProfileProvider(PhoneAuthFullDependencies componentDependencies) {
          this.componentDependencies = componentDependencies;
      }

      @Override
      public ProfileRepository get() {
          ProfileRepository profileService = componentDependencies.getProfileRepository();
          Preconditions.checkNotNull(profileService, "Cannot return null from a non-@Nullable component method");
          return profileService;
      }
  }
}
