/*
 * Exposes an Android Context to the country feature's dependency graph.
 */
package com.velvabex.country.di

import android.content.Context

interface ContextProvider {

    val context: Context
}
