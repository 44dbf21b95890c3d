/*
 * Contract for objects that react when they are dismissed.
 */
package com.velvabex.base.datetime

interface Dismissible {
    fun onDismiss()
}
