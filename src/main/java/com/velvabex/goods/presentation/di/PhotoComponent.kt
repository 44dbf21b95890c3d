/*
 * Builds the component that injects OfferPhotoScreen and PhotoPagerScreen. create passes the
 * BaseDependencies from buildDependencies to GoodsListComponent's builder, and buildDependencies
 * fills a GoodsListDependenciesImpl builder from two registries. NavigatorProvider and
 * WindowBoundsProvider are per-context activity components; the context's factory makes each on
 * first use and it is then cached. ProfileDependencies and CoreDependencies are global components
 * made once by the global factory. If no provider is cached and no factory is registered for the
 * context, the lookup ends in throwIllegalArgument.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.goods.presentation.dependencies.BaseDependencies
import com.velvabex.goods.presentation.view.screens.OfferPhotoScreen
import com.velvabex.goods.presentation.view.screens.PhotoPagerScreen
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface PhotoComponent : Component {

    fun inject(screen: OfferPhotoScreen)

    fun inject(screen: PhotoPagerScreen)

    interface PhotoDependencies : BaseDependencies

    companion object PhotoComponentFactory {

        private fun buildDependencies(context: Context): BaseDependencies {
            val builder = GoodsListDependenciesImpl
                .builder()
            // Activity components are cached per context and created by the context's factory on first use
            var navigatorProvider = ActivityComponentRegistry.components[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // Reached only when no NavigatorProvider is cached for this context. A missing
                // factory and a null result from create both stop in throwIllegalArgument, before
                // anything is stored.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // Without this, the ?.put below would do nothing and a new provider would be
                // created on every call for this context.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]
                    ?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.setNavigatorModule(navigatorProvider)
            // Global components are created once by the global factory and then reused
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            // The nullable cast lets a null entry reach the builder as null. An entry of another
            // type still throws ClassCastException.
            builder.setProfileDependency(
                GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?
            )
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // This CoreDependencies is the base-package type imported above, not the goods
            // interface of the same name.
            builder.setCacheModule(
                GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?
            )
            // Same lookup-or-create steps as for NavigatorProvider. By now the per-context map
            // already exists, made or found in that step.
            var windowBoundsProvider = ActivityComponentRegistry.components[context]
                ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]
                    ?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.setWindowBoundsProvider(windowBoundsProvider)
            return builder.build()
        }

        /**
         * Each call builds a new component, while the providers beneath it are shared through the
         * registries.
         */
        fun create(context: Context): PhotoComponent {
            val builder = GoodsListComponent
                .builder()
            builder.setComponent(buildDependencies(context))
            return builder.build()
        }
    }
}
