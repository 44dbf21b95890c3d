/*
 * Dagger module that hands the Context passed to its constructor to the graph.
 */
package com.velvabex.court.component.module

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule constructor(private val context: Context) {

    @Provides
    fun providesContext(): Context {
        return context
    }
}
