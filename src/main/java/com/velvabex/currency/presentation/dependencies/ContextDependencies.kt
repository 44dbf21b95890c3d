/*
 * Exposes only the Android Context a dependent component needs.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context

interface ContextDependencies {
    val context: Context
}
