package network

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Custom sink that tracks the number of bytes written and reports
 * upload progress as a percentage to the associated [ProgressRequestBody].
 */
class ProgressSink(sink: Sink, val body: ProgressRequestBody) : ForwardingSink(sink) {
    var totalBytes: Long = 0
    var bytesWritten: Long = 0

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Bytes are forwarded before counting; a failure here propagates with no progress update.
        super.write(source, byteCount)
        try {
            if (totalBytes == 0L) {
                totalBytes = body.contentLength()
            }
            // Track bytes written and update progress percentage
            bytesWritten += byteCount
            // Example: 51,200 of 204,800 bytes gives 25. A zero length throws here and the catch
            // reports 100.
            val percent = (bytesWritten * 100 / totalBytes).toInt()
            ProgressRequestBody.getProgressListener(this@ProgressSink.body)
                .onProgressUpdate(percent)
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressRequestBody.getProgressListener(this@ProgressSink.body)
                .onProgressUpdate(100)
        }
    }
}
