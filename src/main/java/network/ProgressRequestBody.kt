package network

import java.io.ByteArrayInputStream
import java.io.IOException
import kotlin.math.min
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.buffer

/**
 * Wrapper around a RequestBody that reports upload progress via a ProgressListener.
 * Writes data in 100KB chunks to track and report upload progress.
 */
class ProgressRequestBody(
    // The original request body being wrapped for progress tracking
    private val delegate: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {
    override fun contentLength(): Long {
        try {
            return delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // -1 tells OkHttp the length is unknown.
        return -1
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Each write, a retry's too, wraps the sink it is given
        val bufferedSink = ProgressSink(sink, this).buffer()

        // Extract the delegate body bytes into a buffer
        val buffer = Buffer()
        // The whole body is held in memory before any byte is sent.
        delegate.writeTo(buffer)
        val bytes = buffer.readByteArray()

        // Read back in 100KB chunks
        val inputStream = ByteArrayInputStream(bytes)
        val bufferSize = 100L * 1024 // 100KB
        var total: Long = 0
        while (total < bytes.size) {
            // A 250 KB body goes out as 100, 100 and 50 KB chunks.
            val read = min(bytes.size - total, bufferSize)
            val readTemp = ByteArray(read.toInt())
            inputStream.read(readTemp)
            bufferedSink.write(readTemp)
            total += read
        }
        // Without this flush, bytes left in the buffer would not reach the network or be counted.
        bufferedSink.flush()
    }

    companion object {
        /**
         * Lets ProgressSink reach the private listener.
         */
        fun getProgressListener(body: ProgressRequestBody): ProgressListener {
            return body.progressListener
        }
    }
}
