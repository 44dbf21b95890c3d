/*
 * Exposes an Android Context to components that declare this dependency.
 */
package com.velvabex.base.di.component.dependency

import android.content.Context

interface ContextDependency {
    val context: Context
}
