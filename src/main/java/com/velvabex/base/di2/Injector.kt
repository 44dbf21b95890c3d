/*
 * Sets up the app-wide dependency graph in two phases. Injector.init creates the single instance
 * held by the companion, and constructing it registers a CoreServiceFactory in
 * GlobalComponentRegistry. initialize later pulls seven modules from that registry, builds
 * AppDependenciesComponent and then AppComponent on top of it, runs the component's callbacks,
 * injects this instance and migrates preferences. The calls must come in that order, since
 * initialize writes to the companion's instance.
 */
package com.velvabex.base.di2

import android.content.Context
import com.velvabex.base.di.factory.CoreServiceFactory
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.app.PreferenceMigrator
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.di.component3.AppComponent
import com.velvabex.base.di.component3.AppDependenciesComponent
import com.velvabex.base.di.component3.ProviderComponent
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.push.di2.HandleIntentUseCase
import com.velvabex.push.notifier.PushTokenManager

/**
 * Injector is designed for initialization of Dagger subcomponents
 * and registration components in GlobalComponentRegistry.
 *
 * @see com.velvabex.base.component.GlobalComponentRegistry
 */
class Injector(context: Context) {

    companion object {

        /**
         * Unset until init runs; any read before that throws UninitializedPropertyAccessException.
         */
        lateinit var injector: Injector

        fun init(context: Context) {
            injector = Injector(context)
        }
    }

    init {
        GlobalComponentRegistry
            .registerProvider(CoreServiceFactory(context))
    }

    private lateinit var appComponent: ProviderComponent

    lateinit var preferenceUtils: AppPreferences
    lateinit var pushManager: PushTokenManager
    lateinit var useCaseSetDefaultIntentForInnerNotification: HandleIntentUseCase
    lateinit var feedManager: FeedRepository

    /**
     * Builds the app component, runs its initializers and injects this instance.
     */
    fun initialize() {
        // Every module comes from GlobalComponentRegistry, so those providers must be registered
        // before initialize runs.
        val appBuilder = AppDependenciesComponent.builder()
            .setContextModule(GlobalComponentRegistry.provide())
            .setAnalyticsModule(GlobalComponentRegistry.provide())
            .setPushApiModule(GlobalComponentRegistry.provide())
            .setPushRepositoryModule(GlobalComponentRegistry.provide())
            .setEventsModule(GlobalComponentRegistry.provide())
            .setFeedModule(GlobalComponentRegistry.provide())
            .setPreferencesModule(GlobalComponentRegistry.provide())
            .build()

        injector.appComponent = AppComponent.builder()
            .setDependencies(appBuilder)
            .build()
            .apply {
                // The callbacks run before inject, each one once, in list order.
                runInitializers(this)
                inject(this@Injector)
            }

        // Runs after inject, since preferenceUtils is lateinit and reading it while unset throws.
        PreferenceMigrator.migrate(preferenceUtils)
    }

    fun onComponentCreated(component: ProviderComponent?) {
    }

    private fun runInitializers(component: ProviderComponent) {
        component
            .getCallbacks()
            .forEach { it() }
    }
}
