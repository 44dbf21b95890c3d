/*
 * Dagger wiring for the top-100 temples screen. A Top100TemplesComponent2.Builder supplies outside
 * objects, and the component turns them into providers for container and profile use cases, a
 * statistics mapper, a cache and the screen presenter, then writes them into a
 * Top100TemplesFragment. builder() requires the module before build(), the constructor runs
 * initialize to create the providers, and inject fills the fragment. Only the presenter provider
 * caches, through DoubleCheck; the small nested providers call the module again on each get() and
 * reject null.
 */
package com.velvabex.g.a.top100temples.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.util3.PrimaryFactory;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetAllContainersUseCase;
import com.velvabex.container.domain.usecase.GetAllContainersUseCaseFactory;
import com.velvabex.container.usecase.GetContainerPageUseCase;
import com.velvabex.container.domain.usecase.GetContainerPageUseCaseFactory;
import com.velvabex.container.usecase.GetContainerStateUseCase;
import com.velvabex.container.domain.usecase.GetContainerStateUseCaseFactory;
import com.velvabex.container.factory2.CombinedFactory;
import com.velvabex.container.factory2.ContainerStatisticMapper;
import com.velvabex.container.factory2.EntityFactory;
import com.velvabex.container.factory2.GatewayFactory;
import com.velvabex.container.factory2.PlainFactory;
import com.velvabex.container.factory2.ServiceFactory;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.temple.presentation.view.controller.Top100TemplesController;
import com.velvabex.container.statistics.ContainerStatisticPresenter;
import com.velvabex.container.statistics.TemplePresenterFactory;
import com.velvabex.temple.presentation.injection.TemplesScreenMembersInjector;
import com.velvabex.temple.presentation.injection.Top100TemplesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects Top100TemplesFragment from a Top100TemplesComponent2.Builder. Providers are built once
 * in the constructor. The objects they hand out are fetched again on every get() unless wrapped in
 * DoubleCheck.
 */
public final class Top100TemplesComponent implements Top100TemplesComponent2 {
  private Provider<Context> contextProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ObserveProfile> observeProfileProvider;

  private Provider<GetSelfUserId> getSelfUserIdProvider;

  private Provider<SyncSelfProfile> syncSelfProfileProvider;

  /**
   * Despite its name, supplies AppPreferences from getPreferenceUtils and is the first argument of
   * the presenter factory.
   */
  private Provider<AppPreferences> threadProvider;

  private Provider<ContainerRepository> storageProvider;

  /**
   * Holds the ThreadExecutor from getResourceProvider; every use-case factory receives it together
   * with configProvider.
   */
  private Provider<ThreadExecutor> preferencesProvider;

  /**
   * Holds the PostExecutionThread from getBaseConfig.
   */
  private Provider<PostExecutionThread> configProvider;

  private Provider<GetContainerPageUseCase> containerProvider;

  private Provider<GetAllContainersUseCase> allContainersProvider;

  private Provider<GetContainerStateUseCase> containerStateUseCaseProvider;

  private Provider<ContainerStatisticMapper> containerStatisticMapperProvider;

  private Provider<ContainerCache> containerCacheProvider;

  private Provider<ContainerStatisticPresenter> presenterProvider;

  /**
   * DialogHelper provider backed by the Context; the fragment receives it wrapped in
   * DoubleCheck.lazy.
   */
  private Provider<DialogHelper> viewProvider;

  /**
   * Kept after initialize because inject reads the observer, navigator and analytics getters
   * directly instead of through providers.
   */
  private final Top100TemplesComponent2.Builder module;

  private Top100TemplesComponent(Top100TemplesComponent2.Builder module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory captures the provider fields passed to it at this
   * moment. The module-backed providers come first, then the container use cases that use them,
   * then the profile use cases, and finally the presenter with its ten arguments. A field assigned
   * after a factory had read it would be captured as null.
   */
  private void initialize(final Top100TemplesComponent2.Builder module) {
    this.threadProvider = new ThreadProvider(module);
    this.storageProvider = new StorageProvider(module);
    this.preferencesProvider = new PreferencesProvider(module);
    this.configProvider = new ConfigProvider(module);
    this.containerProvider = GetContainerPageUseCaseFactory.create(storageProvider, preferencesProvider, configProvider);
    this.allContainersProvider = GetAllContainersUseCaseFactory.create(storageProvider, preferencesProvider, configProvider);
    this.containerStateUseCaseProvider = GetContainerStateUseCaseFactory.create(storageProvider, preferencesProvider, configProvider);
    // The mapper is combined from four singleton factories and does not depend on the module.
    this.containerStatisticMapperProvider = CombinedFactory.create(EntityFactory.getInstance(), PlainFactory.getInstance(), GatewayFactory.getInstance(), ServiceFactory.getInstance());
    this.containerCacheProvider = new CacheStorageProvider(module);
    this.profileRepositoryProvider = new ProfileSessionProvider(module);
    this.observeProfileProvider = ObserveProfileFactory.create(profileRepositoryProvider, preferencesProvider, configProvider);
    this.getSelfUserIdProvider = GetSelfUserIdFactory.create(profileRepositoryProvider, preferencesProvider, configProvider);
    this.syncSelfProfileProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, preferencesProvider, configProvider);
    // DoubleCheck makes this provider build the presenter once and return that instance on every
    // later get() from this component.
    this.presenterProvider = DoubleCheck.provider(TemplePresenterFactory.create(threadProvider, PrimaryFactory.create(), containerProvider, allContainersProvider, containerStateUseCaseProvider, containerStatisticMapperProvider, containerCacheProvider, observeProfileProvider, getSelfUserIdProvider, syncSelfProfileProvider));
    // Created last because only the DialogHelper provider needs the Context.
    this.contextProvider = new ContextProvider(module);
    this.viewProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(Top100TemplesFragment top100TemplesFragment) {
    injectTop100Temples(top100TemplesFragment);
  }

  /**
   * Sets the members in a fixed order: presenter, window-bounds observer, navigator, analytics,
   * dialog helper, controller. A null from the module makes Preconditions throw
   * NullPointerException part way through, leaving the earlier fields already set.
   */
  private Top100TemplesFragment injectTop100Temples(Top100TemplesFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    WindowBoundsDispatcher windowBoundsDispatcher = module.getViewObserver();
     Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    ObserverInjector.injectObserver(instance, windowBoundsDispatcher);
    ScreenRouter screenRouter = module.getNavigator();
     Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    TemplesScreenMembersInjector.injectNavigator(instance, screenRouter);
    AnalyticsKit analyticsKit = module.getAnalyticsTracker();
     Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    TemplesScreenMembersInjector.injectAnalyticsKit(instance, analyticsKit);
    // The fragment gets a Lazy, so the DialogHelper is created from the Context on the first get()
    // and then reused by that Lazy.
    TemplesScreenMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(viewProvider));
    // Each injection gets a new controller; it is not shared through a provider.
    TemplesScreenMembersInjector.injectController(instance, new Top100TemplesController());
    return instance;
  }

  /**
   * The module must be set before build(); checkBuilderRequirement throws IllegalStateException if
   * it is missing.
   */
  public static final class Builder {
    private Top100TemplesComponent2.Builder module;

    private Builder() {
    }

    public Top100TemplesComponent2 build() {
      Preconditions.checkBuilderRequirement(module, Top100TemplesComponent2.Builder.class);
      return new Top100TemplesComponent(module);
    }

    public Builder module(Top100TemplesComponent2.Builder module) {
      // Rejects null here, when the module is set, rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each nested provider keeps the module and calls one of its getters on every get(). It returns
   * whatever the module returns at that moment and throws if that is null.
   */
  private static class CacheStorageProvider implements Provider<ContainerCache> {
    private final Top100TemplesComponent2.Builder module;

    CacheStorageProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public ContainerCache get() {
      ContainerCache containerCache = module.getContainerProvider();
       Preconditions.checkNotNull(containerCache, "Cannot return null from a non-@Nullable component method");
      return containerCache;
    }
  }

  /**
   * Adapts getBaseConfig to the PostExecutionThread that all six use-case factories take.
   */
  private static class ConfigProvider implements Provider<PostExecutionThread> {
    private final Top100TemplesComponent2.Builder module;

    ConfigProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = module.getBaseConfig();
       Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  /**
   * Read only by the DialogHelper provider.
   */
  private static class ContextProvider implements Provider<Context> {
    private final Top100TemplesComponent2.Builder module;

    ContextProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public Context get() {
      Context context = module.getContext();
       Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Despite its name, supplies the ThreadExecutor from getResourceProvider.
   */
  private static class PreferencesProvider implements Provider<ThreadExecutor> {
    private final Top100TemplesComponent2.Builder module;

    PreferencesProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = module.getResourceProvider();
       Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  /**
   * Supplies the ProfileRepository used by all three profile use cases.
   */
  private static class ProfileSessionProvider implements Provider<ProfileRepository> {
    private final Top100TemplesComponent2.Builder module;

    ProfileSessionProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository profileRepository = module.getProfileDependencies();
       Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
      return profileRepository;
    }
  }

  /**
   * Supplies the ContainerRepository used by all three container use cases.
   */
  private static class StorageProvider implements Provider<ContainerRepository> {
    private final Top100TemplesComponent2.Builder module;

    StorageProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public ContainerRepository get() {
      ContainerRepository containerRepository = module.getContainerDependencies();
       Preconditions.checkNotNull(containerRepository, "Cannot return null from a non-@Nullable component method");
      return containerRepository;
    }
  }

  /**
   * Despite its name, supplies AppPreferences from getPreferenceUtils.
   */
  private static class ThreadProvider implements Provider<AppPreferences> {
    private final Top100TemplesComponent2.Builder module;

    ThreadProvider(Top100TemplesComponent2.Builder module) {
      this.module = module;
    }

    @Override
    public AppPreferences get() {
      AppPreferences appPreferences = module.getPreferenceUtils();
       Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
      return appPreferences;
    }
  }
}
