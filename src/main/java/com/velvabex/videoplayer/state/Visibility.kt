/*
 * Sealed set of four visibility modes, each a stateless singleton object.
 */
package com.velvabex.videoplayer.state

sealed class Visibility {
    object Auto : Visibility()
    object Shown : Visibility()
    object Hidden : Visibility()
    object Manual : Visibility()
}
