/*
 * Implements the referrer dependency interface by forwarding to two upstream sources: analytics
 * comes from an AnalyticsProvider and preferences from PreferenceDependencies. Each getter
 * re-reads its source on every call and throws if the source returns null, so nothing is cached
 * here. The Builder collects both sources, and build() refuses to run until both are set.
 */
package com.velvabex.base.presentation.referrer.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Preconditions;

public final class ReferrerSubcomponentImpl implements ReferrerComponent.ReferrerDependencyProvider {
    private final AnalyticsProvider analyticsModule;

    private final PreferenceDependencies configDependencies;

    private ReferrerSubcomponentImpl(AnalyticsProvider analyticsModule, PreferenceDependencies configDependencies) {

        this.analyticsModule = analyticsModule;
        this.configDependencies = configDependencies;
    }

    @Override
    public AnalyticsKit getAnalyticsKit() {
        AnalyticsKit provided = analyticsModule.getAnalytics();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public AppPreferences getPreferenceUtils() {
        AppPreferences provided = configDependencies.getPreferenceUtils();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AnalyticsProvider analyticsModule;

        private PreferenceDependencies configDependencies;

        private Builder() {
        }

        /**
         * Both setters must be called first; if one is missing, build() throws
         * IllegalStateException naming that type.
         */
        public ReferrerComponent.ReferrerDependencyProvider build() {
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(configDependencies, PreferenceDependencies.class);
            return new ReferrerSubcomponentImpl(analyticsModule, configDependencies);
        }

        /**
         * Null is rejected here, when the value is set, rather than later in build().
         */
        public Builder setAnalyticsModule(AnalyticsProvider analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public Builder setConfigDependencies(PreferenceDependencies configDependencies) {
            this.configDependencies = Preconditions.checkNotNull(configDependencies);
            return this;
        }
    }
}
