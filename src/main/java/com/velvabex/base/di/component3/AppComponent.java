/*
 * Wires app-wide objects out of a ProviderComponent.Dependencies. inject() fills an Injector's
 * preference, push-token, push-intent and feed fields. getCallbacks() returns six Function0
 * actions, each made by a static ActionProvider method from the context and, for some, preferences
 * or analytics. Nothing is cached: every inject or getCallbacks call reads the dependencies anew
 * and builds new use cases and action sets. The builder must receive the dependencies before
 * build.
 */
package com.velvabex.base.di.component3;

import com.velvabex.base.di2.BaseMembersInjector;
import com.velvabex.base.di2.Injector;
import com.velvabex.base.di.init.ActionProvider;
import com.velvabex.base.di.init.ActionProviderAlt;
import com.velvabex.base.di.init.ActionProviderByContext;
import com.velvabex.base.di.init.ActionProviderOther;
import com.velvabex.base.di.init.ActionProviderWithAnalytics;
import com.velvabex.base.di.init.ActionProviderWithSettings;
import com.velvabex.push.di2.HandleIntentUseCase;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dagger component that injects {@link Injector} and provides the set of callback actions.
 */
public final class AppComponent implements ProviderComponent {

    /**
     * The only source of every value this component hands out; it is read at each call.
     */
    private final ProviderComponent.Dependencies dependencies;

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Needs both context and preferences; a null from either getter throws NullPointerException
     * before the action is made.
     */
    private Function0<Unit> provideStartupAction() {
        return ActionProviderWithSettings.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    private Function0<Unit> provideCacheAction() {
        return ActionProvider.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private Function0<Unit> provideSyncAction() {
        return ActionProviderByContext.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private Function0<Unit> provideAnalyticsAction() {
        // This is the only action that also takes AnalyticsKit, so a null analytics dependency
        // makes getCallbacks() fail but not inject().
        return ActionProviderWithAnalytics.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    private Function0<Unit> provideLogoutAction() {
        return ActionProviderAlt.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private Function0<Unit> provideNotificationAction() {
        return ActionProviderOther.provideAction(Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a fresh HandleIntentUseCase on each call from the push repository, thread executor
     * and post-execution thread, which are checked for null in that order.
     */
    private HandleIntentUseCase createPushNotifier() {
        return new HandleIntentUseCase(Preconditions.checkNotNull(dependencies.getPushRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public Set<Function0<Unit>> getCallbacks() {
        // The size hint 6 matches the six adds. Every call reruns all six provider methods, so a
        // null dependency surfaces here rather than at build time.
        return SetBuilder.<Function0<Unit>>newSetBuilder(6).add(provideStartupAction()).add(provideCacheAction()).add(provideSyncAction()).add(provideLogoutAction()).add(provideNotificationAction()).add(provideAnalyticsAction()).build();
    }

    private AppComponent(ProviderComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Fields are set in the order shown. If a later dependency is null, NullPointerException is
     * thrown after the earlier fields were already written; for example, a null feed repository
     * leaves the preferences, push manager and notifier set.
     */
    private Injector injectMembers(Injector instance) {
        BaseMembersInjector.injectPreferenceUtils(instance, Preconditions.checkNotNull(dependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseMembersInjector.injectPushManager(instance, Preconditions.checkNotNull(dependencies.getPushTokenManager(), "Cannot return null from a non-@Nullable component method"));
        // Each inject gets its own HandleIntentUseCase, not one shared with other injected
        // objects.
        BaseMembersInjector.injectPushNotifier(instance, this.createPushNotifier());
        BaseMembersInjector.injectFeedRepository(instance, Preconditions.checkNotNull(dependencies.getFeedRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(Injector baseActivity) {
        injectMembers(baseActivity);
    }

    public static final class AppComponentBuilder {
        private ProviderComponent.Dependencies dependencies;

        public ProviderComponent build() {
            if (dependencies == null) {
                // setDependencies rejects null, so this catches only a skipped setter.
                throw new IllegalStateException(ProviderComponent.Dependencies.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(dependencies);
        }

        public AppComponentBuilder setDependencies(ProviderComponent.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private AppComponentBuilder() {
        }
    }
}
