/*
 * Builds the component that injects PhoneSignInController. It fills PhoneAuthDependencyComponent
 * from the registries and hands the result to PhoneAuthComponent. The NavigatorProvider is taken
 * from the context-scoped ActivityComponentRegistry and is created and cached through that
 * context's factory when it is absent. Core, profile and auth dependencies are app-wide entries in
 * GlobalComponentRegistry, created once and shared by every later caller.
 */
package com.velvabex.phone.auth.presentation.component

import android.content.Context
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.phone.auth.presentation.di.PhoneAuthFullDependencies
import com.velvabex.phone.auth.presentation.injection.PhoneSignInController
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface PhoneSignInComponent : Component {

    companion object {

        /**
         * Needs a factory registered for the context in ActivityComponentRegistry unless a
         * NavigatorProvider is already cached for it.
         */
        fun createComponent(context: Context): PhoneSignInComponent {
            return PhoneAuthComponent
                    .builder()
                    .componentDependencies(buildChildComponent(context))
                    .build()
        }

        /**
         * Unlike the phone-input component, no ContextProvider is gathered here. Profile and auth
         * dependencies are added instead.
         */
        private fun buildChildComponent(context: Context): PhoneSignInChildComponent {
            val builder = PhoneAuthDependencyComponent.builder()

            // Context-scoped components are cached per context and created by its factory when missing
            var navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // If the context has no factory, or its factory yields null, building stops in
                // throwIllegalArgument.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // The safe call always finds a map, since the step above has just created one for
                // a new context.
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.navigatorDependency(navigatorProvider)

            // containsKey means a null stored by an earlier call counts as present and is handed
            // out again without a new create.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.baseDependency(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            // ProfileDependencies is created by the global factory only on the first request, then
            // reused.
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.profileDependency(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            // AuthComponentProvider is registered under its own class key, like the other global
            // dependencies.
            if (!GlobalComponentRegistry.components.containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AuthComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AuthComponentProvider::class.java)
            }
            builder.authDependency(GlobalComponentRegistry.components[AuthComponentProvider::class.java] as AuthComponentProvider?)

            // Every builder setter has been called before build, so each dependency has at least
            // been passed in, possibly as null for the global ones.
            return builder.build()
        }

    }

    interface PhoneSignInChildComponent : PhoneAuthFullDependencies

    fun inject(phoneSignInController: PhoneSignInController)
}
