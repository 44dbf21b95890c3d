/*
 * Supplies the Scheduler that use cases observe their results on.
 */
package com.velvabex.base.executor

import io.reactivex.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
