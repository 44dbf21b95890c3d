/*
 * Combines three dependency objects, supplying the context, the Gson converter factory and the
 * preferences, into one NetworkComponent.ComponentDependencies. Builder collects the three,
 * rejects null as each is set, and refuses to build until all are present. The component then
 * forwards each getter to its matching object on every call, with no caching, and turns a null
 * result into a NullPointerException.
 */
package com.velvabex.core.network.component;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreNetworkComponent implements NetworkComponent.ComponentDependencies {

    private final ContextDependency contextModule;
    private final JsonDependencies gsonModule;
    private final PreferenceDependencies schedulerModule;

    /**
     * Private, so instances come only from Builder.build, which has already checked that all three
     * arguments are set.
     */
    private CoreNetworkComponent(ContextDependency builder, JsonDependencies sec, PreferenceDependencies setup) {
        this.contextModule = builder;
        this.gsonModule = sec;
        this.schedulerModule = setup;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        Context context = contextModule.getContext();
        // Enforces the interface method's non-null contract: a null from contextModule fails here
        // with this message instead of surfacing later in a caller.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public GsonConverterFactory getGsonConverterFactory() {
        GsonConverterFactory gsonConverterFactory = gsonModule.gsonConverterFactory();
        Preconditions.checkNotNull(gsonConverterFactory, "Cannot return null from a non-@Nullable component method");
        return gsonConverterFactory;
    }

    @Override
    public AppPreferences getPreferenceUtils() {
        // Same null check written inline; the preferences object is fetched again on each call.
        return Preconditions.checkNotNull(schedulerModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextDependency contextModule;
        private JsonDependencies gsonModule;
        private PreferenceDependencies schedulerModule;

        private Builder() {
        }

        /**
         * Each setter throws NullPointerException on null at once; calling a setter again replaces
         * the earlier value.
         */
        public Builder setContextModule(ContextDependency contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder setGsonModule(JsonDependencies gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder setSchedulerModule(PreferenceDependencies schedulerModule) {
            this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset dependency, checked in the order
         * context, Gson, preferences.
         */
        public NetworkComponent.ComponentDependencies build() {
            Preconditions.checkBuilderRequirement(contextModule, ContextDependency.class);
            Preconditions.checkBuilderRequirement(gsonModule, JsonDependencies.class);
            Preconditions.checkBuilderRequirement(schedulerModule, PreferenceDependencies.class);
            return new CoreNetworkComponent(contextModule, gsonModule, schedulerModule);
        }
    }
}
