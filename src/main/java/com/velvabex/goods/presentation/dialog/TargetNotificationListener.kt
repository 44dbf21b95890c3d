/*
 * Callbacks for TargetNotificationDialog's action button and its cancellation.
 */
package com.velvabex.goods.presentation.dialog

interface TargetNotificationListener {

    fun onAction(payload: String)

    fun onCancel()

}
