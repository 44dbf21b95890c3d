/*
 * Builds the component that injects CameraScanController: create hands the result of
 * buildDependencies to ScanScreenComponent's builder. buildDependencies fills
 * ScanModuleComponent's builder with three providers kept per context in ActivityComponentRegistry
 * and two entries shared through GlobalComponentRegistry. A provider that is missing is created
 * and stored before it is passed on, so later builds reuse it. If any of the three context
 * providers is not cached, the context must already have a factory registered; otherwise the call
 * reaches throwIllegalArgument.
 */
package com.velvabex.qrscanner.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.service.di.ShareLinkHolder
import com.velvabex.branch.di.BranchComponentProvider
import com.velvabex.qrscanner.presentation.dependencies.ScannerDependencies
import com.velvabex.qrscanner.presentation.view.screen.CameraScanController
import java.util.WeakHashMap

interface CameraScanComponent: Component {
    /**
     * Takes the controller to inject; obtain the component from create(context) first.
     */
    fun inject(controller: CameraScanController)

    companion object {
        // Each call builds a new component, but the providers inside it come from the registries,
        // so two calls for the same context get the same cached provider objects unless an entry
        // was removed in between.
        fun create(context: Context): CameraScanComponent {
            return ScanScreenComponent.builder()
                .setDependencies(buildDependencies(context))
                .build()
        }

        // Example: on the first call for a new activity context there is no inner map, so the
        // ContextProvider block asks the factory, creates the WeakHashMap and stores the provider;
        // the next two blocks find that map and only add their entries; a second call for the same
        // context finds all three entries and never touches the factory.
        private fun buildDependencies(context: Context): CameraScanDependencies {
            val builder = ScanModuleComponent.builder()

            // Context-scoped components are created by the context's factory once and cached afterwards
            var contextProvider = ActivityComponentRegistry.components[context]
                ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // The factory is looked up only on a cache miss, so a context whose providers are
                // all cached needs no factory.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map must exist before the put, because the safe-call put below would
                // otherwise drop the provider and the factory would run again on every build.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, component)
                // The cast relies on the factory returning an object of the class it was asked
                // for.
                contextProvider = component as ContextProvider
            }
            builder.setHelperComponent(contextProvider)

            // Same lookup-or-create pattern, reusing the inner map the previous block may have
            // just created.
            var rxPermissionsProvider = ActivityComponentRegistry.components[context]
                ?.get(RxPermissionsProvider::class.java) as RxPermissionsProvider?
            if (rxPermissionsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(RxPermissionsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(RxPermissionsProvider::class.java, component)
                rxPermissionsProvider = component as RxPermissionsProvider
            }
            builder.setRxPermissionsComponent(rxPermissionsProvider)

            // Third context-scoped entry; it is passed to setAppConfigModule.
            var shareLinkHolder = ActivityComponentRegistry.components[context]
                ?.get(ShareLinkHolder::class.java) as ShareLinkHolder?
            if (shareLinkHolder == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(ShareLinkHolder::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ShareLinkHolder::class.java, component)
                shareLinkHolder = component as ShareLinkHolder
            }
            builder.setAppConfigModule(shareLinkHolder)

            // Application-wide components are created on first access and shared afterwards
            if (!GlobalComponentRegistry.components.containsKey(BranchComponentProvider::class.java)) {
                // containsKey decides whether the shared factory runs, so it runs only while the
                // key is absent; after that, later builds here and in other components that read
                // the same key reuse the stored object.
                GlobalComponentRegistry.components[BranchComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.create(BranchComponentProvider::class.java)
            }
            // The nullable cast passes the stored entry through unchanged, including a null the
            // factory may have returned.
            builder.setBranchModule(
                GlobalComponentRegistry.components[BranchComponentProvider::class.java] as BranchComponentProvider?
            )

            // GalleryComponent and PurchaseDetailsComponent read this same CoreDependencies key,
            // so all three share one instance.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setResourcesModule(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            // The result becomes the CameraScanDependencies that create hands to
            // ScanScreenComponent.
            return builder.build()
        }
    }

    /**
     * Declares no members of its own; it is the type create expects, carrying what
     * ScannerDependencies declares.
     */
    interface CameraScanDependencies: ScannerDependencies
}
