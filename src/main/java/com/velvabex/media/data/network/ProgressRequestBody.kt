/*
 * Wraps a RequestBody and reports the running byte total to a listener while the body is written.
 * writeTo sends the delegate's output through a ProgressSink, so every chunk that reaches the real
 * sink updates the count. The other methods simply forward to the delegate.
 */
package com.velvabex.media.data.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(private val delegate: RequestBody,
                          private val listener: ProgressListener) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        // On IOException the length is reported as -1, which OkHttp reads as unknown, and the
        // listener then receives -1 as the total.
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = ProgressSink(sink).buffer()
        delegate.writeTo(bufferedSink)
        // The flush pushes the bytes left in the buffer to the real sink, so the last chunk also
        // reaches the listener before writeTo returns.
        bufferedSink.flush()
    }

    inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {

        /**
         * The count lives on each sink, so every call to writeTo starts again from zero.
         */
        private var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // After writes of 4096 and then 1000 bytes, the listener receives 4096 and then 5096,
            // each with the outer body's length.
            listener.onProgress(bytesWritten, contentLength())
        }
    }

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }
}
