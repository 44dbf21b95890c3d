/*
 * Supplies an Android Context to gallery components that extend this interface.
 */
package com.velvabex.gallery.di.dependency

import android.content.Context

interface ContextDependencies {
    fun getContext(): Context
}
