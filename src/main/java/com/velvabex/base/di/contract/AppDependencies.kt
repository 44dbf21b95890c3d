/*
 * Contract exposing a shared Gson instance and an Android Context.
 */
package com.velvabex.base.di.contract

import android.content.Context
import com.google.gson.Gson

interface AppDependencies {
    fun getGson(): Gson

    fun getContext(): Context
}
