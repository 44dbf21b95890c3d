/*
 * Builds the dependency-injection component for InviteFriendsFragment by the same two-step path as
 * the find-friends component. buildComponent gathers four activity-scoped providers through the
 * context and four global ones into a Builder. create then passes that Builder to
 * InviteFriendsComponent.builder() through setDependencies, and the result is used through inject.
 */
package com.velvabex.phonebook.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.service.di.ShareLinkHolder
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.phonebook.presentation.di.dependency.InviteListFriendsFullComponent
import com.velvabex.phonebook.presentation.injector.InviteFriendsFragment
import com.velvabex.profile.di.ProfileDependencies

interface InviteListFriendsComponent : Component {
    /**
     * Builder has no members of its own; it is the type of the assembled
     * InviteListFriendsFullComponent dependencies.
     */
    interface Builder : InviteListFriendsFullComponent

    fun inject(fragment: InviteFriendsFragment)

    companion object {
        fun create(context: Context): InviteListFriendsComponent {
            // Every call builds a new component from fresh registry lookups; the companion keeps
            // no state between calls.
            return InviteFriendsComponent.builder()
                    .setDependencies(buildComponent(context))
                    .build()
        }

        // Collects the dependencies from the activity-scoped and the global component registries.
        private fun buildComponent(context: Context): Builder {
            // Unlike the find-friends set, this one does not request ContextProvider,
            // RxPermissionsProvider, RepositoryProvider or GdprDependencies; setViewComponent
            // takes WindowBoundsProvider and setBaseComponent takes ShareLinkHolder.
            return PhonebookComponent.builder()
                    .setNavigatorComponent(ActivityComponentRegistry.findItem(context, NavigatorProvider::class.java))
                    .setBaseComponent(ActivityComponentRegistry.findItem(context, ShareLinkHolder::class.java))
                    .setLocationComponent(ActivityComponentRegistry.findItem(context, PermissionComponent::class.java))
                    .setViewComponent(ActivityComponentRegistry.findItem(context, WindowBoundsProvider::class.java))
                    .setAnalyticsComponent(GlobalComponentRegistry.findItem(AnalyticsProvider::class.java))
                    .setPhonebookComponent(GlobalComponentRegistry.findItem(PhoneBookProvider::class.java))
                    .setCoreComponent(GlobalComponentRegistry.findItem(CoreDependencies::class.java))
                    .setProfileComponent(GlobalComponentRegistry.findItem(ProfileDependencies::class.java))
                    .build()
        }
    }
}
