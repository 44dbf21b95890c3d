/*
 * Dagger component interface for the badge feature. The companion builds it in two stages: first a
 * BadgeDependencies component assembled from six dependency types looked up in
 * GlobalComponentRegistry, then BadgeComponent on top of it. Each call to createComponent repeats
 * these lookups and builds new components.
 */
package com.velvabex.badge

import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.timeline.di.TimelineDependencies

interface BadgeComponent : BadgeComponentProvider {

    /**
     * The generated DaggerBadgeComponent_BadgeComponentDependencies builder is used in
     * buildDependencies.
     */
    interface BadgeComponentDependencies: BadgeDependencies

    companion object BadgeComponentFactory {

        fun createComponent(): BadgeComponent {
            return DaggerBadgeComponent.builder()
                .badgeComponentDependencies(buildDependencies())
                .build()
        }

        /**
         * This relies on the registry holding an entry for each of the six requested classes
         * before createComponent is called.
         */
        private fun buildDependencies(): BadgeDependencies =
            DaggerBadgeComponent_BadgeComponentDependencies.builder()
                .networkDependencies(GlobalComponentRegistry.get(NetworkDependencies::class.java))
                .preferenceDependencies(GlobalComponentRegistry.get(PreferenceDependencies::class.java))
                .coreDependencies(GlobalComponentRegistry.get(CoreDependencies::class.java))
                .timelineDependencies(GlobalComponentRegistry.get(TimelineDependencies::class.java))
                .profileDependencies(GlobalComponentRegistry.get(ProfileDependencies::class.java))
                .chatProvider(GlobalComponentRegistry.get(ChatProvider::class.java))
                .build()
    }


}
