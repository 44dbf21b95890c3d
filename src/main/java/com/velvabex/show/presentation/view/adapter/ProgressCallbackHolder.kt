/*
 * Holds an optional listener that receives progress fractions when set.
 */
package com.velvabex.show.presentation.view.adapter

class ProgressCallbackHolder {

    var onProgress: ((Float) -> Unit)? = null

}
