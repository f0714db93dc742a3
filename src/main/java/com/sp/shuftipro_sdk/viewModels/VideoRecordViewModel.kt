/*
 * Reads a recorded video file fully into memory in 8 KB chunks and returns it as one Base64
 * string. It returns null if opening or reading fails.
 */
package com.sp.shuftipro_sdk.viewModels

import android.util.Base64

import androidx.lifecycle.ViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class VideoRecordViewModel: ViewModel() {
    fun videoToBase64(file: File): String? {
        var inputStream: InputStream? = null
        // If the file can't be opened, no result is returned.
        try {
            inputStream = FileInputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val readBuffer = ByteArray(8192)
        val bytes: ByteArray
        val bos = ByteArrayOutputStream()
        // An IOException mid-read returns no result. The result is encoded without line
        // breaks.
        try {
            var len: Int
            // The ?: -1 makes a null stream end the loop at once, and len carries each chunk's
            // byte count to the write.
            while ((inputStream?.read(readBuffer) ?: -1).also { len = it } != -1) {
                bos.write(readBuffer, 0, len)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                // Runs on both success and failure; errors while closing are only printed.
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        bytes = bos.toByteArray()
        // Three input bytes become four output characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
