package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.base.core.di.registry.getComponent
import com.velvabex.base.core.di.registry.getGlobalComponent
import com.velvabex.base.di2.Component
import com.velvabex.settings.presentation.di2.SettingsUiDependencies
import com.velvabex.settings.presentation.view.screens.ContactSupportController
import com.velvabex.settings.presentation.view.screens.DownloadDataFragment
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment
import com.velvabex.settings.presentation.view.screens.ReferralBaseActivity
import com.velvabex.settings.presentation.view.screens.SettingsFragment
import com.velvabex.settings.presentation.view.screens.StealthModeSettingsFragment

/**
 * Dagger component for the settings screens. Each inject overload fills the injected members of
 * one screen type.
 */
interface SettingsComponent : Component {

    /**
     * Dagger injects the members of the declared parameter type and its supertypes, so any new
     * screen type needs its own overload here.
     */
    fun inject(referralBaseActivity: ReferralBaseActivity)
    fun inject(controller: ContactSupportController)
    fun inject(fragment: DownloadDataFragment)
    fun inject(fragment: NotificationSettingsFragment)
    fun inject(fragment: StealthModeSettingsFragment)
    fun inject(fragment: SettingsFragment)

    /**
     * Adds nothing of its own. It gathers everything SettingsUiDependencies declares into one
     * dependency for the settings graph.
     */
    interface DependencyComponent : SettingsUiDependencies

    companion object ComponentProvider {

        /**
         * Builds a new graph on every call and caches nothing, so the caller decides how long the
         * component lives.
         */
        fun createComponent(context: Context): SettingsComponent {
            return DaggerSettingsComponent.builder()
                .dependencyComponent(buildDependencies(context))
                .build()
        }

        // Context-bound providers are looked up per context, the rest come from the global registry
        private fun buildDependencies(context: Context): DependencyComponent {
            return DaggerSettingsComponent_DependencyComponent.builder()
                .contextProvider(context.getComponent())
                .navigatorProvider(context.getComponent())
                .settingsProvider(getGlobalComponent())
                .preferenceDependencies(getGlobalComponent())
                .analyticsProvider(getGlobalComponent())
                .networkDependencies(getGlobalComponent())
                .coreDependencies(getGlobalComponent())
                .sessionDependency(getGlobalComponent())
                .profileDependencies(getGlobalComponent())
                .authComponentProvider(getGlobalComponent())
                .gdprDependencies(getGlobalComponent())
                .permissionComponent(context.getComponent())
                .pushDependencies(getGlobalComponent())
                .containerDependencies(getGlobalComponent())
                .feedDependencies(getGlobalComponent())
                .pushStoreDependencies(getGlobalComponent())
                .gdprDependencies(getGlobalComponent())
                .windowBoundsProvider(context.getComponent())
                .build()
        }
    }
}
