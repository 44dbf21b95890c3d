/*
 * Callback interface that receives playback progress as whole seconds.
 */
package com.velvabex.videoplayer.listener

interface ProgressListener {

    fun onProgressChanged(seconds: Int)

}
