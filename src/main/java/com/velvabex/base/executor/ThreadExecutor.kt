/*
 * The Executor that use cases wrap as the scheduler they subscribe on.
 */
package com.velvabex.base.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
