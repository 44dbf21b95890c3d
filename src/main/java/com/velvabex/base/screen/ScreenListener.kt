/*
 * Callback contract that receives a screen name as a String through onScreenChanged.
 */
package com.velvabex.base.screen

interface ScreenListener {
    fun onScreenChanged(screen: String)
}
