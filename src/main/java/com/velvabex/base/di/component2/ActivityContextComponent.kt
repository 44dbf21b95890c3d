/*
 * Creates the activity-level context component: create wraps the given Context in a ContextHolder
 * and passes it as the module to ApplicationContextComponent's builder.
 */
package com.velvabex.base.di.component2

import android.content.Context
import com.velvabex.base.di.core.ContextHolder
import com.velvabex.base.di.provider.ContextProvider

interface ActivityContextComponent : ContextProvider, com.velvabex.gallery.di.dependency.ContextDependencies {

    companion object {

        fun create(context: Context): ActivityContextComponent {
            return ApplicationContextComponent.builder()
                .setModule(ContextHolder(context))
                .build()
        }
    }
}
