/*
 * Injects a DominimCashoutSuspendedController with a presenter, a lazily built DialogHelper and an
 * AnalyticsKit, all derived from one PushDependencies. The constructor wires a chain of providers
 * once. Adapters read the push repository, thread executor and post-execution thread from
 * PushDependencies, and PushSenderFactory combines them into a ScheduleNotificationUseCase
 * provider. CurrencyPushFactory feeds that into the presenter provider, and DoubleCheck caches the
 * presenter. inject then pulls from these providers, and the private constructor ensures they are
 * wired before any inject call.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.currency.presentation.contract.CurrencyHistoryView;
import com.velvabex.currency.presentation.dependencies.PushDependencies;
import com.velvabex.currency.presentation.presenter.CashoutNotificationPresenter;
import com.velvabex.currency.presentation.presenter.CurrencyPushFactory;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutSuspendedController;
import com.velvabex.currency.presentation.dominim.cashout.ProviderAnalyticsMembersInjector;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.di2.PushSenderFactory;
import com.velvabex.push.di2.ScheduleNotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyComponent implements CashoutSuspendedComponent {
  /**
   * Kept so injectController can read the AnalyticsKit directly on each injection; the provider
   * adapters hold their own references to the same object.
   */
  private final PushDependencies component;

  private Provider<PushRepository> pushProvider;

  private Provider<ThreadExecutor> eventBusProvider;

  private Provider<PostExecutionThread> analyticsProvider;

  private Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider;

  private Provider<CashoutNotificationPresenter> cashoutNotificationPresenterProvider;

  private Provider<CurrencyHistoryView> currencyHistoryViewProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills three members in order: the cached presenter through BaseFragmentInjector, a Lazy
   * DialogHelper, then the AnalyticsKit. A null AnalyticsKit throws after the first two members
   * are already set, leaving the controller partly injected.
   */
  private DominimCashoutSuspendedController injectController(
      DominimCashoutSuspendedController instance) {
    BaseFragmentInjector.inject(instance, currencyHistoryViewProvider.get());
    // DoubleCheck.lazy defers building the DialogHelper, and so reading the Context, until the
    // controller first calls get. Later calls return that same instance.
    ProviderAnalyticsMembersInjector.injectProvider(instance, DoubleCheck.lazy(dialogHelperProvider));
    AnalyticsKit analyticsKit = component.getAnalyticsKit();
    if (analyticsKit == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ProviderAnalyticsMembersInjector.injectAnalytics(instance, analyticsKit);
    return instance;
  }

  private CurrencyComponent(PushDependencies component) {
    this.component = component;
    initialize(component);
  }

  /**
   * Order matters: each provider is built from ones assigned above it, and moving a line above its
   * inputs would pass null into the factory.
   */
  private void initialize(final PushDependencies component) {
    this.pushProvider = new PushProvider(component);
    this.eventBusProvider = new EventBusProvider(component);
    this.analyticsProvider = new AnalyticsProvider(component);
    this.scheduleNotificationUseCaseProvider = PushSenderFactory.create(this.pushProvider, eventBusProvider, analyticsProvider);
    this.cashoutNotificationPresenterProvider = CurrencyPushFactory.create(scheduleNotificationUseCaseProvider);
    // the presenter is exposed through its view contract type
    this.currencyHistoryViewProvider = DoubleCheck.provider((Provider) this.cashoutNotificationPresenterProvider);
    this.contextProvider = new ContextProvider(component);
    this.dialogHelperProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(DominimCashoutSuspendedController controller) {
    injectController(controller);
  }

  /**
   * Reads from PushDependencies on every get with no caching, and a null result becomes a
   * NullPointerException.
   */
  private static class PushProvider implements Provider<PushRepository> {
    private final PushDependencies component;

    PushProvider(PushDependencies component) {
      this.component = component;
    }

    @Override
    public PushRepository get() {
      PushRepository pushApi = component.getPushApi();
      if (pushApi == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return pushApi;
    }
  }

  /**
   * Same pattern as PushProvider, for the ThreadExecutor.
   */
  private static class EventBusProvider implements Provider<ThreadExecutor> {
    private final PushDependencies component;

    EventBusProvider(PushDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = component.getThreadExecutor();
      if (threadExecutor == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  /**
   * Same pattern as PushProvider, for the PostExecutionThread.
   */
  private static class AnalyticsProvider implements Provider<PostExecutionThread> {
    private final PushDependencies component;

    AnalyticsProvider(PushDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = component.getPostExecutionThread();
      if (postExecutionThread == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  /**
   * Same pattern as PushProvider, for the Context that feeds the DialogHelper factory.
   */
  private static class ContextProvider implements Provider<Context> {
    private final PushDependencies component;

    ContextProvider(PushDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      if (context == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  public static final class Builder {
    private PushDependencies component;

    private Builder() {
    }

    public Builder component(PushDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if component was never set; otherwise constructs and wires a
     * fresh graph with its own cached presenter.
     */
    public CashoutSuspendedComponent build() {
      Preconditions.checkBuilderRequirement(component, PushDependencies.class);
      return new CurrencyComponent(component);
    }
  }
}
