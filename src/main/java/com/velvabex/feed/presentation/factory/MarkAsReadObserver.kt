/*
 * Completable observer for mark-as-read calls, adding nothing to `LoggingCompletableObserver`.
 */
package com.velvabex.feed.presentation.factory

import com.velvabex.base.usecase.LoggingCompletableObserver

class MarkAsReadObserver : LoggingCompletableObserver()
