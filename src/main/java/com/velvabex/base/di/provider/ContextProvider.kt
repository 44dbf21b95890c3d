package com.velvabex.base.di.provider

import android.content.Context

/**
 * This interface should be implemented by
 * any Dagger component which wants to tell the word
 * the current context which it holds
 */
interface ContextProvider {

    /**
     * Returns the Context that the implementing component holds.
     */
    fun getContext(): Context

}
