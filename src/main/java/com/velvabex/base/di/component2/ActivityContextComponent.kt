package com.velvabex.base.di.component2

import android.content.Context
import com.velvabex.base.di.context.RxPermissionsHolder
import com.velvabex.base.di.provider.ContextProvider

interface ActivityContextComponent : ContextProvider {

    companion object {

        /**
         * Each call builds a new component whose module wraps the given context.
         */
        fun create(context: Context): ActivityContextComponent {
            return DaggerActivityContextComponent.builder()
                .setModule(RxPermissionsHolder(context))
                .build()
        }
    }
}
