package com.velvabex.base.di.component

import com.velvabex.base.component.GlobalComponentRegistry.getComponent
import com.velvabex.base.di.component.dependency.WorkDependency

/**
 * The component that CoreServiceFactory serves WorkDependency with: WorkManagerComponent, fed by
 * ContextComponent with the registered Context.
 */
interface SessionFactory : WorkDependency {
    companion object {
        fun create(): SessionFactory = WorkManagerComponent.newBuilder()
                .setModule(ContextComponent.newBuilder().setModule(getComponent()).build())
                .build()
    }
}
