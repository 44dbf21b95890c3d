/*
 * Supplies a ComponentFactory built from a given base Context.
 */
package com.velvabex.base.component

import android.content.Context

interface ComponentFactoryProvider {

    fun createFactory(baseContext: Context): ComponentFactory

}
