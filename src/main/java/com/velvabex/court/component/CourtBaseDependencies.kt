/*
 * App-level subset of court bindings, without profile or analytics; CourtAppComponent implements
 * it, and courtComponent returns it to feed activity graphs.
 */
package com.velvabex.court.component

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.source.IdSource
import com.velvabex.court.repository.CourtRepository

interface CourtBaseDependencies {

    val baseComponent: ThreadExecutor

    val baseAppComponent: PostExecutionThread

    val courtApiComponent: CourtRepository

    val databaseComponent: IdSource
}
