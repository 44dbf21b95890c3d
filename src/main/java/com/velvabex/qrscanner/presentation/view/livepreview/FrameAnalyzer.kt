/*
 * Contract for receiving camera frames one at a time, with a `stop` call to end analysis.
 */
package com.velvabex.qrscanner.presentation.view.livepreview

import com.google.firebase.ml.common.FirebaseMLException
import java.nio.ByteBuffer

interface FrameAnalyzer {

    fun stop()

    @Throws(FirebaseMLException::class)
    fun analyze(data: ByteBuffer, metadata: FrameMetadata)

}
