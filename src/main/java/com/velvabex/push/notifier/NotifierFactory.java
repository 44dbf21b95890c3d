/*
 * Builds a PushTokenManager from six collaborators: a profile observer, a token registrar, app
 * preferences, a thread executor, a post-execution thread and a context. create stores one
 * provider per collaborator, and get asks each one in that order before calling newInstance, so
 * every get produces a new manager with no caching here.
 */
package com.velvabex.push.notifier;

import android.content.Context;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifierFactory implements Factory<PushTokenManager> {
    private final Provider<ObserveProfile> profileProvider;

    private final Provider<TokenRegistrar> pushSettingsProvider;

    private final Provider<AppPreferences> analyticsProvider;

    private final Provider<ThreadExecutor> dispatcherProvider;

    private final Provider<PostExecutionThread> errorHandlerProvider;

    private final Provider<Context> contextProvider;

    /**
     * Parameters map to fields by position only: provider3 fills analyticsProvider with the
     * AppPreferences provider, and provider5 fills errorHandlerProvider with the
     * PostExecutionThread provider, so go by the types rather than the field names.
     */
    public NotifierFactory(Provider<ObserveProfile> provider, Provider<TokenRegistrar> provider2, Provider<AppPreferences> provider3, Provider<ThreadExecutor> provider4, Provider<PostExecutionThread> provider5, Provider<Context> provider6) {
        this.profileProvider = provider;
        this.pushSettingsProvider = provider2;
        this.analyticsProvider = provider3;
        this.dispatcherProvider = provider4;
        this.errorHandlerProvider = provider5;
        this.contextProvider = provider6;
    }

    public static NotifierFactory create(Provider<ObserveProfile> provider, Provider<TokenRegistrar> provider2, Provider<AppPreferences> provider3, Provider<ThreadExecutor> provider4, Provider<PostExecutionThread> provider5, Provider<Context> provider6) {
        return new NotifierFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PushTokenManager newInstance(ObserveProfile observeProfile, TokenRegistrar tokenRegistrar, AppPreferences appPreferences, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, Context context) {
        return new PushTokenManager(observeProfile, tokenRegistrar, appPreferences, threadExecutor, postExecutionThread, context);
    }

    @Override // javax.inject.Provider
    public PushTokenManager get() {
        // Providers are queried once per get, left to right, so a provider that throws stops
        // construction before the later ones are asked.
        return newInstance(this.profileProvider.get(), this.pushSettingsProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get(), this.errorHandlerProvider.get(), this.contextProvider.get());
    }
}
