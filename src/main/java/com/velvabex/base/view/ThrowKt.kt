/*
 * Helpers that throw and return Nothing, so a call can end an expression such as x ?:
 * throwIllegalState("...").
 */
package com.velvabex.base.view

import com.velvabex.base.datetime.MessageException

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

fun throwAppException(message: String): Nothing = throw MessageException(message)
