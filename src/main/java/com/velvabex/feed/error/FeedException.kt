/*
 * A bare Throwable subclass, with no message, cause or fields of its own.
 */
package com.velvabex.feed.error

class FeedException : Throwable()
