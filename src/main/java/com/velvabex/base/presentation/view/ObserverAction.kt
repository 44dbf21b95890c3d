package com.velvabex.base.presentation.view

/**
 * One event that an observer applies to each of its subscribers.
 */
interface ObserverAction<S, R> {
    fun apply(subscriber: S): R
}
