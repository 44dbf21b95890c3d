/*
 * Builds the component that injects SystemProfileFragment from one per-context dependency, the
 * NavigatorProvider, and three process-wide ones: profile, chat and core. buildComponent fills a
 * builder in that order, and createComponent wraps the result in an outer builder. The setter
 * names differ from the types they receive; for example, setNavigatorComponent takes a
 * NavigatorProvider and setBaseComponent takes CoreDependencies.
 */
package com.velvabex.chat.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.chat.presentation.di2.BaseComponent
import com.velvabex.chat.presentation.view.screens.SystemProfileFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface SystemProfileComponent : Component {

    fun inject(fragment: SystemProfileFragment)

    /**
     * Adds no members to BaseComponent; it serves as buildComponent's return type.
     */
    interface SystemProfileSubcomponent : BaseComponent

    companion object SystemProfileProvider {

        // Activity-scoped dependencies are cached per context and created by the context's factory on first use;
        // global dependencies are cached per class.
        private fun buildComponent(context: Context): SystemProfileSubcomponent {
            val builder = ChatComponent.builder()
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry
            // This is the only per-context lookup here, so a factory is required only when no
            // NavigatorProvider is cached yet for this context; if other code already cached one,
            // the build succeeds without a factory.
            var navigatorProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Creates the context's map on first use so the put below actually stores the new
                // provider.
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)
            // containsKey decides creation, so a key already present, even one mapped to null, is
            // reused without calling the global factory.
            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)
            if (!globalRegistry.instancesByClass.containsKey(ChatProvider::class.java)) {
                globalRegistry.instancesByClass[ChatProvider::class.java] = globalRegistry.factory.createComponent(ChatProvider::class.java)
            }
            builder.setChatComponent(globalRegistry.instancesByClass[ChatProvider::class.java] as ChatProvider?)
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            // setBaseComponent receives the CoreDependencies instance, not a BaseComponent.
            builder.setBaseComponent(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)
            return builder.build()
        }

        /**
         * Each call builds new components while reusing the registry-cached providers.
         */
        fun createComponent(context: Context): SystemProfileComponent {
            val builder = ChatSecondaryScreenComponent.builder()
            builder.baseComponent(buildComponent(context))
            return builder.build()
        }
    }
}
