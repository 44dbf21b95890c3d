/*
 * An exception type with no message, cause or extra state of its own.
 */
package com.velvabex.push.data.error

class EmptyIntentException : Exception()
