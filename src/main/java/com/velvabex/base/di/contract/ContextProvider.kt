/*
 * Contract through which a dependent component obtains an Android Context.
 */
package com.velvabex.base.di.contract

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
