/*
 * Keeps a capture countdown that callers step with countDown and restore with resetTimer, and
 * turns a file's bytes into one Base64 string.
 */
package com.sp.shuftipro_sdk.viewModels

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class AutoCaptureViewModel : ViewModel() {
    var endTime = 0
    var timerLiveData = MutableLiveData(0)
    var startTime = 3
    /**
     * Never returns null: if the file can't be opened, an empty byte array is encoded, and a read
     * error keeps only the bytes read so far.
     */
    fun videoToBase64(file: File): String? {
        var fi: FileInputStream? = null
        try{
            fi = FileInputStream(file)
        }
        catch(e: Exception){
            e.printStackTrace()
        }
        val buffer = ByteArray(8192)
        var len: Int
        val bs = ByteArrayOutputStream()
        if (fi != null) {
            try {
                while (fi.read(buffer).also { len = it } != -1) {
                    bs.write(buffer, 0, len)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fi.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        val bytes = bs.toByteArray()
        // NO_WRAP keeps the output on one line with no newline characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
    fun resetTimer(){
        startTime = 3
        endTime = 0
    }

    /**
     * From 3 and 0, four calls give 2, 1, 0 and -1; then endTime <= startTime fails and later
     * calls change nothing.
     */
    fun countDown() {
        if (endTime <= startTime){
            startTime -= 1
        }
    }
}
