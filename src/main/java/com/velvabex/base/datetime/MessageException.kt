/*
 * Throwable that carries only a message, with no cause attached.
 */
package com.velvabex.base.datetime

class MessageException(message: String) : Throwable(message)
