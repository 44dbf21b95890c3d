/*
 * Resolves a requested interface Class to a component built on demand, handing appContext to the
 * builders that take one. createComponent compares the Class by equality in a when expression.
 * Only the exact listed class matches, so a subtype, a superclass or an unlisted class reaches
 * else and throwIllegalArgument. Nothing is cached: every call runs the chosen builder again, and
 * callers cast the Any result.
 */
package com.velvabex.base.di.factory

import android.content.Context
import com.velvabex.badge.BadgeComponent
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.service.di.BranchComponent
import com.velvabex.base.service.di.ShareLinkHolder
import com.velvabex.base.di.component2.ActivityContextComponent
import com.velvabex.base.di.component2.ActivityLifecycleObserverComponent
import com.velvabex.base.di.component2.ActivityWindowBoundsComponent
import com.velvabex.base.di.component2.ConductorChangeObserverComponent
import com.velvabex.base.di.component2.RxPermissionsComponent
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.ConductorChangeProvider
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.camera.api.CameraProvider
import com.velvabex.camera.di.CameraComponent
import com.velvabex.container.di2.ContainerComponentProvider
import com.velvabex.container.di2.ContainerStateComponent
import com.velvabex.google.di.GoogleServicesComponent
import com.velvabex.gsa.di.GoogleSignInComponent
import com.velvabex.gsa.di.GoogleSignInProvider
import com.velvabex.gsa.di.HelperProvider
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.locationaccessflow.di.PermissionComponentFactory
import com.velvabex.navigation.component.NavigationComponent
import com.velvabex.navigator.component.NavigationObserver
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.splash.di.SplashComponent
import com.velvabex.splash.di.SplashComponent2
import com.velvabex.videoplayer.component.PlayerStateObserverComponent
import com.velvabex.videoplayer.component.SinglePlayerComponent
import com.velvabex.videoplayer.dependencies.ControllerProvider
import com.velvabex.videoplayer.dependencies.EventBusProvider

/**
 * appContext is the only state. It goes unchanged to the context, permission, share-link, camera,
 * controller, splash and helper builders; the others build without it.
 */
class ContextServiceFactory(private val appContext: Context) : ComponentFactory {

    // Builds the component registered for the requested interface type.
    override fun createComponent(clazz: Class<*>): Any = when (clazz) {
        ContextProvider::class.java -> ActivityContextComponent.create(appContext)
        // This gallery ContextDependencies and ContextProvider both go through
        // ActivityContextComponent.create. Each request makes its own call, so the two keys get
        // separate results unless that builder returns a shared instance.
        com.velvabex.gallery.di.dependency.ContextDependencies::class.java -> ActivityContextComponent.create(appContext)
        RouterProvider::class.java -> NavigationObserver.create()
        BadgeComponentProvider::class.java -> BadgeComponent.createComponent()
        LifecycleObserverProvider::class.java -> ActivityLifecycleObserverComponent.create()
        ConductorChangeProvider::class.java -> ConductorChangeObserverComponent.create()
        PermissionComponent::class.java -> PermissionComponentFactory.createComponent(appContext)
        RxPermissionsProvider::class.java -> RxPermissionsComponent.create(appContext)
        ContainerComponentProvider::class.java -> ContainerStateComponent.create()
        ShareLinkHolder::class.java -> BranchComponent.create(appContext)
        NavigatorProvider::class.java -> NavigationComponent.create()
        CameraProvider::class.java -> CameraComponent.create(appContext)

        // ControllerProvider and EventBusProvider are served by different builders, the first from
        // appContext and the second without it, so the two types come from separate components.
        ControllerProvider::class.java -> SinglePlayerComponent.create(appContext)

        EventBusProvider::class.java -> PlayerStateObserverComponent.create()

        WindowBoundsProvider::class.java -> ActivityWindowBoundsComponent.create()
        // The key here is SplashComponent2, built by SplashComponent.create. A request for
        // SplashComponent itself falls to else.
        SplashComponent2::class.java -> SplashComponent.create(appContext)

        // Likewise, asking for GoogleServicesComponent directly is unsupported; it only builds the
        // GoogleSignInComponent key.
        GoogleSignInComponent::class.java -> GoogleServicesComponent.createComponent()
        HelperProvider::class.java -> GoogleSignInProvider.create(appContext)

        else -> throwIllegalArgument("Unsupported type")

    }

}
