package network

/**
 * Listener interface for upload progress callbacks.
 */
interface ProgressListener {
    /**
     * Called on every progress update of an ongoing upload.
     *
     * @param progress The progress percentage
     */
    fun onProgressUpdate(progress: Int)
}
