/*
 * Declares the thread executor and Android context that an implementer must supply.
 */
package com.velvabex.locationprovider.component

import android.content.Context
import com.velvabex.base.executor.ThreadExecutor

interface AppDependencies {
    val threadExecutor: ThreadExecutor
    val context: Context
}
