/*
 * Receives registry bind and unbind events for the view type its layoutId returns.
 */
package com.velvabex.base.epoxy

interface EpoxyCallback {

    fun bindCallback(holder: BaseEpoxyHolder?)

    fun unbindCallback(holder: BaseEpoxyHolder?)

    fun layoutId(): Int

}
