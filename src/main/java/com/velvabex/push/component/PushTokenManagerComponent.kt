/*
 * Builds the graph that supplies PushTokenManager. create() first reads five interfaces from
 * GlobalComponentRegistry into an intermediate PushTokenManagerDependencies. It then passes that
 * object as the single dependency of the outer component, which doubles as PushStoreDependencies.
 * Nothing is cached, so each call yields a separate graph.
 */
package com.velvabex.push.component

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.di.PushCoreDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.push.dependencies.PushStoreDependencies
import dagger.Component

@Component(
    dependencies = [
        PushCoreDependencies::class
    ]
)
/**
 * Because the component extends PushStoreDependencies, the built instance can be returned wherever
 * that interface is expected, as getPushStoreDependencies does.
 */
interface PushTokenManagerComponent : PushStoreDependencies {

    @Component(
        dependencies = [
            ContextDependency::class,
            CoreDependencies::class,
            PushDependencies::class,
            ProfileDependencies::class,
            JsonDependencies::class
        ]
    )
    interface PushTokenManagerDependencies : PushCoreDependencies

    companion object {
        fun create(): PushTokenManagerComponent {
            // Setter names differ from the types they accept; for example, setCoreComponent takes
            // ContextDependency and setPushComponent takes PushDependencies.
            val dependencies = PushContextComponentImpl.builder()
                .setCoreComponent(GlobalComponentRegistry[ContextDependency::class.java])
                .setCoreSettingsComponent(GlobalComponentRegistry[CoreDependencies::class.java])
                .setPushComponent(GlobalComponentRegistry[PushDependencies::class.java])
                .setProfileComponent(GlobalComponentRegistry[ProfileDependencies::class.java])
                .setBaseComponent(GlobalComponentRegistry[JsonDependencies::class.java])
                .build()
            // The intermediate graph must be complete before it is handed to this builder.
            return PushAppComponentImpl.builder()
                .setPushDependencies(dependencies)
                .build()
        }
    }
}
