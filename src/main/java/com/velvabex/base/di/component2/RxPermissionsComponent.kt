/*
 * Builds the RxPermissions component in two steps: the ContextProvider registered in
 * ActivityComponentRegistry for the given context is wrapped into a Builder by
 * ActivityContextComponent2's builder, and that Builder is then handed to PermissionsComponent's
 * builder.
 */
package com.velvabex.base.di.component2

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.RxPermissionsProvider

interface RxPermissionsComponent : RxPermissionsProvider {

    interface Builder : ContextProvider

    companion object {

        fun create(context: Context): RxPermissionsComponent {
            return PermissionsComponent.builder()
                .setComponent(buildRxPermissionsComponent(context))
                .build()
        }

        private fun buildRxPermissionsComponent(context: Context): RxPermissionsComponent.Builder {
            return ActivityContextComponent2.builder()
                .setComponent(ActivityComponentRegistry.instance<ContextProvider>(context))
                .build()
        }
    }
}
