/*
 * Exposes a ThreadExecutor, a PostExecutionThread and RxSchedulers as properties for dependent
 * components.
 */
package com.velvabex.base.di.component.dependency

import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor

interface CoreDependencies {
    val apiClient: ThreadExecutor
    val apiConfig: PostExecutionThread
    val analytics: RxSchedulers
}
