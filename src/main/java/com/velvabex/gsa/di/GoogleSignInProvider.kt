/*
 * Builds a GoogleSignInProvider for a Context by assembling a Gsa subcomponent from two
 * per-context components and wrapping it in DaggerGsaComponent. ActivityComponentRegistry holds
 * both components, keyed first by the context and then by the component's class. When one is
 * absent, it is created through that context's registered factory and cached. A factory must
 * therefore be registered for the context before create is called, or building stops with "Init
 * ComponentFactory first".
 */
package com.velvabex.gsa.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gsa.config.GoogleSignInDependencies
import java.util.WeakHashMap

interface GoogleSignInProvider : HelperProvider {

    interface ProviderComponent : GoogleSignInDependencies

    companion object {

        fun create(context: Context): GoogleSignInProvider {
            // The built DaggerGsaComponent is returned directly as the GoogleSignInProvider.
            val component = DaggerGsaComponent
                .builder()
                .setComponent(buildComponent(context))
                .build()
            return component
        }

        private fun buildComponent(context: Context): ProviderComponent {
            val builder = GsaSubcomponent.builder()

            // Use the component cached for this context, or create it with the context's factory and cache it
            var gsaComponent = ActivityComponentRegistry.components[context]
                ?.get(GoogleSignInComponent::class.java) as GoogleSignInComponent?

            if (gsaComponent == null) {
                // A missing factory and a factory that returns null for this class both end with
                // the same message.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.createComponent(GoogleSignInComponent::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only when the first component for that context is
                // cached, and later lookups for the same context reuse it.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(GoogleSignInComponent::class.java, created)
                gsaComponent = created as GoogleSignInComponent
            }

            builder.setGsaComponent(gsaComponent)

            // Same lookup-or-create step as above, this time for the ContextProvider passed in as
            // the base module.
            var baseModuleComponent = ActivityComponentRegistry.components[context]
                ?.get(ContextProvider::class.java) as ContextProvider?

            if (baseModuleComponent == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.createComponent(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                baseModuleComponent = created as ContextProvider
            }

            builder.setBaseModule(baseModuleComponent)

            return builder.build()
        }
    }
}
