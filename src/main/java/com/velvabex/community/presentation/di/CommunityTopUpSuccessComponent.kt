/*
 * An injection component for TopUpSuccessController, built in the same two stages as the top-up
 * component but from fewer parts. Its CommunityBaseComponent gets the navigator and observer from
 * ActivityComponentRegistry for the given Context and the profile and core parts from
 * GlobalComponentRegistry, with no context or transaction module. create wraps that base component
 * in the outer builder and builds a new graph on every call.
 */
package com.velvabex.community.presentation.di

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.community.presentation.di2.CommunityBaseComponent
import com.velvabex.community.presentation.account.TopUpSuccessController
import com.velvabex.profile.di.ProfileDependencies

interface CommunityTopUpSuccessComponent : Component {

    fun inject(controller: TopUpSuccessController)

    companion object ComponentHolder {
        fun create(context: Context): CommunityTopUpSuccessComponent {
            return CommunityPresenterComponentImpl.builder()
                .setComponent(buildComponent(context))
                .build()
        }

        // Both activity registry lookups use the Context passed in, while the two global lookups
        // are chosen only by dependency class.
        private fun buildComponent(context: Context): CommunityBaseComponent {
            return SharedDependenciesImpl.builder()
                .setNavigatorModule(ActivityComponentRegistry.getComponent(context))
                .setObserverModule(ActivityComponentRegistry.getComponent(context))
                .setProfileModule(GlobalComponentRegistry.getDepsComponent(ProfileDependencies::class.java))
                .setBaseModule(GlobalComponentRegistry.getDepsComponent(CoreDependencies::class.java))
                .build()
        }
    }

    /**
     * A nested type that extends CommunityBaseComponent and adds no members.
     */
    interface CommunityTopUpSuccessSubComponent : CommunityBaseComponent
}
