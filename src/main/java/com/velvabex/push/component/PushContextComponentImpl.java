/*
 * Adapts five separate dependency interfaces into the single PushTokenManagerDependencies
 * interface, presumably the one consumed as PushCoreDependencies by the token manager component.
 * Each accessor forwards to exactly one held source, checks the result for null at call time, and
 * caches nothing, so each call asks the source again. The Builder collects all five sources and
 * build refuses to proceed until every one is set.
 */
package com.velvabex.push.component;

import android.content.Context;

import com.google.gson.Gson;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;

import dagger.internal.Preconditions;

/**
 * The five fields are final and set only through the constructor, which Builder reaches after
 * checking that none of them is null.
 */
public final class PushContextComponentImpl implements PushTokenManagerComponent.PushTokenManagerDependencies {

    private final ContextDependency contextDependency;
    private final CoreDependencies coreDependencies;
    private final PushDependencies pushDependencies;
    private final ProfileDependencies profileDependencies;
    private final JsonDependencies jsonDependencies;

    public static PushContextComponentImpl.Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The ThreadExecutor comes from the core dependencies' getApiClient accessor, regardless
        // of that accessor's name.
        ThreadExecutor threadExecutor = this.coreDependencies.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // Likewise, the PostExecutionThread comes from getApiConfig on the same core dependencies
        // object.
        PostExecutionThread postExecutionThread = this.coreDependencies.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public Gson gson() {
        Gson gson = this.jsonDependencies.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

    @Override
    public Context context() {
        Context context = this.contextDependency.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        // Each accessor in this class follows the same pattern: delegate, reject null with a
        // NullPointerException, and return the value.
        return context;
    }

    @Override
    public ProfileRepository profileRepository() {
        ProfileRepository profileRepository = this.profileDependencies.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public TokenRegistrar pushRepository() {
        // The token registrar that PushAppComponentImpl later wraps in its PushSettingsProvider
        // comes from this call.
        TokenRegistrar tokenRegistrar = this.pushDependencies.getTokenRegistrar();
        Preconditions.checkNotNull(tokenRegistrar, "Cannot return null from a non-@Nullable component method");
        return tokenRegistrar;
    }

    /**
     * The parameter names differ from the field names they fill, for example coreComponent becomes
     * contextDependency. Builder's setter names follow these parameter names.
     */
    private PushContextComponentImpl(ContextDependency coreComponent,
                                     CoreDependencies coreSettingsComponent,
                                     PushDependencies pushComponent,
                                     ProfileDependencies profileComponent,
                                     JsonDependencies baseComponent) {
        this.contextDependency = coreComponent;
        this.coreDependencies = coreSettingsComponent;
        this.pushDependencies = pushComponent;
        this.profileDependencies = profileComponent;
        this.jsonDependencies = baseComponent;
    }

    public static final class Builder {

        private ContextDependency contextDependency;
        private CoreDependencies coreDependencies;
        private PushDependencies pushDependencies;
        private ProfileDependencies profileDependencies;
        private JsonDependencies jsonDependencies;

        public PushContextComponentImpl.Builder setCoreComponent(ContextDependency coreComponent) {
            // A null argument throws at once, so a field left null later in build can only mean
            // its setter was never called.
            this.contextDependency = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        private Builder() {
        }

        public PushContextComponentImpl.Builder setCoreSettingsComponent(CoreDependencies coreSettingsComponent) {
            this.coreDependencies = Preconditions.checkNotNull(coreSettingsComponent);
            return this;
        }

        public PushContextComponentImpl.Builder setPushComponent(PushDependencies pushComponent) {
            this.pushDependencies = Preconditions.checkNotNull(pushComponent);
            return this;
        }

        public PushContextComponentImpl.Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileDependencies = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public PushContextComponentImpl.Builder setBaseComponent(JsonDependencies baseComponent) {
            this.jsonDependencies = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * Checks run in a fixed order, and only the first missing source is reported. For example,
         * if only setCoreComponent and setCoreSettingsComponent were called, the exception names
         * PushDependencies, not ProfileDependencies or JsonDependencies.
         */
        public PushTokenManagerComponent.PushTokenManagerDependencies build() {
            if (this.contextDependency == null) {
                throw new IllegalStateException(ContextDependency.class.getCanonicalName() + " must be set");
            } else if (this.coreDependencies == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            } else if (this.pushDependencies == null) {
                throw new IllegalStateException(PushDependencies.class.getCanonicalName() + " must be set");
            } else if (this.profileDependencies == null) {
                throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
            } else if (this.jsonDependencies == null) {
                throw new IllegalStateException(JsonDependencies.class.getCanonicalName() + " must be set");
            } else {
                // The five arguments all have different types, so passing them in the wrong order
                // would not compile.
                return new PushContextComponentImpl(this.contextDependency, this.coreDependencies,
                        this.pushDependencies, this.profileDependencies, this.jsonDependencies);
            }
        }
    }
}
