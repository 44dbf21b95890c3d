/*
 * Implements a Dagger component that fills a `MerchantInfoView` with analytics and a navigator
 * from the parent, a new `DirectionsLauncher` built on the parent's `Context`, and a lazily
 * created `DialogHelper`. The context and `DialogHelper` providers are wired once in `initialize`,
 * while the other values are fetched at each injection. Null results from the parent raise
 * `NullPointerException`.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.presentation.dependencies.ContextDependencies;
import com.velvabex.goods.presentation.directions.DirectionsLauncher;
import com.velvabex.goods.presentation.view.screens.MerchantInfoView;
import com.velvabex.goods.presentation.view.screens.MerchantInfoViewMembersInjector;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMerchantInfoComponent implements MerchantInfoComponent {

    private final ContextDependencies parentComponent;

    /**
     * Adapter that asks the parent for its `Context` on every `get`.
     */
    private Provider<Context> contextProvider;

    /**
     * Builds a `DialogHelper` from the context provider, and is wrapped lazily at injection time.
     */
    private Provider<DialogHelper> accountProvider;

    /**
     * Each injection creates a fresh `DirectionsLauncher`. `DoubleCheck.lazy` delays creating the
     * `DialogHelper` until the view first calls `get`, then reuses it for that view; each injected
     * view gets its own `Lazy`.
     */
    private MerchantInfoView injectView(MerchantInfoView instance) {
        AnalyticsKit injectedAnalyticsKit = parentComponent.getAnalytics();
        Preconditions.checkNotNull(injectedAnalyticsKit, "Cannot return null from a non-@Nullable component method");
        MerchantInfoViewMembersInjector.injectAnalytics(instance, injectedAnalyticsKit);
        ScreenRouter injectedNavigator = parentComponent.getNavigator();
        Preconditions.checkNotNull(injectedNavigator, "Cannot return null from a non-@Nullable component method");
        MerchantInfoViewMembersInjector.injectNavigator(instance, injectedNavigator);
        MerchantInfoViewMembersInjector.injectMapUtils(instance, createPresenter());
        MerchantInfoViewMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(accountProvider));
        return instance;
    }

    /**
     * Not cached: every call builds a new launcher around the parent's current context.
     */
    private DirectionsLauncher createPresenter() {
        Context injectedContext = parentComponent.getContext();
        Preconditions.checkNotNull(injectedContext, "Cannot return null from a non-@Nullable component method");
        //noinspection UnnecessaryLocalVariable
        Context context = injectedContext;
        //noinspection UnnecessaryLocalVariable
        DirectionsLauncher directionsLauncher = new DirectionsLauncher(context);
        return directionsLauncher;
    }

    private DaggerMerchantInfoComponent(ContextDependencies parentComponent) {
        this.parentComponent = parentComponent;
        initialize(parentComponent);
    }

    /**
     * The context adapter must exist before `ContextFactory.create` receives it, so these two
     * assignments keep this order.
     */
    private void initialize(ContextDependencies parentComponent) {
        this.contextProvider = new ComponentContextProvider(parentComponent);
        this.accountProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(MerchantInfoView view) {
        injectView(view);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContextDependencies component;

        private Builder() {
        }

        public Builder setComponent(ContextDependencies component) {
            Preconditions.checkNotNull(component);
            this.component = component;
            return this;
        }

        /**
         * Fails with `IllegalStateException` unless `setComponent` supplied the parent.
         */
        public MerchantInfoComponent build() {
            Preconditions.checkBuilderRequirement(component, ContextDependencies.class);
            return new DaggerMerchantInfoComponent(component);
        }
    }

    private static class ComponentContextProvider implements Provider<Context> {
        private final ContextDependencies component;

        ComponentContextProvider(ContextDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // Evaluated on each `get`, so the `DialogHelper` factory sees whatever context the
            // parent returns at that moment.
            Context context = component.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }
}
