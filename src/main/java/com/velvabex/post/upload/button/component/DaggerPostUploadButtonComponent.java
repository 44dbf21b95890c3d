/*
 * Builds the object graph for PostUploadButtonView from one ButtonDependencies object and injects
 * it into the view. initialize first wraps the needed ButtonDependencies getters in small bridging
 * Providers. It then feeds those into the use-case factories, the presenter factory and the
 * dialog-helper factory, so each bridge must exist before the factories that take it. The
 * presenter provider is wrapped in DoubleCheck, so every view injected by one component instance
 * gets the same presenter. inject gives each view its presenter, lifecycle observer, navigator,
 * analytics and a lazy DialogHelper.
 */
package com.velvabex.post.upload.button.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.ActivityInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.post.upload.button.di.dependencies.ButtonDependencies;
import com.velvabex.post.upload.button.di.PostUploadButtonFactory;
import com.velvabex.post.upload.button.di.PostUploadButtonPresenter;
import com.velvabex.post.upload.button.view.widget.PostUploadButtonView;
import com.velvabex.post.upload.button.view.widget.PostUploadButtonView_MembersInjector;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.post.upload.di2.ClearUploadsUseCase;
import com.velvabex.post.upload.di2.GetUploadsUseCase;
import com.velvabex.post.upload.di2.PostUploadInteractorFactory;
import com.velvabex.post.upload.di2.PostUploadNotifierFactory;
import com.velvabex.post.upload.di2.PostUploadSchedulerFactory;
import com.velvabex.post.upload.di2.ResumeUploadUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ProfileFeedModelBFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger v2 component
 */
public final class DaggerPostUploadButtonComponent implements PostUploadButtonComponent {
  /**
   * The single upstream source. The bridging providers hold it too and call it again on every get,
   * so nothing read from it is cached at this level.
   */
  private final ButtonDependencies component;
  private Provider<PostUploadButtonPresenter> presenterProvider;
  private Provider<ThreadExecutor> appConfigProvider;
  private Provider<PostExecutionThread> preferencesProvider;
  private Provider<PostUploadRepository> uploadRepositoryProvider;
  private Provider<GetUploadsUseCase> uploadPostProvider;
  private Provider<ClearUploadsUseCase> postCreatorProvider;
  private Provider<ResumeUploadUseCase> draftRepositoryProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<ObserveProfile> profileUseCaseProvider;
  private Provider<ContainerCache> containerManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<DialogHelper> uiSchedulerProvider;

  /**
   * Private and reached only through Builder.build, which has already rejected a missing
   * ButtonDependencies. That lets initialize hand component to every bridge without a null check.
   */
  private DaggerPostUploadButtonComponent(ButtonDependencies component) {
    this.component = component;
    initialize(component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. The first three bridges feed the three upload use-case factories and the
   * profile use-case factory, and those in turn feed the presenter factory. Moving a factory call
   * above a provider it takes would pass a still-null field into it. contextProvider and
   * uiSchedulerProvider serve only the dialog helper, so they can come last.
   */
  private void initialize(final ButtonDependencies component) {
    this.uploadRepositoryProvider = new PostUploadButtonComponent_UploadRepositoryProvider(component);
    this.appConfigProvider = new PostUploadButtonComponent_AppConfigProvider(component);
    this.preferencesProvider = new PostUploadButtonComponent_PreferencesProvider(component);
    this.uploadPostProvider = PostUploadNotifierFactory.create(uploadRepositoryProvider, appConfigProvider, preferencesProvider);
    this.postCreatorProvider = PostUploadInteractorFactory.create(uploadRepositoryProvider, appConfigProvider, preferencesProvider);
    this.draftRepositoryProvider = PostUploadSchedulerFactory.create(uploadRepositoryProvider, appConfigProvider, preferencesProvider);
    this.profileRepositoryProvider = new PostUploadButtonComponent_ProfileProvider(component);
    // The profile use case shares the executor and post-execution providers with the three upload
    // use cases, so all four read the same two ButtonDependencies accessors.
    this.profileUseCaseProvider = ProfileFeedModelBFactory.create(profileRepositoryProvider, appConfigProvider, preferencesProvider);
    this.containerManagerProvider = new PostUploadButtonComponent_ContainerProvider(component);
    // DoubleCheck.provider memoizes: the first get builds the presenter through the factory, and
    // every later get on this component returns that same instance. It locks, so concurrent first
    // calls still build only one.
    this.presenterProvider = DoubleCheck.provider(PostUploadButtonFactory.create(uploadPostProvider, postCreatorProvider, draftRepositoryProvider, profileUseCaseProvider, containerManagerProvider));
    this.contextProvider = new PostUploadButtonComponent_ContextProvider(component);
    // Unlike the presenter, this provider is not memoized here. Caching happens per view through
    // DoubleCheck.lazy during injection.
    this.uiSchedulerProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(PostUploadButtonView view) {
    injectPostUploadButtonView(view);
  }

  /**
   * Fields are filled in the order shown. The presenter comes from the shared provider, while the
   * lifecycle observer, navigator and analytics are fetched from component directly on each
   * injection. A null from any of them throws NullPointerException before the remaining fields are
   * set.
   */
  private PostUploadButtonView injectPostUploadButtonView(PostUploadButtonView instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    ActivityInjector.injectLifecycleObserver(instance, Preconditions.checkNotNull(component.lifecycleObserver(), "Cannot return null from a non-@Nullable component method"));
    PostUploadButtonView_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.navigator(), "Cannot return null from a non-@Nullable component method"));
    // Each injection wraps the provider in a new Lazy. A view's DialogHelper is therefore created
    // on its first get and then reused for that view only, and two views get separate Lazy
    // instances.
    PostUploadButtonView_MembersInjector.injectDialogHelper(instance, DoubleCheck.lazy(uiSchedulerProvider));
    PostUploadButtonView_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(component.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builder for DaggerPostUploadButtonComponent
   */
  public static final class Builder {
    private ButtonDependencies component;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ButtonDependencies if setComponent was never called.
     * Otherwise every build makes a new component, each with its own memoized presenter.
     */
    public PostUploadButtonComponent build() {
      Preconditions.checkBuilderRequirement(component, ButtonDependencies.class);
      return new DaggerPostUploadButtonComponent(component);
    }

    public Builder setComponent(ButtonDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Each bridge below adapts one ButtonDependencies getter to javax.inject.Provider. Its get calls
   * through every time without caching and throws NullPointerException if the getter returns null.
   */
  private static class PostUploadButtonComponent_UploadRepositoryProvider implements Provider<PostUploadRepository> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_UploadRepositoryProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public PostUploadRepository get() {
      return Preconditions.checkNotNull(component.postUploadRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostUploadButtonComponent_AppConfigProvider implements Provider<ThreadExecutor> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_AppConfigProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(component.schedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostUploadButtonComponent_PreferencesProvider implements Provider<PostExecutionThread> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_PreferencesProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostUploadButtonComponent_ProfileProvider implements Provider<ProfileRepository> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_ProfileProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(component.profileRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostUploadButtonComponent_ContainerProvider implements Provider<ContainerCache> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_ContainerProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public ContainerCache get() {
      return Preconditions.checkNotNull(component.containerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by ContextFactory to supply the dialog helper.
   */
  private static class PostUploadButtonComponent_ContextProvider implements Provider<Context> {
    private final ButtonDependencies component;

    PostUploadButtonComponent_ContextProvider(ButtonDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
