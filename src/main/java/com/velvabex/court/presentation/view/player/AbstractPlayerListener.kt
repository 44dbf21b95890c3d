/*
 * Abstract base that implements PlayerListener with no members, inheriting all of its empty
 * callback bodies.
 */
package com.velvabex.court.presentation.view.player

abstract class AbstractPlayerListener : PlayerListener {
}
