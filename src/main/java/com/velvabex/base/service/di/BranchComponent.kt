/*
 * Builds a BranchComponent for a context in two stages: buildComponent wraps a ContextProvider in
 * a ContextComponent, and create feeds that into ContextServiceComponent. The provider is looked
 * up in ActivityComponentRegistry by context and class; on a miss it is created from that
 * context's registered factory and cached, so a factory must be registered before create is
 * called.
 */
package com.velvabex.base.service.di

import android.content.Context
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import java.util.WeakHashMap

interface BranchComponent : ShareLinkHolder {

    companion object {

        // Reuses the ContextProvider cached for this context, otherwise creates and caches it via the context's factory
        private fun buildComponent(context: Context): ContextComponent {
            val builder = com.velvabex.base.service.di.ContextComponent.builder()
            val registry = ActivityComponentRegistry
            // Null when the context has no component map or its map holds no ContextProvider.
            var provider = registry.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (provider == null) {
                val factory = registry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                provider = factory.createComponent(ContextProvider::class.java) as ContextProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                // Creates the per-context map on first use so the put below has somewhere to store
                // the provider.
                if (!registry.componentsByActivity.containsKey(context)) {
                    registry.componentsByActivity[context] = WeakHashMap()
                }
                registry.componentsByActivity[context]?.put(ContextProvider::class.java, provider)
            }
            builder.setComponent(provider)
            return builder.build()
        }

        fun create(context: Context): BranchComponent {
            return ContextServiceComponent
                    .builder()
                    .setComponent(buildComponent(context))
                    .build()
        }
    }

    interface ContextComponent : ContextHolder
}
