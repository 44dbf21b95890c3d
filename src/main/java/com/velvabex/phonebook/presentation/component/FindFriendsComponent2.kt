/*
 * Builds the dependency-injection component for FindFriendsFragment. create first calls
 * buildComponent, which fetches each required provider from ActivityComponentRegistry (resolved
 * through the given context) or from GlobalComponentRegistry and assembles them into a Builder.
 * That object is then handed to FindFriendsComponent.builder() through setDependencies, and the
 * FindFriendsComponent2 it builds is used through inject on a fragment.
 */
package com.velvabex.phonebook.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.service.di.ShareLinkHolder
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.phonebook.presentation.di.component.FindFriendsFullComponent
import com.velvabex.phonebook.presentation.injector.FindFriendsFragment
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider

interface FindFriendsComponent2 : Component {
    /**
     * Builder adds no members of its own; it is the type under which the assembled
     * FindFriendsFullComponent dependencies reach setDependencies.
     */
    interface Builder : FindFriendsFullComponent

    companion object {
        /**
         * Each call repeats every registry lookup and builds a new component, so the result
         * reflects what the registries hold at that moment; the activity-scoped lookups resolve
         * against this context.
         */
        fun create(context: Context): FindFriendsComponent2 {
            return FindFriendsComponent.builder()
                    .setDependencies(buildComponent(context))
                    .build()
        }

        // Collects the dependencies from the activity-scoped and the global component registries.
        private fun buildComponent(context: Context): Builder {
            // Setter names do not follow the provider types: setPresentationModule receives
            // RxPermissionsProvider and setBaseDependency receives ShareLinkHolder, so match by
            // the type passed when adding or moving a dependency.
            return DependenciesComponent.builder()
                    .setBaseComponent(ActivityComponentRegistry.findItem(context, ContextProvider::class.java))
                    .setLocationAccessDependency(ActivityComponentRegistry.findItem(context, PermissionComponent::class.java))
                    .setNavigatorDependency(ActivityComponentRegistry.findItem(context, NavigatorProvider::class.java))
                    .setPresentationModule(ActivityComponentRegistry.findItem(context, RxPermissionsProvider::class.java))
                    .setBaseDependency(ActivityComponentRegistry.findItem(context, ShareLinkHolder::class.java))
                    .setAnalyticsDependency(GlobalComponentRegistry.findItem(AnalyticsProvider::class.java))
                    .setPresentationDependency(ActivityComponentRegistry.findItem(context, WindowBoundsProvider::class.java))
                    .setProfileDependency(GlobalComponentRegistry.findItem(ProfileDependencies::class.java))
                    .setTransactionDependency(GlobalComponentRegistry.findItem(RepositoryProvider::class.java))
                    .setGdprDependency(GlobalComponentRegistry.findItem(GdprDependencies::class.java))
                    .setPhonebookDependency(GlobalComponentRegistry.findItem(PhoneBookProvider::class.java))
                    .setResourceDependency(GlobalComponentRegistry.findItem(CoreDependencies::class.java))
                    .build()
        }
    }

    /**
     * Called on the component returned by create, after its dependencies have been set.
     */
    fun inject(fragment: FindFriendsFragment)
}
