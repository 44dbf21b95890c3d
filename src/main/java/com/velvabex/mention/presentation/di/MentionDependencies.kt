/*
 * Outside dependencies the mention component needs: the two executors used by use cases, and a
 * SearchApi exposed through getSearchComponent.
 */
package com.velvabex.mention.presentation.di

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.search.api2.SearchApi

interface MentionDependencies {

    fun getThreadExecutor(): ThreadExecutor
    fun getPostExecutionThread(): PostExecutionThread

    fun getSearchComponent(): SearchApi
}
