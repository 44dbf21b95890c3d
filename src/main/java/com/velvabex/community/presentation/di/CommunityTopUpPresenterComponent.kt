/*
 * An injection component for TopUpController, assembled in two stages from a Context.
 * buildComponent first fills a CommunityComponent with context, navigator and observer parts
 * looked up by that Context in ActivityComponentRegistry, and with profile, transaction and core
 * parts looked up by dependency class in GlobalComponentRegistry. create then passes that
 * component to the outer builder, and the result is what injects the controller.
 */
package com.velvabex.community.presentation.di

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.community.presentation.di2.CommunityComponent
import com.velvabex.community.presentation.account.TopUpController
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider

interface CommunityTopUpPresenterComponent : Component {

    fun inject(controller: TopUpController)

    companion object ComponentHolder {
        // Each call builds a new graph, because the holder keeps no reference to an earlier
        // result.
        fun create(context: Context): CommunityTopUpPresenterComponent {
            return CommunityComponentImpl.builder()
                .setComponent(buildComponent(context))
                .build()
        }

        // Context-bound parts come from the activity registry, the rest from the global one
        private fun buildComponent(context: Context): CommunityComponent {
            return DependenciesComponentImpl.builder()
                .setContextModule(ActivityComponentRegistry.getComponent(context))
                .setNavigatorModule(ActivityComponentRegistry.getComponent(context))
                .setProfileModule(GlobalComponentRegistry.getDepsComponent(ProfileDependencies::class.java))
                .setTransactionModule(GlobalComponentRegistry.getDepsComponent(RepositoryProvider::class.java))
                .setBaseModule(GlobalComponentRegistry.getDepsComponent(CoreDependencies::class.java))
                .setObserverModule(ActivityComponentRegistry.getComponent(context))
                .build()
        }
    }

    /**
     * A nested type that extends CommunityComponent and adds no members.
     */
    interface CommunityTopUpPresenterSubComponent : CommunityComponent
}
