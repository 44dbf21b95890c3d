package com.velvabex.base.di.component

import android.content.Context
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.core.ContextHolder

/**
 * The component that CoreServiceFactory serves ContextDependency with. initialize keeps the
 * application Context; create builds ApplicationContextComponent around it.
 */
interface ApiFactory : ContextDependency {
    companion object {
        private lateinit var context: Context

        fun initialize(context: Context) {
            this.context = context
        }

        fun create(): ApiFactory = ApplicationContextComponent.builder().setComponent(ContextHolder(context)).build()
    }
}
