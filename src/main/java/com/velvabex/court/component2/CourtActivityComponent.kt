/*
 * Builds the per-activity court graph for CourtActivity. Factory.create wraps the given Context in
 * ContextModule and gives the builder a parent graph from buildDependencies. That parent combines
 * courtComponent's app-level bindings with ProfileDependencies and AnalyticsProvider fetched from
 * GlobalComponentRegistry. Those registry entries, and the ContextDependency used by
 * courtComponent, must already be registered before create runs.
 */
package com.velvabex.court.component2

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component as BaseComponent
import com.velvabex.court.component.CourtAppDependencies
import com.velvabex.court.component.CourtBaseDependencies
import com.velvabex.court.component.CourtDependencies
import com.velvabex.court.component.module.ContextModule
import com.velvabex.court.presentation.view.CourtActivity
import com.velvabex.profile.di.ProfileDependencies
import dagger.Component

@Component(
    dependencies = [CourtActivityComponent.CourtActivityDependencies::class],
    modules = [ContextModule::class]
)
interface CourtActivityComponent : BaseComponent, CourtDependencies {

    /**
     * Nested component that merges three sources into one CourtAppDependencies object, because the
     * outer component takes it as its single dependency.
     */
    @Component(dependencies = [CourtBaseDependencies::class, ProfileDependencies::class, AnalyticsProvider::class])
    interface CourtActivityDependencies : CourtAppDependencies

    fun inject(activity: CourtActivity)

    companion object Factory {
        fun create(context: Context): CourtActivityComponent =
            CourtActivityComponent2.builder().apply {
                courtModule(ContextModule(context))
                parentComponent(buildDependencies())
            }.build()

        private fun buildDependencies(): CourtActivityDependencies =
            CourtSubcomponent.builder().apply {
                baseDependencies(courtComponent)
                profileDependencies(GlobalComponentRegistry.get(ProfileDependencies::class.java))
                analyticsProvider(GlobalComponentRegistry.get(AnalyticsProvider::class.java))
            }.build()
    }
}
