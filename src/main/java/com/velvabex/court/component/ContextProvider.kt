/*
 * Declares a single accessor through which dependent components obtain an Android Context.
 */
package com.velvabex.court.component

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
