/*
 * Declares one no-argument play method for types to implement.
 */
package com.velvabex.cosmos.presentation.adapter

interface Playable {
    fun play()
}
