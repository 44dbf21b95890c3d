/*
 * Builds the injection graph for the post upload button view from parent components that are
 * already registered. create fills a ButtonDependenciesImpl from the registries and passes it to
 * the component builder. inject then hands the view its dependencies, so create must run before
 * inject. ComponentDependencies is the one dependency type the builder takes.
 */
package com.velvabex.post.upload.button.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.post.upload.button.di.dependencies.ButtonDependencies
import com.velvabex.post.upload.button.view.widget.PostUploadButtonView

interface PostUploadButtonComponent : Component {

    fun inject(button: PostUploadButtonView)

    companion object FACTORY {
        fun create(context: Context): PostUploadButtonComponent {
            return DaggerPostUploadButtonComponent
                    .builder()
                    .setComponent(buildComponent(context))
                    .build()
        }

        /**
         *   ContextProvider
         *   LifecycleObserverProvider
         *   RouterProvider
         *   AnalyticsProvider
         *   CoreDependencies
         *   ProfileDependencies
         *   PostUploadProvisions
         *   ContainerDependencies
         */
        private fun buildComponent(context: Context): ComponentDependencies {
            // Context, lifecycle and navigator come from the registry keyed by the given context,
            // so they follow that screen. Analytics, data, profile, upload and container come from
            // the process-wide registry.
            return ButtonDependenciesImpl
                    .builder()
                    .setBaseComponent(ActivityComponentRegistry.getComponent(context))
                    .setLifecycleComponent(ActivityComponentRegistry.getComponent(context))
                    .setNavigatorComponent(ActivityComponentRegistry.getComponent(context))
                    .setAnalyticsComponent(GlobalComponentRegistry.getComponent())
                    .setDataComponent(GlobalComponentRegistry.getComponent())
                    .setProfileComponent(GlobalComponentRegistry.getComponent())
                    .setUploadComponent(GlobalComponentRegistry.getComponent())
                    .setContainerComponent(GlobalComponentRegistry.getComponent())
                    .build()
        }
    }

    /**
     * Adds no members of its own; it lets the builder accept a ButtonDependencies under this
     * component's own type.
     */
    interface ComponentDependencies : ButtonDependencies
}
