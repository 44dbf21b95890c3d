/*
 * Wraps a PreferenceDependencies and exposes its AppPreferences through getPreferenceUtils(). The
 * class implements no interface, and only the nested builder can create it, after setModule has
 * been called.
 */
package com.velvabex.base.di.component3;

import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Preconditions;

public final class PreferencesComponent {
    private final PreferenceDependencies preferencesModule;


    public static PreferencesComponentBuilder builder() {
        return new PreferencesComponentBuilder();
    }

    public AppPreferences getPreferenceUtils() {
        // Forwards on every call without caching; a null from the dependency throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(preferencesModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    private PreferencesComponent(PreferenceDependencies preferencesModule) {
        this.preferencesModule = preferencesModule;
    }

    public static final class PreferencesComponentBuilder {
        private PreferenceDependencies module;

        public PreferencesComponent build() {
            // setModule rejects null, so this fires only when it was never called.
            if (module == null) {
                throw new IllegalStateException(PreferenceDependencies.class.getCanonicalName() + " must be set");
            }
            return new PreferencesComponent(module);
        }

        public PreferencesComponentBuilder setModule(PreferenceDependencies module) {
            // Calling setModule twice keeps the last value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private PreferencesComponentBuilder() {
        }
    }
}
