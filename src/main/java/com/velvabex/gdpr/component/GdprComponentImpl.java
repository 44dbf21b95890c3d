/*
 * Wires up a GdprWebFragment and injects its fields, using a single GdprCoreDependencies object.
 * The builder requires that object. The private constructor stores it and calls initialize, which
 * creates one Provider per needed value. Three of those providers feed a SubmitRulesUseCase
 * factory, and that factory plus three more providers feed a presenter factory cached with
 * DoubleCheck. Each inject call then sets the cached presenter, an observer and a navigator on the
 * fragment, reading the last two straight from the stored dependencies object.
 */
package com.velvabex.gdpr.component;

import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.util3.Listener;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprViewModelFactory;
import com.velvabex.gdpr.domain.usecase.SubmitRulesUseCase;
import com.velvabex.gdpr.di.component.GdprCoreDependencies;
import com.velvabex.gdpr.di.injector.GdprWebFragment;
import com.velvabex.gdpr.di.injector.PresenterNavigatorInjector;
import com.velvabex.gdpr.di.factory.GdprPresenterFactory;
import com.velvabex.gdpr.di.factory.GdprRulesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprComponentImpl implements ConsentComponentProvider {
  /**
   * These provider fields are not final because initialize assigns them, not the constructor body.
   * All are set before the constructor returns, so inject never sees them null.
   */
  private Provider<GdprRepository> gdprProvider;

  private Provider<ThreadExecutor> dependencyProvider;

  private Provider<PostExecutionThread> helperProvider;

  private Provider<SubmitRulesUseCase> storeProvider;

  private Provider<RxSchedulers> configProvider;

  private Provider<AppPreferences> themeProvider;

  private Provider<Listener> sessionProvider;

  private Provider<GdprRulesPresenter> presenterProvider;

  /**
   * Kept alongside the providers because injectView reads the observer and navigator from it
   * directly rather than through a Provider.
   */
  private final GdprCoreDependencies gdprModule;

  /**
   * Private, so the only way in is build(), which has already rejected a missing dependencies
   * object.
   */
  private GdprComponentImpl(GdprCoreDependencies gdprModuleParam) {
    this.gdprModule = gdprModuleParam;
    initialize(gdprModuleParam);
  }

  public static GdprComponentBuilder builder() {
    return new GdprComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GdprCoreDependencies gdprModuleParam) {
    // Order matters here. The three providers handed to GdprViewModelFactory below are created
    // first, and the fields are read at that call. Moving the factory call above them would pass
    // null providers.
    this.gdprProvider = new GdprRepositoryProvider(gdprModuleParam);
    this.dependencyProvider = new ToolsProvider(gdprModuleParam);
    this.helperProvider = new StringsProvider(gdprModuleParam);
    // This factory is unscoped, so every get() on it builds a new SubmitRulesUseCase from values
    // pulled fresh through the three providers.
    this.storeProvider = GdprViewModelFactory.create(gdprProvider, dependencyProvider, helperProvider);
    this.configProvider = new ConfigProvider(gdprModuleParam);
    this.themeProvider = new ThemeProvider(gdprModuleParam);
    this.sessionProvider = new SessionProvider(gdprModuleParam);
    // DoubleCheck makes the presenter lazy and memoized. The first get() creates it, and every
    // later injection from this component instance receives that same presenter. A second
    // component from a new builder gets its own presenter.
    this.presenterProvider =
        DoubleCheck.provider(GdprPresenterFactory.create(storeProvider, configProvider,
            themeProvider, sessionProvider));
  }

  @Override
  public void inject(GdprWebFragment view) {
    injectView(view);
  }

  public static final class GdprComponentBuilder {
    private GdprCoreDependencies gdprModule;

    private GdprComponentBuilder() {
    }

    public GdprComponentBuilder gdprModule(GdprCoreDependencies gdprModule) {
      // checkNotNull throws NullPointerException before the assignment, so a null argument leaves
      // any earlier value in place.
      this.gdprModule = Preconditions.checkNotNull(gdprModule);
      return this;
    }

    public ConsentComponentProvider build() {
      // Reached only when gdprModule(...) was never called, since the setter cannot store null.
      if (gdprModule == null) {
        throw new IllegalStateException(GdprCoreDependencies.class.getCanonicalName() + " must be set");
      }
      return new GdprComponentImpl(gdprModule);
    }
  }

  private GdprWebFragment injectView(GdprWebFragment view) {
    // The presenter is set first. If the observer or navigator lookup then returns null,
    // NullPointerException is thrown while the view holds the presenter but not the later fields.
    BaseFragmentInjector.injectPresenter(view, presenterProvider.get());
    ObserverInjector.injectObserver(view, Preconditions.checkNotNull(gdprModule.getObserver(), "Cannot return null from a non-@Nullable component method"));
    PresenterNavigatorInjector.injectNavigator(view, Preconditions.checkNotNull(gdprModule.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return view;
  }

  /**
   * Each nested provider holds the dependencies object and re-queries it on every get(), with no
   * caching, and turns a null result into NullPointerException with the shared message. This one
   * supplies the PostExecutionThread from getEventBusBuilder.
   */
  private static class StringsProvider implements Provider<PostExecutionThread> {
    private final GdprCoreDependencies gdprModule;

    StringsProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(gdprModule.getEventBusBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor by calling getEventBus on each get().
   */
  private static class ToolsProvider implements Provider<ThreadExecutor> {
    private final GdprCoreDependencies gdprModule;

    ToolsProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(gdprModule.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository by calling getGetGdprRepository; it is one of the three inputs to the
   * SubmitRulesUseCase factory.
   */
  private static class GdprRepositoryProvider implements Provider<GdprRepository> {
    private final GdprCoreDependencies gdprModule;

    GdprRepositoryProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public GdprRepository get() {
      return Preconditions.checkNotNull(gdprModule.getGetGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies RxSchedulers from getCacheProvider; it is used only as an input to the presenter
   * factory.
   */
  private static class ConfigProvider implements Provider<RxSchedulers> {
    private final GdprCoreDependencies gdprModule;

    ConfigProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(gdprModule.getCacheProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppPreferences from getRepository, again only for the presenter factory.
   */
  private static class ThemeProvider implements Provider<AppPreferences> {
    private final GdprCoreDependencies gdprModule;

    ThemeProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(gdprModule.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Listener from getGetSchedulers, the fourth and last presenter input.
   */
  private static class SessionProvider implements Provider<Listener> {
    private final GdprCoreDependencies gdprModule;

    SessionProvider(GdprCoreDependencies gdprModule) {
      this.gdprModule = gdprModule;
    }

    @Override
    public Listener get() {
      return Preconditions.checkNotNull(gdprModule.getGetSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
