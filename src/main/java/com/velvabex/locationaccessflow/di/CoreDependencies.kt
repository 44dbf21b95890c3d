package com.velvabex.locationaccessflow.di

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread

/**
 *
 * Dependency holder. Holds all modules provider
 *
 */
interface CoreDependencies {

    /**
     * Provider of Context.
     */
    fun getContext(): Context

    /**
     *
     * Provide post execution thread for use cases.
     *
     */
    fun getPostExecutionThread(): PostExecutionThread

}
