/*
 * Builds the push token manager object graph from a single PushCoreDependencies source, following
 * Dagger's generated component pattern. Each small nested Provider pulls one object out of that
 * source and checks it for null when get is called, not when the component is built.
 * initializeComponents wires these providers into factories. The storage provider and the
 * PushTokenManager provider are wrapped in DoubleCheck, so each is created once per component and
 * then reused. Callers get an instance only through builder, setPushDependencies, build, and then
 * getPushStore.
 */
package com.velvabex.push.component;

import android.content.Context;

import com.google.gson.Gson;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.di.storage.StorageFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.push.di.PushCoreDependencies;
import com.velvabex.push.notifier.NotifierFactory;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builder rejects a null or missing PushCoreDependencies, so the constructor always receives a
 * non-null source.
 */
public final class PushAppComponentImpl implements PushTokenManagerComponent {

    private Provider<Context> contextProvider;
    private Provider<TokenRegistrar> pushSettingsProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ProfileRepository> profileServiceProvider;
    private Provider<ObserveProfile> profilePresenterProvider;
    /**
     * Despite its name, this field holds the ThreadExecutor provider and is shared by
     * ObserveProfileFactory and NotifierFactory.
     */
    private Provider<ThreadExecutor> coreConfigProvider;
    /**
     * Supplies the PostExecutionThread to the same two factories as the field above.
     */
    private Provider<PostExecutionThread> baseConfigProvider;
    /**
     * Memoized by DoubleCheck, so every dependent in this component shares one AppPreferences
     * instance.
     */
    private Provider<AppPreferences> cacheProvider;
    /**
     * Memoized by DoubleCheck; getPushStore relies on this to return the same PushTokenManager on
     * every call.
     */
    private Provider<PushTokenManager> pushServiceProvider;

    public static PushAppComponentImpl.Builder builder() {
        return new PushAppComponentImpl.Builder();
    }

    @Override
    public PushTokenManager getPushStore() {
        // The first call builds the whole chain, including the storage object and the profile use
        // case, and later calls return the cached instance.
        return pushServiceProvider.get();
    }

    private PushAppComponentImpl(PushCoreDependencies pushDependencies) {
        this.initializeComponents(pushDependencies);
    }

    /**
     * Factories receive provider field values at the moment they are called, so every provider
     * must be assigned before it is passed in. Moving a factory line above an assignment it uses
     * would hand that factory a null provider.
     */
    private void initializeComponents(PushCoreDependencies pushDependencies) {
        this.profileServiceProvider = new ProfileServiceProvider(pushDependencies);
        this.coreConfigProvider = new CoreConfigProvider(pushDependencies);
        this.baseConfigProvider = new BaseConfigProvider(pushDependencies);
        // This provider is not wrapped in DoubleCheck, so whether each get creates a new
        // ObserveProfile depends on ObserveProfileFactory.
        this.profilePresenterProvider = ObserveProfileFactory.create(profileServiceProvider, coreConfigProvider, baseConfigProvider);
        this.pushSettingsProvider = new PushSettingsProvider(pushDependencies);
        this.contextProvider = new ContextProvider(pushDependencies);
        this.gsonProvider = new GsonProvider(pushDependencies);
        // Context and Gson are looked up lazily, when the DoubleCheck first asks StorageFactory
        // for an instance.
        this.cacheProvider = DoubleCheck.provider(StorageFactory.create(contextProvider, gsonProvider));
        // NotifierFactory takes the context provider as well as the storage provider built from
        // it, so the context is requested on both paths.
        this.pushServiceProvider = DoubleCheck.provider(NotifierFactory.create(profilePresenterProvider,
                pushSettingsProvider,
                cacheProvider,
                coreConfigProvider,
                baseConfigProvider,
                contextProvider));
    }

    /**
     * This provider and the other nested ones below all hold the dependency source and look up
     * their value again on each get, caching nothing.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final PushCoreDependencies component;

        GsonProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public Gson get() {
            Gson gson = this.component.gson();
            // A null from the dependency source surfaces here as a NullPointerException on first
            // use, not at build time.
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ContextProvider implements Provider<Context> {

        private final PushCoreDependencies component;

        ContextProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public Context get() {
            Context context = this.component.context();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    private static class PushSettingsProvider implements Provider<TokenRegistrar> {

        private final PushCoreDependencies component;

        PushSettingsProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public TokenRegistrar get() {
            TokenRegistrar tokenRegistrar = this.component.pushRepository();
            Preconditions.checkNotNull(tokenRegistrar, "Cannot return null from a non-@Nullable component method");
            return tokenRegistrar;
        }
    }

    private static class BaseConfigProvider implements Provider<PostExecutionThread> {

        private final PushCoreDependencies component;

        BaseConfigProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = this.component.postExecutionThread();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class CoreConfigProvider implements Provider<ThreadExecutor> {

        private final PushCoreDependencies component;

        CoreConfigProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = this.component.threadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    private static class ProfileServiceProvider implements Provider<ProfileRepository> {

        private final PushCoreDependencies component;

        ProfileServiceProvider(PushCoreDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = this.component.profileRepository();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    /**
     * A Builder is obtained only through builder(), since its constructor is private.
     */
    public static final class Builder {
        private PushCoreDependencies pushDependencies;

        public PushAppComponentImpl.Builder setPushDependencies(PushCoreDependencies pushDependencies) {
            // Passing null fails immediately with a NullPointerException, rather than later in
            // build.
            this.pushDependencies = Preconditions.checkNotNull(pushDependencies);
            return this;
        }

        private Builder() {
        }

        public PushTokenManagerComponent build() {
            // Covers the case where setPushDependencies was never called, which leaves the field
            // at its default null.
            if (pushDependencies == null) {
                throw new IllegalStateException(PushCoreDependencies.class.getCanonicalName() + " must be set");
            } else {
                return new PushAppComponentImpl(this.pushDependencies);
            }
        }
    }
}
