/*
 * Builds the injector for the settings screens in two stages. First a dependency component is put
 * together from providers held in activity-scoped and global registries. That component is then
 * handed to the screen component's builder. Callers get an instance through create with a Context,
 * then call the inject overload that matches each screen, controller or activity.
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.settings.presentation.di2.SettingsUiDependencies
import com.velvabex.settings.presentation.view.screens.ContactSupportController
import com.velvabex.settings.presentation.view.screens.DownloadDataFragment
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment
import com.velvabex.settings.presentation.view.screens.ReferralBaseActivity
import com.velvabex.settings.presentation.view.screens.SettingsFragment
import com.velvabex.settings.presentation.view.screens.StealthModeSettingsFragment

interface SettingsComponent2 : Component {

    /**
     * Kotlin picks the overload by the argument's static type, so an object passed as a supertype
     * gets that supertype's injection.
     */
    fun inject(referralBaseActivity: ReferralBaseActivity)
    fun inject(controller: ContactSupportController)
    fun inject(fragment: DownloadDataFragment)
    fun inject(fragment: NotificationSettingsFragment)
    fun inject(fragment: StealthModeSettingsFragment)
    fun inject(fragment: SettingsFragment)

    /**
     * Adds no members of its own; it is the type buildDependencies returns and create passes to
     * the screen builder.
     */
    interface DependencyComponent : SettingsUiDependencies

    /**
     * Named companion, so callers can write SettingsComponent2.create(context) directly on the
     * interface.
     */
    companion object PROVIDER {

        /**
         * Each call assembles a new dependency component and a new screen component; nothing is
         * cached here.
         */
        fun create(context: Context): SettingsComponent2 {
            return SettingsScreenComponent.builder()
                .setSettingsComponent(buildDependencies(context))
                .build()
        }

        // Context-bound providers are looked up per context, the rest come from the global registry
        private fun buildDependencies(context: Context): DependencyComponent {
            // Only the base, navigator, permission and app components depend on the given context,
            // so two different activities get different values for just those four.
            return SettingsComponent.builder()
                .setBaseComponent(ActivityComponentRegistry.getComponent(context))
                .setNavigatorComponent(ActivityComponentRegistry.getComponent(context))
                .setSettingsComponent(GlobalComponentRegistry.getComponent())
                .setPreferenceDependencies(GlobalComponentRegistry.getComponent())
                .setAnalyticsComponent(GlobalComponentRegistry.getComponent())
                .setNetworkDependencies(GlobalComponentRegistry.getComponent())
                .setCoreComponent(GlobalComponentRegistry.getComponent())
                .setResourceComponent(GlobalComponentRegistry.getComponent())
                .setProfileComponent(GlobalComponentRegistry.getComponent())
                .setAuthComponentProvider(GlobalComponentRegistry.getComponent())
                .setGdprComponent(GlobalComponentRegistry.getComponent())
                .setPermissionComponent(ActivityComponentRegistry.getComponent(context))
                .setPushDependencies(GlobalComponentRegistry.getComponent())
                .setContainerDependencies(GlobalComponentRegistry.getComponent())
                .setFeedDependencies(GlobalComponentRegistry.getComponent())
                .setPushStoreDependencies(GlobalComponentRegistry.getComponent())
                .setGdprComponent(GlobalComponentRegistry.getComponent())
                .setAppComponent(ActivityComponentRegistry.getComponent(context))
                .build()
        }
    }
}
